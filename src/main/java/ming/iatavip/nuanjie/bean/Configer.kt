/*
 * Process-wide singleton whose @JvmField properties are exposed to Java as plain static fields,
 * holding flight and train member selections; each starts null until assigned.
 */
package ming.iatavip.nuanjie.bean

import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse

object Configer{

    //航班的乘机人继续保持回填
    @JvmField
    var flightMemberBean : ChooseMemberResponse?=null
    //航班的MemberListInfo
    @JvmField
    var flightMemberListInfo:MemberListInfo?=null

    //火车票的MemberListInfo
    @JvmField
    var trainMemberListInfo:MemberListInfo?=null
    //选择火车票回来的订单成员们
    @JvmField
    var trainMemberResultBean:ChooseMemberResponse?=null

}
