/*
 * Carries one passenger type's fare breakdown as strings and passes it between Android components
 * through a Parcel. writeToParcel writes the six fields in constructor order, and createFromParcel
 * reads them back in that same order, so the two methods must always change together.
 */
package ming.iatavip.nuanjie.bean.plan

import android.os.Parcel
import android.os.Parcelable

/**
 * 预定页面 机票各种费用详情
 */
data class PlanBottomFeeDetailInfo(
    var passengerType: String? = "",//乘客类型（中文）
    var routeType: String? = "",//行程类型(单程，往返等)
    var ticketRates: String? = "",//票价
    var capitalConstruction: String? = "",//机建费
    var serviceFee: String? = "",//服务费
    var number: String? = ""//人数
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PlanBottomFeeDetailInfo> {
        override fun createFromParcel(parcel: Parcel): PlanBottomFeeDetailInfo {
            // Each readString fills the constructor parameter at the same position. A field
            // written as null comes back as null, not as the empty-string default.
            return PlanBottomFeeDetailInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlanBottomFeeDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passengerType)
        parcel.writeString(routeType)
        parcel.writeString(ticketRates)
        parcel.writeString(capitalConstruction)
        parcel.writeString(serviceFee)
        parcel.writeString(number)
    }

}
