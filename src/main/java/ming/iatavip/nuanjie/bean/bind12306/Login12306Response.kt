/*
 * Holds four nullable strings for one account, each defaulting to empty.
 */
package ming.iatavip.nuanjie.bean.bind12306

data class Login12306Response(val secret_code:String?="",
                              val account_name: String?="",
                              val account_pwd:String?="",
                              val flag: String?="")
