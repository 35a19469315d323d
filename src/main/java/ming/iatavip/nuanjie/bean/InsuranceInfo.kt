/*
 * Mutable insurance entry with code, name, count, price and type.
 */
package ming.iatavip.nuanjie.bean

data class InsuranceInfo(
    var count:Int?=0,
    var insurance_code:String?="",
    var insurance_name:String?="",
    var price:String?="",
    var type:String?=""
)
