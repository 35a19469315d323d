package ming.iatavip.nuanjie.bean

//出差舱位
data class ExamineCabinOutInfo(
    var name: String ?="",
    var list: ArrayList<ExamineCabinInfo> ?= ArrayList()
)
