/*
 * Holds one date's money and the SubsidyBaseInfo items for that date, forming the middle level
 * between ReimbursementSubsidyInfo and SubsidyBaseInfo. It writes two strings, then a presence
 * flag, a count and each child. Its Parcel constructor reads these back in the same order.
 */
package ming.iatavip.nuanjie.bean.reimbursement

import android.os.Parcel
import android.os.Parcelable

data class SubsidyDateInfo(var money: String? = "",
                           val subsidy_date: String? = "",
                           val subsidy_base_list: ArrayList<SubsidyBaseInfo>? = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<SubsidyBaseInfo>().apply {
                val entries: Int = parcel.readInt()
                for (idx in 0 until entries) {
                    add(SubsidyBaseInfo.CREATOR.createFromParcel(parcel))
                }
            }
        }) {
    }

    /**
     * Must stay in step with the constructor above, because ReimbursementSubsidyInfo reads these
     * bytes inline with its own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(money)
        parcel.writeString(subsidy_date)
        if (subsidy_base_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the children so the reader knows how many fixed ten-string
            // records to consume.
            parcel.writeInt(subsidy_base_list?.size ?: 0)
            subsidy_base_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubsidyDateInfo> {
        override fun createFromParcel(parcel: Parcel): SubsidyDateInfo {
            return SubsidyDateInfo(parcel)
        }

        override fun newArray(size: Int): Array<SubsidyDateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
