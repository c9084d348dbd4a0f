/*
 * Realm model for one journey result: start and end names, title, label, distance, duration,
 * transfer count, optional pricing and up to three routes. Accessors forward to proxy methods
 * whose overloads d, e and f select among int, Route and String fields by argument type. It
 * gathers codes from each present route, builds a summary line from duration, distance and price,
 * and exposes segments of the second route. Saving threads a flag through RealmHelper for the
 * three routes in order and deletes the journey only if the result is true.
 */
package at.mobility.data.realm.model;

import android.content.Context;

import at.mobility.data.realm.RealmHelper;
import at.mobility.ui.util.DateTimeFormatterUtil;
import at.mobility.ui.util.DistanceFormatter;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import io.realm.JourneyRealmProxyInterface;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A journey with up to three routes and a basic description.
 */
public class Journey implements AbstractModel, JourneyRealmProxyInterface {

    private String key;
    private String title;
    private String label;
    private String startName;
    private String endName;
    private int distance;
    private int duration;
    private int transferCount;
    private Pricing pricing;

    private Route firstRoute;
    private Route secondRoute;
    private Route thirdRoute;

    private Date date;

    public ArrayList<String> getRouteDescriptions() {
        // Visits the first, second and third routes in that order, each appending to the same
        // list, so codes keep route order; absent routes are skipped.
        ArrayList<String> routeDescs = new ArrayList<>();

        if (B() != null) {
            B().collectBookableCodes(routeDescs);
        }

        if (C() != null) {
            C().collectBookableCodes(routeDescs);
        }

        if (D() != null) {
            D().collectBookableCodes(routeDescs);
        }

        return routeDescs;
    }

    @Override
    public String getKey() {
        return t();
    }

    @Override
    public void setDate2(Date date2) {
        b(date2);
    }

    public String getLabel2() {
        return v();
    }

    public void setLabel2(String label2) {
        f(label2);
    }

    public Route getFirstRoute() {
        return B();
    }

    public void setFirstRoute(Route firstRoute) {
        // d(Route) sets the first route; d(int) sets the distance.
        d(firstRoute);
    }

    public Route getSecondRoute() {
        return C();
    }

    public void setSecondRoute(Route secondRoute) {
        e(secondRoute);
    }

    public Route getThirdRoute() {
        return D();
    }

    public void setThirdRoute(Route thirdRoute) {
        // f(Route) sets the third route; f(int) sets the duration and f(String) the label.
        f(thirdRoute);
    }

    public int getDistance() {
        return w();
    }

    public void setDistance(int distance) {
        d(distance);
    }

    public String getStartName() {
        return x();
    }

    public void setStartName(String startName) {
        g(startName);
    }

    public String getEndName() {
        return y();
    }

    public void setEndName(String endName) {
        h(endName);
    }

    public int getTransferCount() {
        return z();
    }

    public void setTransferCount(int transferCount) {
        e(transferCount);
    }

    public int getDuration() {
        return A();
    }

    public void setDuration(int duration) {
        f(duration);
    }

    /**
     * Returns summary information about the current journey: duration, distance and price hint,
     * each only if present, separated by " | ".
     */
    public String buildSummary(Context context) {
        List<String> pieces = new ArrayList<>();

        // Zero or negative values are left out. For example, duration 45, distance 0 and a pricing
        // give only the formatted minutes and the price hint, joined by SUMMARY_SEPARATOR.
        if (getDuration() > 0) {
            pieces.add(DateTimeFormatterUtil.formatMinutes(getDuration()));
        }

        if (getDistance() > 0) {
            pieces.add(DistanceFormatter.formatDistance(getDistance()));
        }

        if (getPricing2() != null) {
            // The hint string receives the pricing amount as its format argument.
            pieces.add(context.getString(R.string.route_results_price_estimation_hint,
                    getPricing2().getAmount()));
        }

        return Strings.join(SUMMARY_SEPARATOR, pieces);
    }

    public Pricing getPricing2() {
        return F();
    }

    public void setPricing2(Pricing pricing) {
        b(pricing);
    }

    public RouteSegment getSecondRouteFirstSegment() {
        // Dereferences the second route, so it must be set; the segment comes from
        // findActiveSegment.
        return C().findActiveSegment();
    }

    public RouteSegment getSecondRouteLastSegment() {
        // Also needs a second route; the segment comes from findFallbackSegment.
        return C().findFallbackSegment();
    }

    public boolean hasFirstRoute() {
        return B() != null;
    }

    public boolean hasThirdRoute() {
        return D() != null;
    }

    public boolean hasTransfers() {
        // True for a transfer count of one or more.
        return z() > 0;
    }

    public boolean hasEndName() {
        return Strings.isNotEmpty(y());
    }

    @Override
    public boolean save() {
        // The nested calls evaluate the first, then the second, then the third route, each
        // receiving the previous result, starting from true.
        boolean da = RealmHelper.andModelValid(
                RealmHelper.andModelValid(
                        RealmHelper.andModelValid(true, B()), C()), D());

        if (da)
            RealmObject.deleteFromRealm(this);

        return da;
    }

    public void setTitle(String title) {
        // e(String) writes the title; e(int) is the transfer count and e(Route) the second route.
        e(title);
    }

    /**
     * buildSummary places this between the summary pieces.
     */
    private static final String SUMMARY_SEPARATOR = " | ";

    @Override
    public int A() {
        return duration;
    }

    @Override
    public Route B() {
        return firstRoute;
    }

    @Override
    public Route C() {
        return secondRoute;
    }

    @Override
    public Route D() {
        return thirdRoute;
    }

    @Override
    public Date E() {
        return date;
    }

    @Override
    public Pricing F() {
        return pricing;
    }

    @Override
    public void b(Pricing pricing) {
        this.pricing = pricing;
    }

    @Override
    public void b(Date date) {
        this.date = date;
    }

    @Override
    public void d(int distance) {
        this.distance = distance;
    }

    @Override
    public void d(Route firstRoute) {
        this.firstRoute = firstRoute;
    }

    @Override
    public void e(int transferCount) {
        this.transferCount = transferCount;
    }

    @Override
    public void e(Route secondRoute) {
        this.secondRoute = secondRoute;
    }

    @Override
    public void e(String title) {
        this.title = title;
    }

    @Override
    public void f(int duration) {
        this.duration = duration;
    }

    @Override
    public void f(Route thirdRoute) {
        this.thirdRoute = thirdRoute;
    }

    @Override
    public void f(String label) {
        this.label = label;
    }

    @Override
    public void g(String startName) {
        this.startName = startName;
    }

    @Override
    public void h(String endName) {
        this.endName = endName;
    }

    @Override
    public String t() {
        return key;
    }

    @Override
    public String u() {
        return title;
    }

    @Override
    public String v() {
        return label;
    }

    @Override
    public int w() {
        return distance;
    }

    @Override
    public String x() {
        return startName;
    }

    @Override
    public String y() {
        return endName;
    }

    @Override
    public int z() {
        return transferCount;
    }
}
