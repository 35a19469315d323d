/*
 * Carries the order id returned after a hotel order is handled and passes it through a Parcel as
 * one nullable string.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class HotelOrderHandleResponse(
    var order_id: String? = ""
) : Parcelable {
    /**
     * Reads exactly the one string that writeToParcel writes, so a null id stays null after the
     * round trip.
     */
    private constructor(pc: Parcel) : this(
        order_id = pc.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(order_id)
    }

    companion object CREATOR : Parcelable.Creator<HotelOrderHandleResponse> {
        override fun createFromParcel(parcel: Parcel): HotelOrderHandleResponse {
            return HotelOrderHandleResponse(parcel)
        }

        override fun newArray(size: Int): Array<HotelOrderHandleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
