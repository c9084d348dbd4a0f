/*
 * One service entry with id, name, type string and a payload typed as IServiceTypeJson, such as
 * ServiceTypeTaxiJson; RadarItemsJson.findService looks it up by id.
 */
package at.mobility.data.api.model.multimodal;

public class RadarItemServiceJson {

    public final String mId;
    public final String mName;
    public final String mType;
    public final IServiceTypeJson mData;

    public RadarItemServiceJson(String id, String name, String type, IServiceTypeJson data) {
        mId = id;
        mName = name;
        mType = type;
        mData = data;
    }

}
