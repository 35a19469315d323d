/*
 * Carries one passenger type's free baggage allowance as six optional strings. It is Parcelable,
 * so it can be passed through an Android Parcel.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class FreeBaggageInfo(
        val passenger_type: String? = "",
        val baggage_piece: String? = "",
        val baggage_weight: String? = "",
        val baggage_unit: String? = "",
        val cn_baggage: String? = "",
        val en_baggage: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeBaggageInfo> = object : Parcelable.Creator<FreeBaggageInfo>{
            override fun createFromParcel(parcel: Parcel): FreeBaggageInfo {
                // Reads the strings in the same order writeToParcel writes them. Changing either
                // order alone would put values into the wrong fields.
                return FreeBaggageInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(i: Int): Array<FreeBaggageInfo?> {
                return arrayOfNulls(i)
            }

        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(passenger_type)
        out.writeString(baggage_piece)
        out.writeString(baggage_weight)
        out.writeString(baggage_unit)
        out.writeString(cn_baggage)
        out.writeString(en_baggage)
    }
}
