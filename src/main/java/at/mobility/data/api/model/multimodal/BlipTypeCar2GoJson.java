/*
 * Payload of a single vehicle blip, one of the IBlipTypeJson variants held in
 * RadarItemBlipJson.mData. Gson maps each snake_case key to the matching m-prefixed field.
 */
package at.mobility.data.api.model.multimodal;

import com.google.gson.annotations.SerializedName;

public class BlipTypeCar2GoJson implements IBlipTypeJson {

    @SerializedName(value = "address")
    public final String mAddress;

    @SerializedName(value = "engine_type")
    public final String mEngineType;

    @SerializedName(value = "exterior")
    public final String mExterior;

    /**
     * fuel is a primitive int, so a missing key leaves it at 0, which can't be told apart from an
     * explicit 0.
     */
    @SerializedName(value = "fuel")
    public final int mFuel;

    @SerializedName(value = "interior")
    public final String mInterior;

    @SerializedName(value = "vin")
    public final String mVin;

    @SerializedName(value = "model")
    public final String mModel;

    public BlipTypeCar2GoJson(
        String address,
        String engineType,
        String exterior,
        int fuel,
        String interior,
        String vin,
        String model
    ) {
        mAddress = address;
        mEngineType = engineType;
        mExterior = exterior;
        mFuel = fuel;
        mInterior = interior;
        mVin = vin;
        mModel = model;
    }

}
