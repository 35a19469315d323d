/*
 * Shows a hotel's introduction screen, built entirely from the launching Intent's extras in
 * initView. The screen fills the header views for name, phone, opening and renovation dates and
 * room count, and then builds four tab pages: message, policy, facility and traffic. Each list
 * defaults to empty and the message to null when its extra is missing. The pages sit in mFragments
 * in the same order as the titles in tabs. The ViewPager2 adapter serves those same instances,
 * TabLayoutMediator labels the tabs by position, and the pager then opens on the requested tab.
 */
package ming.iatavip.nuanjie.activity.hotel.introduce

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.HotelMessageInfo
import ming.iatavip.nuanjie.bean.hotel.HotelPoliciesInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.hotel.introduce.HotelFacilityFragment
import ming.iatavip.nuanjie.fragment.hotel.introduce.HotelMessageFragment
import ming.iatavip.nuanjie.fragment.hotel.introduce.HotelPolicyFragment
import ming.iatavip.nuanjie.fragment.hotel.introduce.HotelTrafficFragment
import ming.iatavip.nuanjie.utils.AppUtil

class HotelIntroduceActivity : BaseMvpActivity<HotelIntroduceContract.View, HotelIntroducePresenter>(), HotelIntroduceContract.View {

    /**
     * Page to open first, taken from "hotel_index_tab"; it stays 0, the message page, when that
     * extra is absent.
     */
    private var indexTab: Int = 0
    private var mHotelFacilityFragment: HotelFacilityFragment? = null
    private var mHotelMessageFragment: HotelMessageFragment? = null
    private var mHotelPolicyFragment: HotelPolicyFragment? = null
    private var mHotelTrafficFragment: HotelTrafficFragment? = null
    private var mMessageDate: HotelMessageInfo? = null

    /**
     * Tab titles by position: entry i labels mFragments[i], so this order must match the order in
     * which initView adds the fragments.
     */
    private var tabs = arrayOf("酒店信息", "酒店政策", "酒店设施", "交通信息")

    /**
     * Backs the pager adapter; initView fills it once with four pages.
     */
    var mFragments: MutableList<Fragment> = mutableListOf()
    private var mTrafficDate:ArrayList<String> = ArrayList()
    private var mPolicyDate:ArrayList<HotelPoliciesInfo> = ArrayList()
    private var mFacilityDate:ArrayList<HotelPoliciesInfo> = ArrayList()


