/*
 * Holds one address with its city, area and coordinates, all as nullable strings, and implements
 * Parcelable by hand so it can be written to and rebuilt from a Parcel.
 */
package ming.iatavip.nuanjie.bean.car

import android.os.Parcel
import android.os.Parcelable

data class AddressMapInfo(val id:String?="",//数据ID
                          var city_name:String?="",//定位城市
                          var city_id:String?="",//城市ID
                          var city_area_num:String?="",//城市区域id
                          var simple_address:String?="",//简短地址
                          var address:String?="",//详细地址
                          var latitude:String?="",//纬度
                          var longitude:String?="" //经度
                          ):Parcelable{
    /**
     * Writes all eight fields in constructor order; createFromParcel reads them back in that same
     * order, so adding or reordering a field must change both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(city_name)
        out.writeString(city_id)
        out.writeString(city_area_num)
        out.writeString(simple_address)
        out.writeString(address)
        out.writeString(latitude)
        out.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressMapInfo> {
        override fun createFromParcel(parcel: Parcel): AddressMapInfo {
            // Each readString call takes the next string, filling constructor parameters by
            // position from id to longitude.
            return AddressMapInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<AddressMapInfo?> {
            return arrayOfNulls(size)
        }
    }

}
