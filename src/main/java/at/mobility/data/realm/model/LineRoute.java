/*
 * Realm entity for one stop on a line's route: a name, a validity window, the station, its
 * position in the sequence, the parent Line and an update time. Public wrappers delegate to the
 * proxy methods, which are the only code that touches the fields. validUntil, the sequence read
 * and the line read have no public wrapper here, so they are reached only through d(Date), i() and
 * j().
 */
package at.mobility.data.realm.model;

import io.realm.LineRouteRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

/**
 * The local realm entity for a single line station.
 *
 */
public class LineRoute implements AbstractModel, LineRouteRealmProxyInterface {

	private String name;

	private Date validFrom;

	private Date validUntil;

	private Station station;

	private int sequence;

	/**
	 * The parent line of this station.
	 */
	private Line line;

	private Date updatedAt;

	/**
	 * The name doubles as the key, since this entity has no separate key field.
	 */
	@Override
	public String getKey() {
		return e();
	}

	@Override
	public void setDate2(Date date) {
		e(date);
	}

	public Date getValidFrom2() {
		return f();
	}

	public void setValidFrom2(Date validFrom) {
		c(validFrom);
	}

	public Station getStation2() {
		return h();
	}

	public void setStation2(Station station) {
		b(station);
	}

	public void setSequence(int sequence) {
		b(sequence);
	}

	public void setLine2(Line line) {
		b(line);
	}

    /**
     * Removes this stop from the realm unconditionally and always reports success. The station and
     * line it references are not touched here.
     */
    @Override
    public boolean save() {
        RealmObject.deleteFromRealm(this);
        return true;
    }

	@Override
	public void b(int sequence) {
		this.sequence = sequence;
	}

	@Override
	public void b(Line line) {
		this.line = line;
	}

	@Override
	public void b(Station station) {
		this.station = station;
	}

	@Override
	public void c(Date validFrom) {
		this.validFrom = validFrom;
	}

	@Override
	public void d(Date validUntil) {
		this.validUntil = validUntil;
	}

	@Override
	public String e() {
		return name;
	}

	@Override
	public void e(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	@Override
	public Date f() {
		return validFrom;
	}

	@Override
	public Date g() {
		return validUntil;
	}

	@Override
	public Station h() {
		return station;
	}

	@Override
	public int i() {
		return sequence;
	}

	@Override
	public Line j() {
		return line;
	}

	@Override
	public Date k() {
		return updatedAt;
	}
}
