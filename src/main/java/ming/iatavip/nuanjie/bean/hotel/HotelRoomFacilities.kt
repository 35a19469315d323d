/*
 * Hand-written Parcelable for a facility's two nullable strings; writeToParcel and CREATOR must
 * handle them in the same order.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class HotelRoomFacilities(val type_name:String? = "",val data:String? = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type_name)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<HotelRoomFacilities> {
        override fun createFromParcel(parcel: Parcel): HotelRoomFacilities {
            // Reads type_name then data, matching the write order; swapping them would exchange
            // the fields.
            return HotelRoomFacilities(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelRoomFacilities?> {
            return arrayOfNulls(size)
        }
    }
}
