/*
 * Carries a named place and its coordinate string, written to a Parcel and rebuilt from it in
 * matching order.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

/**
 * 首页底部历史记录数据 （也保存了经纬度信息）
 */
data class PoiInfoForHome(
    val name:String? = "",
    val position: String? = "",          //经纬度形式 10.00,11.00
):Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.position)
    }
    companion object CREATOR : Parcelable.Creator<PoiInfoForHome>{
        override fun createFromParcel(parcel: Parcel): PoiInfoForHome {
            // Reads in writeToParcel's order; a null written string comes back null, which the
            // nullable fields accept.
            return PoiInfoForHome(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<PoiInfoForHome>(size)
    }
}
