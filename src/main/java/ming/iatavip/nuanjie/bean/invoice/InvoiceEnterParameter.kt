package ming.iatavip.nuanjie.bean.invoice

import java.util.ArrayList

/**
 * Mutable request model for entering an invoice; every field is nullable yet defaults to an empty
 * string or empty list, so a freshly built instance never holds null until a caller assigns it.
 * Amounts, tax and times are kept as strings, so no numeric or date format is enforced here. Being
 * a data class, equality and copy() cover all listed fields.
 */
data class InvoiceEnterParameter(
    var annex_list: ArrayList<FileInfo>? = arrayListOf(),// 附件列表
    var annex_dto_list: ArrayList<FileInfo>? = arrayListOf(),// 附件DTO列表
    var bill_status: String? = "", // 开票状态
    var buyer_name: String? = "",// 购买方
    var buyer_no: String? = "",// 购买方编号
    var check_code: String? = "",// 校验码
    var company_id: String? = "", // 公司ID
    var create_id: String? = "", // 创建ID
    var data_source: String? = "", // 数据来源
    var end_city_id: String? = "", // 结束城市id
    var end_city_name: String? = "",// 终点城市
    var end_time: String? = "",// 终点时间
    var img_path: String? = "",// 图片路径
    var import_source: String? = "", // 发票录入渠道
    var input_prices_dto_list: ArrayList<InputDetailInfo>? = arrayListOf(),// 发票明细列表
    var invoice_no: String? = "",// 发票号
    var invoice_type: String? = "",// 发票类型
    var invoice_type_desc: String? = "",// 发票类型描述
    var no_tax_price: String? = "",// 不含税金额
    var open_code: String? = "",// 开票代码
    var open_time: String? = "",// 开票时间
    var product_no: String? = "",// 产品号
    var product_type: String? = "",// 商品品类
    var remark: String? = "",// 备注
    var seller_name: String? = "",// 销售（开具）方
    var seller_no: String? = "",// 卖家税号
    var source_file_path_name: String? = "",// 源文件路径名称
    var start_city_id: String? = "",// 起始城市id
    var start_city_name: String? = "",// 起始城市
    var start_time: String? = "",// 起始时间
    var supplier_name: String? = "", // 供应商名称
    var tax: String? = "",// 税额
    var ticket_no: String? = "",// 票号
    var total_price: String? = "",// 总金额
    var train_type: String? = "",// 列车类型
    var file_path_name: String? = "",// 文件的路径和名称

)
