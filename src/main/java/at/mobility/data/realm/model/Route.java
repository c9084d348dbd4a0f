/*
 * Realm model of one routing result: name, route key, distance, departure, note, transfer count,
 * duration, ordered segments, description, pricing and update time. Public wrappers delegate to
 * the proxy methods p through z. buildSummary formats duration, distance and price into one line,
 * the two find methods scan the segments for a bookable item by provider check, and
 * collectBookableCodes gathers provider codes. save checks the segments before deleting the route.
 */
package at.mobility.data.realm.model;

import android.content.Context;

import at.mobility.data.realm.RealmHelper;
import at.mobility.ui.util.DateTimeFormatterUtil;
import at.mobility.ui.util.DistanceFormatter;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RouteRealmProxyInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The realm model entity for one route with all details.
 *
 */
public class Route implements AbstractModel, RouteRealmProxyInterface {

	private String name;

	private String routeKey;

	private int distance;

	private String departure;

	private String note;

	private int transfers;

	private int duration;

	private RealmList<RouteSegment> segments;

	private String description;

	private Date updatedAt;

	/**
	 * Pricing information for the route.
	 */
	private Pricing pricing;

	/**
	 * Returns name, not routeKey, as the model key; the two are separate fields.
	 */
	@Override
	public String getKey() {
		return p();
	}

	@Override
	public void setDate2(Date date) {
		b(date);
	}

	public String getRouteKey() {
		return q();
	}

	public void setRouteKey(String routeKey) {
		e(routeKey);
	}

	public int getDistance() {
		return r();
	}

	public void setDistance(int distance) {
		c(distance);
	}

	public String getDeparture() {
		return s();
	}

	public void setDeparture(String departure) {
		f(departure);
	}

	public String getNote() {
		return t();
	}

	public void setNote(String note) {
		g(note);
	}

	/**
	 * transfers has no public setter here and is written only through d(int). hasTransfers reads
	 * the same field.
	 */
	public int getTransfers() {
		return u();
	}

	public int getDuration2() {
		return v();
	}

	public void setDuration2(int duration) {
		e(duration);
	}

	public RealmList<RouteSegment> getSegments2() {
		return w();
	}

	public String getDescription() {
		return x();
	}

	public void setDescription(String description) {
		h(description);
	}

	/**
	 * Builds a summary from duration, distance and price, separated by " | ".
	 */
	public String buildSummary(Context context) {
		// Each part is added only when it is present: duration and distance must be positive, and
		// pricing must be non-null. For duration 25, distance 0 and a set pricing, the list holds
		// the formatted minutes and the price hint, joined as "<minutes> | <price>". With nothing
		// present, an empty list reaches Strings.join.
		List<String> list = new ArrayList<>();
		if (getDuration2() > 0) {
			list.add(DateTimeFormatterUtil.formatMinutes(getDuration2()));
		}
		if (getDistance() > 0) {
			list.add(DistanceFormatter.formatDistance(getDistance()));
		}
		if (getPricing3() != null) {
			// The amount string is inserted into a localized resource string, and this is the only
			// part that needs the context.
			list.add(context.getString(R.string.route_results_price_estimation_hint, getPricing3().getAmount()));
		}
		return Strings.join(" | ", list);
	}

	/**
	 * Finds the first car2go segment, or {@code null}.
	 * @return the possible car2go segment
	 */
	public RouteSegment findActiveSegment() {
		// Returns the first segment whose bookable item is non-null and passes the provider check
		// on the next line. Later matches are ignored, and null means that no segment matched or
		// the list is empty.
		for (RouteSegment routeSegment : getSegments2()) {
			if (routeSegment.getBookableItem() != null && routeSegment.getBookableItem().isCar2Go()) {
				return routeSegment;
			}
		}
		return null;
	}

	/**
	 * Finds the first taxi segment, or {@code null}.
	 * @return the possible taxi segment
	 */
	public RouteSegment findFallbackSegment() {
		// This is the same scan as findActiveSegment but with the taxi check, so the two methods
		// can return different segments of one route.
		for (RouteSegment routeSegment : getSegments2()) {
			if (routeSegment.getBookableItem() != null && routeSegment.getBookableItem().isTaxi()) {
				return routeSegment;
			}
		}
		return null;
	}

	/**
	 * Tells if the route has any transfers
	 * @return {@code true} if and only if the route has any transfers
	 */
	public boolean hasTransfers() {
		return u() > 0;
	}

	/**
	 * Tells if the summary has a note
	 * @return {@code true} if and only if the note is not empty or null
	 */
	public boolean hasNote() {
		return Strings.isNotEmpty(t());
	}

	public Pricing getPricing3() {
		return z();
	}

	public void setPricing3(Pricing pricing) {
		b(pricing);
	}

    /**
     * Appends to the caller's list without clearing it, adding one entry for each segment whose
     * bookable has a non-null provider. Duplicates are kept, so two segments with the same
     * provider add it twice.
     */
    public void collectBookableCodes(ArrayList<String> codes) {
        for (RouteSegment segment : getSegments2()) {
            RouteSegmentBookable bookable = segment.getBookableItem();
            if (bookable != null) {
                String carrier = bookable.getProvider();
                if (carrier != null) {
                    codes.add(carrier);
                }
            }
        }
    }

	@Override
	public boolean save() {
		// Because valid starts as true, the && changes nothing, and the flag is just the
		// andAllValid result for the segments. The route is deleted only when that flag is true.
		boolean valid = true;
		valid = valid && RealmHelper.andAllValid(valid, w());
		if (valid) {
			RealmObject.deleteFromRealm(this);
		}
		return valid;
	}

	@Override
	public void b(Pricing pricing) {
		this.pricing = pricing;
	}

	@Override
	public void b(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	@Override
	public void c(int distance) {
		this.distance = distance;
	}

	@Override
	public void d(int transfers) {
		this.transfers = transfers;
	}

	@Override
	public void e(int duration) {
		this.duration = duration;
	}

	@Override
	public void e(String routeKey) {
		this.routeKey = routeKey;
	}

	@Override
	public void f(String departure) {
		this.departure = departure;
	}

	@Override
	public void g(String note) {
		this.note = note;
	}

	@Override
	public void h(String description) {
		this.description = description;
	}

	@Override
	public String p() {
		return name;
	}

	@Override
	public String q() {
		return routeKey;
	}

	@Override
	public int r() {
		return distance;
	}

	@Override
	public String s() {
		return departure;
	}

	@Override
	public String t() {
		return note;
	}

	@Override
	public int u() {
		return transfers;
	}

	@Override
	public int v() {
		return duration;
	}

	@Override
	public RealmList w() {
		return segments;
	}

	@Override
	public String x() {
		return description;
	}

	@Override
	public Date y() {
		return updatedAt;
	}

	@Override
	public Pricing z() {
		return pricing;
	}
}
