package ming.iatavip.nuanjie.bean.respone

/**
 * Every field is nullable and defaults to empty, so a missing key still builds an instance.
 * flight_indexs is read from a JSON array such as [0,1] into the segment indices.
 */
data class PnrInfo(
    /**
     * pnr_id : 0
     * pnr_no : string
     * passenger_type : CHD
     * supplier_order_no : string
     * source : string
     * product_type : string
     * flight_indexs : []
     */
    val pnr_id : String ?= "" ,
    val pnr_no : String ?= "" ,
    // 旅客类型：ADT代表成人 CHD代表儿童 INF代表婴儿
    val passenger_type : String ?= "" ,
    //下单成功后的供应商订单编号
    val supplier_order_no : String ?= "" ,
    // 供应商id(orv代表途牛)
    val source : String ?= "" ,
    // 产品类型（international国际机票 domestic国内机票 group团队机票）
    val product_type : String ?= "" ,
    // 这个pnrNo中含有的航段（例子：[0,1] 则表示这个pnrno中含有第一,第二个航段索引的航段）
    val flight_indexs : ArrayList<Int> ?= ArrayList() ,
)
