package ming.iatavip.nuanjie.bean

//详情保险 选择人
data class DetailInsuranceInfo(
    var people: String ?="",
    var isSelect: Boolean?=false,
    var isonclik: Boolean?=false,
    var url:String?=""
)
