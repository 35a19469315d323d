/*
 * One recommended address with string coordinates; default_choose and isSelect are var, so
 * selection can change after creation.
 */
package ming.iatavip.nuanjie.bean.car

data class RecommendTargetInfo(val address: String? = "",
                               val lng: String? = "",
                               val lat: String? = "",
                               var default_choose: String? = "",
                               var isSelect: Boolean? = false)
