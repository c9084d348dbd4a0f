/*
 * Describes a bookable offer attached to a route leg, stored in Realm. It holds an optional
 * booking, provider-specific data for car2go, Westbahn or taxi, departure and arrival times, a
 * reserved flag, origin and destination labels, a provider name and a validity date. The provider
 * name drives the type checks isCar2Go, isWestbahn and isTaxi. toJson relies on those checks to
 * decide which payload to build. The time helpers compare the stored times with a caller-supplied
 * date.
 */
package at.mobility.data.realm.model;

import at.mobility.data.api.model.routing.journey.BookableCar2GoDataJson;
import at.mobility.data.api.model.routing.journey.BookableJson;
import at.mobility.util.DateUtil;
import at.mobility.util.Strings;

import io.realm.RouteSegmentBookableRealmProxyInterface;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.OffsetDateTime;

public class RouteSegmentBookable implements AbstractModel, RouteSegmentBookableRealmProxyInterface {

    // region Realm

    private String key;

    private Booking booking;
    private RouteSegmentBookableCar2GoData car2GoData;
    private RouteSegmentBookableWestbahnData westbahnData;
    private RouteSegmentBookableTaxiData taxiData;
    private Date departureTime;
    private boolean reserved;
    private String originLabel;
    private String destinationLabel;
    private Date arrivalTime;
    private String providerName;
    private Date validUntil;

    // endregion

    @Override public String getKey() {
        return q();
    }

    @Override public void setDate2(Date date) {
        // The date passed in is stored as validUntil, not as the departure or arrival time.
        h(date);
    }

    // region Alias getters/setters

    public Booking getBookingDetails() {
        return r();
    }

    public void assignBooking(Booking booking) {
        b(booking);
    }

    public RouteSegmentBookableCar2GoData getCar2GoDetails() {
        return s();
    }

    public void assignCar2GoData(RouteSegmentBookableCar2GoData bookableCar2GoData) {
        b(bookableCar2GoData);
    }

    public RouteSegmentBookableWestbahnData getWestbahnDetails() {
        return t();
    }

    public void assignWestbahnData(RouteSegmentBookableWestbahnData bookableWestbahnData) {
        b(bookableWestbahnData);
    }

    public RouteSegmentBookableTaxiData getTaxiDetails() {
        return u();
    }

    public void assignTaxiData(RouteSegmentBookableTaxiData bookableTaxiData) {
        b(bookableTaxiData);
    }

    public Date getDeparture() {
        return v();
    }

    public void assignDepartureTime(Date departure) {
        // Because the argument is a Date, this resolves to f(Date), which writes departureTime.
        // The String overload of f writes providerName instead.
        f(departure);
    }

    public boolean isReserved() {
        return w();
    }

    public void assignReserved(boolean reserved) {
        b(reserved);
    }

    public String getOrigin3() {
        return x();
    }

    public void assignOriginLabel(String origin) {
        d(origin);
    }

    public String getDestination3() {
        return y();
    }

    public void assignDestinationLabel(String dest) {
        e(dest);
    }

    public Date getArrival() {
        return z();
    }

    public void assignArrivalTime(Date arrival) {
        g(arrival);
    }

    public String getProvider() {
        return A();
    }

    public void assignProvider(String provider) {
        // Because the argument is a String, this resolves to f(String), which sets providerName.
        f(provider);
    }

    // endregion

    public long secondsUntilDeparture(Date dt) {
        // With no departure time the result is 0. Otherwise the duration from dt to the departure
        // is computed with DateUtil in seconds and kept only when positive. For example, 90 stays
        // 90, while -30 becomes 0.
        long secondsUntilDeparture = 0l;
        if (v() != null) {
            long sec = DateUtil.getDurationBetweenDates(dt, v(), TimeUnit.SECONDS);
            if (sec > 0) {
                secondsUntilDeparture = sec;
            }
        }
        return secondsUntilDeparture;
    }

