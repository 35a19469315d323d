/*
 * Holds a reason entry, an id and change type plus two texts, and moves it through a Parcel as two
 * ints then two strings.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class ReasonInfo(
    val id:Int,
    val change_type:Int,
    val description:String,
    val reason:String
):Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.change_type)
        parcel.writeString(this.description)
        parcel.writeString(this.reason)
    }

    companion object CREATOR: Parcelable.Creator<ReasonInfo>{
        override fun createFromParcel(source: Parcel): ReasonInfo {
            // The !! assertions throw if either string reads back as null; the read order must
            // match writeToParcel exactly.
            return ReasonInfo(source.readInt(), source.readInt(), source.readString()!!,  source.readString()!!)
        }

        override fun newArray(size: Int): Array<ReasonInfo?> {
            return arrayOfNulls(size)
        }
    }
}
