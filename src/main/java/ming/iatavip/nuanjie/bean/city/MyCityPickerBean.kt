/*
 * Outermost holder in the nesting: data stays null unless a DataBean is given.
 */
package ming.iatavip.nuanjie.bean.city

data class MyCityPickerBean(
    var data: DataBean? = null
)
