/*
 * Holds one flight's airline, airport, time, stop-over and cabin data and carries it across
 * Android's Parcel boundary. writeToParcel flattens the fields into a fixed sequence, and
 * Creator.createFromParcel reads that same sequence back into a new instance. The two must stay in
 * step: each field is written and read at the same position. Nullable booleans and lists are
 * prefixed by a presence flag. Nested StopInfo and CaBinInfo items are written by their own
 * writeToParcel and rebuilt by their creators.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 *
 * 航班信息
 *
 */
data class InitFlightInfo(
        var airline: String? = "",//航空公司
        val airline_name: String? = "",//航空公司名称
        var flight_no: String? = "", //航班号
        var dpt_airport: String? = "",//出发机场三字码
        var dpt_terminal: String? = "",//出发航站楼号
        val dpt_airport_name: String? = "",//出发机场名称
        var dpt_time: String? = "",//出发时间
        var arr_airport: String? = "", //到达机场三字码
        var arr_terminal: String? = "", //到达航站楼号
        var arr_time: String? = "", //到达时间
        var arr_airport_name: String? = "", //到达机场名称
        var arr_cross_day: String? = "", //到达跨天数
        var dpt_cross_day: String? = "", //出发跨天数
        var is_code_share: Boolean? = false, //是否共享
        var carrier: String? = "", //承运商
        var carrier_name: String? = "", //承运商名称
        val share_flight_no: String? = "", //共享航班号
        var plane_type: String? = "", //机型
        val duration: String? = "", //飞行时长
        val mileage: String? = "", //飞行距离
        val is_food: Boolean? = false, //是否有餐食
        val stop_over_infos: ArrayList<StopInfo>? = ArrayList(), //经停信息
        var cabin_name: String? = "", //舱位名称
        var cabins: ArrayList<CaBinInfo>? = ArrayList() //舱位信息
) : Parcelable {

    /**
     * Returns 0 because no field holds file descriptors or other special Parcel content.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the exact read order in createFromParcel. Adding, removing or
     * reordering a field on one side only shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(airline)
        out.writeString(airline_name)
        out.writeString(flight_no)
        out.writeString(dpt_airport)
        out.writeString(dpt_terminal)
        out.writeString(dpt_airport_name)
        out.writeString(dpt_time)
        out.writeString(arr_airport)
        out.writeString(arr_terminal)
        out.writeString(arr_time)
        out.writeString(arr_airport_name)
        out.writeString(arr_cross_day)
        out.writeString(dpt_cross_day)
        // A nullable Boolean is written as a presence flag, then a value only when present. So
        // null writes 0, true writes 1,1 and false writes 1,0.
        if (is_code_share == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (is_code_share as Boolean) 1 else 0)
        }
        out.writeString(carrier)
        out.writeString(carrier_name)
        out.writeString(share_flight_no)
        out.writeString(plane_type)
        out.writeString(duration)
        out.writeString(mileage)
        if (is_food == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (is_food as Boolean) 1 else 0)
        }
        // A list writes flag 1, its size, then each item; a null list writes only 0. For two stops
        // that is 1,2 followed by both items. An empty list writes 1,0 and is read back empty
        // rather than null.
        if (stop_over_infos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stop_over_infos!!.size)
            for (item in stop_over_infos!!) {
                item.writeToParcel(out, flags)
            }
        }
        // cabin_name sits between the two lists, so the reader takes it after the stop-over items
        // and before the cabins flag.
        out.writeString(cabin_name)

        if (cabins == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cabins!!.size)
            for (item in cabins!!) {
                item.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Absent flags leave the local variables
     * null, not the constructor defaults.
     */
    class Creator : Parcelable.Creator<InitFlightInfo> {
        override fun createFromParcel(parcel: Parcel): InitFlightInfo? {
            val airline = parcel.readString()
            val airline_name = parcel.readString()
            val flight_no = parcel.readString()
            val dpt_airport = parcel.readString()
            val dpt_terminal = parcel.readString()
            val dpt_airport_name = parcel.readString()
            val dpt_time = parcel.readString()
            val arr_airport = parcel.readString()
            val arr_terminal = parcel.readString()
            val arr_time = parcel.readString()
            val arr_airport_name = parcel.readString()
            val arr_cross_day = parcel.readString()
            val dpt_cross_day = parcel.readString()
            var is_code_share: Boolean? = null
            // The empty branch is the flag-0 case, where is_code_share stays null and no value int
            // follows.
            if (parcel.readInt() == 0) {

            } else {
                is_code_share = (parcel.readInt() != 0)
            }

            val carrier = parcel.readString()
            val carrier_name = parcel.readString()
            val share_flight_no = parcel.readString()
            val plane_type = parcel.readString()
            val duration = parcel.readString()
            val mileage = parcel.readString()
            var is_food: Boolean? = null
            if (parcel.readInt() == 0) {
            } else {
                is_food = (parcel.readInt() != 0)
            }

            var stop_over_infos: ArrayList<StopInfo>? = null
            if (parcel.readInt() == 0) {
            } else {
                val listSize = parcel.readInt()
                stop_over_infos = ArrayList(listSize)
                // For listSize 0 the range 0..-1 is empty, so no items are read.
                for (i in 0..listSize - 1) {
                    // Each StopInfo creator must consume exactly the bytes its writeToParcel
                    // produced, or later fields are misread.
                    stop_over_infos!!.add(StopInfo.CREATOR.createFromParcel(parcel))
                }
            }
            val cabin_name = parcel.readString()
            var cabins: ArrayList<CaBinInfo>? = null
            if (parcel.readInt() == 0) {
            } else {
                val listSize = parcel.readInt()
                cabins = ArrayList(listSize)
                for (i in 0..listSize - 1) {
                    // The cabin creator is obtained through kotlinx.parcelize rather than a direct
                    // CREATOR reference, but it must consume the same bytes as
                    // CaBinInfo.writeToParcel.
                    cabins!!.add(parcelableCreator<CaBinInfo>().createFromParcel(parcel))
                }
            }

            // Arguments are positional and follow the constructor's parameter order, which matches
            // the read order above.
            return InitFlightInfo(
                    airline,
                    airline_name,
                    flight_no,
                    dpt_airport,
                    dpt_terminal,
                    dpt_airport_name,
                    dpt_time,
                    arr_airport,
                    arr_terminal,
                    arr_time,
                    arr_airport_name,
                    arr_cross_day,
                    dpt_cross_day,
                    is_code_share,
                    carrier,
                    carrier_name,
                    share_flight_no,
                    plane_type,
                    duration,
                    mileage,
                    is_food,
                    stop_over_infos,
                    cabin_name,
                    cabins
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<InitFlightInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitFlightInfo> = Creator()
    }
}
