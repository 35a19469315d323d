/*
 * Carries two lists of ReasonInfo items and converts them to and from an Android Parcel. Each list
 * is written as its element count followed by every element in order. The CREATOR reads the counts
 * and elements in exactly that sequence, so the two methods must change together.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class ChangeRefundResponse(
    val refund_or_change_reasons: ArrayList<ReasonInfo> = ArrayList(),
    val reason_list: ArrayList<ReasonInfo> = ArrayList()
) : Parcelable {

    /**
     * refund_or_change_reasons must be written before reason_list; if they were swapped, the
     * reader would fill each list with the other's items.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run{
            writeInt(refund_or_change_reasons.size)
            refund_or_change_reasons.forEach {
                it.writeToParcel(this,flags)
            }

            writeInt(reason_list.size)
            reason_list.forEach {
                it.writeToParcel(this,flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChangeRefundResponse> {

        override fun createFromParcel(parcel: Parcel): ChangeRefundResponse = with(parcel){
            val refundSize = readInt()
            // The count only presizes the list; with a count of 0 the loop never runs and the list
            // stays empty.
            val refundList = ArrayList<ReasonInfo>(refundSize).also { list ->
                repeat(refundSize) {
                    list.add(ReasonInfo.CREATOR.createFromParcel(parcel))
                }
            }

            val reasonSize = readInt()
            val reasonList = ArrayList<ReasonInfo>(reasonSize).also {
                for(i in 0 until reasonSize) {
                    it.add(ReasonInfo.CREATOR.createFromParcel(parcel))
                }
            }

            ChangeRefundResponse(
                refundList,
                reasonList
            )
        }

        override fun newArray(size: Int): Array<ChangeRefundResponse?> {
            return arrayOfNulls(size)
        }
    }
}
