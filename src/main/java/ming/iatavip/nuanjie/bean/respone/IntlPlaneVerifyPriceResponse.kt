/*
 * Price check result: price, tax and total as strings, plus an is_pass flag.
 */
package ming.iatavip.nuanjie.bean.respone

data class IntlPlaneVerifyPriceResponse(
    val price: String? = "",
    val tax: String? = "",
    val total_price: String? = "",
    val is_pass: Boolean? = false
)
