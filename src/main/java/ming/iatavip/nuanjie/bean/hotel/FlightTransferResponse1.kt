package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FlightTransferResponse1(
    val transfer_plans: ArrayList<TransferFlight1>? = arrayListOf()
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
            // Count follows the marker, for example 1, 2, then two TransferFlight1 records.
            out.writeInt(transfer_plans.size)
            transfer_plans.forEach {
                it.writeToParcel(out,flags)
            }
        }
    }

    class Creator:Parcelable.Creator<FlightTransferResponse1>{
        override fun createFromParcel(parcel: Parcel):FlightTransferResponse1{
            // Must mirror writeToParcel: marker, then count, then records, in that order.
            if(parcel.readInt()==0){
                return FlightTransferResponse1(null)
            }else{
                val size = parcel.readInt()
                val dos =ArrayList<TransferFlight1>(size)
                for (i in 0 until size) {
                    dos.add(parcelableCreator<TransferFlight1>().createFromParcel(parcel))
                }
                return FlightTransferResponse1(dos)
            }

        }

        override fun newArray(size: Int) = arrayOfNulls<FlightTransferResponse1>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightTransferResponse1> = Creator()
    }
}
