/*
 * Parcels an international order's pay summary, which is built only through the all-fields
 * constructor and read through getters. writeToParcel and the Parcel constructor, used by CREATOR,
 * share one field order, and segmentList travels as typed SegmentInfos records.
 */
package ming.iatavip.nuanjie.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** What the pay screens show of an international flight order, with every segment of both directions. */
public class InternationalPayInfo implements Parcelable {
    private String orderId;
    private String orderPrice;
    private String orderTime;
    private Boolean personal;
    private ArrayList<SegmentInfos> segmentList;

    public InternationalPayInfo(String orderId, String orderPrice, String orderTime, Boolean personal,
                                ArrayList<SegmentInfos> segmentList) {
        this.orderId = orderId;
        this.orderPrice = orderPrice;
        this.orderTime = orderTime;
        this.personal = personal;
        this.segmentList = segmentList;
    }

    /**
     * Reads orderId, orderPrice, orderTime, personal and then segmentList, the order in which
     * writeToParcel writes them; changing one side alone shifts every later field.
     */
    protected InternationalPayInfo(Parcel in) {
        orderId = in.readString();
        orderPrice = in.readString();
        orderTime = in.readString();
        personal = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createTypedArrayList rebuilds each segment through SegmentInfos.CREATOR and returns null
        // when the list was written as null.
        segmentList = in.createTypedArrayList(SegmentInfos.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(orderPrice);
        dest.writeString(orderTime);
        // writeValue records the value's type, so a null personal comes back as null rather than
        // false.
        dest.writeValue(personal);
        dest.writeTypedList(segmentList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InternationalPayInfo> CREATOR = new Creator<InternationalPayInfo>() {
        @Override
        public InternationalPayInfo createFromParcel(Parcel in) {
            return new InternationalPayInfo(in);
        }

        @Override
        public InternationalPayInfo[] newArray(int size) {
            return new InternationalPayInfo[size];
        }
    };

    public String getOrderId() { return orderId; }
    public String getOrderPrice() { return orderPrice; }
    public String getOrderTime() { return orderTime; }
    public Boolean isPersonal() { return personal; }
    public ArrayList<SegmentInfos> getSegmentList() { return segmentList; }
}
