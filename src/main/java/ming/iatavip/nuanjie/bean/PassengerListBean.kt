/*
 * Holds one passenger's record (identity, department, project and cost-center data, seat, ticket,
 * refund figures and insurance list) as Gson reads it from JSON, and is Serializable so the whole
 * object can be passed around. id_type and status are read into private nullable fields and
 * exposed as non-null strings.
 */
package ming.iatavip.nuanjie.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only passenger_id, passenger_type, is_out and isselect are var; every other field stays fixed
 * after construction or deserialization.
 */
data class PassengerListBean(
    var passenger_id:String? = "",
 var passenger_type:String? = "",
 val member_id:String? = "",
 val name:String? = "",
    @SerializedName(value = "id_type")
     private val _id_type:String? = "",
 val id_no:String? = "",
 val id_expire_date:String? = "",
 val birthday:String? = "",
 val sex_code:String? = "",
 val country_code:String? = "",
 val phone:String? = "",
 val email:String? = "",
 val department_id:String? = "",
 val department_name:String? = "",
 val project_id:String? = "",
 val project_name:String? = "",
 val cost_center_id:String? = "",
 val cost_center_name:String? = "",
 var  is_out:String? = "",
 val seat_type_code:String? = "",
 val ticket_price:String? = "",
 val box_no:String? = "",
 val seat_no:String? = "",
    @SerializedName(value = "status")
    private val _status:String? = "",
 val ticket_no:String? = "",
 val refund_price:String? = "",
 val refund_fee_price:String? = "",
 val change_fee_price:String? = "",
 val  insurance_list:ArrayList<InsuranceBean>? = ArrayList(),
val parent_order_id:String? = "",
 var isselect:Boolean? = false
):Serializable{
    /**
     * Turns a null _id_type into an empty string, so callers never have to handle null here.
     */
    val id_type:String  get(){ return _id_type ?: "" }
    /**
     * Turns a null _status into an empty string, in the same way as id_type.
     */
    val status:String      get(){ return _status ?: "" }
}
