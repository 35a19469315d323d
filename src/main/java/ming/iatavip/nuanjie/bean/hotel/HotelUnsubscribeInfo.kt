/*
 * Holds refund strings and a list of refunded rooms, and writes them to an Android Parcel.
 * writeToParcel and the Parcel constructor share one order, four strings and then the room list,
 * so changing either means changing both.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults apply only in code. A null room list written to a Parcel reads back as null, not as an
 * empty list.
 */
data class HotelUnsubscribeInfo(val refund_complate_time: String? = "", val refund_amount: String? = "", val expect_refund_amount: String? = "", val show_text: String? = "",
                                val order_refund_room_list: ArrayList<OrderRefundRoomInfo>? = ArrayList()) : Parcelable {
    // The room list is preceded by a 0/1 presence marker
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<OrderRefundRoomInfo>(size).apply { repeat(size) { add(OrderRefundRoomInfo.CREATOR.createFromParcel(source)) } }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(refund_complate_time)
        writeString(refund_amount)
        writeString(expect_refund_amount)
        writeString(show_text)
        val roomList = order_refund_room_list
        if (roomList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Two rooms write 1, 2 and then each room's fields. An empty list writes 1, 0 and
            // reads back empty.
            writeInt(roomList.size)
            for (info in roomList) {
                // Rooms are rebuilt through OrderRefundRoomInfo.CREATOR, so that class's write and
                // read orders must also agree.
                info.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelUnsubscribeInfo> = object : Parcelable.Creator<HotelUnsubscribeInfo> {
            override fun createFromParcel(source: Parcel): HotelUnsubscribeInfo = HotelUnsubscribeInfo(source)
            override fun newArray(size: Int): Array<HotelUnsubscribeInfo?> = arrayOfNulls(size)
        }
    }
}
