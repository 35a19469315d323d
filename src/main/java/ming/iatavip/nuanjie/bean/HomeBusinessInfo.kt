/*
 * Holds an image id, a title and a description that defaults to empty but may be null.
 */
package ming.iatavip.nuanjie.bean

data class HomeBusinessInfo(var imageId:Int,var title:String,var desc:String? = ""){
}
