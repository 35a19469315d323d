/*
 * Lets the user pick discount coupons for a hotel order from a list passed in the launching
 * Intent, then returns the chosen ones along with the active tab. initView reads the extras, marks
 * coupons that were already chosen, filters the full list by tab into showList and hands it to
 * HotelCouponAdapter. Switching tabs refilters the list and clears the selection. Each row tap
 * applies that tab's selection rules and keeps selectCouponList in step with the rows' isSelect
 * flags, and the confirm button sends selectCouponList and tabIndex back as the result.
 */
package ming.iatavip.nuanjie.activity.discountcoupon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.discountcoupon.HotelCouponAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.utils.ToastUtil

class SelectCouponActivity:BaseActivity() {

    /**
     * Drives both the visible tab and the filter: 0 keeps coupons whose order_limit_type is "2",
     * and 1 keeps those with "1".
     */
    private var tabIndex = 0 //0：间夜券，1：订单券
    /**
     * showList is built by filtering this list, so both hold the same item objects, and an
     * isSelect change made through the adapter rows is seen here too.
     */
    private var list: ArrayList<DisCountCouponListInfo>? = arrayListOf()
    private var showList: ArrayList<DisCountCouponListInfo>? = arrayListOf()
    private var roomNumber = 1
    /**
     * Caps how many coupons the first tab allows at once; it stays 1 when the extra is absent.
     */
    private var roomNightNumber = 1//需要多少间夜券
    /**
     * Holds the coupons returned on confirm; after every handled tap it is rebuilt from the rows
     * whose isSelect is true.
     */
    private var selectCouponList: ArrayList<DisCountCouponListInfo>? = arrayListOf()
    private val tabs =arrayOf("间夜券","订单券")
    private val mFragments= mutableListOf<Fragment>()

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }
    override fun getContentResId(): Int {
        return R.layout.activity_discount_coupon_select_layout
    }
    override fun initView() {

        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(this)

        // One page for each entry of tabs, so the mediator's tabs[position] stays in range; the
        // coupon rows come from the single RecyclerView set up above, not from these pages.
        mFragments.add( Fragment())
        mFragments.add(  Fragment())
        // Each extra is read only when present, so the field defaults survive a launch that omits
        // it.
        if (intent.hasExtra("select_discount_coupon_all_list")) {
            list = intent.getParcelableArrayListExtra("select_discount_coupon_all_list")
        }
        if (intent.hasExtra("select_coupon_room_number")) {
            roomNumber = intent.getIntExtra("select_coupon_room_number",1)
        }
        if (intent.hasExtra("select_coupon_room_night_number")) {
            roomNightNumber = intent.getIntExtra("select_coupon_room_night_number",1)
        }
        if (intent.hasExtra("select_discount_coupon")) {
            selectCouponList = intent.getParcelableArrayListExtra("select_discount_coupon")
        }
        if (intent.hasExtra("select_coupon_tab_index")) {
            tabIndex = intent.getIntExtra("select_coupon_tab_index",0)
        }
        // The click callback's argument is wrapped with SimpleText.from and shown in a bottom
        // dialog titled with the usage rules.
        mHotelCouponAdapter= HotelCouponAdapter(arrayListOf()){

            CommonBottomDialogFragment.newInstance("使用规则", SimpleText.from(it))
                .show(supportFragmentManager, "")
        }
        mHotelCouponAdapter?.setEmptyView(View.inflate(this@SelectCouponActivity, R.layout.common_no_record_layout, null)?.apply {
            findViewById<TextView>(R.id.no_record_des)?.text="暂无可用"
        })
        findViewById<RecyclerView>(R.id.recycle_view).adapter = mHotelCouponAdapter
        list?.forEach {item->
            // mark coupons that were already selected, matched by coupon_no
            var isSelect = selectCouponList?.any {
                it.coupon_no==item.coupon_no
            } == true
            if (isSelect){
                item.isSelect=true
            }
        }
        // For example, with tabIndex 0 and order_limit_type values "2", "1", "2", the first and
        // third coupons stay and the second is hidden.
        showList = list?.filter {
            if (tabIndex==0){//传过来是间夜券
               it.order_limit_type=="2"
            }else{
                it.order_limit_type=="1" //等于1
            }
         }as ArrayList<DisCountCouponListInfo>
        mHotelCouponAdapter?.replaceData(showList ?: arrayListOf())

        findViewById<ViewPager2>(R.id.common_order_list_viewpager).adapter =  object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragments.size

            override fun createFragment(position: Int): Fragment {
                return  mFragments[position]
            }
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.common_order_list_tablayout), findViewById<ViewPager2>(R.id.common_order_list_viewpager)){tab, position ->
            tab.text = tabs[position]
        }.attach()

        // The page is set before the tab listener is added, so the initial tab selection does not
        // run onTabSelected, and the restored selection is not cleared.
        findViewById<ViewPager2>(R.id.common_order_list_viewpager).setCurrentItem(tabIndex)
        findViewById<TabLayout>(R.id.common_order_list_tablayout).addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Changing tabs unchecks every coupon and empties selectCouponList, so a
                    // result never mixes coupons from both tabs.
                    tabIndex = tab.position
                    list?.forEach {
                        it.isSelect=false
                    }
                    selectCouponList = arrayListOf()
                    val us=if (tabIndex==0){//传过来是间夜券
                    "2"
                    }else{
                       "1"
                    }
                    showList = list?.filter { it.order_limit_type==us }as ArrayList<DisCountCouponListInfo>
                    mHotelCouponAdapter?.replaceData(showList ?: arrayListOf())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        mHotelCouponAdapter?.setOnItemClickListener { adapter, view, i ->
            if (mHotelCouponAdapter?.data?.get(i)?.coupon_status=="6"){//过期
                return@setOnItemClickListener
            }

            // Night-coupon tab: the tap toggles the row, then three checks run in order: the total
            // count against roomNightNumber, the per-coupon_id used_limit, and overlay_flag
            // compatibility.
            if (tabIndex==0){//传过来是间夜券
                mHotelCouponAdapter?.data?.get(i)?.isSelect = !mHotelCouponAdapter?.data?.get(i)?.isSelect!!
                mHotelCouponAdapter?.notifyDataSetChanged()
                selectCouponList= arrayListOf()
                // selectCouponList is rebuilt from the visible rows before the limit checks; a
                // rejected tap takes the rolled-back coupon out of it again.
                selectCouponList?.addAll(mHotelCouponAdapter?.data?.filter { it.isSelect==true }!!)

                // Example: with roomNightNumber 2 and two rows already checked, checking a third
                // gives 3 > 2, so the tap is undone and a toast is shown.
                if ((mHotelCouponAdapter?.data?.filter { it.isSelect==true }?.size ?: 0)>roomNightNumber){
                    mHotelCouponAdapter?.data?.get(i)?.isSelect=false
                    mHotelCouponAdapter?.notifyDataSetChanged()
                    selectCouponList?.remove(mHotelCouponAdapter?.data?.get(i))
                    ToastUtil.showShort("由于条件限制只能使用${roomNightNumber}张优惠券")
                    return@setOnItemClickListener
                }

                // Example: with used_limit "1" and two checked rows sharing the tapped row's
                // coupon_id, the count is 2 > 1, so the tapped row is unchecked again.
                if ((mHotelCouponAdapter?.data?.get(i)?.used_limit?.toInt() ?: -1)!=-1){
                    //使用限制 -1为不限制，其它都为限制使用张数
                    if ((selectCouponList?.filter {
                            it.coupon_id== mHotelCouponAdapter?.data?.get(i)?.coupon_id
                        }?.size ?: 0)> (mHotelCouponAdapter?.data?.get(i)?.used_limit?.toInt() ?: -1)){
                        mHotelCouponAdapter?.data?.get(i)?.isSelect=false
                        mHotelCouponAdapter?.notifyDataSetChanged()
                        selectCouponList?.remove(mHotelCouponAdapter?.data?.get(i))
                        ToastUtil.showShort("此券只允许选择${mHotelCouponAdapter?.data?.get(i)?.used_limit}张优惠券")
                        return@setOnItemClickListener
                    }
                }
                // If any checked coupon has a different overlay_flag from the tapped one, every
                // row is unchecked and only the tapped row stays checked, so the two kinds are
                // never combined.
                if (selectCouponList?.any {
                        it.overlay_flag != mHotelCouponAdapter?.data?.get(i)?.overlay_flag
                    } == true){//可以叠加和不可叠加之间切换
                    mHotelCouponAdapter?.data?.forEach { it.isSelect=false }
                    mHotelCouponAdapter?.data?.get(i)?.isSelect =true
                    mHotelCouponAdapter?.notifyDataSetChanged()
                    selectCouponList= arrayListOf()
                    selectCouponList?.addAll(mHotelCouponAdapter?.data?.filter { it.isSelect==true }!!)
                }
            }else if (tabIndex==1){//传过来是订单券
                (0 until (mHotelCouponAdapter?.data?.size ?: 0)).forEach{
                    // Order-coupon tab works as a single choice: the tapped row toggles and every
                    // other row is unchecked, leaving zero or one coupon checked.
                    if (it==i){
                        mHotelCouponAdapter?.data?.get(i)?.apply {
                            isSelect = !isSelect!!
                        }
                    }else{
                        mHotelCouponAdapter?.data?.get(it)?.isSelect = false
                    }

                }
                mHotelCouponAdapter?.notifyDataSetChanged()
                selectCouponList= arrayListOf()
                selectCouponList?.addAll(mHotelCouponAdapter?.data?.filter { it.isSelect==true }!!)
            }

        }
        // Finishing without setResult leaves the caller with a cancelled result, and the earlier
        // selection is kept.
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        // Returns the extras under the same keys that initView reads, so passing them back in when
        // reopening restores the tab and the checked coupons.
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            setResult(Activity.RESULT_OK,
                Intent()
                    .putExtra("select_discount_coupon",selectCouponList)
                    .putExtra("select_coupon_tab_index",tabIndex))
            finish()
        }

    }
    /**
     * Created in initView; every use goes through ?. because it is nullable.
     */
    private var mHotelCouponAdapter: HotelCouponAdapter? = null
}
