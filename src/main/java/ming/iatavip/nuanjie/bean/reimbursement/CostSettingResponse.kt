/*
 * Four nullable string settings, each defaulting to an empty string in the constructor.
 */
package ming.iatavip.nuanjie.bean.reimbursement

data class CostSettingResponse(
    val bill_model: String? = "",
    val open_ocr: String? = "",
    val open_noapply_bill: String? = "",
    val open_travel_bill: String? = ""
)
