/*
 * Adds Android Parcelable support to SearchPoint by writing its three values in a fixed order and
 * reading them back in the same order through CREATOR.
 */
package at.mobility.data;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import at.mobility.ui.adapter.SearchResultAdapter.Address;

final class AutoValue_SearchPoint extends $AutoValue_SearchPoint {

    public AutoValue_SearchPoint(final Location location, final boolean isGeoLocation, @Nullable final Address address) {
        super(location, isGeoLocation, address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order is location, flag, address; the private Parcel constructor reads in exactly
        // this order, so both must change together.
        dest.writeValue(this.getLocation());
        dest.writeValue(this.isCurrentLocation());
        dest.writeValue(this.getAddress());
    }

    public static final Parcelable.Creator<AutoValue_SearchPoint> CREATOR = new Parcelable.Creator<AutoValue_SearchPoint>() {
        @Override
        public AutoValue_SearchPoint createFromParcel(final Parcel in) {
            return new AutoValue_SearchPoint(in);
        }

        @Override
        public AutoValue_SearchPoint[] newArray(final int size) {
            return new AutoValue_SearchPoint[size];
        }
    };

    private static final ClassLoader classLoader = AutoValue_SearchPoint.class.getClassLoader();

    private AutoValue_SearchPoint(final Parcel in) {
        // The Boolean read here is unboxed into the constructor's boolean parameter, which works
        // because writeToParcel always writes a non-null flag.
        this(
                (Location) in.readValue(classLoader),
                (Boolean) in.readValue(classLoader),
                (Address) in.readValue(classLoader)
        );
    }
}
