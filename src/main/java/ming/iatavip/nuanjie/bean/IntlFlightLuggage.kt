/*
 * Pairs a city with a luggage description and makes the pair Parcelable. The two strings are
 * written and read in the same order, city then desc.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class IntlFlightLuggage(var city: String? = "",
                             var desc: String? = "") : Parcelable {
    /**
     * Reads back city then desc, the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntlFlightLuggage> {
        override fun createFromParcel(parcel: Parcel): IntlFlightLuggage {
            return IntlFlightLuggage(parcel)
        }

        override fun newArray(size: Int): Array<IntlFlightLuggage?> {
            return arrayOfNulls(size)
        }
    }
}
