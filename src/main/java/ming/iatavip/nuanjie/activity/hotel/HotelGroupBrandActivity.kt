/*
 * Shows a vertical list of hotel group storefront entries and passes on the approval and member
 * data it received in the launching Intent to each row through the list adapter. initView first
 * reads the optional extras into fields, then builds the fixed entry list, and then hands both to
 * HotelGroupBrandAdapter in one constructor call, so the extras must be read before the adapter is
 * created. A scroll listener switches between a floating back button and a fixed top bar.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil

import kotlinx.android.synthetic.main.hotel_activity_group_brand.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelGroupBrandAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelGroupBrandInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.utils.UserConfigUtils

class HotelGroupBrandActivity : BaseActivity() {

    /**
     * Entries in display order; every launch adds exactly nine, because only one of the two
     * branches for the sixth slot runs.
     */
    private var mList: ArrayList<HotelGroupBrandInfo> = arrayListOf()

    /**
     * Stays false when the launching Intent has no "hotel_is_stringent" extra.
     */
    private var isStringent: Boolean = false
    /**
     * Stays empty when the extra is absent, and also when it is present but null.
     */
    private var mExamineId: String = ""
    /**
     * Stays null when the extra is absent, but becomes a new empty MemberListInfo when the extra
     * is present with a null value.
     */
    private var memberListInfo: MemberListInfo? = null
    /**
     * Same rule as memberListInfo: null only when the "member" extra is absent.
     */
    private var memberBean: ChooseMemberResponse? = null
    /**
     * Unlike the two member fields, a null extra value leaves this null rather than creating a
     * default instance.
     */
    private var mExamineBean: ApplyDetailsInfo? = null

    override fun initToolBar() {
        // The shared toolbar is hidden because this layout has its own back buttons and top bar.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {

        // Both buttons close the screen, because which one is visible depends on the scroll
        // position.
        back.setOnClickListener { finish() }
        back_1.setOnClickListener { finish() }

        if (intent.hasExtra("hotel_is_stringent")) {
            isStringent = intent.getBooleanExtra("hotel_is_stringent", false)
        }
        if (intent.hasExtra("hotel_examine_id")) {

            mExamineId = intent.getStringExtra("hotel_examine_id")?: ""
        }
        if (intent.hasExtra("member_list")) {

            // The cast throws ClassCastException if a different Serializable type is stored under
            // this key.
            memberListInfo = intent.getSerializableExtra("member_list")?.run { this as MemberListInfo }
                    ?: MemberListInfo()

        }
        if (intent.hasExtra("member")) {

            memberBean = intent.getSerializableExtra("member")?.run { this as ChooseMemberResponse }
                    ?: ChooseMemberResponse()

        }

        if (intent.hasExtra("hotel_examine_bean")) {

            mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
        }

        mList.apply {

            // Each entry holds a small image, a display name, a large image and a key string, in
            // that order.
            add(HotelGroupBrandInfo(R.mipmap.hotel_image_huazhu, "华住官方旗舰店", R.mipmap.hotel_image_big_huazhu, "huazhu"))
            add(HotelGroupBrandInfo(R.mipmap.hotel_image_jinling, "金陵官方旗舰店", R.mipmap.hotel_image_big_jinling, "jinling"))
            add(HotelGroupBrandInfo(R.mipmap.hotel_image_kaiyuan, "开元酒店官方旗舰店", R.mipmap.hotel_image_big_kaiyuan, "kaiyuan"))
            add(HotelGroupBrandInfo(R.mipmap.hotel_image_jinjiang, "锦江官方旗舰店", R.mipmap.hotel_image_big_jinjiang, "jinjiang"))
            add(HotelGroupBrandInfo(R.mipmap.hotel_image_mingyu, "明宇官方旗舰店", R.mipmap.hotel_image_big_mingyu, "mingyu"))

            // The sixth entry depends on the UserConfigUtils check, so the list differs between
            // configurations.
            if (UserConfigUtils.isMeiTuan()) {
                add(HotelGroupBrandInfo(R.mipmap.hotel_image_qingzhu, "轻住官方旗舰店", R.mipmap.hotel_image_big_qingzhu, "qingzhu"))
            } else {
                add(HotelGroupBrandInfo(R.mipmap.hotel_image_lvyue, "旅悦官方旗舰店", R.mipmap.hotel_image_big_lvyue, "lvyue"))
            }

            add(HotelGroupBrandInfo(R.mipmap.hotel_image_shangmei, "尚美官方旗舰店", R.mipmap.hotel_image_big_shangmei, "shangmei"))
            add(HotelGroupBrandInfo(R.mipmap.hotel_image_yaduo, "亚朵官方旗舰店", R.mipmap.hotel_image_big_yaduo, "yaduo"))
            add(HotelGroupBrandInfo(R.mipmap.hotel_image_kairui, "凯悦Hyatt官方旗舰店", R.mipmap.hotel_image_big_hyatt, "kaiyue"))
        }

        recycle_view.layoutManager = LinearLayoutManager(this)
        // The adapter is given the values read above, and these fields are not reassigned
        // afterwards.
        recycle_view.adapter = HotelGroupBrandAdapter(mList, isStringent, mExamineId, memberListInfo, memberBean, mExamineBean)

        // Once the page is scrolled, the fixed top bar replaces the floating back button
        scroll_view.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->

            if (scrollY > 0) {
                // Any offset above zero, even a single pixel, switches to the top bar, and only a
                // return to exactly 0 switches back.
                top_layout.visibility = View.VISIBLE
                back.visibility = View.GONE
                // Light mode is applied again on every scroll event while scrolled, and it is not
                // reverted when the page returns to the top.
                StatusBarUtil.setLightMode(mContext as Activity?)
            } else {
                top_layout.visibility = View.GONE
                back.visibility = View.VISIBLE

            }

        }


    }


    override fun getContentResId(): Int {
        return R.layout.hotel_activity_group_brand

    }


}
