/*
 * Groups per-passenger fee rows under one route type and one passenger type so they can travel
 * through a Parcel. writeToParcel writes the two strings, then a presence flag, then the row
 * count, then each row through PlanBottomFeeDetailInfo's own writer. createFromParcel reads that
 * same sequence and hands each row to PlanBottomFeeDetailInfo.CREATOR, so it relies on that class
 * reading back exactly what it wrote.
 */
package ming.iatavip.nuanjie.bean.plan

import android.os.Parcel
import android.os.Parcelable

/**
 * 预定页面 底部每种乘客 总人数 每个乘客的费用详情
 */
data class PlanBottomFeeDetailOutInfo(
    var routeType: String? = "",//行程类型(单程，往返等)
    var passengerType: String? = "",//乘客类型（中文）
    var list: ArrayList<PlanBottomFeeDetailInfo>? = arrayListOf()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PlanBottomFeeDetailOutInfo> {
        override fun createFromParcel(parcel: Parcel): PlanBottomFeeDetailOutInfo {
            val routeType = parcel.readString()
            val passengerType = parcel.readString()
            // a leading 0 marks a null list
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                // Example: flag 1 followed by count 2 means two rows follow. An empty list writes
                // 1 then 0 and is read back as an empty list, not as null.
                val count = parcel.readInt()
                ArrayList<PlanBottomFeeDetailInfo>(count).apply {
                    for (i in 0 until count) {
                        add(PlanBottomFeeDetailInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return PlanBottomFeeDetailOutInfo(routeType, passengerType, list)
        }

        override fun newArray(size: Int): Array<PlanBottomFeeDetailOutInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeType)
        parcel.writeString(passengerType)
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

}
