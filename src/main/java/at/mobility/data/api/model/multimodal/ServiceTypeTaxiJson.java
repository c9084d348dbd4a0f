/*
 * Taxi service payload: a phone number, info text, an optional TaxiNextChangeJson and a preorder
 * time.
 */
package at.mobility.data.api.model.multimodal;

import com.google.gson.annotations.SerializedName;

public class ServiceTypeTaxiJson implements IServiceTypeJson {

    @SerializedName(value = "phone")
    public final String mPhone;

    /**
     * preorder_time is a boxed Integer, so a missing key stays null rather than 0; check it before
     * unboxing.
     */
    @SerializedName(value = "preorder_time")
    public final Integer mPreorderTime;

    @SerializedName(value = "info")
    public final String mInfo;

    @SerializedName(value = "next_change")
    public final TaxiNextChangeJson mNextChange;

    public ServiceTypeTaxiJson(
        String phone,
        Integer preorderTime,
        String info,
        TaxiNextChangeJson nextChange
    ) {
        mPhone = phone;
        mPreorderTime = preorderTime;
        mInfo = info;
        mNextChange = nextChange;
    }

}
