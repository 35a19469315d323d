/*
 * Carries a city name and three nullable lists of baggage, refund and change entries through
 * Android Parcels. The secondary constructor must read fields in exactly the order writeToParcel
 * writes them. If either side is reordered, every later read picks up the wrong bytes. Both sides
 * hand list work to the companion's private writeList and readList pair.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RuleInfo(
    var city: String? = "",
    val baggage_list: ArrayList<BaggageInfo>? = arrayListOf(),
    val refund_list: ArrayList<RefundsInfo>? = arrayListOf(),
    val changes_list: ArrayList<ChangeInfo>? = arrayListOf()
) : Parcelable {
    /**
     * Reads the city, then each list through its element type's own Parcelable.Creator, in the
     * same order that writeToParcel used.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        readList(parcel, parcelableCreator<BaggageInfo>()),
        readList(parcel, RefundsInfo.CREATOR),
        readList(parcel, ChangeInfo.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        writeList(parcel, baggage_list, flags)
        writeList(parcel, refund_list, flags)
        writeList(parcel, changes_list, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RuleInfo> {
        override fun createFromParcel(parcel: Parcel): RuleInfo {
            return RuleInfo(parcel)
        }

        override fun newArray(size: Int): Array<RuleInfo?> {
            return arrayOfNulls(size)
        }

        // Lists are stored as a presence flag, then the size, then each item.
        private fun <T : Parcelable> writeList(parcel: Parcel, list: List<T>?, flags: Int) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (info in list) {
                    info.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Returns null only when the flag is 0. A flag of 1 with size 0 gives an empty list, so
         * the stream 1, 0 reads back as [] rather than null.
         */
        private fun <T> readList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // The list is presized to the stored count, so adding the items does not need to
            // regrow it.
            val list = ArrayList<T>(size)
            var i = 0
            while (i != size) {
                list.add(creator.createFromParcel(parcel))
                i++
            }
            return list
        }
    }
}
