/*
 * Realm entity for a saved quick link to a Location, carrying a name, label, description,
 * creation, last-use and expiry times, and a favorite flag. Public wrappers delegate to the proxy
 * methods j through r, whose setters are overloaded by type, so d(String) writes name while
 * d(Date) writes createdAt. save removes the linked location before deleting the link itself.
 */
package at.mobility.data.realm.model;

import io.realm.RealmObject;
import io.realm.RealmQuickLinkRealmProxyInterface;

import java.util.Date;

/**
 * Local entity to represent a quick link object.
 *
 */
public class RealmQuickLink implements AbstractModel, RealmQuickLinkRealmProxyInterface {

	private String key;

	private Date createdAt;

	private String name;

	private Date lastUsedAt;

	private String label;

	private String description;

	private Location location;

	private Date expiresAt;

	private boolean favorite;

	/**
	 * Every new instance starts as not a favorite, set through the proxy setter rather than the
	 * field.
	 */
	public RealmQuickLink() {
		b(false);
	}

    /**
     * The location is passed to its own save, which deletes its coordinate and then itself, before
     * this link is deleted. A null location is skipped, and the result is always true.
     */
    @Override
    public boolean save() {
        if (p() != null) {
            p().save();
        }
        RealmObject.deleteFromRealm(this);
        return true;
    }

	public Date getCreatedAt2() {
		return k();
	}

	@Override
	public void setDate2(Date date) {
		d(date);
	}

	public Date getLastUsedAt() {
		return m();
	}

	public void setLastUsedAt(Date lastUsedAt) {
		e(lastUsedAt);
	}

	public String getName3() {
		return l();
	}

	public void setName3(String name) {
		d(name);
	}

	public String getLabel() {
		return n();
	}

	public void setLabel(String label) {
		e(label);
	}

	@Override
	public String getKey() {
		return j();
	}

	public String getDescription2() {
		return o();
	}

	public void setDescription2(String description) {
		f(description);
	}

	public Location getLocation2() {
		return p();
	}

	public void setLocation2(Location location) {
		b(location);
	}

	/**
	 * No public favorite getter exists; the flag is read through r().
	 */
	public void setFavorite(boolean favorite) {
		b(favorite);
	}

	public Date getExpiresAt() {
		return q();
	}

	/**
	 * The parameter is named validUntil, but the value lands in expiresAt through f(Date).
	 */
	public void setExpiresAt(Date validUntil) {
		f(validUntil);
	}

	@Override
	public void b(Location location) {
		this.location = location;
	}

	@Override
	public void b(boolean favorite) {
		this.favorite = favorite;
	}

	@Override
	public void d(String name) {
		this.name = name;
	}

	@Override
	public void d(Date createdAt) {
		this.createdAt = createdAt;
	}

	@Override
	public void e(String label) {
		this.label = label;
	}

	@Override
	public void e(Date lastUsedAt) {
		this.lastUsedAt = lastUsedAt;
	}

	@Override
	public void f(String description) {
		this.description = description;
	}

	@Override
	public void f(Date expiresAt) {
		this.expiresAt = expiresAt;
	}

	@Override
	public String j() {
		return key;
	}

	@Override
	public Date k() {
		return createdAt;
	}

	@Override
	public String l() {
		return name;
	}

	@Override
	public Date m() {
		return lastUsedAt;
	}

	@Override
	public String n() {
		return label;
	}

	@Override
	public String o() {
		return description;
	}

	@Override
	public Location p() {
		return location;
	}

	@Override
	public Date q() {
		return expiresAt;
	}

	@Override
	public boolean r() {
		return favorite;
	}
}
