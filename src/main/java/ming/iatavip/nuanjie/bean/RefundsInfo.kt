/*
 * Carries refund details before and after a refund, both as BeforeRefund, to and from a Parcel.
 * Each side is written as a presence flag and then, if present, its own fields.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class RefundsInfo(
    val before_refund: BeforeRefund? = null,
    val after_refund: BeforeRefund? = null
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (before_refund==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            before_refund.writeToParcel(parcel, flags)
        }

        if (after_refund==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            after_refund.writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<RefundsInfo> {
        override fun createFromParcel(parcel: Parcel): RefundsInfo {
            // Reads follow argument order: the first flag and object become before_refund, and the
            // second become after_refund.
            return RefundsInfo(
                if (parcel.readInt() == 0) null else
                    BeforeRefund.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else
                  BeforeRefund.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RefundsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
