/*
 * Holds six nullable strings about one night and lets Android pass them between components through
 * a Parcel. writeToParcel writes the fields in declaration order, and the nested Creator, exposed
 * as the static CREATOR, reads them back in that same order.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class NightInfo(
    val date: String? = "", //日期
    val week_txt: String? = "", //星期 周一
    val rate_price: String? = "", //房间售价
    val service_price: String? = "", //服务费
    val add_price: String? = "", //加价
    val number: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NightInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the constructor argument order used in createFromParcel. The
     * flags argument is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(week_txt)
        parcel.writeString(rate_price)
        parcel.writeString(service_price)
        parcel.writeString(add_price)
        parcel.writeString(number)
    }

    class Creator : Parcelable.Creator<NightInfo> {
        override fun createFromParcel(parcel: Parcel): NightInfo {
            // Reads are positional, so a field written as null comes back null rather than as the
            // constructor's empty-string default.
            return NightInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NightInfo?> {
            return arrayOfNulls(size)
        }
    }
}
