/*
 * One map blip: a coordinate, id, name, type string, an optional BookableJson and a payload typed
 * only as IBlipTypeJson. Its fields have no SerializedName keys. Because mData has an interface
 * type, Gson cannot create it without a custom adapter.
 */
package at.mobility.data.api.model.multimodal;

import at.mobility.data.api.model.CoordinateJson;
import at.mobility.data.api.model.routing.journey.BookableJson;

public class RadarItemBlipJson {

    public final CoordinateJson mCoordinate;
    public final String mId;
    public final IBlipTypeJson mData;
    public final String mType;
    public final String mName;
    public final BookableJson mBookable;

    public RadarItemBlipJson(
        CoordinateJson coordinate,
        String id,
        IBlipTypeJson data,
        String type,
        String name,
        BookableJson mBookable
    ) {
        mCoordinate = coordinate;
        mId = id;
        mData = data;
        mType = type;
        mName = name;
        this.mBookable = mBookable;
    }

}
