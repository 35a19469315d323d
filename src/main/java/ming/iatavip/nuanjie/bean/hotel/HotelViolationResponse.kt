/*
 * Holds the result of a hotel violation check: the violation type and messages, whether booking is
 * allowed, selectable reasons, exceed details, room residents and the split between company and
 * personal payment. It is a plain data holder with no logic of its own.
 */
package ming.iatavip.nuanjie.bean.hotel

import ming.iatavip.nuanjie.bean.respone.ViolationReasonsInfo

/**
 * Every property is nullable and has a default, so omitted arguments give zero, false, empty
 * strings, empty lists and a fresh ExceedInfo. An explicit null is still accepted, so readers must
 * handle it.
 */
data class HotelViolationResponse(val violation_type:Int? = 0,
                                  val violation_control_type:String? = "",
                                  val allow_booking: Boolean? = false,

                                  val violation_reminder:String? = "",
                                  val violation_reasons:ArrayList<ViolationReasonsInfo>? = ArrayList(),
                                  val violation_reason: Boolean?=false,
                                  val exceed_detail:ExceedInfo? = ExceedInfo(),
                                  val violation_msg:String? = "",
                                  val violation:Boolean? = false,
                                  val limit_value:String? = "",
                                  val enable_superposition:String? = "",
                                  val room_resident_list:ArrayList<RoomListInfo>?=ArrayList(),
                                  val company_payment_price:String? = "",
                                  val personal_payment_price:String? = "",
                                  val order_payment_type:String? = "",
                                  val over_standard_by_self_desc:String? = ""
                                  )
