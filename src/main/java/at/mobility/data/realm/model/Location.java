/*
 * Realm entity for a named place with an address, a city, an optional coordinate and an update
 * time, accessed through public wrappers over the proxy methods h through m. save removes the
 * coordinate together with the location, and toLocationJson converts the entity into the API
 * model.
 */
package at.mobility.data.realm.model;

import at.mobility.data.api.model.routing.journey.LocationJson;

import io.realm.LocationRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

/**
 * The realm entity for any type of location.
 *
 */
public class Location implements AbstractModel, LocationRealmProxyInterface {

	private String key;

	private String name;

	private String address;

	private String city;

	/**
	 * The optional geocoordinate of this location.
	 */
	private Coordinate coordinate;

	private Date updatedAt;

	/**
	 * Returns the key field through h(), not the name.
	 */
	@Override
	public String getKey() {
		return h();
	}

	/**
	 * This date hook writes updatedAt through b(Date), an overload that sits beside b(Coordinate).
	 */
	@Override
	public void setDate2(Date date) {
		b(date);
	}

	public String getName2() {
		return i();
	}

	public void setName2(String name) {
		d(name);
	}

	public String getAddress() {
		return j();
	}

	public void setAddress(String address) {
		e(address);
	}

	public String getCity() {
		return k();
	}

	public void setCity(String city) {
		f(city);
	}

	public Coordinate getCoordinate2() {
		return l();
	}

	public void setCoordinate2(Coordinate coordinate) {
		b(coordinate);
	}

	@Override
	public boolean save() {
		// The coordinate is optional. It is deleted only when present, before this location is
		// passed on. save always returns true.
		if (l() != null) {
			l().deleteFromRealm();
		}
		RealmObject.deleteFromRealm(this);
		return true;
	}

	/**
	 * Arguments go in the order name, coordinate JSON, address, city. The coordinate must be
	 * present here, because its toJson result is taken without a null check.
	 */
	public LocationJson toLocationJson() {
		return new LocationJson(i(), l().toJson(), j(), k());
	}

	@Override
	public void b(Coordinate coordinate) {
		this.coordinate = coordinate;
	}

	@Override
	public void b(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	@Override
	public void d(String name) {
		this.name = name;
	}

	@Override
	public void e(String address) {
		this.address = address;
	}

	@Override
	public void f(String city) {
		this.city = city;
	}

	@Override
	public String h() {
		return key;
	}

	@Override
	public String i() {
		return name;
	}

	@Override
	public String j() {
		return address;
	}

	@Override
	public String k() {
		return city;
	}

	@Override
	public Coordinate l() {
		return coordinate;
	}

	@Override
	public Date m() {
		return updatedAt;
	}
}
