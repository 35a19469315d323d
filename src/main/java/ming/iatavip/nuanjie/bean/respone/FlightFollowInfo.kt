package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

/**
 * 创建/查询 航班关注信息
 */
data class FlightFollowInfo(

        val flt_no:String ? = "",// FM8134
        val query_date:String ? = "",
        val dpt_port_code:String ? = "",
        val arr_port_code:String ? = "",
        val member_id:String ? = "",
        val airline_code:String ? = "",
        val airline_name:String ? = "",
        val dpt_time:String ? = "",
        val dpt_port_name:String ? = "",
        val dpt_port_terminal:String ? = "",
        val arr_time:String ? = "",
        val arr_port_name:String ? = "",
        val arr_port_terminal:String ? = ""
) : Serializable