    override fun getContentResId(): Int {
        return R.layout.activity_hotel_introduce_layout
    }

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {

        // The layout's own back button replaces the hidden common toolbar.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        // Each extra is read only when present, so a missing key keeps the empty-list or null
        // default instead of replacing it.
        if (intent.hasExtra("hotel_traffic_date")) {
            mTrafficDate = intent.getStringArrayListExtra("hotel_traffic_date")
        }
        if (intent.hasExtra("hotel_policy_date")) {
            mPolicyDate = intent.getParcelableArrayListExtra<HotelPoliciesInfo>("hotel_policy_date")
        }
        if (intent.hasExtra("hotel_facility_date")) {
            mFacilityDate = intent.getParcelableArrayListExtra<HotelPoliciesInfo>("hotel_facility_date")
        }
        if (intent.hasExtra("hotel_message_date")) {
            mMessageDate = intent.getParcelableExtra("hotel_message_date")
        }
        if (intent.hasExtra("hotel_index_tab")) {
            indexTab = intent.getIntExtra("hotel_index_tab",0)
        }


        // Both values are read through a safe call, so without the message extra they are null and
        // the views that depend on them are hidden.
        val hotelName = mMessageDate?.hotelName
        val hotelPhone = mMessageDate?.hotelPhone

        if (!hotelName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.hotel_name_tv).text = hotelName
            findViewById<TextView>(R.id.hotel_name_tv).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.hotel_name_tv).visibility = View.GONE

        }
        if (!hotelPhone.isNullOrEmpty()) {
            findViewById<TextView>(R.id.hotel_phone_label_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.hotel_phone_number_tv).text = hotelPhone
            findViewById<TextView>(R.id.hotel_phone_number_tv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.hotel_phone_icon).visibility = View.VISIBLE

            // One listener serves both the number text and the icon, and it confirms in a dialog
            // before dialing.
            val listener = View.OnClickListener {
                val fragment = CommonDialogFragment.Builder()
                        .header("酒店电话")
                        .message(hotelPhone)
                        .setPositiveButton("拨打电话") {
                            // When several numbers are joined by "/", only the first is dialed:
                            // "1234/5678" dials "1234", while the dialog still shows the whole
                            // string.
                            if (hotelPhone.contains("/")) {
                                AppUtil.callPhone(this, hotelPhone.split("/")[0])
                            } else {
                                AppUtil.callPhone(this, hotelPhone)
                            }
                        }.setNegativeButton("取消") {
                        }.build()
                fragment.show(supportFragmentManager, "phone")
            }
            findViewById<TextView>(R.id.hotel_phone_number_tv).setOnClickListener(listener)
            findViewById<ImageView>(R.id.hotel_phone_icon).setOnClickListener(listener)

        }else{
            findViewById<TextView>(R.id.hotel_phone_label_tv).visibility = View.GONE
            findViewById<TextView>(R.id.hotel_phone_number_tv).visibility = View.GONE
            findViewById<ImageView>(R.id.hotel_phone_icon).visibility = View.GONE

        }
        val openTime = mMessageDate?.openTime
        val fitmentTime = mMessageDate?.fitmentTime
        val roomNumber = mMessageDate?.roomNumber
        // The date block is hidden only when all three values are null or empty; otherwise each
        // missing value shows "-", and a room count of "120" shows as "120间房".
        if (openTime.isNullOrEmpty() && fitmentTime.isNullOrEmpty() && roomNumber.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.date_info_layout).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.date_info_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.open_time_tv).text =
                    if (openTime.isNullOrEmpty()) "-" else openTime
            findViewById<TextView>(R.id.fitment_time_tv).text =
                    if (fitmentTime.isNullOrEmpty()) "-" else fitmentTime
            findViewById<TextView>(R.id.room_count_tv).text =
                    if (roomNumber.isNullOrEmpty()) "-" else "${roomNumber}间房"
        }

        mHotelMessageFragment = HotelMessageFragment.newInstance(mMessageDate)
        mHotelPolicyFragment = HotelPolicyFragment.newInstance(mPolicyDate)
        mHotelFacilityFragment = HotelFacilityFragment.newInstance(mFacilityDate)
        mHotelTrafficFragment = HotelTrafficFragment.newInstance(mTrafficDate)

        // The fallbacks after ?: run only if newInstance returned null, and this add order fixes
        // each page's tab position.
        mFragments.add(mHotelMessageFragment ?: HotelMessageFragment.newInstance(mMessageDate))
        mFragments.add(mHotelPolicyFragment ?: HotelPolicyFragment.newInstance(mPolicyDate))
        mFragments.add(mHotelFacilityFragment ?: HotelFacilityFragment.newInstance(mFacilityDate))
        mFragments.add(mHotelTrafficFragment ?: HotelTrafficFragment.newInstance(mTrafficDate))

        findViewById<ViewPager2>(R.id.viewpager).adapter =
                object : FragmentStateAdapter(this) {
                    override fun getItemCount(): Int = mFragments.size

                    // Returns the instance prebuilt above for that position rather than creating a
                    // new one.
                    override fun createFragment(position: Int): Fragment {
                        return mFragments[position]
                    }
                }

        // attach() links the tabs to the pager so that swipes and tab taps stay in step, with
        // titles taken from tabs by position.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), findViewById<ViewPager2>(R.id.viewpager)) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        // Passing false jumps without animation, and the call comes after attach so the selected
        // tab follows the page.
        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(indexTab,false)
    }


}
