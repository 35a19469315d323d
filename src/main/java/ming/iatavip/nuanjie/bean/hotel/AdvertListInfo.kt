package ming.iatavip.nuanjie.bean.hotel

//开机广告
data class AdvertListInfo(
        val image_url: String? = "",//图片url
        val countdown: String? = "3",//倒计时时间（秒）
        val skip_state: String? = "",//是否可跳过（1可跳过，0不可跳过）
        val click_type: String? = "",//动作：1.不动作，2.跳链接 3.跳内嵌页 4.分享
        val forward_url: String? = "",//链接地址
        val is_show: Boolean? = false,//是否展示
        val keyword: String? = "",//展示关键字
        val jump_page: String? = "",//跳转页面类型：1.酒店详情，2.会员优惠页面，3.首页（最近），4.订单列表，5.登录页面 6.报销凭证
        val id: String? = ""//广告ID
)
