package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 审批详情
 */
data class ApplyDetailResponse(
    val singleamount: Double,
    val arrivalcityname: String,
    val isdomestic: Int,
    val orderstatus: Int,
    val isviolation: Int,
    val discount: String,
    @SerializedName("endtime")
    val end_time: String,
    val personnum: Int,
    @SerializedName("starttime")
    val start_time: String,
    val type: Int,
    val applyid: Int,
    val totelamount: Double,
    val grade: String,
    val departurecityname: String,
    val arrivalcityid: String,
    val id: Int,
    val violationreasons: String,
    val departurecityid: String,
    val isback: Int,
    var s_time:String,
    var e_time:String
):Serializable
