/*
 * Holds the search parameters for an international flight listing and flattens them into an
 * Android Parcel so they can travel between components. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order. CREATOR passes
 * incoming parcels to that constructor. Nullable Boolean, Int and segment-list fields get a
 * leading presence marker, so both sides must change together.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class InternationListParameter(var member_id: String? = "",
                                    var adult_num: String? = "",
                                    var child_num: String? = "",
                                    var infant_num: String? = "",
                                    var flight_type: String? = "",
                                    var airline: String? = "",
                                    var base_cabin: String? = "",
                                    var is_code_share: Boolean? = true,
                                    var is_direct: Boolean? = false,
                                    var channel: String? = "",
                                    var is_private: Int? = 1,
                                    var segments: ArrayList<SegmentInfo>? = ArrayList(),
                                    var stop_num: String? = "",
                                    var stop_citys: ArrayList<String>? = ArrayList(),
                                    var passengerIds: ArrayList<String>? = ArrayList(),
                                    var member_list: MemberListInfo? = null,
                                    var passenger_member_ids: ArrayList<String>? = ArrayList()) : Parcelable {
    /**
     * Reads values strictly in the order writeToParcel wrote them, and any mismatch shifts every
     * later field. For the nullable Boolean and Int fields, a marker of 0 means null; otherwise
     * the next int holds the value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) {
                // The segment count follows the presence marker, and each segment is rebuilt by
                // SegmentInfo.createFromParcel. For example, the ints 1 and 2 followed by two
                // segment records give a two-element list.
                val size = parcel.readInt()
                ArrayList<SegmentInfo>(size).apply {
                    for (i in 0 until size) {
                        add(SegmentInfo.createFromParcel(parcel))
                    }
                }
            }else{
                null
            },
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readSerializable() as MemberListInfo?,
            parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(member_id)
        parcel.writeString(adult_num)
        parcel.writeString(child_num)
        parcel.writeString(infant_num)
        parcel.writeString(flight_type)
        parcel.writeString(airline)
        parcel.writeString(base_cabin)
        // A null value is written as a lone 0, false as 1 then 0, and true as 1 then 1, matching
        // the two reads in the constructor.
        if (is_code_share == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_code_share!!) 1 else 0)
        }
        if (is_direct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_direct!!) 1 else 0)
        }
        parcel.writeString(channel)
        if (is_private == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_private!!)
        }
        // A null list writes only 0; otherwise it writes 1, the size, then each segment in order,
        // which the constructor's size-driven loop relies on.
        if (segments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(segments!!.size)
            segments!!.forEach { segment ->
                segment.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(stop_num)
        parcel.writeStringList(stop_citys)
        parcel.writeStringList(passengerIds)
        // member_list goes through Java serialization, so the constructor reads it back with
        // readSerializable and a cast.
        parcel.writeSerializable(member_list)
        parcel.writeStringList(passenger_member_ids)

    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InternationListParameter> {
        override fun createFromParcel(parcel: Parcel): InternationListParameter {
            return InternationListParameter(parcel)
        }

        override fun newArray(size: Int): Array<InternationListParameter?> {
            return arrayOfNulls(size)
        }
    }
}
