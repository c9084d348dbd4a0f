/*
 * Immutable value describing one search endpoint: an optional Location, an optional address and a
 * flag marking the current location. AutoValue generates the implementation and the builder.
 * create is a shortcut through that builder, and the has helpers report which of the nullable
 * parts are set.
 */
package at.mobility.data;

import android.location.Location;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import at.mobility.ui.adapter.SearchResultAdapter;

@AutoValue
public abstract class SearchPoint implements Parcelable {

    public static SearchPoint create(Location location, boolean isCurrentLocation,
                                     SearchResultAdapter.Address address) {

        return SearchPoint.builder()
                .setLocation(location)
                .setCurrentLocation(isCurrentLocation)
                .setAddress(address)
                .build();
    }

    public static Builder builder() {
        // AutoValue's generated builder. build() throws IllegalStateException if
        // setCurrentLocation was never called, while the nullable location and address default to
        // null.
        return new $AutoValue_SearchPoint.Builder();
    }

    @Nullable
    public abstract Location getLocation();

    public boolean hasLocationOrAddress() {
        return hasLocation() || hasAddress();
    }

    public String getAddressName() {
        // Returns null rather than throwing when no address is set.
        return getAddress() == null ? null : getAddress().name;
    }

    public boolean hasAddress() {
        return getAddress() != null;
    }

    public boolean hasLocation() {
        return getLocation() != null;
    }

    @Nullable
    public abstract SearchResultAdapter.Address getAddress();

    public abstract boolean isCurrentLocation();

    @AutoValue.Builder
    public interface Builder {
        Builder setLocation(@Nullable Location location);

        Builder setAddress(@Nullable SearchResultAdapter.Address address);

        Builder setCurrentLocation(boolean isCurrentLocation);

        SearchPoint build();
    }
}
