package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

/**
 * @className PlaneInsuranceResponse
 * @description: 行程保险   insurance_tips_content：保险页面的描述
 */
data class PlaneInsuranceResponse(
    val insurance_tips_content: String? = "",
    val trip_insurance_infos: ArrayList<TripInsuranceInfo>? = arrayListOf()
): Serializable
