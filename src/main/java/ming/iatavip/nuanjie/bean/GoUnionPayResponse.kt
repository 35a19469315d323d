/*
 * Holds the appPayRequest string, which is empty by default.
 */
package ming.iatavip.nuanjie.bean

data class GoUnionPayResponse(
        val appPayRequest: String? = ""
)
