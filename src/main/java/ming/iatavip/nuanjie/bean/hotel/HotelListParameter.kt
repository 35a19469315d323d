/*
 * Carries the hotel-list search query (city, dates, paging, filters, sorting, position) and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel writes
 * every field in declaration order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Adding, removing or reordering a field on one side needs the same
 * change on the other, or later values shift into the wrong slots. Strings carry their own null
 * state, while each nullable Int takes one or two ints.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

/**
 * 酒店列表参数
 */
data class HotelListParameter(
    var city_id: String? = "",
    var city_name: String? = "",
    var page_index: Int? = 1,
    var page_size: Int? = 20,
    var in_date: String? = "",
    var out_date: String? = "",
    var apply_detail_id: String? = "",
    var keyword: String? = "",
    var filter_type: String? = "",
    var filter_id: String? = "",
    var room_price: String? = "",
    var star_level: String? = "",
    var brands: String? = "",
    var facilities: String? = "",
    var sort_rule: String? = "",
    var from_type: String = "App",
    var company_id: String? = "",
    var position: String? = "",
    var group_company: String? = "",
    var local_city_flag: Int = 0,
    var search_enums: String? = "",
    var search_by_position: String? = "",
    var distance_filter: String? = "",
    var public_and_private_flag: Int? = 0,
    var search_distance: String? = ""
): Parcelable {
    // Nullable Ints are read as a marker (0 = null) followed by the value when present
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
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
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * Flags are ignored because no field is itself a Parcelable that would need them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city_id)
        parcel.writeString(city_name)
        // Copying the var into a local lets Kotlin smart-cast it to Int; for example, page_index 3
        // writes 1 then 3, while null writes only 0.
        val page_index = this.page_index
        if (page_index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page_index)
        }
        val page_size = this.page_size
        if (page_size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page_size)
        }
        parcel.writeString(in_date)
        parcel.writeString(out_date)
        parcel.writeString(apply_detail_id)
        parcel.writeString(keyword)
        parcel.writeString(filter_type)
        parcel.writeString(filter_id)
        parcel.writeString(room_price)
        parcel.writeString(star_level)
        parcel.writeString(brands)
        parcel.writeString(facilities)
        parcel.writeString(sort_rule)
        // from_type cannot be null, and the reading constructor applies !! to this slot, so a
        // parcel holding null here would throw on read.
        parcel.writeString(from_type)
        parcel.writeString(company_id)
        parcel.writeString(position)
        parcel.writeString(group_company)
        // local_city_flag is a non-null Int, so it is written bare with no marker, and the reader
        // takes exactly one int at this position.
        parcel.writeInt(local_city_flag)
        parcel.writeString(search_enums)
        parcel.writeString(search_by_position)
        parcel.writeString(distance_filter)
        // The default 0 is written as 1 then 0, which keeps it distinct from null, written as a
        // single 0.
        val public_and_private_flag = this.public_and_private_flag
        if (public_and_private_flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(public_and_private_flag)
        }
        // This is the last slot and matches the final readString in the constructor.
        parcel.writeString(search_distance)
    }

    /**
     * Returns 0 because every field is a string or an int, so no field holds a file descriptor.
     */
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Android finds this object through its CREATOR name when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<HotelListParameter> {
        override fun createFromParcel(parcel: Parcel): HotelListParameter {
            return HotelListParameter(parcel)
        }

        /**
         * The framework fills the null entries itself.
         */
        override fun newArray(size: Int): Array<HotelListParameter?> {
            return arrayOfNulls(size)
        }
    }

}
