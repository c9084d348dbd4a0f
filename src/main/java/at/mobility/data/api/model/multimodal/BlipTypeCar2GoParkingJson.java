/*
 * A parking-spot blip: a charging-pole flag, used and total capacity, and the vehicle blips parked
 * there. findVehicle and isBooked both scan the vehicle list linearly and stop at the first match.
 */
package at.mobility.data.api.model.multimodal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlipTypeCar2GoParkingJson implements IBlipTypeJson {

    @SerializedName(value = "charging_pole")
    public final boolean mChargingPole;

    @SerializedName(value = "used_capacity")
    public final int mUsedCapacity;

    @SerializedName(value = "total_capacity")
    public final int mTotalCapacity;

    @SerializedName(value = "vehicles")
    public final List<RadarItemBlipJson> mCar2GoVehicles;

    public BlipTypeCar2GoParkingJson(
        boolean chargingPole,
        int usedCapacity,
        int totalCapacity,
        List<RadarItemBlipJson> car2GoVehicles
    ) {
        mChargingPole = chargingPole;
        mUsedCapacity = usedCapacity;
        mTotalCapacity = totalCapacity;
        mCar2GoVehicles = car2GoVehicles;
    }

    /**
     * Returns the first vehicle whose mId equals id, or null if none matches. The list must be set
     * and each scanned mId must be non-null, or the loop throws.
     */
    public RadarItemBlipJson findVehicle(String id) {
        for (RadarItemBlipJson vehicle : mCar2GoVehicles) {
            if (vehicle.mId.equals(id)) {
                return vehicle;
            }
        }

        return null;
    }

    /**
     * Returns true as soon as any vehicle has a BookableJson with a non-null booking; vehicles
     * without mBookable are skipped.
     */
    public boolean isBooked() {
        for (RadarItemBlipJson service : mCar2GoVehicles) {
            if (service.mBookable != null && service.mBookable.booking != null) {
                return true;
            }
        }

        return false;
    }

}
