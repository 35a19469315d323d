package ming.iatavip.nuanjie.bean

/** Refund-fee trial for the train refund dialog: a summary row plus its fee lines. */
data class DialogText(
    val icon: String? = "",
    val title: String? = "",
    val desc: String? = "",
    val list: ArrayList<DialogText>? = null
)
