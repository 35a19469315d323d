/*
 * Carries five nullable text fields of a scheduled hotel order and makes them Parcelable:
 * writeToParcel flattens them in order, and CREATOR rebuilds an instance by reading them back in
 * that same order.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class ScheduledOrderInfo(
        val hotel_name: String? = "",
        val msg_context: String? = "",
        val night_count: String? = "",
        val order_id: String? = "",
        val customer_name: String? = ""
) : Parcelable {

    /**
     * Parcel values are read by position, so any reordering or added field here must be mirrored
     * in createFromParcel, or values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotel_name)
        parcel.writeString(msg_context)
        parcel.writeString(night_count)
        parcel.writeString(order_id)
        parcel.writeString(customer_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduledOrderInfo> {
        override fun createFromParcel(parcel: Parcel): ScheduledOrderInfo {
            // A null read stays null because every property is nullable; the empty-string defaults
            // apply only when a caller leaves an argument out.
            return ScheduledOrderInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScheduledOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
