/*
 * Holds one room entry being added, with a default placeholder name and an empty occupant list
 * until members are chosen.
 */
package ming.iatavip.nuanjie.bean.hotel

import java.util.ArrayList

import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo

data class RoomAddInfo(var id: Int?=0,var peopleNumber:String?="0",
                       var name: String? = "请选择入住人", var listMemberData:ArrayList<CommonPassengerBookInfo>?= arrayListOf())
