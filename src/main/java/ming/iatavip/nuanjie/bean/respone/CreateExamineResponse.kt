/*
 * Carries one nullable apply_id, which defaults to an empty string.
 */
package ming.iatavip.nuanjie.bean.respone

data class CreateExamineResponse(val apply_id: String? = "")
