/*
 * Shows two tabs of hotels, each a HotelCollectFragment created with a different type string plus
 * the city and stay dates taken from the intent. A ViewPager2 hosts both fragments, and
 * TabLayoutMediator labels them from tabs. A single edit button switches between edit and cancel
 * text and forwards the mode to whichever fragment tabIndex names. Its visibility follows whether
 * that fragment's adapter has items, and showOperation and showOperationText let other code set it
 * directly.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.hotel_activity_collect_in_layout.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.fragment.hotel.HotelCollectFragment

class HotelCollectInActivity : BaseActivity(){

    var tabs = arrayOf("收藏", "住过")

    /**
     * Kept as fields so the page callback and the edit button can reach the live fragments. They
     * are null until initView runs.
     */
    private var mHotelCollectFragment: HotelCollectFragment? = null
    private var mHotelInFragment: HotelCollectFragment? = null
    /**
     * Pager position last reported by onPageSelected. It chooses which fragment the edit button
     * drives.
     */
    private var tabIndex = 0

    val mFragments: MutableList<Fragment> = ArrayList()

    var cityId = ""
    private var inTime = ""
    private var outTime = ""

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        back.setOnClickListener { finish() }

        if (intent.hasExtra("hotel_city_id")){
            cityId = intent.getStringExtra("hotel_city_id") ?: ""
        }

        if (intent.hasExtra("hotel_in_time")){
            inTime = intent.getStringExtra("hotel_in_time") ?: ""
        }

        if (intent.hasExtra("hotel_out_time")){
            outTime = intent.getStringExtra("hotel_out_time") ?: ""
        }

        mHotelCollectFragment = HotelCollectFragment.newInstance("1", cityId, inTime, outTime)

        // Added at index 0, matching tabs[0] and the tabIndex == 0 branches below. The "2"
        // fragment goes to index 1.
        mFragments.add(
                mHotelCollectFragment ?: HotelCollectFragment.newInstance(
                        "1",
                        cityId,
                        inTime,
                        outTime))
        mHotelInFragment = HotelCollectFragment.newInstance("2", cityId, inTime, outTime)

        mFragments.add(
                mHotelInFragment ?: HotelCollectFragment.newInstance(
                        "2",
                        cityId,
                        inTime,
                        outTime))
        view_pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mFragments.size
            override fun createFragment(position: Int) = mFragments[position]
        }

        view_pager.currentItem = 0

        TabLayoutMediator(collect_list_tab, view_pager) { tab, position ->

            tab.text = tabs[position]
        }.attach()

        (view_pager.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
        (view_pager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)

        // Turns off the pager's own saved-state handling, so the pager itself does not restore its
        // pages from a saved bundle.
        view_pager.isSaveEnabled = false
        view_pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                tabIndex = position

                if (position == 0){
                    // If the fragment reference is null, null != 0 is true, so the button is
                    // shown. An adapter count of 0 hides it.
                    operation?.visibility = if (mHotelCollectFragment?.getAdapterNumber() != 0) View.VISIBLE else View.GONE
                } else {

                    operation?.visibility = if (mHotelInFragment?.getAdapterNumber() != 0) View.VISIBLE else View.GONE
                }

            }
        })

        operation?.setOnClickListener {
            // The mode is read back from the button text, so the label doubles as state. "编辑"
            // enters edit mode, and any other text is treated as cancel. The text is not reset on
            // a page change, so after switching tabs the next tap acts on the new tab using the
            // old mode.
            if (operation?.text == "编辑"){

                if (tabIndex == 0){
                    mHotelCollectFragment?.operation(true)
                } else {
                    mHotelInFragment?.operation(true)
                }

                operation?.text = "取消"
            } else {

                if (tabIndex == 0){
                    mHotelCollectFragment?.operation(false)
                } else {
                    mHotelInFragment?.operation(false)
                }
                operation?.text = "编辑"
            }
        }
    }

    /**
     * Lets other code show or hide the edit button. It does nothing if the view is not found.
     */
    fun showOperation(visible: Boolean){
        operation?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Setting the text here also sets the mode that the next click on the button will read.
     */
    fun showOperationText(strText: String){

        operation?.text = strText
    }

    override fun getContentResId() = R.layout.hotel_activity_collect_in_layout
}
