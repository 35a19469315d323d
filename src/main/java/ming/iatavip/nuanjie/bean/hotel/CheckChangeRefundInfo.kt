/*
 * Wraps one Boolean and writes it to an Android Parcel as a single int, which the CREATOR reads
 * back.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class CheckChangeRefundInfo(
    val change_is_agreement: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(if (change_is_agreement) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CheckChangeRefundInfo> {

        override fun createFromParcel(parcel: Parcel): CheckChangeRefundInfo = with(parcel){
            // Any nonzero int reads as true, matching the 1 written for true and the 0 for false.
            CheckChangeRefundInfo(
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CheckChangeRefundInfo?> {
            return arrayOfNulls(size)
        }
    }
}
