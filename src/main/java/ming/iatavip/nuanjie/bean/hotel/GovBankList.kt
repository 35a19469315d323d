/*
 * Holds a branch's nullable id and name as a Parcelable, with the id written behind a flag.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class GovBankList(
    val id: Int? = 0,  //	029	支行ID
    val name: String? = ""  //	航天科技支行	支行名称
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // presence marker precedes the nullable id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // An id of 0 writes 1 then 0, so it is not confused with null.
            out.writeInt(id)
        }
        out.writeString(name)
    }

    class Creator:Parcelable.Creator<GovBankList>{
        override fun createFromParcel(parcel: Parcel) = GovBankList(
            if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }, parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<GovBankList>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GovBankList> = Creator()
    }
}
