/*
 * Carries an optional pair of BeforeChange values across a Parcel. Each one is written as an int
 * presence flag and, only when that flag is 1, the object's own parcel data follows.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class ChangeInfo(
    val before_change : BeforeChange? = null,
    val after_change : BeforeChange? = null
): Parcelable{
    /**
     * Kotlin evaluates these arguments left to right, so before_change's flag and body are read
     * before after_change's, matching writeToParcel's order. A flag of 0 yields null.
     */
    constructor(parcel: Parcel) : this(if(parcel.readInt() == 0) null else BeforeChange.CREATOR.createFromParcel(parcel),if(parcel.readInt() != 0) BeforeChange.CREATOR.createFromParcel(parcel) else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (before_change == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            before_change.writeToParcel(parcel, flags)
        }
        if (after_change == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            after_change.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeInfo> {
        override fun createFromParcel(parcel: Parcel): ChangeInfo {
            return ChangeInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChangeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
