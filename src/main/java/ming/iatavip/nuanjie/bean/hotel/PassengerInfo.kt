/*
 * Carries one passenger's ids, name, phone, department and costcent values as nullable strings
 * that default to empty, and makes them Parcelable. writeToParcel and CREATOR.createFromParcel
 * pair up only by position, so the eight writes and eight reads must stay in the same order.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class PassengerInfo(
        val passenger_id: String?="",
        val member_id: String?="",
        val name: String?="",
        val phone: String?="",
        val department_id: String?="",
        val department_name: String?="",
        val costcent_id: String?="",
        val costcent_name: String?=""

) : Parcelable {

    /**
     * This order is the stored layout. Swapping name and phone here alone would rebuild a
     * passenger whose name holds the phone string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passenger_id)
        parcel.writeString(member_id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(department_id)
        parcel.writeString(department_name)
        parcel.writeString(costcent_id)
        parcel.writeString(costcent_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassengerInfo> {
        /**
         * Reads eight strings back into the constructor in write order. A field written as null
         * comes back as null, not as the empty default.
         */
        override fun createFromParcel(parcel: Parcel): PassengerInfo {
            return PassengerInfo(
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

        override fun newArray(size: Int): Array<PassengerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
