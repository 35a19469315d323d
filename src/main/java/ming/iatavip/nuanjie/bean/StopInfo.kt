/*
 * Carries a stop's city, airport and stop count as a Parcelable, so writeToParcel and CREATOR must
 * use the same field order.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class StopInfo(
    val stop_city: String? = "",
    val stop_airport: String? = "",
    val stop_times: Int? = 0
):Parcelable{
    override fun describeContents(): Int {
        // No file descriptors or other special objects are written.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(stop_city)
            writeString(stop_airport)
            // presence flag first, value only when not null
            if (stop_times == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stop_times)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<StopInfo>{
        override fun createFromParcel(parcel: Parcel): StopInfo {
            return StopInfo(
                stop_city = parcel.readString(),
                stop_airport = parcel.readString(),
                stop_times = if (parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StopInfo?> {
            return arrayOfNulls(size)
        }

    }
}
