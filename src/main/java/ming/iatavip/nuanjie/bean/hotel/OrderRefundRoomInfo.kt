/*
 * Carries one room line of a refund, a sort value plus an optional list of per-night refund rows,
 * through an Android Parcel. The parcel constructor must read exactly what writeToParcel writes,
 * in the same order: the sort string, a 0/1 presence flag for the list, the list size, then each
 * row.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class OrderRefundRoomInfo(
    val sort: String? = "",
    /** Per-night refund rows for this room line. */
    val order_refund_night_list: ArrayList<OrderRefundNightInfo>? = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<OrderRefundNightInfo>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Rows are read back to back, so each one must consume exactly what its own
                    // writeToParcel wrote.
                    add(OrderRefundNightInfo.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sort)
        if (order_refund_night_list != null) {
            parcel.writeInt(1)
            parcel.writeInt(order_refund_night_list?.size?:0)
            order_refund_night_list?.map { it.writeToParcel(parcel,flags) }
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderRefundRoomInfo> {
        override fun createFromParcel(parcel: Parcel): OrderRefundRoomInfo = OrderRefundRoomInfo(parcel)

        override fun newArray(size: Int): Array<OrderRefundRoomInfo?> = arrayOfNulls(size)
    }
}
