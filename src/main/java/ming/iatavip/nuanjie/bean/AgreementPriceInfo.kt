/*
 * Carries price, rebate, is_exceed and big_custom_no through Android Parcels; the secondary
 * constructor must read fields in exactly the order writeToParcel writes them, so any field added
 * or reordered has to change in both places together.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class AgreementPriceInfo(
    val price: String? = "",
    val rebate: String? = "",
    val is_exceed: Boolean? = false,
    val big_custom_no: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null flag, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        parcel.writeString(rebate)
        // A nullable Boolean has no direct Parcel write, so it goes as a presence int and then a
        // 0/1 value: false writes 1 then 0, and null writes only 0.
        if (is_exceed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_exceed) 1 else 0)
        }
        parcel.writeString(big_custom_no)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgreementPriceInfo> {
        override fun createFromParcel(parcel: Parcel): AgreementPriceInfo {
            return AgreementPriceInfo(parcel)
        }

        override fun newArray(size: Int): Array<AgreementPriceInfo?> {
            return arrayOfNulls(size)
        }
    }

}
