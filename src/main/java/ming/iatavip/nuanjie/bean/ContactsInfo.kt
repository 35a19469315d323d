/*
 * Mutable name-and-phone pair, both defaulting to empty strings.
 */
package ming.iatavip.nuanjie.bean

data class ContactsInfo(var name:String?="",var phone:String?="")
