package ming.iatavip.nuanjie.activity.main

/**
 * 首页Fragment监听器
 */
interface HomeFragmentListener {

    /**
     * 是否显示更新定位导航条
     * @param show 是否显示
     * @param message 提示信息
     */
    fun updateLocationBanner(show: Boolean, message: String? = null)

    /**
     * 按钮点击事件
     */
    //审批
    fun onApprovalClick()

    //面签
    fun onVisaClick()

    //参会
    fun onMeetingClick()

    //商城
    fun onMallClick()
}
