/*
 * Parcels a list of transfer plans by hand: writeToParcel writes a presence marker, a count and
 * each plan, and the nested Creator, exposed as the static CREATOR, reads them back in that order.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FlightTransferPlanResponse(
    val transfer_plans: ArrayList<TransferPlan>? = arrayListOf()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 or 1 marks a null or present list, so null survives the round trip instead
        // of becoming empty.
        if(transfer_plans==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // Count follows the marker, for example 1, 2, then two TransferPlan records.
            out.writeInt(transfer_plans.size)
            transfer_plans.forEach {
                it.writeToParcel(out,flags)
            }
        }
    }

    class Creator:Parcelable.Creator<FlightTransferPlanResponse>{
        override fun createFromParcel(parcel: Parcel):FlightTransferPlanResponse{
            // Must mirror writeToParcel: marker, then count, then records, in that order.
            if(parcel.readInt()==0){
                return FlightTransferPlanResponse(null)
            }else{
                val size = parcel.readInt()
                // The capacity only sizes the list; a count of 0 yields an empty list that is not
                // null.
                val dos =ArrayList<TransferPlan>(size)
                for (i in 0 until size) {
                    // Each plan is rebuilt by TransferPlan's generated creator, which reads
                    // exactly what TransferPlan.writeToParcel wrote in the loop above.
                    dos.add(parcelableCreator<TransferPlan>().createFromParcel(parcel))
                }
                return FlightTransferPlanResponse(dos)
            }

        }

        override fun newArray(size: Int) = arrayOfNulls<FlightTransferPlanResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightTransferPlanResponse> = Creator()
    }
}
