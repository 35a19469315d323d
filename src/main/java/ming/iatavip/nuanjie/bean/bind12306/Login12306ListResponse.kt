/*
 * Holds the account list as a mutable, nullable list, empty by default.
 */
package ming.iatavip.nuanjie.bean.bind12306

data class Login12306ListResponse(val account_list:MutableList<Login12306ListInfo>? = mutableListOf())
