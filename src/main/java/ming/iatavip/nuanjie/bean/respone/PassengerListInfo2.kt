/*
 * Holds one passenger's identity, contact, cost-center and department data with their plane
 * tickets, plus checked and expand flags for the UI. The passenger_type getter reads the
 * "passenger_type" JSON field and uses psg_type only when that field is null.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * For example, a null _passenger_type with psg_type "ADT" yields "ADT", while an empty
 * _passenger_type yields "" even when psg_type is set.
 */
data class PassengerListInfo2(
        var psg_name: String? = "",
        val psg_type: String? = "",
        val sex: Int? = 0,
        var telephone: String? = "",        //手机号
        var id_type: String? = "",          //证件类型id
        var id_no: String? = "",            //证件号码
        val cost_center_id: Int? = 0,             //费用归集包id
        var cost_center_name: String? = "", //费用归集包名称
        var out_reservation: String? = "",
        var department_name: String? = "",  //部门名称
        val member_id: String? = "",
        val refund_change_check_btn: Int? = 0,
        val ticket_list: ArrayList<PlaneTicketListBean>? = ArrayList(),
        var checked: Boolean? = false,

        var expand: Boolean? = false,  //机票内容区域是否展开， 默认折叠
        @SerializedName("passenger_type")
        var _passenger_type: String? = "",  //passenger_type 兼容处理
        ) : Serializable {

    //passenger_type 兼容处理
    val passenger_type: String?
        get() = _passenger_type ?: psg_type

}
