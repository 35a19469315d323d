/*
 * Carries hotel booking inputs between Android components as a Parcelable. The twelve constructor
 * properties are written in a fixed order by writeToParcel and read back in that same order by the
 * secondary constructor, which CREATOR calls. Strings travel as parcel strings. The two member
 * objects travel through Java serialization, so their types must stay Serializable.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse

/**
 * 酒店 传递参数
 **/
data class HotelRoomOutInfo(
    var hotel_id: String,//酒店ID
    var hotelUuid: String,//酒店ID
    var hotelName: String,//酒店名字
    var hotelAddress: String,//酒店地址
    val mExamineId: String,//审批ID
    val hotelExamineNumber: String,//需要审批单数
    val memberListInfo: MemberListInfo?, //酒店预定人
    val memberBean: ChooseMemberResponse?, //集体预订者
    var hotelPhone: String,//酒店手机号
    var hotelLAndL: String,//酒店的地理位置
    var cityId: String,//酒店cityId
    var area_id: String//酒店area_id
) : Parcelable{
    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. Each !! throws if a null string sits at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as MemberListInfo?,
        parcel.readSerializable() as ChooseMemberResponse?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotel_id)
        parcel.writeString(hotelUuid)
        parcel.writeString(hotelName)
        parcel.writeString(hotelAddress)
        parcel.writeString(mExamineId)
        parcel.writeString(hotelExamineNumber)
        // Either object may be null, in which case readSerializable gives null back and the
        // nullable cast keeps it.
        parcel.writeSerializable(memberListInfo)
        parcel.writeSerializable(memberBean)
        parcel.writeString(hotelPhone)
        parcel.writeString(hotelLAndL)
        parcel.writeString(cityId)
        parcel.writeString(area_id)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<HotelRoomOutInfo> {
        override fun createFromParcel(parcel: Parcel): HotelRoomOutInfo {
            return HotelRoomOutInfo(parcel)
        }

        override fun newArray(size: Int): Array<HotelRoomOutInfo?> {
            return arrayOfNulls(size)
        }
    }
}
