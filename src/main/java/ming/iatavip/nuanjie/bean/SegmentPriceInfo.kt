/*
 * Holds one segment's pricing: insurance options, segment number, and price, tax and total as
 * strings, with source defaulting to "1".
 */
package ming.iatavip.nuanjie.bean

data class SegmentPriceInfo(
    var insurance_infos:ArrayList<InsuranceInfo>?= arrayListOf(),
    var segment_num:Int?= 0,
    var price: String? = "",
    var segment_index_uuid: String? = "",
    var source:String? = "1",
    var tax:String?="",
    var total:String?="",
)
