/*
 * Holds one user's subsidy summary, including a period and a total, and passes it between Android
 * components as a Parcelable, nesting a list of per-date SubsidyDateInfo records. writeToParcel
 * writes four strings, then the list block, then four more strings. The Parcel constructor reads
 * them back in exactly that order, so the two must always be edited together. Each list element
 * writes itself through SubsidyDateInfo's own parcel code, which in turn writes its
 * SubsidyBaseInfo list, so one call serialises the whole tree.
 */
package ming.iatavip.nuanjie.bean.reimbursement

import android.os.Parcel
import android.os.Parcelable

data class ReimbursementSubsidyInfo(val user_name: String? = "",
                                    val ksrq: String? = "",
                                    val jsrq: String? = "",
                                    var subsidy_total_money: String? = "",
                                    val subsidy_date_list: ArrayList<SubsidyDateInfo>? = arrayListOf(),
                                    val member_id: String? = null,
                                    val subsidy_city: String? = null,
                                    val subsidy_time: String? = null,
                                    val user_id: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<SubsidyDateInfo>().apply {
                val entries: Int = parcel.readInt()
                for (idx in 0 until entries) {
                    add(SubsidyDateInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Order here mirrors the Parcel constructor field for field. Moving one write shifts every
     * later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_name)
        parcel.writeString(ksrq)
        parcel.writeString(jsrq)
        parcel.writeString(subsidy_total_money)
        // The presence flag keeps a null list distinct from an empty one: null writes only 0,
        // while an empty list writes 1 then a count of 0.
        if (subsidy_date_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subsidy_date_list?.size ?: 0)
            subsidy_date_list.forEach {
                // Each child writes its fields inline with the same flags, so the reader must
                // consume them between the count and member_id.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(member_id)
        parcel.writeString(subsidy_city)
        parcel.writeString(subsidy_time)
        parcel.writeString(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion serves as the Parcelable creator the framework looks up when
     * it rebuilds this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReimbursementSubsidyInfo> {
        override fun createFromParcel(parcel: Parcel): ReimbursementSubsidyInfo {
            return ReimbursementSubsidyInfo(parcel)
        }

        override fun newArray(size: Int): Array<ReimbursementSubsidyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
