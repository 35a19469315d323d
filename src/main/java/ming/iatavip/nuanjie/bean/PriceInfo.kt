/*
 * Holds a fare's price strings plus an optional agreement price block, and turns them into and out
 * of an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order. A field added to one must be added to the other at the same position.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class PriceInfo(
    val price: String? = "",
    val tax: String? = "",
    val taxYQYR: String? = "",
    val total: String? = "",
    val currency: String? = "",
    val is_exceed: String? = "",
    val intl_agreement_price_info: AgreementPriceInfo? = null,
    val change_fee_dscp: String? = "",
    val refund_fee_dscp: String? = "",
    val session_uuid: String? = "",
    val source: String? = "",
    var integral_price: String? = "", // 积分价格
) :Parcelable {
    override fun describeContents(): Int =0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(price)
        dest.writeString(tax)
        dest.writeString(taxYQYR)
        dest.writeString(total)
        dest.writeString(currency)
        dest.writeString(is_exceed)
        // A nullable nested object gets a flag int first: 0 means null and nothing follows, and 1
        // means its fields follow inline. The reader checks this flag before handing off to
        // AgreementPriceInfo.CREATOR.
        if (intl_agreement_price_info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            intl_agreement_price_info.writeToParcel(dest, flags)
        }
        dest.writeString(change_fee_dscp)
        dest.writeString(refund_fee_dscp)
        dest.writeString(session_uuid)
        dest.writeString(source)
        dest.writeString(integral_price)
    }

    companion object CREATOR : Parcelable.Creator<PriceInfo> {
        override fun createFromParcel(parcel: Parcel): PriceInfo {
            // Arguments are read by position, in the order writeToParcel wrote them. The seventh
            // argument takes the flag and, when it is 1, the nested fields, before change_fee_dscp
            // is read.
            return PriceInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else
                    AgreementPriceInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
