/*
 * Holds four nullable strings for one night in a refund, including its check-in time, check-out
 * time and refund amount. It makes them Parcelable by writing and reading them in one fixed order
 * through the nested Creator.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class OrderRefundNightInfo(
    val sort: String? = "",
    val check_in_time: String? = "", //入住时间
    val check_out_time: String? = "", //离店时间
    val room_night_refund_amount: String? = "",//间夜退款金额
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRefundNightInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * sort is written first and must also be read first. The refund amount travels as a string, so
     * its text arrives unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sort)
        parcel.writeString(check_in_time)
        parcel.writeString(check_out_time)
        parcel.writeString(room_night_refund_amount)
    }

    class Creator : Parcelable.Creator<OrderRefundNightInfo> {
        override fun createFromParcel(parcel: Parcel): OrderRefundNightInfo {
            return OrderRefundNightInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Supplies a null-filled array of the given size when the framework unparcels an array of
         * these.
         */
        override fun newArray(size: Int): Array<OrderRefundNightInfo?> {
            return arrayOfNulls(size)
        }
    }
}
