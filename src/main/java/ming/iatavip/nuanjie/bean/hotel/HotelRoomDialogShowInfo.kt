/*
 * Mutable holder for one room's display details: names, floor, status, area, pricing, examination
 * ids, chosen member data, facilities, images and rate plan. Every property has a default, so an
 * empty instance can be built first and filled field by field.
 */
package ming.iatavip.nuanjie.bean.hotel

import java.util.ArrayList

import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse

/**
 * Data class equality, hashCode and copy cover all constructor properties; copy is shallow, so
 * copies share the same facility and image lists.
 */
data class HotelRoomDialogShowInfo(
        var roomName: String = "",
        var floor: String = "",
        var status: String = "",
        var area: String = "",
        var maxLiveNum: Int = 0,
        var roomType: String = "",
        var changeType: String = "",
        var lowPrice: String = "",
        var mParameterInfo: ParameterInfo = ParameterInfo(),
        var type: String = "",
        var mExamineId: String = "",
        var hotelExamineNumber: String = "",
        var memberListInfo: MemberListInfo? = null,
        var memberBean: ChooseMemberResponse? = null,
        var windowText : String = "",
        var internetWay : String = "",
        var extraBed : String = "",
        var roomExplain : String = "",
        var hotelRoomFacilities : ArrayList<HotelRoomFacilities>? = ArrayList(),
        var images:ArrayList<ImageInfo>? = ArrayList(),
        var info: RatePlanInfo? = RatePlanInfo()
)
