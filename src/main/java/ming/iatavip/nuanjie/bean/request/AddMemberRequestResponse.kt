/*
 * Holds the save_common_passenger result as a nullable SaveMemberBean, null by default.
 */
package ming.iatavip.nuanjie.bean.request

data class AddMemberRequestResponse(
    var save_common_passenger: SaveMemberBean? = null


)
