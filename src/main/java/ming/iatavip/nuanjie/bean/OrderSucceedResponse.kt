/*
 * Wraps a single nullable order number that defaults to an empty string.
 */
package ming.iatavip.nuanjie.bean

data class OrderSucceedResponse(val order_no: String? = "")
