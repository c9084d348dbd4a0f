package io.realm;

import at.mobility.data.realm.model.Location;

import java.util.Date;

/**
 * Accessors for a quick link's fields. getSubtitle has no matching setter.
 */
public interface RealmQuickLinkRealmProxyInterface {
	public void setLocation(Location value);

	public void setActive(boolean value);
	public void setDescription(String value);
	public void setCreated(Date value);
	public void setTitle(String value);
	public void setUpdated(Date value);
	public void setValidUntil(Date value);
	public void setName(String value);

	public String getName();
	public Date getCreated();
	public String getTitle();
	public Date getUpdated();
	public String getDescription();
	public String getSubtitle();
	public Location getLocation();
	public Date getValidUntil();
	public boolean getActive();
}
