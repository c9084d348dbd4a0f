/*
 * Holds one stored journey search as a realm model: its key, outbound and return journey groups,
 * origin, destination, direction, type, variant and the departure or arrival time. Each public
 * accessor delegates to a short proxy method (p through z, and overloads of b through h), and only
 * those methods read or write the private fields. Setters share overloaded names that differ only
 * by parameter type, so e(String) writes origin while e(Date) writes arrivalDate. getDateTime
 * prefers departure over arrival, and save checks both group lists before deleting the object from
 * the realm.
 */
package at.mobility.data.realm.model;

import at.mobility.data.realm.RealmHelper;
import at.mobility.util.DateUtil;
import at.mobility.util.Strings;

import io.realm.JourneySearchRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

import org.threeten.bp.LocalDateTime;

/**
 * A single search for journeys.
 *
 */
public class JourneySearch implements AbstractModel, JourneySearchRealmProxyInterface {

	private String searchKey;

	private RealmList<JourneyGroup> outboundGroups;

	private RealmList<JourneyGroup> returnGroups;

	/**
	 * The departure date and time of the search, may be null.
	 */
	private Date departureDate;

	/**
	 * The arrival date and time of the search, used when no departure date is set.
	 */
	private Date arrivalDate;

	private String origin;

	private String destination;

	private Direction direction;

	private String journeyType;

	private String variant;

	private Date createdAt;

	@Override
	public String getKey() {
		return p();
	}

	/**
	 * Writes createdAt through f(Date). Within this class, this AbstractModel date hook is the
	 * only public way the field is set, and z() is its only reader.
	 */
	@Override
	public void setDate2(Date date) {
		f(date);
	}

	public RealmList<JourneyGroup> getOutboundGroups2() {
		return q();
	}

	public RealmList<JourneyGroup> getReturnGroups2() {
		return r();
	}

	/**
	 * Unlike arrival, departure may be null by design; getDateTime relies on that null to fall
	 * back to the arrival date.
	 */
	public Date getDepartureDate2() {
		return s();
	}

	public void setDepartureDate2(Date departureDate) {
		d(departureDate);
	}

	public Date getArrivalDate2() {
		return t();
	}

	public void setArrivalDate2(Date arrivalDate) {
		e(arrivalDate);
	}

	public String getOrigin2() {
		return u();
	}

	public void setOrigin2(String origin) {
		e(origin);
	}

	public String getDestination2() {
		return v();
	}

	public void setDestination2(String destination) {
		f(destination);
	}

	public Direction getDirection2() {
		return w();
	}

	public void setDirection3(Direction direction) {
		b(direction);
	}

	public String getJourneyType() {
		return x();
	}

	public void setJourneyType(String journeyType) {
		g(journeyType);
	}

	public void setVariant(String variant) {
		h(variant);
	}

	public boolean hasOrigin() {
		return Strings.isNotEmpty(u());
	}

	public boolean hasDestination() {
		return Strings.isNotEmpty(v());
	}

	/**
	 * Departure wins whenever it is set, and arrival is used only when departure is null. If both
	 * are null, the result is whatever DateUtil.toLocalDateTime returns for null.
	 */
	public LocalDateTime getDateTime() {
		return getDepartureDate2() == null
				? DateUtil.toLocalDateTime(getArrivalDate2())
				: DateUtil.toLocalDateTime(getDepartureDate2());
	}

	/**
	 * The literal comes first, so a null journeyType gives false rather than throwing; isExtended
	 * applies the same pattern to the variant read through y().
	 */
	public boolean isLongDistance() {
		return "long_distance".equals(x());
	}

	public boolean isExtended() {
		return "extended".equals(y());
	}

	@Override
	public boolean save() {
		// The outbound list's result seeds the return-list check, so the final flag covers both
		// lists. The object is removed from the realm only when that flag is true; otherwise false
		// is returned and nothing is deleted here.
		boolean valid = RealmHelper.andAllValid(RealmHelper.andAllValid(true, q()), r());
		if (valid) {
			RealmObject.deleteFromRealm(this);
		}
		return valid;
	}

	@Override
	public void b(Direction direction) {
		this.direction = direction;
	}

	@Override
	public void d(Date departureDate) {
		this.departureDate = departureDate;
	}

	@Override
	public void e(String origin) {
		this.origin = origin;
	}

	@Override
	public void e(Date arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	@Override
	public void f(String destination) {
		this.destination = destination;
	}

	@Override
	public void f(Date createdAt) {
		this.createdAt = createdAt;
	}

	@Override
	public void g(String journeyType) {
		this.journeyType = journeyType;
	}

	@Override
	public void h(String variant) {
		this.variant = variant;
	}

	@Override
	public String p() {
		return searchKey;
	}

	@Override
	public RealmList q() {
		return outboundGroups;
	}

	@Override
	public RealmList r() {
		return returnGroups;
	}

	@Override
	public Date s() {
		return departureDate;
	}

	@Override
	public Date t() {
		return arrivalDate;
	}

	@Override
	public String u() {
		return origin;
	}

	@Override
	public String v() {
		return destination;
	}

	@Override
	public Direction w() {
		return direction;
	}

	@Override
	public String x() {
		return journeyType;
	}

	@Override
	public String y() {
		return variant;
	}

	@Override
	public Date z() {
		return createdAt;
	}
}
