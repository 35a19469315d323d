/*
 * Parcels a nullable TransferFlight list as a presence flag, a count and each entry, keeping null
 * and empty apart.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FlightTransferResponse(
    val transfer_flight_infos: ArrayList<TransferFlight>? = arrayListOf()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes just 0, while an empty list writes 1 then 0, so an empty list comes
        // back empty, not null.
        if(transfer_flight_infos==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(transfer_flight_infos.size)
            transfer_flight_infos.forEach {
                it.writeToParcel(out,flags)
            }
        }
    }

    class Creator:Parcelable.Creator<FlightTransferResponse>{
        override fun createFromParcel(parcel: Parcel):FlightTransferResponse{
            // Flag 0 means the list was null; otherwise the count follows.
            if(parcel.readInt()==0){
                return FlightTransferResponse(null)
            }else{
                val size = parcel.readInt()
                val dos =ArrayList<TransferFlight>(size)
                for (i in 0 until size) {
                    // parcelableCreator looks up TransferFlight's CREATOR; each entry must read
                    // exactly what its writeToParcel wrote.
                    dos.add(parcelableCreator<TransferFlight>().createFromParcel(parcel))
                }
                return FlightTransferResponse(dos)
            }

        }

        override fun newArray(size: Int) = arrayOfNulls<FlightTransferResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightTransferResponse> = Creator()
    }
}
