package ming.iatavip.nuanjie.activity.main

/**
 * 可被选中通知的Fragment接口
 */
interface ScrollableFragment {
    /**
     * 当Fragment被选中时调用
     */
    fun onFragmentSelected()
}
