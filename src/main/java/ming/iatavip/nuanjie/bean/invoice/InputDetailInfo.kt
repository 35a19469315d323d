/*
 * Holds one item's price, quantity, tax, rate and unit values as nullable strings, each defaulting
 * to empty.
 */
package ming.iatavip.nuanjie.bean.invoice

data class InputDetailInfo(
    var price: String? = "", //金额
    var project_name: String? = "",
    var quantity: String? = "",//数量
    var specs:String? = "",
    var tax: String? = "", //税额
    var tax_rate:String? = "",//税率
    var unit:String? = "",//单位
    var unit_price:String? = ""   //单价
)
