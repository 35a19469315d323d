/*
 * Describes one promoted entry by its group company name, image URL and flag.
 */
package ming.iatavip.nuanjie.bean.hotel

data class HotelPromoteInfo(
        val group_company_name:String? = "",
        val image_url:String? = "",
        val group_company_flag:String? = ""
)
