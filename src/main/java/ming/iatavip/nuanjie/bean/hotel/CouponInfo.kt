/*
 * Holds a coupon's name and value and makes them Parcelable by writing both strings in a fixed
 * order.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class CouponInfo(
    val name:String? = "",//	集团优惠券
    val value:String? = "",//	200
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    class Creator : Parcelable.Creator<CouponInfo> {
        /**
         * Reads name then value, matching the write order; swapping them would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel) = CouponInfo(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<CouponInfo>(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CouponInfo> = Creator()
    }
}
