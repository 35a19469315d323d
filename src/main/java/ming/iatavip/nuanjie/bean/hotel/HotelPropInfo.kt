/*
 * Holds a name and value pair, and is Parcelable so it can be passed between Android components.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class HotelPropInfo(
        val name: String? = "",
        val value: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelPropInfo> = Creator()
    }

    class Creator : Parcelable.Creator<HotelPropInfo> {
        /**
         * Reads name and then value, matching writeToParcel, and either one may come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
                HotelPropInfo(
                        parcel.readString(),
                        parcel.readString()
                )

        override fun newArray(size: Int) = arrayOfNulls<HotelPropInfo?>(size)
    }

    override fun describeContents() = 0

    /**
     * Writes name before value, so this order must stay in step with Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }
}
