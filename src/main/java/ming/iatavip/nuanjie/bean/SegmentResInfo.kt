/*
 * Holds one flight segment result (departure, arrival, transfer and pricing fields, plus nested
 * flight, rule and luggage data) so it can be passed between Android components through a Parcel.
 * writeToParcel flattens every property in constructor order, and CREATOR.createFromParcel reads
 * them back by position in that same order to call the constructor. Nullable ints, the rule object
 * and each list are preceded by a presence flag, 0 for null and 1 otherwise. Lists also carry
 * their size before their elements. Any change to a field's type, position or encoding must be
 * made identically in both methods, or every later read is misaligned.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so Kotlin callers can build a partial segment. A
 * parcel round trip bypasses those defaults and restores whatever was written, including null
 * strings.
 */
data class SegmentResInfo(
    val dpt_city: String? = "",//出发城市三字码
    var dpt_city_name: String? = "",//出发城市名,多选的情况以逗号拼接
    val dpt_airport: String? = "",//出发城市下机场三字码，联程的情况下，机场三字码列表以逗号分隔
    val dpt_airport_name: String? = "",//出发城市下机场名，联程的情况下，机场名列表以逗号分隔
    val dpt_terminal: String? = "",//出发航站楼，联程的情况下，机场名列表以逗号分隔
    var dpt_time: String? = "",//出发机场时间，格式为YYYY-MM-DD HH:mm

    val arr_city: String? = "",//抵达城市三字码
    var arr_city_name: String? = "",//抵达城市名,多选的情况以逗号拼接
    val arr_airport: String? = "",//抵达城市下机场三字码，联程的情况下，机场三字码列表以逗号分隔
    val arr_airport_name: String? = "",//抵达城市下机场名，联程的情况下，机场名列表以逗号分隔
    val arr_terminal: String? = "",//抵达机场航站楼
    val arr_time: String? = "",//抵达机场时间，格式为YYYY-MM-DD HH:mm
    val transfer_citys: String? = "",//中转城市三字码，联程才有，用逗号分隔
    val transfer_city_names: String? = "",//中转城市名，联程才有，用逗号分隔
    val transfer_durations: String? = "",//中转时长，联程才有，用逗号分隔（单位为分钟）
    var duration: Int? = 0,//行程全程飞行时间（单位为分钟）
    var intlflight_infos: ArrayList<InitFlightInfo>? = arrayListOf(),//航段信息
    var rule: RuleInfo? = null,
    var intlFlightLuggageList: ArrayList<IntlFlightLuggage>? = arrayListOf(),//接口返回的舱位价格信息（行李数）
    var refundList: ArrayList<IntlFlightLuggage>? = arrayListOf(),//退改签等标签
    var changeList: ArrayList<IntlFlightLuggage>? = arrayListOf(),//退改签等标签
    var go_or_back: String? = "",//类型，0为单程，1为往程，2为返程
    var min_total: String? = "",
    var out_airline: String? = "",
    var out_airline_cn: String? = "",
    var seat_num: Int? = 0,
    var cabin_grade: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dpt_city)
        parcel.writeString(dpt_city_name)
        parcel.writeString(dpt_airport)
        parcel.writeString(dpt_airport_name)
        parcel.writeString(dpt_terminal)
        parcel.writeString(dpt_time)
        parcel.writeString(arr_city)
        parcel.writeString(arr_city_name)
        parcel.writeString(arr_airport)
        parcel.writeString(arr_airport_name)
        parcel.writeString(arr_terminal)
        parcel.writeString(arr_time)
        parcel.writeString(transfer_citys)
        parcel.writeString(transfer_city_names)
        parcel.writeString(transfer_durations)
        // A null duration writes only the flag 0. A value such as 125 writes 1 and then 125, so
        // the reader consumes one or two ints depending on the flag.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration!!)
        }
        // Each list is written as flag, size, then its elements. Two flights give 1, 2, flight A,
        // flight B. An empty non-null list gives 1, 0 and comes back empty rather than null.
        if (intlflight_infos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intlflight_infos!!.size)
            intlflight_infos!!.forEach {
                // Each element appends its own encoding here. InitFlightInfo.CREATOR must consume
                // exactly those values, or every field after this list is misread.
                it.writeToParcel(parcel, flags)
            }
        }

        // The rule carries no size, only the presence flag followed by its own encoding, which
        // RuleInfo.createFromParcel must read back.
        if (rule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rule!!.writeToParcel(parcel, flags)
        }
        if (intlFlightLuggageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intlFlightLuggageList!!.size)
            intlFlightLuggageList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // refundList and changeList share the luggage list's encoding and element type. Because
        // they are indistinguishable in the stream, their order among the three lists must match
        // the reader exactly.
        if (refundList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(refundList!!.size)
            refundList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (changeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(changeList!!.size)
            changeList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(go_or_back)
        parcel.writeString(min_total)
        parcel.writeString(out_airline)
        parcel.writeString(out_airline_cn)
        // seat_num uses the same flag-then-value scheme as duration, so a null seat count is
        // preserved rather than becoming 0.
        if (seat_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seat_num!!)
        }
        parcel.writeString(cabin_grade)
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SegmentResInfo> {
        /**
         * Arguments are evaluated left to right, so each read lands in the constructor parameter
         * whose value was written at that position.
         */
        override fun createFromParcel(parcel: Parcel): SegmentResInfo {
            return SegmentResInfo(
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
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let {
                    // The size read just before is used both as the initial capacity and as the
                    // loop count. A size of 3 reads exactly three InitFlightInfo records from the
                    // stream.
                    ArrayList<InitFlightInfo>(it).apply {
                        for (i in 0 until it) {
                            this.add(InitFlightInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else RuleInfo.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let {
                    ArrayList<IntlFlightLuggage>(it).apply {
                        for (i in 0 until it) {
                            this.add(IntlFlightLuggage.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let {
                    ArrayList<IntlFlightLuggage>(it).apply {
                        for (i in 0 until it) {
                            this.add(IntlFlightLuggage.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let {
                    ArrayList<IntlFlightLuggage>(it).apply {
                        for (i in 0 until it) {
                            this.add(IntlFlightLuggage.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        /**
         * Supplies null-filled arrays of the requested size for code that reads arrays of this
         * type from a parcel.
         */
        override fun newArray(size: Int): Array<SegmentResInfo?> {
            return arrayOfNulls(size)
        }
    }

}
