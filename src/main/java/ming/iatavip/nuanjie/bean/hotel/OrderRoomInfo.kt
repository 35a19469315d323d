/*
 * Holds a room number and that room's customers and moves them through an Android Parcel. The
 * constructor reads the two strings in the same order writeToParcel writes them, so swapping
 * either side would swap the fields.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class OrderRoomInfo(
    var room_no: String? = "",
    var room_customers: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(room_no)
        parcel.writeString(room_customers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderRoomInfo> {
        override fun createFromParcel(parcel: Parcel): OrderRoomInfo {
            return OrderRoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
