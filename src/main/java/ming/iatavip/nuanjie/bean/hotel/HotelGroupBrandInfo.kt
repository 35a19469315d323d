/*
 * Carries a hotel brand's integer image ids, name, group company, detail text and abbreviation,
 * and parcels them for passing between Android components. The Parcel constructor reads in the
 * exact order writeToParcel writes, alternating string fields with nullable Ints. Each nullable
 * Int is encoded as a presence flag followed, only when present, by its value. CREATOR builds
 * instances through that constructor.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class HotelGroupBrandInfo(

        var imageId: Int? = 0,
        var hotelName: String? = "",
        var bigImageId: Int? = 0,
        var group_company: String? = "",
        var imageDetailId: Int? = 0,
        var detailSy: String? = "",
        var imageDetailBigId: Int? = 0,
        var hotel_abbreviation: String? = ""
) : Parcelable {

    /**
     * Each Int is preceded by a flag: a zero flag yields null and skips the value read, which
     * mirrors the writer. Any change to field order must be made on both sides.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Example: imageId=5 writes 1 then 5, while imageId=null writes only 0, so the following
        // hotelName string starts right after the flag.
        writeInt(if (imageId == null) 0 else 1)
        imageId?.apply {
            writeInt(imageId!!)
        }
        writeString(hotelName)
        writeInt(if (bigImageId == null) 0 else 1)
        bigImageId?.apply {
            writeInt(bigImageId!!)
        }
        writeString(group_company)
        writeInt(if (imageDetailId == null) 0 else 1)
        imageDetailId?.apply {
            writeInt(imageDetailId!!)
        }
        writeString(detailSy)
        writeInt(if (imageDetailBigId == null) 0 else 1)
        imageDetailBigId?.apply {
            writeInt(imageDetailBigId!!)
        }
        writeString(hotel_abbreviation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelGroupBrandInfo> = object : Parcelable.Creator<HotelGroupBrandInfo> {
            override fun createFromParcel(source: Parcel): HotelGroupBrandInfo = HotelGroupBrandInfo(source)
            override fun newArray(size: Int): Array<HotelGroupBrandInfo?> = arrayOfNulls(size)
        }
    }
}
