/*
 * Holds one leg of a route in Realm: its order, duration, transport type, provider, departure and
 * arrival details, line, turn-by-turn steps, line routes, coordinates, a bookable offer and a
 * note. The named alias methods forward to the one-letter interface accessors, which touch the
 * fields directly. The derived checks build on each other. isPublic, isThirdParty and the stored
 * labels decide getDisplayLabel, and the bookable's provider decides hasWestbahnBooking. save
 * removes the leg's coordinates, then deletes the leg itself if its nested parts pass the validity
 * checks.
 */
package at.mobility.data.realm.model;

import at.mobility.data.realm.RealmHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RouteSegmentRealmProxyInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RouteSegment implements AbstractModel, RouteSegmentRealmProxyInterface {

    // region Realm

    private String key;

    private Integer order;
    private Integer durationSeconds;
    private String transportType;
    private String providerName;
    private ArrivalDeparture departure;
    private ArrivalDeparture arrival;
    private RouteSegmentLine line;
    private RealmList<TurnByTurn> turnByTurns;
    private RealmList<LineRoute> lineRoutes;
    private RealmList<Coordinate> coordinates;
    private String label;
    private Date lastUpdated;
    private RouteSegmentBookable bookable;
    private String note;

    // endregion

    @Override public String getKey() {
        return y();
    }

    /**
     * The date passed in is stored as lastUpdated.
     */
    @Override public void setDate2(Date date) {
        b(date);
    }

    // region Alias getters/setters

	public Integer getOrderIndex() {
        return z();
    }

    public void assignOrderIndex(Integer i) {
        c(i);
    }

    public Integer getDuration3() {
        return A();
    }

    public void setDuration3(Integer i) {
        d(i);
    }

    /**
     * Despite the name, this returns the transport type, the same value that assignTransport
     * writes.
     */
    public String getLabel2() {
        return B();
    }

    public void assignTransport(String s) {
        e(s);
    }

    public String getProvider() {
        return C();
    }

    public void setProvider(String s) {
        f(s);
    }

    public ArrivalDeparture getDepartureDetails() {
        return D();
    }

    public void assignDeparture(ArrivalDeparture ad) {
        c(ad);
    }

    public ArrivalDeparture getArrivalDetails() {
        return E();
    }

    public void replaceArrival(ArrivalDeparture ad) {
        d(ad);
    }

    public RouteSegmentLine getLineInfo() {
        return F();
    }

    public void assignLine(RouteSegmentLine line) {
        b(line);
    }

    // endregion

    // region Delegates

    public boolean isPublic() {
        return "public".equals(B());
    }

    public boolean isTransfer() {
        return "transfer".equals(B());
    }

    public boolean isThirdParty() {
        // A leg counts as third-party when it has a provider and that provider is anything other
        // than "own". A null provider gives false.
        return getProvider() != null && !getProvider().equals("own");
    }

    public RealmList<TurnByTurn> getTurnByTurns2() {
        return G();
    }

    public RealmList<LineRoute> getLineRoutes2() {
        return H();
    }

    public RealmList<Coordinate> getCoordinates2() {
        return I();
    }

    public RouteSegmentBookable getBookableItem() {
        return L();
    }

    public void assignBookable(RouteSegmentBookable bookable) {
        b(bookable);
    }

    // endregion

    // All turns after the first one
    public List<TurnByTurn> getFollowingTurns() {
        // The first step is dropped. With three steps, steps 1 and 2 are returned. With zero or
        // one step, a new empty list is returned instead, so callers never get a range from an
        // empty list.
        return !hasMultipleTurns() ? new ArrayList<TurnByTurn>() : G().subList(1, G().size());
    }

    public String getDisplayLabel() {
        // Public and third-party legs show their provider name. Any other leg shows its transport
        // type from getLabel2, not the label field. For example, a leg with type "public" and
        // provider "X" shows "X".
        return isPublic() || isThirdParty() ? getProvider() : getLabel2();
    }

    public boolean isCar2Go() {
        return "car2go".equals(C());
    }

    public boolean hasWestbahnBooking() {
        // A missing bookable gives false. Otherwise the bookable's own provider check decides.
        return L() == null ? false : L().isWestbahn();
    }

    public boolean hasLineRoutes() {
        // This reads the list size directly, so the lineRoutes list must be present.
        return getLineRoutes2().size() > 0;
    }

    public boolean hasMultipleTurns() {
        return getTurnByTurns2().size() > 1;
    }

	public String getLabelValue() {
        return J();
    }

    public void assignLabel(String s) {
        g(s);
    }

    public String getNoteText() {
        return M();
    }

    public void assignNote(String s) {
        h(s);
    }

    @Override public boolean save() {
        // The checks are chained, each one feeding its result into the next. Departure and arrival
        // go through RealmHelper.andModelValid, then the turn list and the line-route list go
        // through RealmHelper.andAllValid, starting from true.
        boolean valid = RealmHelper.andAllValid(
                RealmHelper.andAllValid(
                        RealmHelper.andModelValid(RealmHelper.andModelValid(true, D()), E()),
                        G()),
                H());
        // The coordinates are deleted whether or not the checks passed. The loop runs from the
        // last index down to 0, so deleting an object never shifts an index that has not been
        // visited yet.
        for (int i = I().size() - 1; i >= 0; i--) {
            ((Coordinate) I().get(i)).deleteFromRealm();
        }
        // The leg itself is deleted only if every chained check returned true. The same flag is
        // returned to the caller.
        if (valid) {
            RealmObject.deleteFromRealm(this);
        }
        return valid;
    }

	@Override public Integer A() {
        return durationSeconds;
    }

    @Override public String B() {
        return transportType;
    }

    @Override public String C() {
        return providerName;
    }

    @Override public ArrivalDeparture D() {
        return departure;
    }

    @Override public ArrivalDeparture E() {
        return arrival;
    }

    @Override public RouteSegmentLine F() {
        return line;
    }

    @Override public RealmList G() {
        return turnByTurns;
    }

    @Override public RealmList H() {
        return lineRoutes;
    }

    @Override public RealmList I() {
        return coordinates;
    }

    @Override public String J() {
        return label;
    }

    @Override public Date K() {
        return lastUpdated;
    }

    @Override public RouteSegmentBookable L() {
        return bookable;
    }

    @Override public String M() {
        return note;
    }

    @Override public void b(RouteSegmentBookable bookable) {
        this.bookable = bookable;
    }

    @Override public void b(RouteSegmentLine line) {
        this.line = line;
    }

    @Override public void b(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override public void c(ArrivalDeparture departure) {
        this.departure = departure;
    }

	@Override public void c(Integer order) {
        this.order = order;
    }

    @Override public void d(ArrivalDeparture arrival) {
        this.arrival = arrival;
    }

    @Override public void d(Integer durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    @Override public void e(String transportType) {
        this.transportType = transportType;
    }

    @Override public void f(String providerName) {
        this.providerName = providerName;
    }

    @Override public void g(String label) {
        this.label = label;
    }

    @Override public void h(String note) {
        this.note = note;
    }

    @Override public String y() {
        return key;
    }

	@Override public Integer z() {
        return order;
    }

}
