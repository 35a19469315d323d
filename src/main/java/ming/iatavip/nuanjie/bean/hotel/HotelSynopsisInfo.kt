/*
 * Holds a hotel's address, phone, star level, live_in_time and live_out_time strings, facilities
 * list, name and introduction, and writes them to an Android Parcel. writeToParcel emits the
 * fields in a fixed order, and the Parcel constructor reads them back in exactly that order, so
 * the two must change together. CREATOR passes each incoming Parcel to that constructor.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Defaults apply only when the object is built in code. A null star_level written to a Parcel
 * reads back as null, not 5.
 */
data class HotelSynopsisInfo(var hotel_address: String? = "", var star_level: Int? = 5, var hotel_phone: String? = "", var live_in_time: String? = "", var live_out_time: String? = ""
                             ,var facilities_id: String? = "", var facilities: ArrayList<BaseInfo>? = ArrayList(), val hotel_name: String? = "", var hotel_introduce: String? = "") : Parcelable {
    // Nullable values are preceded by a 0/1 presence marker
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<BaseInfo>(size).apply { repeat(size) { add(parcelableCreator<BaseInfo>().createFromParcel(source)) } }
            },
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(hotel_address)
        // The var is copied into a local so the null check and the write see the same value. For
        // example, 4 writes 1 then 4, while null writes only 0.
        val starLevel = star_level
        if (starLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(starLevel)
        }
        writeString(hotel_phone)
        writeString(live_in_time)
        writeString(live_out_time)
        writeString(facilities_id)
        val facilityList = facilities
        if (facilityList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size comes before the items so the reader knows how many to read. An empty list
            // writes 1 then 0 and reads back as an empty list, not as null.
            writeInt(facilityList.size)
            for (info in facilityList) {
                // Each item writes only its own fields, with no class name, so the reader rebuilds
                // every item as BaseInfo.
                info.writeToParcel(this, flags)
            }
        }
        writeString(hotel_name)
        writeString(hotel_introduce)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSynopsisInfo> = object : Parcelable.Creator<HotelSynopsisInfo> {
            override fun createFromParcel(source: Parcel): HotelSynopsisInfo = HotelSynopsisInfo(source)
            override fun newArray(size: Int): Array<HotelSynopsisInfo?> = arrayOfNulls(size)
        }
    }
}
