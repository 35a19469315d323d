/*
 * Holds a member id and name and a department id and name, and lets the record travel in an
 * Android Parcel. writeToParcel writes the four strings in constructor order, and createFromParcel
 * reads them back in that same order, so the two must always change together.
 */
package ming.iatavip.nuanjie.bean.supplement

import android.os.Parcel
import android.os.Parcelable

data class SupplementPerson(
    val member_id: String? = "",
    val member_name: String? = "",
    val department_id: String? = "",
    val department_name: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SupplementPerson> {
        /**
         * A null string written with writeString reads back as null, which replaces the
         * empty-string default.
         */
        override fun createFromParcel(parcel: Parcel): SupplementPerson {
            return SupplementPerson(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SupplementPerson?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(member_id)
        parcel.writeString(member_name)
        parcel.writeString(department_id)
        parcel.writeString(department_name)
    }
}
