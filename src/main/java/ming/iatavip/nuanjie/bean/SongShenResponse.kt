/*
 * Carries a read-only result code, message, order id and prompt text, each defaulting to an empty
 * string.
 */
package ming.iatavip.nuanjie.bean

data class SongShenResponse(val result_code: String? = "",
                            val result_msg: String? = "",
                            val hmyd_order_id: String? = "",
                            val prompt_msg: String? = "")
