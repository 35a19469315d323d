/*
 * Holds the string fields that describe one hotel booking request, such as hotel, room and rate
 * plan identifiers, arrival time, traveler id and display details, so the value can pass between
 * Android components as a Parcel. writeToParcel writes every field in declaration order, and
 * CREATOR reads them back by position in that same order, so both lists must change together.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and defaults to an empty string. The defaults apply only when an
 * argument is left out, so a null passed in is written and read back as null.
 */
data class ParameterInfo(
        val apply_detail_id: String? = "",
        val arrive_time: String? = "",
        val hotel_id: String? = "",
        val hotel_uuid: String? = "",
        val rate_plan_id: String? = "",
        val rate_plan_uuid: String? = "",
        val room_count: String? = "",
        val room_type_id: String? = "",
        val room_uuid: String? = "",
        val trip_user_id: String? = "",
        val hotel_name: String? = "",
        val hotel_address: String? = "",
        val roomName: String? = "",
        val hotelPhone: String? = "",
        val hotelLAndL: String? = "",
        val hotelCityId: String? = "",
        val area_id: String? = ""
) : Parcelable {

    /**
     * Writes all seventeen fields in constructor order. A Parcel stores no field names, so adding,
     * removing or reordering one write without the same change in createFromParcel shifts every
     * later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apply_detail_id)
        parcel.writeString(arrive_time)
        parcel.writeString(hotel_id)
        parcel.writeString(hotel_uuid)
        parcel.writeString(rate_plan_id)
        parcel.writeString(rate_plan_uuid)
        parcel.writeString(room_count)
        parcel.writeString(room_type_id)
        parcel.writeString(room_uuid)
        parcel.writeString(trip_user_id)
        parcel.writeString(hotel_name)
        parcel.writeString(hotel_address)
        parcel.writeString(roomName)
        parcel.writeString(hotelPhone)
        parcel.writeString(hotelLAndL)
        parcel.writeString(hotelCityId)
        parcel.writeString(area_id)
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<ParameterInfo> {
        /**
         * Passes each readString result to the primary constructor by position. The first value
         * read becomes apply_detail_id and the seventeenth becomes area_id, matching the write
         * order.
         */
        override fun createFromParcel(parcel: Parcel): ParameterInfo {
            return ParameterInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParameterInfo?> {
            return arrayOfNulls(size)
        }
    }
}