    // Long.MAX_VALUE when no arrival time is set
    public long secondsUntilArrival(Date dt) {
        // With an arrival time, a positive duration from dt is kept and anything else becomes 0.
        // So a past arrival gives 0, while a missing one gives the maximum. This is the opposite
        // of secondsUntilDeparture, which gives 0 when its time is missing.
        long secondsUntilArrival = Long.MAX_VALUE;
        if (z() != null) {
            long sec = DateUtil.getDurationBetweenDates(dt, z(), TimeUnit.SECONDS);
            if (sec > 0) {
                secondsUntilArrival = sec;
            } else {
                secondsUntilArrival = 0l;
            }
        }
        return secondsUntilArrival;
    }

    // region Delegates

    public boolean isCar2Go() {
        return "car2go".equals(A());
    }

    public boolean isWestbahn() {
        return "westbahn".equals(A());
    }

    public boolean isTaxi() {
        // A provider that Strings.anyEmpty reports as empty gives false. Otherwise only the
        // "taxi-" prefix matters, so "taxi-abc" is true and "taxi" alone is false.
        return Strings.anyEmpty(A()) ? false : A().startsWith("taxi-");
    }

    // endregion

    @Override public boolean save() {
        // Always reports success and deletes nothing, unlike the provider-data models, which
        // delete themselves in save.
        return true;
    }

    // region JSON

    public BookableJson toJson() {
        // A JSON form is built only for car2go offers; every other provider gets null. The first
        // constructor argument is passed as null, and both times are converted to OffsetDateTime
        // through DateUtil.
        BookableJson bookableJson = null;
        if (isCar2Go()) {
            OffsetDateTime departure = DateUtil.toOffsetDateTime(getDeparture());
            boolean reserved = isReserved();
            String origin = getOrigin3();
            String destination = getDestination3();
            OffsetDateTime arrival = DateUtil.toOffsetDateTime(getArrival());
            String provider = getProvider();
            // This calls toJson on the car2go data without a null check, so car2go data must be
            // assigned whenever the provider is "car2go".
            BookableCar2GoDataJson bookableCar2GoDataJson = s().toJson();
            bookableJson = new BookableJson(null, bookableCar2GoDataJson, departure, reserved, origin, destination, arrival, provider);
        }
        return bookableJson;
    }

    // endregion

    @Override public String A() {
        return providerName;
    }

    @Override public Date B() {
        return validUntil;
    }

    @Override public void b(Booking booking) {
        this.booking = booking;
    }

    @Override public void b(RouteSegmentBookableCar2GoData car2GoData) {
        this.car2GoData = car2GoData;
    }

    @Override public void b(RouteSegmentBookableTaxiData taxiData) {
        this.taxiData = taxiData;
    }

    @Override public void b(RouteSegmentBookableWestbahnData westbahnData) {
        this.westbahnData = westbahnData;
    }

    @Override public void b(boolean reserved) {
        this.reserved = reserved;
    }

    @Override public void d(String originLabel) {
        this.originLabel = originLabel;
    }

    @Override public void e(String destinationLabel) {
        this.destinationLabel = destinationLabel;
    }

    @Override public void f(String providerName) {
        this.providerName = providerName;
    }

    @Override public void f(Date departureTime) {
        this.departureTime = departureTime;
    }

    @Override public void g(Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    @Override public void h(Date validUntil) {
        this.validUntil = validUntil;
    }

    @Override public String q() {
        return key;
    }

    @Override public Booking r() {
        return booking;
    }

    @Override public RouteSegmentBookableCar2GoData s() {
        return car2GoData;
    }

    @Override public RouteSegmentBookableWestbahnData t() {
        return westbahnData;
    }

    @Override public RouteSegmentBookableTaxiData u() {
        return taxiData;
    }

    @Override public Date v() {
        return departureTime;
    }

    @Override public boolean w() {
        return reserved;
    }

    @Override public String x() {
        return originLabel;
    }

    @Override public String y() {
        return destinationLabel;
    }

    @Override public Date z() {
        return arrivalTime;
    }

}
