package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse

/**
 *@Description:酒店关联房间信息
 */
@Parcelize
data class HotelRoomInfo(
        var windowFlag: String? = "",//有无窗户，true有，false无
        var maxLiveNumber: Int = 2,
        var images: ArrayList<ImageInfo>? = ArrayList(),
        var floor: String? = "",//所在楼层
        var area: String? = "",//单间面积
        var hotel_id: String? = "",//酒店id
        var hotel_uuid: String? = "",//酒店uuid
        var room_uuid: String? = "",//房间uuid
        var hotelName: String? = "",//酒店名字
        var hotelAddress: String? = "",//酒店地址
        var mExamineId: String? = "",
        var hotelExamineNumber: String? = "",
        var memberListInfo: MemberListInfo? = null,
        var memberBean: ChooseMemberResponse? = null,
        var hotelRoomFacilities: ArrayList<HotelRoomFacilities>? = ArrayList(),//酒店房间设施
        var internetWay: String? = "",//上网方式
        var extraBed: String? = "",//加床
        var roomExplain: String? = "",//房间说明
        var hotelPhone: String = "",
        var hotelLAndL: String = "",
        var cityId: String,
        var area_id: String
) : Parcelable
