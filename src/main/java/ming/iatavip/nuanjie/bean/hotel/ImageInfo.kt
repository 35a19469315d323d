/*
 * Holds three image URLs and implements Parcelable by hand, so an instance can be written to a
 * Parcel and rebuilt from one through the nested Creator exposed as CREATOR.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class ImageInfo(val small_url:String?="",
                     val big_url:String?="",
                     val look_url:String?=""):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the order small, big, look, which must match the positional reads in
     * createFromParcel, or the URLs come back swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(small_url)
        out.writeString(big_url)
        out.writeString(look_url)
    }

    class Creator : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo {
            return ImageInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = Creator()
    }
}
