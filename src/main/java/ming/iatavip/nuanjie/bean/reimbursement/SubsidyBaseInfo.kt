/*
 * Holds one subsidy line item as ten nullable strings and flattens it into a Parcel, with no
 * nested objects. SubsidyDateInfo writes and reads these records inline inside its own list block.
 * writeToParcel and the Parcel constructor both follow the declared field order, so any added or
 * moved field must be changed in both places.
 */
package ming.iatavip.nuanjie.bean.reimbursement

import android.os.Parcel
import android.os.Parcelable

data class SubsidyBaseInfo(val subsidy_name: String? = "",
                           val base_subsidy_money: String? = "",
                           var subsidy_money: String? = "",
                           val check_subsidy_money: String? = null,
                           val id: String? = null,
                           val note: String? = null,
                           val subsidy_city_name: String? = null,
                           val subsidy_date: String? = null,
                           val subsidy_project_code: String? = null,
                           val subsidy_project_name: String? = null
) : Parcelable {
    /**
     * Reads ten strings in declaration order, from subsidy_name to subsidy_project_name.
     * readString returns null for a field that was written as null, so a missing value round-trips
     * as null instead of the "" default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Writes exactly ten strings with no length prefix or flag, because the reader relies on this
     * fixed count to know where the record ends.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subsidy_name)
        parcel.writeString(base_subsidy_money)
        parcel.writeString(subsidy_money)
        parcel.writeString(check_subsidy_money)
        parcel.writeString(id)
        parcel.writeString(note)
        parcel.writeString(subsidy_city_name)
        parcel.writeString(subsidy_date)
        parcel.writeString(subsidy_project_code)
        parcel.writeString(subsidy_project_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Called by SubsidyDateInfo's Parcel constructor once per counted entry, as well as by the
     * framework directly.
     */
    companion object CREATOR : Parcelable.Creator<SubsidyBaseInfo> {
        override fun createFromParcel(parcel: Parcel): SubsidyBaseInfo {
            return SubsidyBaseInfo(parcel)
        }

        /**
         * Returns slots that are all null; the framework fills them.
         */
        override fun newArray(size: Int): Array<SubsidyBaseInfo?> {
            return arrayOfNulls(size)
        }
    }

}
