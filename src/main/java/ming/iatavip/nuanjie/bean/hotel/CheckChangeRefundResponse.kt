/*
 * Carries a list of CheckChangeRefundInfo and parcels it as a count followed by each element. Each
 * element is written through its own writeToParcel and read back through its CREATOR.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class CheckChangeRefundResponse(
    val check_change_and_refund_info_list: ArrayList<CheckChangeRefundInfo> = ArrayList()
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(check_change_and_refund_info_list.size)
            check_change_and_refund_info_list.forEach {
                it.writeToParcel(this,flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CheckChangeRefundResponse> {

        override fun createFromParcel(parcel: Parcel): CheckChangeRefundResponse = with(parcel){

            // The leading count tells the reader how many one-int elements follow; a wrong count
            // would misread any data placed after this object in the same Parcel.
            val size = readInt()
            val list = ArrayList<CheckChangeRefundInfo>(size).also {
                for(i in 0 until size) {
                    it.add(CheckChangeRefundInfo.CREATOR.createFromParcel(parcel) )
                }
            }

            CheckChangeRefundResponse(list)
        }

        override fun newArray(size: Int): Array<CheckChangeRefundResponse?> {
            return arrayOfNulls(size)
        }
    }
}
