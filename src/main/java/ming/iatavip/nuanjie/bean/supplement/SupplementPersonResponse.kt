/*
 * Wraps an optional list of SupplementPerson records so it can pass through a Parcel.
 * writeToParcel and createFromParcel mirror each other. Each person is handled by
 * SupplementPerson's own methods, and a null list is kept distinct from an empty one.
 */
package ming.iatavip.nuanjie.bean.supplement

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class SupplementPersonResponse(
    val common_passenger_book_infos: ArrayList<SupplementPerson>? = arrayListOf<SupplementPerson>()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SupplementPersonResponse> {
        override fun createFromParcel(parcel: Parcel): SupplementPersonResponse {
            // Presence flag, then size, then each person written in place
            val list: ArrayList<SupplementPerson>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Example: a flag of 1 and a size of 2 consume exactly two person records, eight
                // strings in all, and leave the parcel positioned just after them.
                val people = ArrayList<SupplementPerson>(size)
                for (i in 0 until size) {
                    people.add(SupplementPerson.CREATOR.createFromParcel(parcel))
                }
                people
            }
            return SupplementPersonResponse(list)
        }

        override fun newArray(size: Int): Array<SupplementPersonResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val infos = common_passenger_book_infos
        if (infos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(infos.size)
            for (person in infos) {
                // Written inline with no type marker, so reading back depends on every entry using
                // exactly SupplementPerson's layout.
                person.writeToParcel(parcel, flags)
            }
        }
    }
}
