/*
 * Serializable pair of trip handling info and bill data; both default to null.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable

data class ExamineDetailResponse(
    val trip_handle_info: ExamineInfo?=null,
    val bpm_bill_data_vo: BpmInfo?=null,
):Serializable
