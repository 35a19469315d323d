/*
 * Carries a named policy with its text and a list of strings, and is Parcelable so it can be
 * passed between Android components.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class HotelPoliciesInfo(
        val name: String? = "",
        val data: String? = "",
        val data_list: ArrayList<String>? = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelPoliciesInfo> = Creator()
    }

    class Creator : Parcelable.Creator<HotelPoliciesInfo> {
        /**
         * Reads the fields in the same order that writeToParcel writes them, so changing one side
         * without the other would put values in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) =
                HotelPoliciesInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList()
                )

        override fun newArray(size: Int) = arrayOfNulls<HotelPoliciesInfo?>(size)
    }

    override fun describeContents() = 0

    /**
     * Writes name, then data, then data_list, and this order must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(data)
        out.writeStringList(data_list)
    }
}
