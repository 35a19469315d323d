/*
 * Bundles thirteen nullable string fields describing a night's rate so they can be sent through an
 * Android Parcel. writeToParcel and the nested Creator share one fixed field order. All values,
 * prices included, stay as strings, and nothing here parses them or does arithmetic on them.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class NightRateInfo(
    val date: String? = "", //日期
    val week_txt: String? = "", //星期 周一
    val rate_price: String? = "", //房间售价
    val service_price: String? = "", //服务费
    val add_price: String? = "", //加价
    val breakfast_desc: String? = "",//早餐描述 含早
    val number: String? = "",
    val start_date: String? = "",
    val end_date: String? = "",
    val nights_status: String? = "", //间夜断层
    val week_day: String? = "",
    val total_price: String? = "",
    val price: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NightRateInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * To add, remove or reorder a field, change this list and the reads in createFromParcel
     * together. Otherwise, for example, breakfast_desc would be read into number.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(week_txt)
        parcel.writeString(rate_price)
        parcel.writeString(service_price)
        parcel.writeString(add_price)
        parcel.writeString(breakfast_desc)
        parcel.writeString(number)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        parcel.writeString(nights_status)
        parcel.writeString(week_day)
        parcel.writeString(total_price)
        parcel.writeString(price)
    }

    class Creator : Parcelable.Creator<NightRateInfo> {
        override fun createFromParcel(parcel: Parcel): NightRateInfo {
            // Each read fills the next constructor parameter, so the thirteen reads must line up
            // one-for-one with the thirteen writes above.
            return NightRateInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size, filled with nulls, for the framework to
         * populate.
         */
        override fun newArray(size: Int): Array<NightRateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
