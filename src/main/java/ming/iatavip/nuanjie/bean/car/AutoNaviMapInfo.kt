package ming.iatavip.nuanjie.bean.car

/**
 * Coordinates are kept as strings, so callers must parse them before doing arithmetic.
 */
data class AutoNaviMapInfo(
    var latitude: String?="", //纬度
    var longitude: String?="", //经度
    var aoiName:String?="", //兴趣点名称
    var street:String? = "", //街道名
    var streetNum:String? = "", //门牌号
	var cityCode: String?="", //城市代码
    var city:String?="" //城市名称
)
