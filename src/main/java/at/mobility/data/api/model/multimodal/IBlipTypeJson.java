/*
 * Marker for blip payload classes, with constants naming the known blip type strings.
 */
package at.mobility.data.api.model.multimodal;

public interface IBlipTypeJson {

    String TYPE_CAR2GO = "car2go";
    String TYPE_CAR2GO_PARKING = "car2go-parking";
    String TYPE_CITY = "city";
    String TYPE_CITY_BIKE = "citybike";
    String TYPE_CLUSTER = "cluster";

}
