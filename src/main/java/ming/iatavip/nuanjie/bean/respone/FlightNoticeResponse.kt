/*
 * Holds one flight notice (city code, title, text and a level) that Gson fills from JSON and that
 * Android passes between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must keep the same field order: three strings, then an int flag, then the level only when the
 * flag is 1.
 */
package ming.iatavip.nuanjie.bean.respone

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightNoticeResponse(
    var city_code: String? = "",
    var message_title: String? = "",
    var message_context: String? = "",
    /**
     * 等级
     */
    @SerializedName("message_level")
    private val _message_level: Int? = 0
) : Parcelable {
    /**
     * Callers always get an Int from this: a missing or null level reads as 0.
     */
    val message_level: Int
        get() = _message_level ?: 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city_code)
        parcel.writeString(message_title)
        parcel.writeString(message_context)
        // presence flag, then the value when set
        if (_message_level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_message_level)
        }
    }

    class Creator : Parcelable.Creator<FlightNoticeResponse> {
        override fun createFromParcel(parcel: Parcel): FlightNoticeResponse {
            // The flag must be read before the level, in the order writeToParcel wrote them; a
            // flag of 0 rebuilds the field as null, which message_level still turns into 0.
            return FlightNoticeResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FlightNoticeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightNoticeResponse> = Creator()
    }
}
