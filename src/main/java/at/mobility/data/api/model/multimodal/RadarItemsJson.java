/*
 * Result of a radar query: a list of blips and a list of services, each searchable by id.
 */
package at.mobility.data.api.model.multimodal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RadarItemsJson {

    @SerializedName(value = "blips")
    public final List<RadarItemBlipJson> mBlips;

    @SerializedName(value = "services")
    public final List<RadarItemServiceJson> mServices;

    public RadarItemsJson(List<RadarItemBlipJson> blips, List<RadarItemServiceJson> services) {
        mBlips = blips;
        mServices = services;
    }

    /**
     * Linear scan that returns the first blip whose mId equals id, or null if none matches; a null
     * list or a scanned blip with a null mId throws.
     */
    public RadarItemBlipJson findBlip(String id) {
        for (RadarItemBlipJson blip : mBlips) {
            if (blip.mId.equals(id)) {
                return blip;
            }
        }

        return null;
    }

    /**
     * The same lookup over mServices only; blips are not searched, so passing a blip id returns
     * null here.
     */
    public RadarItemServiceJson findService(String id) {
        for (RadarItemServiceJson service : mServices) {
            if (service.mId.equals(id)) {
                return service;
            }
        }

        return null;
    }

}
