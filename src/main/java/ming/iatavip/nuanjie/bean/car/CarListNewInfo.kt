package ming.iatavip.nuanjie.bean.car

/**
 *用车列表信息
 */
data class CarListNewInfo(
        val estimate_price: String? = "",//预估价格
        val dynamic_code: String? = "",
        val price_tip: String? = "",//价格提示
        val start_price: String? = "",//起步价
        val normal_unit_price: String? = "",
        val car_source: String? = "",//车源
        val car_source_id: String? = "",
        val car_source_img: String? = "",//车源图标
        val car_level: String? = "",//车型代码
        val car_level_name: String? = "",//车型名称
        val car_image_path: String? = "",//车型图片
        var above_proof: String? = "",//超标证明
        val exceeding_cause: String? = "",//原因
        var isSelect: Boolean = false,
        var supplier_id: String = "",
        var charge_type_name: String = ""
)
