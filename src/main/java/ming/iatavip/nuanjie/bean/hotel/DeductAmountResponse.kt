/*
 * Wraps a list of SegmentDeduct entries and parcels it as a count followed by each entry in order.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class DeductAmountResponse(
    val segment_deduct_amount_list:ArrayList<SegmentDeduct> = arrayListOf()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many entries to read; an empty list
        // writes only 0.
        out.writeInt(segment_deduct_amount_list.size)
        segment_deduct_amount_list.forEach {
            it.writeToParcel(out,flags)
        }
    }

    class Creator:Parcelable.Creator<DeductAmountResponse>{
        override fun createFromParcel(parcel: Parcel):DeductAmountResponse{
            val size = parcel.readInt()
            val dos =ArrayList<SegmentDeduct>(size)
            for (i in 0 until size) {
                // SegmentDeduct's CREATOR must consume exactly what its writeToParcel wrote, or
                // later entries shift.
                dos.add(SegmentDeduct.CREATOR.createFromParcel(parcel))
            }
            return DeductAmountResponse(dos)
        }

        override fun newArray(size: Int) = arrayOfNulls<DeductAmountResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeductAmountResponse> = DeductAmountResponse.Creator()
    }
}
