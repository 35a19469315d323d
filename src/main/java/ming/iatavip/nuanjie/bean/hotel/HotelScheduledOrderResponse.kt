/*
 * Wraps a list of scheduled hotel orders as a Parcelable. It writes a presence flag, then the
 * count, then each order through ScheduledOrderInfo's own parceling, and reads them back in that
 * order.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

/**
 * 酒店定时订单查询结果
    */
data class HotelScheduledOrderResponse(
        val scheduled_order_list: List<ScheduledOrderInfo>? = arrayListOf()//定时订单列表
) : Parcelable {
    /**
     * A leading 0 restores a null list rather than an empty one. An empty list writes 1 then 0 and
     * reads back as empty.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<ScheduledOrderInfo>(size).apply {
                    for (i in 0 until size) {
                        // Each item is read in place from the shared parcel, so
                        // ScheduledOrderInfo's read and write must consume the same values.
                        add(ScheduledOrderInfo.CREATOR.createFromParcel(source))
                    }
                }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (scheduled_order_list != null) {
            dest.writeInt(1)
            dest.writeInt(scheduled_order_list.size)
            scheduled_order_list.forEach {
                it.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where Parcelable unmarshalling looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HotelScheduledOrderResponse> = object : Parcelable.Creator<HotelScheduledOrderResponse> {
            override fun createFromParcel(source: Parcel): HotelScheduledOrderResponse {
                return HotelScheduledOrderResponse(source)
            }

            override fun newArray(size: Int): Array<HotelScheduledOrderResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
