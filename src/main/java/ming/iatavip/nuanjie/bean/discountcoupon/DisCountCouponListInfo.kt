/*
 * Carries one coupon's details as nullable strings plus a selection flag, and can be passed
 * through an Android Parcel. writeToParcel writes the fields in declaration order and CREATOR
 * reads them back in that same order, so the two sequences must stay aligned.
 */
package ming.iatavip.nuanjie.bean.discountcoupon

import android.os.Parcel
import android.os.Parcelable

/**
 * Only order_limit_type, coupon_status, isSelect and overlay_flag are var, so these are the fields
 * that can change after construction.
 */
data class DisCountCouponListInfo(
        val coupon_id: String? = "",
        val coupon_no: String? = "",
        val amount: String? = "",
        val coupon_name: String? = "",
        val name: String? = "",
        val coupon_type: String? = "",
        var order_limit_type: String? = "",
        val used_limit: String? = "-1",
        val start_date: String? = "",
        val end_date: String? = "",
        val use_condition: String? = "",
        val used_rules: String? = "",
        var coupon_status: String? = "",
        val name_alisa: String? = "",
        val explain_txt: String? = "",
        var isSelect:Boolean? = false,
        var overlay_flag: String? = ""
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DisCountCouponListInfo> = object : Parcelable.Creator<DisCountCouponListInfo> {
                        override fun createFromParcel(source: Parcel): DisCountCouponListInfo = source.run {
                                // Arguments are positional: fifteen readString calls fill
                                // coupon_id through explain_txt, then isSelect, then overlay_flag.
                                // Adding or reordering a field means changing both this call and
                                // writeToParcel.
                                DisCountCouponListInfo(readString(), readString(), readString(),
                                        readString(), readString(), readString(),
                                        readString(), readString(), readString(), readString(),
                                        readString(), readString(), readString(),
                                        readString(), readString(), if (readInt() == 0) null else readInt() != 0, readString())
                        }

                        // Required by the Parcelable contract for typed arrays; every slot starts
                        // as null.
                        override fun newArray(size: Int): Array<DisCountCouponListInfo?> = arrayOfNulls(size)
                }
        }

        /**
         * Zero declares no special contents, such as file descriptors, in the parcel.
         */
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                        writeString(coupon_id)
                        writeString(coupon_no)
                        writeString(amount)
                        writeString(coupon_name)
                        writeString(name)
                        writeString(coupon_type)
                        writeString(order_limit_type)
                        writeString(used_limit)
                        writeString(start_date)
                        writeString(end_date)
                        writeString(use_condition)
                        writeString(used_rules)
                        writeString(coupon_status)
                        writeString(name_alisa)
                        writeString(explain_txt)
                        // Null marker first, then the value when present
                        isSelect.let {
                                writeInt(if (it == null) 0 else 1)
                                if (it != null) {
                                        writeInt((if (it) 1 else 0))
                                }
                        }
                        // Written last to match the final readString in createFromParcel.
                        writeString(overlay_flag)
                }
        }
}
