/*
 * Carries a flight or train order's pay summary between screens as a Parcelable. It is filled
 * through the all-fields constructor or the setters. writeToParcel flattens the fields in one
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. personal and gov are boxed so that null survives the trip, and orderDetail travels as a
 * string list.
 */
package ming.iatavip.nuanjie.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** What the pay screens show of a flight or train order; orderDetail holds one text per trip. */
public class FlightTrainPayInfo implements Parcelable {
    private String orderId;
    private String orderPrice;
    private String orderTime;
    private Boolean personal;
    private Boolean gov;
    private ArrayList<String> orderDetail;
    private String arrCity;
    private String arrDate;

    /**
     * The empty constructor leaves every field null until the setters fill it.
     */
    public FlightTrainPayInfo() {
    }

    public FlightTrainPayInfo(String orderId, String orderPrice, String orderTime, Boolean personal, Boolean gov,
                              ArrayList<String> orderDetail, String arrCity, String arrDate) {
        this.orderId = orderId;
        this.orderPrice = orderPrice;
        this.orderTime = orderTime;
        this.personal = personal;
        this.gov = gov;
        this.orderDetail = orderDetail;
        this.arrCity = arrCity;
        this.arrDate = arrDate;
    }

    /**
     * Must read exactly the order writeToParcel writes: orderId, orderPrice, orderTime, personal,
     * gov, orderDetail, arrCity, arrDate. A new field has to go into the same place on both sides.
     */
    protected FlightTrainPayInfo(Parcel in) {
        orderId = in.readString();
        orderPrice = in.readString();
        orderTime = in.readString();
        // readValue returns the boxed value or null, so a Boolean written as null stays null
        // instead of becoming false.
        personal = (Boolean) in.readValue(Boolean.class.getClassLoader());
        gov = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Pairs with writeStringList; a list written as null is read back as null, not as an empty
        // list.
        orderDetail = in.createStringArrayList();
        arrCity = in.readString();
        arrDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(orderPrice);
        dest.writeString(orderTime);
        dest.writeValue(personal);
        dest.writeValue(gov);
        dest.writeStringList(orderDetail);
        dest.writeString(arrCity);
        dest.writeString(arrDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FlightTrainPayInfo> CREATOR = new Creator<FlightTrainPayInfo>() {
        @Override
        public FlightTrainPayInfo createFromParcel(Parcel in) {
            return new FlightTrainPayInfo(in);
        }

        @Override
        public FlightTrainPayInfo[] newArray(int size) {
            return new FlightTrainPayInfo[size];
        }
    };

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getOrderPrice() { return orderPrice; }
    public void setOrderPrice(String orderPrice) { this.orderPrice = orderPrice; }
    public String getOrderTime() { return orderTime; }
    public void setOrderTime(String orderTime) { this.orderTime = orderTime; }
    /**
     * Returns the boxed Boolean, which may be null; unboxing it straight into a condition throws
     * when it is null.
     */
    public Boolean isPersonal() { return personal; }
    public void setPersonal(Boolean personal) { this.personal = personal; }
    public Boolean isGov() { return gov; }
    public void setGov(Boolean gov) { this.gov = gov; }
    public ArrayList<String> getOrderDetail() { return orderDetail; }
    public void setOrderDetail(ArrayList<String> orderDetail) { this.orderDetail = orderDetail; }
    public String getArrCity() { return arrCity; }
    public void setArrCity(String arrCity) { this.arrCity = arrCity; }
    public String getArrDate() { return arrDate; }
    public void setArrDate(String arrDate) { this.arrDate = arrDate; }
}
