/*
 * Pairs an insurance id with its price, both nullable strings.
 */
package ming.iatavip.nuanjie.bean

data class InsuranceTwoInfo(
    var insurance_id:String?="",
    var insurance_price:String?=""
)
