/*
 * Groups a type, a name and a list of ImageInfo entries, and parcels the list by nesting each
 * entry's own parcel form inside this one. The list is written as a presence flag, then a count,
 * then each entry in order. The constructor reads the same sequence back.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class HotelImageInfo(
        val type: String? = "",
        val name: String? = "",
        val images: ArrayList<ImageInfo>? = arrayListOf()
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) {
                null
            } else {
                // size followed by each ImageInfo, as written by writeToParcel
                val size = source.readInt()
                // Capacity is preset to the count; e.g. a count of 3 reads three consecutive
                // ImageInfo records, so ImageInfo's own read and write must consume the same data.
                ArrayList<ImageInfo>(size).apply {
                    for (i in 0 until size) {
                        add(ImageInfo.CREATOR.createFromParcel(source))
                    }
                }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(type)
        writeString(name)
        writeInt(if (images == null) 0 else 1)
        images?.apply {
            writeInt(images!!.size)
            for (imagesInfo in images!!) {
                // Passes the same flags through, so nested entries are written under the same
                // options as the outer call.
                imagesInfo.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelImageInfo> = object : Parcelable.Creator<HotelImageInfo> {
            override fun createFromParcel(source: Parcel): HotelImageInfo = HotelImageInfo(source)
            override fun newArray(size: Int): Array<HotelImageInfo?> = arrayOfNulls(size)
        }
    }
}
