/*
 * Pairs a segment id with its deduct amount as non-null strings and makes the pair Parcelable,
 * writing and reading both fields in the same order.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class SegmentDeduct(
    val segment_id: String,
    val deduct_amount: String
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(segment_id)
        parcel.writeString(deduct_amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SegmentDeduct> {
        /**
         * The !! makes a null read throw NullPointerException instead of building an instance with
         * a null field, which the constructor types forbid.
         */
        override fun createFromParcel(parcel: Parcel): SegmentDeduct {
            return SegmentDeduct(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SegmentDeduct?> {
            return arrayOfNulls(size)
        }
    }

}
