/*
 * Immutable value for a search point: a location, a current-location flag and an optional address,
 * with value-based equals, hashCode and toString. The builder collects the three values, refuses
 * to build until the flag has been set, and then creates the parcelable AutoValue_SearchPoint.
 */
package at.mobility.data;

import android.location.Location;
import android.support.annotation.Nullable;

import at.mobility.ui.adapter.SearchResultAdapter.Address;

abstract class $AutoValue_SearchPoint extends SearchPoint {
  private final Location location;
  private final boolean isGeoLocation;
  private final Address address;

  $AutoValue_SearchPoint(
      Location location,
      boolean isGeoLocation,
      Address address) {
    this.location = location;
    this.isGeoLocation = isGeoLocation;
    this.address = address;
  }

  @Override
  public Location getLocation() {
    return location;
  }

  @Override
  public boolean isCurrentLocation() {
    return isGeoLocation;
  }

  @Nullable
  @Override
  public Address getAddress() {
    return address;
  }

  @Override
  public String toString() {
    return "SearchPoint{"
        + "location=" + location + ", "
        + "isGeoLocation=" + isGeoLocation + ", "
        + "address=" + address
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SearchPoint is compared through its getters, so other SearchPoint subclasses holding
    // equal values compare equal; a null location or address matches only null.
    if (o instanceof SearchPoint) {
      SearchPoint that = (SearchPoint) o;
      return (this.location == null ? that.getLocation() == null : this.location.equals(that.getLocation()))
           && (this.isGeoLocation == that.isCurrentLocation())
           && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before XOR-ing in each field, with int overflow
    // wrapping silently; the flag contributes 1231 or 1237, as Boolean.hashCode does, so two
    // points that differ only in the flag get different hashes.
    int h = 1;
    h *= 1000003;
    h ^= (location == null) ? 0 : location.hashCode();
    h *= 1000003;
    h ^= isGeoLocation ? 1231 : 1237;
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    return h;
  }

  static final class Builder implements SearchPoint.Builder {
    private Location location;
    /**
     * Boxed so that an unset flag stays null and build can detect it; location and address may
     * remain null.
     */
    private Boolean geoLocation;
    private Address address;
    Builder() {
    }
    @Override
    public SearchPoint.Builder setLocation(Location location) {
      this.location = location;
      return this;
    }
    @Override
    public SearchPoint.Builder setCurrentLocation(boolean isGeoLocation) {
      this.geoLocation = isGeoLocation;
      return this;
    }
    @Override
    public SearchPoint.Builder setAddress(Address address) {
      this.address = address;
      return this;
    }
    @Override
    public SearchPoint build() {
      String missing = "";
      if (geoLocation == null) {
        missing += " isGeoLocation";
      }
      // With only setLocation called, missing is " isGeoLocation" and the message reads "Missing
      // required properties: isGeoLocation".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SearchPoint(
          this.location,
          this.geoLocation,
          this.address);
    }
  }

}
