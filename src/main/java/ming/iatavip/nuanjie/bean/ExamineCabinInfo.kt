package ming.iatavip.nuanjie.bean

//出差舱位
data class ExamineCabinInfo(
    var id: String ?="",
    var name: String ?="",
    var checked: Boolean ?=false
)
