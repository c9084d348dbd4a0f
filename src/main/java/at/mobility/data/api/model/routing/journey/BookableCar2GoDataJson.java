/*
 * Typed view of a bookable's provider data when BookableJson's provider equals car2go;
 * BookableJson stores it as a raw JsonElement and decodes it back in getBookableCar2GoDataJson.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

public class BookableCar2GoDataJson {

    @SerializedName("fuel")
    public final Integer fuel;
    @SerializedName("number_plate")
    public final String numberPlate;
    @SerializedName("vin")
    public final String vin;
    @SerializedName("location")
    public final LocationJson location;

    public BookableCar2GoDataJson(Integer fuel, String numberPlate, String vin, LocationJson location) {
        this.fuel = fuel;
        this.numberPlate = numberPlate;
        this.vin = vin;
        this.location = location;
    }
}
