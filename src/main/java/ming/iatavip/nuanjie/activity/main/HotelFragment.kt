/*
 * Runs the hotel-booking home screen inside HotelHomeActivity. It holds the chosen city, stay
 * dates, keyword, price and star filter, and an optional application form (申请单) or chosen
 * travellers, and hands them to the list, group-brand, collect-in and detail screens. initView
 * sets the business or personal mode from the global config, loads the city from kv, and fetches
 * promoted hotels and previously stayed hotels; onResume recomputes the stay dates each time.
 * Child screens are started with request codes that onActivityResult maps back into state: 100
 * dates, 103 keyword, 1000 travellers, 1001 form, 1002 city, 1003 the hotel list. Location fixes
 * arrive through setHotelAddress, and EventBus strings arrive through getString.
 */
package ming.iatavip.nuanjie.activity.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import kotlinx.android.synthetic.main.fragment_new_home_hotel.*

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.ChooseExamineActivity
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity
import ming.iatavip.nuanjie.activity.common.SelectExamineAllCityActivity
import ming.iatavip.nuanjie.activity.common.calendar_range.DateSelectRangeActivity
import ming.iatavip.nuanjie.activity.hotel.HotelCollectInActivity
import ming.iatavip.nuanjie.activity.hotel.HotelDetailActivity
import ming.iatavip.nuanjie.activity.hotel.HotelGroupBrandActivity
import ming.iatavip.nuanjie.activity.hotel.HotelGroupBrandGoActivity
import ming.iatavip.nuanjie.activity.hotel.HotelMyOrderListActivity
import ming.iatavip.nuanjie.activity.hotel.KeyWordSearchActivity
import ming.iatavip.nuanjie.activity.hotel.hotellist.HotelListActivity
import ming.iatavip.nuanjie.activity.hotel.selectcity.HotelSelectCityActivity
import ming.iatavip.nuanjie.adapter.hotel.HotelHomeCollectInAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelHomeGroupAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelHomeLowAdapter
import ming.iatavip.nuanjie.adapter.hotel.ImageAdapter
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelPromoteInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityResponse
import ming.iatavip.nuanjie.bean.hotel.HotelGroupBrandInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelMeiTuanResponse
import ming.iatavip.nuanjie.bean.hotel.HotelMonthInfo
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardResponse
import ming.iatavip.nuanjie.bean.hotel.HotelPromoteResponse
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.ExamineResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.config.Global.Common.Companion.BUSINESS_PERSONAL
import ming.iatavip.nuanjie.config.Global.Common.Companion.EXAMINE_CONTROL
import ming.iatavip.nuanjie.config.Global.Common.Companion.EXAMINE_SHOW
import ming.iatavip.nuanjie.config.Global.Common.Companion.HOTEL_LIMIT
import ming.iatavip.nuanjie.config.Global.Common.Companion.SHOW_TRAVEL_STANDARD
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.flight.SelectBookTypeFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelNewStandardDialogFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelSelectPriceStarFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractNumber

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class HotelFragment : BaseFragment() {
    /**
     * True for personal (因私) travel. It is sent as 1 or 0 to the promote and collect-in queries,
     * decides whether setExamineEmpty shows the form row, and skips the travel standard after
     * choosing travellers.
     */
    var isPersonal = false
    /**
     * Set in initView only when a city was already stored. While it is true, setHotelAddress
     * offers a switch-city dialog instead of applying a fix that differs from the current city. It
     * is cleared when the user accepts the switch or relocates through the goto_location event, so
     * the next fix is applied directly.
     */
    var isShowDialog = false
    private var isShowTravelStandard = false
    /**
     * Recomputed by goToList and goToHotelGroup just before leaving. It is true only when a form
     * is chosen and EXAMINE_CONTROL is "0", which is the same condition that locks the city and
     * the date range here.
     */
    var isStringent = false
    /**
     * Details of the form chosen under request 1001. s_time and e_time bound and fill the dates,
     * and arrival and alternative city fields set the city. It is null whenever mExamineId is
     * empty after setExamineEmpty.
     */
    var mExamineBean: ApplyDetailsInfo? = null
    private var mHotelHomeCollectInAdapter: HotelHomeCollectInAdapter? = null
    private var mHotelHomeLowAdapter: HotelHomeLowAdapter? = null
    /**
     * Last travel-standard response, handed to HotelNewStandardDialogFragment by standard_tv. It
     * stays null until getTravelStandard succeeds once.
     */
    private var mResponse: HotelNewStandardResponse? = null
    /**
     * Travellers from request 1000, or those carried by a chosen form under 1001. setExamineEmpty
     * clears both this and memberListInfo.
     */
    var memberBean: ChooseMemberResponse? = null
    var memberListInfo: MemberListInfo? = null
    private var myLocation = ""
    /**
     * Longitude and latitude joined by a comma, from the last applied location fix. It is sent
     * with the promote query and written to kv under hotel_position, and stays empty until a fix
     * is applied.
     */
    private var mLocationPosition = ""
    /**
     * The city as one string: a name followed by its id, as built from city_name + city_id or
     * arrival_city_name + arrival_city_id. extractChinese gives the label and extractNumber gives
     * the id passed to every query.
     */
    private var hotelCity = ""
    /**
     * Check-in and check-out dates in yyyy-MM-dd form, mirrored to kv as hotel_start_date and
     * hotel_return_date. mDate is today's date in the same form, rebuilt by initCalendar.
     */
    private var hotelStartDate = ""
    private var mDate = ""
    private var hotelReturnDate = ""
    /**
     * Holds the previous city id only while setHotelAddressId decides whether the city really
     * changed.
     */
    private var hotelCityId = ""
    /**
     * Id of the chosen form, or empty when none is chosen. With EXAMINE_CONTROL "0", a non-empty
     * value blocks city changes and narrows the date picker.
     */
    private var mExamineId = ""
    /**
     * Keyword state from KeyWordSearchActivity (103) or from the list (1003). When keyWordType is
     * "12", goToList sends keyWordID as hotel_brands instead of search_id.
     */
    var keyWordID = ""
    var keyWordName = ""
    var keyWordType = ""
    /**
     * Snapshot of mExamineId taken by goToList or goToHotelGroup, so the extras match the flags
     * computed at the same moment.
     */
    var tempExamineId = ""
    /**
     * Fixed brand tiles for the group grid; rebuilt from scratch by initGroupData.
     */
    private var mMutableListForHotelGroup: MutableList<HotelGroupBrandInfo>? = ArrayList()
    /**
     * priceStr and starStr hold display text, and starStr may end in "、". priceSelect and
     * starLevel hold the values sent to the list screen.
     */
    var priceSelect = ""
    var priceStr = ""
    var starLevel = ""
    var starStr = ""
    /**
     * "1" or "0", mirroring switch_v and forwarded to the list as hotel_show_negotiated_price.
     */
    private var mShowNegotiatedPrice = "0"
    private var mLocationCity = ""
    /**
     * When false, the query button first asks for a booking type through SelectBookTypeFragment.
     * Tapping either mode button sets it back to true.
     */
    private var isOnclickType = true
    /**
     * Alternative cities of the chosen form. When both are non-empty, taps on the city open
     * SelectExamineAllCityActivity instead of the free city picker, and setHotelAddress rejects
     * fixes outside them.
     */
    private var alternativeCityName = ""
    private var alternativeCityCode = ""

    override fun initView() {
        // A groupId of "154" starts with neither mode button checked and with isOnclickType false,
        // so the first search asks for the booking type.
        if ("154" == Global.Common.groupId) {
            isOnclickType = false
            business_rb.isChecked = false
        } else {
            isOnclickType = true
            business_rb.isChecked = true
        }
        // Any stored city wins over the defaults below; orEmpty turns a null read into "" so the
        // emptiness check works.
        hotelCity = kv.decodeString("hotel_city", "").orEmpty()
        // Location and the default city are skipped when the host arrived with paySuccessSource
        // "pay_success", so the stored city is kept as is.
        if ((activity as HotelHomeActivity).paySuccessSource != "pay_success") {
            if (hotelCity.isEmpty()) {
                // The default also follows the name-then-id shape, with a different id form
                // depending on isMeiTuan. It is written back so later reads find it.
                hotelCity = if (UserConfigUtils.isMeiTuan()) kv.decodeString("hotel_city", "北京市0101").orEmpty() else kv.decodeString("hotel_city", "北京1").orEmpty()
                kv.encode("hotel_city", hotelCity)
            } else {
                // A stored city exists, so a later location fix that disagrees with it is offered
                // as a dialog rather than applied silently.
                isShowDialog = true
            }
            (activity as HotelHomeActivity?)?.getLocation()
        }
        // Only the Chinese part is shown; the id part stays in hotelCity for the queries.
        hotel_address_tv.text = hotelCity.extractChinese()
        initClickListener()
        initGroupData()

        //添加生命周期观察者
        banner.addBannerLifecycleObserver(this)
        // Both adapters start empty, and getHotelHomeCollectIn fills the collect-in list later.
        // The low adapter is built but not attached to a view here.
        mHotelHomeLowAdapter = HotelHomeLowAdapter(ArrayList())
        // Tapping a previously stayed hotel opens its detail page marked with source "order",
        // passing both the id and the uuid the adapter reports.
        mHotelHomeCollectInAdapter = HotelHomeCollectInAdapter(ArrayList()) { hotelId, hotelUuid ->
            startActivity(
                Intent(
                    mContext,
                    HotelDetailActivity::class.java
                ).putExtra("hotel_id", hotelId)
                    .putExtra("hotel_source", "order")
                    .putExtra("hotel_uuid", hotelUuid)
            )
        }
        recycle_view?.layoutManager = LinearLayoutManager(mContext)
        recycle_view?.adapter = mHotelHomeCollectInAdapter
        // These run before isPersonal is set from BUSINESS_PERSONAL below, so on first load they
        // use isPersonal's initial false.
        setExamineEmpty()
        getPromoteHotel(hotelCity.extractNumber())
        getHotelHomeCollectIn(hotelCity.extractNumber())
        // "0" allows both modes and shows group_type, "1" is business only, and "2" is personal
        // only with the form row hidden. Each case writes hotel_travel to match isPersonal.
        when (BUSINESS_PERSONAL) {
            "0" -> {
                isPersonal = false
                group_type.visibility = View.VISIBLE
                if ("1" == EXAMINE_SHOW) {
                    examine_group.visibility = View.VISIBLE
                }
                kv.encode("hotel_travel", "0")
            }
            "1" -> {
                isPersonal = false
                group_type.visibility = View.GONE
                if ("1" == EXAMINE_SHOW) {
                    examine_group.visibility = View.VISIBLE
                }
                kv.encode("hotel_travel", "0")
            }
            "2" -> {
                isPersonal = true
                group_type.visibility = View.GONE
                examine_group.visibility = View.GONE
                kv.encode("hotel_travel", "1")
            }
            else -> {

            }
        }

        hotel_price_star.setOnClickListener {
            // The picker is seeded with the current selection so it reopens as left, and its
            // callback replaces all four fields together.
            HotelSelectPriceStarFragment.newInstance({ price, priceValue, star, starValue ->
                priceStr = price
                priceSelect = priceValue
                starStr = star
                starLevel = starValue
                // Blank parts are dropped and the star text loses its trailing "、". For example,
                // price "P" with star "S、" shows "P、S", and an empty price with star "S、" shows
                // just "S".
                hotel_price_star.text = listOf(price, star.removeSuffix("、")).filter { it.isNotBlank() }.joinToString("、")
                delete_price_star.visibility = if (hotel_price_star.text.isNotEmpty()) View.VISIBLE else View.GONE
            }, priceStr, priceSelect, starStr, starLevel).show((activity as AppCompatActivity).supportFragmentManager, "")
        }
        // Clears the display and all four filter fields together, so goToList sends no price or
        // star.
        delete_price_star.setOnClickListener {
            hotel_price_star.text = ""
            delete_price_star.visibility = View.GONE
            priceStr = ""
            priceSelect = ""
            starLevel = ""
            starStr = ""
        }

        // Only updates the flag; nothing is fetched until the user searches.
        switch_v.setOnCheckedChangeListener { buttonView, isChecked ->
            mShowNegotiatedPrice = if (isChecked) "1" else "0"
        }
    }

    private fun initGroupData() {
        // Clearing first keeps repeated calls from doubling the tiles. Eight tiles fill two rows
        // of the 4-column grid, and the fifth depends on isMeiTuan.
        recycle_view_group?.layoutManager = GridLayoutManager(mContext, 4)
        mMutableListForHotelGroup?.clear()
        mMutableListForHotelGroup?.add(HotelGroupBrandInfo(R.mipmap.hotel_image_huazhu, group_company = "huazhu", hotel_abbreviation = "华住酒店"))
        mMutableListForHotelGroup?.add(HotelGroupBrandInfo(R.mipmap.hotel_image_jinling, group_company = "jinling", hotel_abbreviation = "金陵连锁酒店"))
        mMutableListForHotelGroup?.add(HotelGroupBrandInfo(R.mipmap.hotel_image_jinjiang, group_company = "jinjiang", hotel_abbreviation = "锦江酒店"))
        mMutableListForHotelGroup?.add(HotelGroupBrandInfo(R.mipmap.hotel_image_kaiyuan, group_company = "kaiyuan", hotel_abbreviation = "开元酒店"))
        if (UserConfigUtils.isMeiTuan()) {
            mMutableListForHotelGroup?.add(HotelGroupBrandInfo(R.mipmap.hotel_image_qingzhu, group_company = "qingzhu", hotel_abbreviation = "轻住酒店"))
        } else {
            mMutableListForHotelGroup?.add(HotelGroupBrandInfo(R.mipmap.hotel_image_lvyue, group_company = "lvyue", hotel_abbreviation = "旅悦酒店"))
        }
        mMutableListForHotelGroup?.add(HotelGroupBrandInfo(R.mipmap.hotel_image_mingyu, group_company = "mingyu", hotel_abbreviation = "明宇酒店"))
        mMutableListForHotelGroup?.add(HotelGroupBrandInfo(R.mipmap.hotel_image_shangmei, group_company = "shangmei", hotel_abbreviation = "尚美酒店"))
        mMutableListForHotelGroup?.add(HotelGroupBrandInfo(R.mipmap.hotel_image_kairui, group_company = "kaiyue", hotel_abbreviation = "凯悦酒店"))
        val adapter = HotelHomeGroupAdapter(mMutableListForHotelGroup
                ?: ArrayList())
        recycle_view_group?.adapter = adapter
        // goToHotelGroup must run first so isStringent and tempExamineId reflect the current form
        // before they go into the intent. position indexes the same list the adapter was built
        // from.
        adapter.setOnItemClickListener { adapter, view, position ->
            goToHotelGroup()

            val mIntent = Intent(mContext, HotelGroupBrandGoActivity::class.java)

            mIntent.putExtra("hotel_is_stringent", isStringent)
            mIntent.putExtra("hotel_examine_id", tempExamineId)
            mIntent.putExtra("member", memberBean)
            mIntent.putExtra("member_list", memberListInfo)
            mIntent.putExtra("group_company", mMutableListForHotelGroup?.get(position)?.group_company
            )
            mExamineBean?.let { mIntent.putExtra("hotel_examine_bean", it) }

            mContext.startActivity(mIntent)

        }
    }

    private fun initClickListener() {
        hotel_locate_layout?.setOnClickListener {
            // With form alternative cities set, locating is allowed even under a locked form; the
            // permission result goes to FormCityLocationPermissionObserver.
            if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()) {
                try {
                    // The explanation layout is shown only while a location permission is missing,
                    // before the system prompt appears.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        location_desc_layout.visibility = View.VISIBLE
                    }
                    // The cast needs the host to be an Activity; any exception from the cast or
                    // the request is caught and printed, so the tap does nothing.
                    val rxPermissions = RxPermissions(mContext as Activity)
                    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(FormCityLocationPermissionObserver(this))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Without alternative cities, a chosen form with EXAMINE_CONTROL "0" locks the
                // city, so only a toast is shown.
                if (mExamineId.isNotEmpty() && "0" == EXAMINE_CONTROL) {
                    ToastUtil.showLong("无法修改申请单内入住城市")
                } else {
                    try {
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            location_desc_layout.visibility = View.VISIBLE
                        }

                        val rxPermissions = RxPermissions(mContext as Activity)
                        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(FreeCityLocationPermissionObserver(this))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
        hotel_address_tv?.setOnClickListener {
            // isFastClick drops repeated taps, so double taps do not open two pickers.
            if (!QuickClickUtils.isFastClick()) {
                if (alternativeCityCode.isNotEmpty() && alternativeCityName.isNotEmpty()) {
                    // Request 1002 is shared with the free picker, so either result goes through
                    // the same city branch of onActivityResult.
                    startActivityForResult(Intent(mContext, SelectExamineAllCityActivity::class.java)
                            .putExtra("alternative_city_name", alternativeCityName)
                            .putExtra("alternative_city_code", alternativeCityCode), 1002)
                } else {
                    if (mExamineId.isNotEmpty() && Global.Common.EXAMINE_CONTROL == "0") {
                        ToastUtil.showLong("无法修改申请单内入住城市")
                    } else {
                        hotelChooseCity()
                    }
                }

            }
        }
        // All five date views open the same range picker, whose result comes back as request 100.
        hotel_check_in?.setOnClickListener {
            hotelChooseDate()
        }

        hotel_check_in_tv?.setOnClickListener {
            hotelChooseDate()
        }
        hotel_check_out_tv?.setOnClickListener {
            hotelChooseDate()
        }
        hotel_check_out?.setOnClickListener {
            hotelChooseDate()
        }

        hotel_days_tv?.setOnClickListener {
            hotelChooseDate()
        }
        hotel_condition_tv?.setOnClickListener {
            // The current keyword is passed as the default, so the search screen opens with it;
            // the result returns as 103.
            val mIntent = Intent(activity, KeyWordSearchActivity::class.java)
            var bundle = Bundle()
            var keyWord = if (hotel_condition_tv.text.toString().isNotBlank()) hotel_condition_tv.text.toString() else ""
            bundle.putString("hotel_default_key", keyWord)
            mIntent.putExtras(bundle)
            startActivityForResult(mIntent, 103)
        }

        // Clears the id, name and type together so goToList sends no keyword.
        delete_search?.setOnClickListener {
            keyWordID = ""
            keyWordName = ""
            keyWordType = ""
            hotel_condition_tv.text = ""
            delete_search.visibility = View.GONE
        }
        // Switching to business drops any form and travellers through setExamineEmpty, then
        // refetches both lists with isPersonal false. examine_num_tv is hidden first and is shown
        // again only if getExamineList finds forms.
        business_rb?.setOnClickListener {
            isPersonal = false
            isOnclickType = true
            if ("1" == EXAMINE_SHOW) {
                examine_group.visibility = View.VISIBLE
                examine_num_tv.visibility = View.GONE
            }
            setExamineEmpty()
            kv.encode("hotel_travel", "0")
            getPromoteHotel(hotelCity.extractNumber())
            getHotelHomeCollectIn(hotelCity.extractNumber())
        }
        // Switching to personal also clears the form state. setExamineEmpty then hides the form
        // row because isPersonal is already true.
        personal_rb?.setOnClickListener {
            isPersonal = true
            isOnclickType = true
            kv.encode("hotel_travel", "1")
            setExamineEmpty()
            getPromoteHotel(hotelCity.extractNumber())
            getHotelHomeCollectIn(hotelCity.extractNumber())
        }
        choose_member_tv?.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                chooseMemberExamine(1000)
            }
        }
        standard_tv?.setOnClickListener {
            // mResponse may still be null here if no standard has loaded.
            HotelNewStandardDialogFragment.newInstance(mResponse).show((activity as AppCompatActivity).supportFragmentManager, "standard")
        }

        choose_examine_tv?.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                chooseMemberExamine(1001)
            }
        }
        query?.setOnClickListener {
            // With HOTEL_LIMIT "0", a dialog blocks the search, and none of the checks below run.
            if ("0" == HOTEL_LIMIT) {
                activity?.supportFragmentManager?.let {
                    CommonDialogFragment.Builder().message("贵公司没有开通酒店预订权限，暂时不能预订酒店，如有需要请联系公司管理员").setPositiveButton(getString(R.string.i_know)) {
                    }.build().show(it, "")
                }
                return@setOnClickListener
            }
            if (!isOnclickType) {
                // The first search without a chosen mode goes through PersonalSelectListener
                // instead of goToList.
                SelectBookTypeFragment.newInstance(PersonalSelectListener(this)).show((activity as AppCompatActivity).supportFragmentManager, "")
                return@setOnClickListener
            }
            goToList()
        }
        order?.setOnClickListener {
            startActivity(Intent(mContext, HotelMyOrderListActivity::class.java))
        }
        hotel_group_more?.setOnClickListener {
            // Same ordering as the group tiles: goToHotelGroup refreshes the flags before they are
            // copied into the intent.
            goToHotelGroup()
            val mIntent = Intent(activity, HotelGroupBrandActivity::class.java)
            mIntent.putExtra("hotel_examine_id", tempExamineId)
            mIntent.putExtra("hotel_is_stringent", isStringent)
            mIntent.putExtra("member", memberBean)
            mIntent.putExtra("member_list", memberListInfo)
            mExamineBean?.let { mIntent.putExtra("hotel_examine_bean", it) }
            startActivity(mIntent)
        }
        hotel_more_tv?.setOnClickListener {
            val mIntent = Intent(activity, HotelCollectInActivity::class.java)
            // Passes only the city id and the stay dates; no form or traveller state goes to this
            // screen.
            mIntent.putExtra("hotel_city_id", hotelCity.extractNumber())
            mIntent.putExtra("hotel_in_time", hotelStartDate)
            mIntent.putExtra("hotel_out_time", hotelReturnDate)
            startActivity(mIntent)
        }
    }

    /*
  上报搜索埋点并跳转到酒店列表
   */
    fun goToList() {
        // Builds the tracking properties. Keyword, price and star are added only when set, so an
        // unused filter sends no empty entry.
        var mList = ArrayList<ProInfo>()
        mList.add(ProInfo("search_city", hotelCity.extractChinese()))
        mList.add(ProInfo("public_private", if (isPersonal) "因私" else "因公"))
        if (keyWordName.isNotEmpty()) {
            mList.add(ProInfo("keyword", keyWordName))
        }
        mList.add(ProInfo("live_in", hotelStartDate))
        mList.add(ProInfo("live_out", hotelReturnDate))
        if (priceStr.isNotEmpty()) {
            mList.add(ProInfo("price_range", priceSelect))
        }
        if (starStr.isNotEmpty()) {
            // starLevel is expected to end with a separator: its last character is dropped and the
            // remaining "、" become commas, so "3、4、" is sent as "3,4".
            mList.add(ProInfo("star", starLevel.substring(0, starLevel.length - 1).replace("、", ",")))
        }
        // The tracking call is fire-and-forget. Both callbacks are empty, so its result never
        // affects the search that follows.
        Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "btn_hotel_search", mList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {

                    }

                    override fun onFailure(e: Throwable?) {

                    }
                })
        // Recomputed here so the list screen gets the lock state as of this search.
        isStringent = mExamineId.isNotEmpty() && "0" == EXAMINE_CONTROL

        tempExamineId = if (mExamineId.isEmpty()) "" else mExamineId
        startActivityForResult(Intent(mContext, HotelListActivity::class.java)
                .putExtra("", keyWordName)
                .putExtra("search_type", keyWordType)
                .apply {
                    // Type "12" sends the id as hotel_brands with a trailing comma; every other
                    // type sends it as search_id.
                    if ("12" == keyWordType) {
                        putExtra("hotel_brands", "${keyWordID},")
                    } else {
                        putExtra("search_id", keyWordID)
                    }
                }.putExtra("hotel_examine_id", tempExamineId)
                .putExtra("member", memberBean)
                .putExtra("member_list", memberListInfo)
                .putExtra("hotel_is_stringent", isStringent)
                .putExtra("hotel_select_price", priceSelect)
                .putExtra("hotel_select_star", starLevel)
                .putExtra("hotel_select_price_str", priceStr)
                .putExtra("hotel_select_star_str", starStr)
                .putExtra("hotel_show_negotiated_price", mShowNegotiatedPrice)
                .putExtra("hotel_select_star_and_price_str_all", if (hotel_price_star.text.toString().isNotEmpty()) "${hotel_price_star.text.toString()}、" else ""
                )
                .apply {
                    // The form bean is added only when one is chosen, so the list sees no extra
                    // when booking without a form.
                    mExamineBean?.let { putExtra("hotel_examine_bean", mExamineBean) }
                }, 1003)
    }

    /*
   进入集团品牌页前更新申请单状态
    */
    fun goToHotelGroup() {
        // Callers read isStringent and tempExamineId right after this call, so it must run before
        // those fields are copied into an intent.
        isStringent = mExamineId.isNotEmpty() && "0" == EXAMINE_CONTROL
        tempExamineId = if (mExamineId.isEmpty()) "" else mExamineId
    }

    private fun chooseMemberExamine(i: Int) {
        // Request 1000 picks travellers. It is refused once a form is chosen, because the form
        // already supplies them under 1001.
        if (i == 1000) {
            if (mExamineId.isNotEmpty()) {
                ToastUtil.showLong("已选择申请单")
                return
            }
            // The previous choice is passed back as member_choose, so the picker opens with it.
            // The other extras are fixed values for this screen.
            startActivityForResult(Intent(mContext, ChooseMemberActivity::class.java)
                    .putExtra("size", 18)
                    .putExtra("personal", isPersonal)
                    .putExtra("hotel_choose_source", "hotel")
                    .putExtra("page_from", "3")
                    .apply {
                        memberListInfo?.let { putExtra("member_choose", memberListInfo) }
                    }, i)
        } else {
            // Request 1001 opens the form list with the current id, so it can mark the chosen
            // form.
            startActivityForResult(Intent(mContext, ChooseExamineActivity::class.java)
                    .putExtra("type", 2)
                    .putExtra("id", mExamineId)
                    , i)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_home_hotel, container, false)
    }

    fun setHotelAddress(it1: AMapLocation) {
        // With form alternative cities, a fix is rejected unless alternativeCityName contains the
        // district without "县" or the city without "市".
        if (alternativeCityName.isNotEmpty()) {
            if (!(alternativeCityName.contains(it1.district.replace("县",""))) &&  !(alternativeCityName.contains(it1.city.replace("市","")))) {
                ToastUtil.showLong("无法修改申请单内入住城市")
                return
            }
        }
        // The current city's label is compared with both the district and the city, each without
        // its suffix. Only a mismatch while isShowDialog is set opens the dialog, and
        // hotel_is_select_city is set to true so onResume rereads the stored city.
        if (it1.district.replace("县", "") != hotelCity.extractChinese().replace("县","")  && it1.city.replace("市","") != hotelCity.extractChinese().replace("市","") && isShowDialog) {
            kv.encode("hotel_is_select_city", true)
            CommonDialogFragment.Builder()
                    .header("切换城市")
                    .setCancelable(false)
                    .message("系统检测您可能在" + it1.city.replace("市", "") + "，是否切换定位？")
                    .setPositiveButton("切换") {
                        // Accepting clears isShowDialog before asking the host to locate again, so
                        // the next fix skips this dialog and is applied.
                        isShowDialog = false
                        (activity as HotelHomeActivity?)?.getLocation()
                    }
                    .setNegativeButton(getString(R.string.cancel)) {}
                    .build()
                    .show((activity as AppCompatActivity).supportFragmentManager, "")
            // Nothing from this fix is applied while the dialog is pending.
            return
        }
        mLocationCity = it1.city
        // The label is the city without "市" plus the AOI name, or plus street and number when the
        // AOI name is blank, followed by "附近".
        hotel_address_tv.text = if (it1.aoiName.isNotBlank()) {
            it1.city.replace("市", "") + "，" + it1.aoiName + "附近"
        } else {
            it1.city.replace("市", "") + "，" + it1.street + it1.streetNum + "附近"
        }
        myLocation = if (it1.aoiName.isNotBlank()) {
            it1.city.replace("市", "") + "，" + it1.aoiName + "附近"
        } else {
            it1.city.replace("市", "") + "，" + it1.street + it1.streetNum + "附近"
        }
        // Stored before the city match below, so setHotelAddressId writes this position to
        // hotel_position.
        mLocationPosition = it1.longitude.toString() + "," + it1.latitude
        // 匹配城市
        if (UserConfigUtils.isMeiTuan()) {
            // The MeiTuan table is matched by exact name or by the name without "市". Each matching
            // entry calls setHotelAddressId, and when nothing matches the city stays unchanged.
            GsonUtil.getBean(ReadAssetsFileUtil.getJson(activity, "hotel_city_zt.json"), HotelMeiTuanResponse::class.java).data?.forEach {
                if (mLocationCity == it.city_name || mLocationCity.replace("市", "") == it.city_name) {
                    setHotelAddressId(it.city_name + it.city_id)
                }
            }
        } else {
            var hotelCityResponse = GsonUtil.getBean(ReadAssetsFileUtil.getJson(activity, "hotel_city_zt.json"), HotelCityResponse::class.java)
            var isGain = false
            hotelCityResponse.city_list?.forEach {
                // 按定位城市名精确匹配
                it.lists?.forEach {
                    // The first pass compares the located city exactly against every entry of
                    // every group.
                    if (it1.city == it.city_name) {
                        setHotelAddressId(it.city_name + it.city_id)
                        isGain = true
                    }
                }
            }
            // The second pass runs only if the exact pass found nothing, and also accepts the name
            // without "市".
            if (!isGain) {
                hotelCityResponse.city_list?.forEach {
                    // 去掉“市”后再匹配
                    it.lists?.forEach {
                        if (mLocationCity == it.city_name || mLocationCity.replace("市", "") == it.city_name) {
                            setHotelAddressId(it.city_name + it.city_id)
                            isGain = true
                        }
                    }
                }
            }
            if (!isGain) {
                // With no match at all, the bare city name is stored, so the city carries no id
                // digits.
                setHotelAddressId(mLocationCity)
            }
        }
    }

    private fun setHotelAddressId(city: String) {
        // The old id must be captured before hotelCity is overwritten. Storing "北京1" over "北京1"
        // compares id 1 with 1, so no refetch happens; a different id refetches both lists.
        hotelCityId = hotelCity.extractNumber()
        hotelCity = city
        kv.encode("hotel_city", hotelCity)
        // The located name and id are also stored separately, so they can be read without
        // splitting hotel_city.
        kv.encode("hotel_locate_city", city.extractChinese())
        kv.encode("hotel_locate_city_id", city.extractNumber())
        if (hotelCityId != city.extractNumber()) {
            getHotelHomeCollectIn(hotelCity.extractNumber())
            getPromoteHotel(hotelCity.extractNumber())
        }
        kv.encode("hotel_position", mLocationPosition)
        // Clears the flag set by the switch dialog, so onResume stops rereading the stored city.
        kv.encode("hotel_is_select_city", false)
    }

    /*
    选择城市
     */
    private fun hotelChooseCity() {
        // The explanation layout is shown only while a permission is missing and is hidden again
        // on either callback.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location_desc_layout.visibility = View.VISIBLE
        }

        val rxPermissions = RxPermissions(mContext as Activity)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : BaseObjectObserver<Boolean>() {
                    // The picker opens on any emitted result, granted or not; only an error skips
                    // it.
                    override fun onSuccess(it: Boolean?) {
                        location_desc_layout.visibility = View.GONE
                        startActivityForResult(Intent(activity, HotelSelectCityActivity::class.java), 1002)
                    }

                    override fun onFailure(e: Throwable) {
                        location_desc_layout.visibility = View.GONE
                    }
                })
    }

    private fun getTravelStandard() {
        // Without a form or travellers there is nothing to query, so the standard row is hidden
        // and its label reset.
        if (mExamineId.isEmpty() && memberListInfo == null) {
            standard_tv?.text = "差旅标准："
            standard_group?.visibility = View.GONE
            return
        }
        isShowTravelStandard = true
        val members = ArrayList<String>()
        // With a form, members stays empty and the form id is sent; otherwise the chosen traveller
        // ids are sent with an empty form id.
        if (mExamineId.isEmpty()) {
            memberListInfo?.memberBeans?.forEach {
                members.add(it.memberId)
            }
        }
        // The progress dialog is dismissed in both callbacks, so it cannot stay open after the
        // request ends.
        showProDialog()
        Retrofit.getRetrofit()!!.getTravelStandards(UserManager.getUserId(), members, mExamineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<HotelNewStandardResponse>() {
                    override fun onSuccess(resBean: BaseResponse<HotelNewStandardResponse>?) {
                        dismissProDialog()
                        // Only ret_code "10000" shows the standard; any other code shows the
                        // server's ret_msg as a toast.
                        if (resBean?.ret_code == "10000") {
                            standard_group.visibility = View.VISIBLE
                            val result = (resBean.data as HotelNewStandardResponse?)?.result
                                    ?: emptyList()
                            // Turns the month map into a list sorted by month number ("2" before
                            // "10"). Keys that are not numbers compare as null. A missing map
                            // is skipped.
                            result.forEach { item ->
                                item?.high_season_month_v1?.toSortedMap(compareBy<String> { it.toIntOrNull() })?.keys?.forEach { month ->
                                    item?.high_season_month_array?.add(HotelMonthInfo(
                                            month,
                                            item?.high_season_month_v1?.get(month)?.joinToString(",")
                                    ))
                                }

                            }
                            // Stored after the month arrays are filled, so the dialog opened by
                            // standard_tv sees the sorted lists.
                            mResponse = resBean.data as HotelNewStandardResponse?
                            standard_tv?.text = "差旅标准：" + (resBean.data as HotelNewStandardResponse?)?.travel_msg
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        dismissProDialog()
                    }
                })
    }

    private fun getPromoteHotel(cityId: String) {
        // The position is sent as it stands and may be empty before any fix; mode is 1 for
        // personal and 0 for business.
        Retrofit.getRetrofit()!!.getPromoteHotel(cityId, mLocationPosition, if (isPersonal) 1 else 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<HotelPromoteResponse>() {
                    override fun onSuccess(resBean: BaseResponse<HotelPromoteResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            // An empty list hides the banner. Otherwise a new ImageAdapter
                            // replaces the banner content, and its click opens the hotel by id.
                            if ((resBean.data as HotelPromoteResponse?)?.promote_hotel_list?.isEmpty() == true) {
                                banner?.visibility = View.GONE
                            } else {
                                banner?.visibility = View.VISIBLE
                                (banner as Banner<HotelPromoteInfo, ImageAdapter>?)?.setAdapter(ImageAdapter((resBean.data as HotelPromoteResponse?)?.promote_hotel_list) {
                                    startActivity(Intent(mContext, HotelDetailActivity::class.java).putExtra("hotel_id", it))
                                })
                                banner?.setIndicator(RectangleIndicator(activity))
                            }
                        }
                    }

                    // Errors are ignored, so the banner keeps whatever it last showed.
                    override fun onFailure(e: Throwable?) {

                    }
                })
    }

    private fun getHotelHomeCollectIn(cityId: String) {
        Retrofit.getRetrofit()!!.queryOnceOwnedHotel(cityId, if (isPersonal) 1 else 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<HotelListInfo>>() {
                    override fun onSuccess(resBean: BaseResponse<ArrayList<HotelListInfo>>?) {
                        if ("10000" == resBean?.ret_code) {
                            // Replaces the whole list; a null payload becomes an empty list.
                            // Failures and non-"10000" codes leave the old list in place.
                            mHotelHomeCollectInAdapter?.setNewData(resBean.data
                                    ?: ArrayList())
                        }
                    }

                    override fun onFailure(e: Throwable?) {

                    }
                })
    }

    private fun initCalendar(){
        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH) + 1
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        // Month and day are zero-padded to two digits, so month 3 and day 5 give "-03-05"; the
        // four branches cover every padding case.
        mDate =
                if (day < 10 && month < 10) {
                    "$year-0$month-0$day"
                } else if (day < 10) {
                    "$year-$month-0$day"
                } else if (month < 10) {
                    "$year-0$month-$day"
                } else {
                    "$year-$month-$day"
                }
        // Stored dates are used only when both are present; otherwise defaults are chosen by the
        // DateUtils.lessThan(hour, minute, 6) check on the current time.
        if (kv.decodeString("hotel_start_date", "").isNullOrEmpty() || kv.decodeString("hotel_return_date", "").isNullOrEmpty()) {
            if (DateUtils.lessThan(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 6)) {
                hotelStartDate = DateUtils.getDayBefore(mDate)
                hotelReturnDate = mDate
            } else {
                hotelStartDate = mDate
                hotelReturnDate = DateUtils.getDayAfter(hotelStartDate)
            }
        } else {
            hotelStartDate = kv.decodeString("hotel_start_date", "")?:""
            hotelReturnDate = kv.decodeString("hotel_return_date", "")?:""
        }
        try {
            val firstCity = DateUtils.stringToDate("yyyy-MM-dd", hotelStartDate)
            val secondCity = DateUtils.stringToDate("yyyy-MM-dd", mDate)
            // A stored check-in before today is replaced by the same defaults. A check-in of today
            // is moved back a day only when that early-time check holds.
            if (firstCity < secondCity) {
                if (DateUtils.lessThan(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 6)) {
                    hotelStartDate = DateUtils.getDayBefore(mDate)
                    hotelReturnDate = mDate
                } else {
                    hotelStartDate = mDate
                    hotelReturnDate = DateUtils.getDayAfter(hotelStartDate)
                }
            } else if (firstCity == secondCity) {
                if (DateUtils.lessThan(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 6)) {
                    hotelStartDate = DateUtils.getDayBefore(mDate)
                    hotelReturnDate = mDate
                }
            }
            // Display, nights and storage come after the adjustments, so kv always holds the dates
            // shown. A parse error skips all of them.
            hotel_check_in?.text = DateUtils.homeShowDate(hotelStartDate, 0)
            hotel_check_out?.text = DateUtils.homeShowDate(hotelReturnDate, 0)
            val startDate = SimpleDateFormat("yyyy-MM-dd").parse(hotelStartDate)
            val endDate = SimpleDateFormat("yyyy-MM-dd").parse(hotelReturnDate)
            hotel_days_tv?.text = "共" + DateUtils.getTimeDistance(startDate, endDate) + "晚"
            kv.encode("hotel_start_date", hotelStartDate)
            kv.encode("hotel_return_date", hotelReturnDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setExamineEmpty() {
        // Resets the form, the travellers and the alternative cities together, so no screen
        // receives half of an old selection.
        mExamineId = ""
        mExamineBean = null
        memberBean = null
        memberListInfo = null
        standard_group?.visibility = View.GONE
        choose_examine_tv?.text = "选择申请单预订："
        choose_member_tv?.text = "选择出行人预订："
        alternativeCityCode = ""
        alternativeCityName = ""
        // The pending-form count is fetched only for business travel with EXAMINE_SHOW "1";
        // otherwise the row and its badge are hidden.
        if ("1" == EXAMINE_SHOW && !isPersonal) {
            examine_group.visibility = View.VISIBLE
            getExamineList()
        } else {
            examine_num_tv.visibility = View.GONE
            examine_group.visibility = View.GONE
        }
    }

    /**
     * 选择日期
     */
    private fun hotelChooseDate() {
        if (!QuickClickUtils.isFastClick()) {
            val mIntent = Intent(mContext, DateSelectRangeActivity::class.java)
            mIntent.putExtra("selectDate1", hotelStartDate)
            mIntent.putExtra("selectDate2", hotelReturnDate)
            // The picker allows a 60-day window and opens on the current dates, labelled 入住 and
            // 离店.
            mIntent.putExtra("selectDayNumber", 60)
            mIntent.putExtra("showStartText", "入住")
            mIntent.putExtra("showEndText", "离店")
            // A locked form limits the range to its s_time and e_time; a missing bean gives empty
            // bounds.
            if (mExamineId.isNotEmpty() && "0" == EXAMINE_CONTROL) {
                mIntent.putExtra("min", mExamineBean?.s_time?:"")
                mIntent.putExtra("max", mExamineBean?.e_time?:"")
            }
            startActivityForResult(mIntent, 100)
        }
    }

    private fun getExamineList() {
        // The two fixed query values are passed as they stand; only the count in the response is
        // used.
        Retrofit.getRetrofit()!!.getExamineList(
                UserManager.getUserId(), "1", "2"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ExamineResponse>() {
                    override fun onSuccess(resBean: BaseResponse<ExamineResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            // A missing count counts as 0, so the badge is hidden; otherwise the
                            // count is shown padded with spaces.
                            if (((resBean.data as ExamineResponse?)?.count ?: 0) > 0) {
                                examine_num_tv?.text = " " + (resBean.data as ExamineResponse?)?.count + " "
                                examine_num_tv?.visibility = View.VISIBLE
                            } else {
                                examine_num_tv?.visibility = View.GONE
                            }


                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        this@HotelFragment.error(e)
                    }
                })
    }

    /**
     * EventBus delivers these on the main thread. Each string is checked on its own, so one event
     * triggers only its own branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "refresh_hotel_home") {
            // refresh_hotel_home rereads the city that another screen wrote to kv and refetches
            // both lists for it.
            hotelCity = kv.decodeString("hotel_city", "").orEmpty()
            hotel_address_tv.text = hotelCity.extractChinese()
            getPromoteHotel(hotelCity.extractNumber())
            getHotelHomeCollectIn(hotelCity.extractNumber())
        }
        if (str == "hotel_order_success") {
            setExamineEmpty()
        }
        if ("operation_collect" == str) {
            getHotelHomeCollectIn(hotelCity.extractNumber())
        }
        if ("goto_location" == str) {
            // goto_location is refused under a locked form, matching the checks on the locate and
            // city taps.
            if (mExamineId.isNotEmpty() && "0" == EXAMINE_CONTROL) {
                ToastUtil.showLong("无法修改申请单内入住城市")
                return
            }
            try {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    location_desc_layout.visibility = View.VISIBLE
                }

                val rxPermissions = RxPermissions(mContext as Activity)
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(object : BaseObjectObserver<Boolean>() {
                            override fun onSuccess(it: Boolean?) {
                                location_desc_layout.visibility = View.GONE
                                if (it == true){
                                    LogUtil.e("locate","用户允许定位权限")
                                } else {
                                    LogUtil.e("locate","用户拒绝定位权限")
                                }
                                // Relocation clears isShowDialog, so the coming fix is applied
                                // directly. It also drops the keyword, which belongs to the old
                                // city.
                                isShowDialog = false
                                (activity as HotelHomeActivity?)?.getLocation()
                                keyWordID = ""
                                keyWordName = ""
                                keyWordType = ""
                                hotel_condition_tv.text = ""
                                delete_search.visibility = View.GONE
                            }

                            override fun onFailure(e: Throwable) {
                                location_desc_layout.visibility = View.GONE
                                LogUtil.e("locate","用户获取定位权限出错："+e.message)
                            }
                        })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Dates are recomputed on every resume, so a check-in left in the past moves forward after
        // the app returns.
        initCalendar()
        if ("1" == Global.Common.showAgreementOption) {
            show_protocol_price.visibility = View.GONE
            switch_v.visibility = View.GONE
        } else {
            show_protocol_price.visibility = View.GONE
            switch_v.visibility = View.GONE
            mShowNegotiatedPrice = "0"
            switch_v.isChecked = false
        }

        // hotel_is_select_city is left true by the switch dialog until setHotelAddressId clears
        // it. While it is set, the label follows the city in kv.
        if (kv.decodeBool("hotel_is_select_city", false)) {
            hotelCity = kv.decodeString("hotel_city", "") ?: ""
            hotel_address_tv?.text = hotelCity.extractChinese()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results change nothing, whatever the request code.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1000 -> {
                    memberBean = data?.getSerializableExtra("member") as ChooseMemberResponse?
                    memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?
                    val name = StringBuffer()
                    name.append("选择出行人预订：")
                    memberListInfo?.memberBeans?.forEach {
                        // For the listed certification types the Chinese name is shown; for others
                        // the English name is shown when it is not blank. Each name is followed by
                        // a space.
                        if (it.certification_type == "00" || it.certification_type == "02" || it.certification_type == "10" || it.certification_type == "09" || it.certification_type == "13" || it.certification_type == "14" || it.certification_type == "15") {
                            name.append(it.name)
                        } else {
                            if (it.member_english_name.isNotBlank()) {
                                name.append(it.member_english_name)
                            } else {
                                name.append(it.name)
                            }
                        }
                        name.append(" ")
                    }
                    choose_member_tv?.text = name
                    // The travel standard is fetched only for business travel and only when
                    // SHOW_TRAVEL_STANDARD is "1".
                    if (!isPersonal) {
                        if ("1" == SHOW_TRAVEL_STANDARD) {
                            getTravelStandard()
                        }
                    }
                }
                1001 -> {
                    mExamineId = data?.getStringExtra("id") ?: ""
                    mExamineBean = data?.getSerializableExtra("data") as ApplyDetailsInfo?
                    memberBean = data?.getSerializableExtra("member") as ChooseMemberResponse?
                    memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?
                    if (mExamineId.isNotEmpty() && mExamineBean != null) {
                        if ("1" == SHOW_TRAVEL_STANDARD) {
                           getTravelStandard()
                        }
                        choose_examine_tv?.text = "选择申请单预订：" + data?.getStringExtra("name")
                        choose_member_tv?.text = "选择出行人预订：" + mExamineBean?.person_name
                        // The city is rebuilt from the form's arrival name and id in the same
                        // name-then-id shape, and stored.
                        hotelCity = (mExamineBean?.arrival_city_name ?: "") + (mExamineBean?.arrival_city_id ?: "")
                        kv.encode("hotel_city", hotelCity)
                        hotel_address_tv?.text = hotelCity.extractChinese()
                        alternativeCityCode = mExamineBean?.alternative_city_code?:""
                        alternativeCityName = mExamineBean?.alternative_city_name?:""
                        try {
                            val mbridge = SimpleDateFormat("yyyy-MM-dd").parse(mDate)
                            // Check-in is the later of today and the form's s_time, and check-out
                            // is always e_time. With today before s_time, the stay starts on
                            // s_time.
                            var compare = mbridge.before(SimpleDateFormat("yyyy-MM-dd").parse(mExamineBean?.s_time))
                            hotelStartDate = if (compare) {
                                mExamineBean?.s_time?:""
                            } else {
                                mDate
                            }
                            // The month and day come from the second and third parts of the date,
                            // so a yyyy-MM-dd value such as "…-03-15" shows "03月15日".
                            hotel_check_in?.text = hotelStartDate.split("-")[1] + "月" + hotelStartDate.split("-")[2] + "日"
                            hotelReturnDate = mExamineBean?.e_time?:""
                            hotel_check_out?.text = hotelReturnDate.split("-")[1] + "月" + hotelReturnDate.split("-")[2] + "日"
                            hotel_days_tv?.text = "共" + DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(hotelStartDate), SimpleDateFormat("yyyy-MM-dd").parse(hotelReturnDate)) + "晚"
                            kv.encode("hotel_start_date", hotelStartDate)
                            kv.encode("hotel_return_date", hotelReturnDate)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        setExamineEmpty()
                    }
                }
                100 -> {
                    // The picker returns both dates and their display text, so no formatting
                    // happens here; only the night count is recomputed.
                    hotelStartDate = data?.getStringExtra("date1") ?: ""
                    hotelReturnDate = data?.getStringExtra("date2") ?: ""
                    hotel_check_in?.text = data?.getStringExtra("text1")
                    hotel_check_out?.text = data?.getStringExtra("text2")
                    kv.encode("hotel_start_date", hotelStartDate)
                    kv.encode("hotel_return_date", hotelReturnDate)
                    try {
                        hotel_days_tv?.text = "共" + DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(hotelStartDate), SimpleDateFormat("yyyy-MM-dd").parse(hotelReturnDate)) + "晚"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                103 -> {
                    // The clear button shows only when a keyword name came back.
                    hotel_condition_tv?.text = data?.getStringExtra("search_name") ?: ""
                    if (hotel_condition_tv?.text.toString().isEmpty()) {
                        delete_search?.visibility = View.GONE
                    } else {
                        delete_search?.visibility = View.VISIBLE
                    }
                    keyWordID = data?.getStringExtra("search_id") ?: ""
                    keyWordName = data?.getStringExtra("search_name") ?: ""
                    keyWordType = data?.getStringExtra("search_type").orEmpty()
                }
                1002 -> {
                    // A new city invalidates the old keyword, so it is cleared before the city is
                    // stored and both lists are refetched.
                    keyWordID = ""
                    keyWordName = ""
                    keyWordType = ""
                    hotel_condition_tv.text = ""
                    delete_search.visibility = View.GONE
                    hotelCity = data?.getStringExtra("city") ?: ""
                    getHotelHomeCollectIn(hotelCity.extractNumber())
                    getPromoteHotel(hotelCity.extractNumber())
                    kv.encode("hotel_city", hotelCity)
                    hotel_address_tv?.text = hotelCity.extractChinese()
                }
                1003 -> {
                    // The list screen can change the keyword and filters, so all of them are taken
                    // back and mirrored in the views.
                    keyWordName = data?.getStringExtra("search_name") ?: ""
                    keyWordID = data?.getStringExtra("search_id") ?: ""
                    keyWordType = data?.getStringExtra("search_type") ?: ""
                    if (data?.getStringExtra("search_name").isNullOrEmpty()) {
                        hotel_condition_tv.text = ""
                        delete_search?.visibility = View.GONE
                    } else {
                        hotel_condition_tv.text = data?.getStringExtra("search_name") ?: ""
                        delete_search?.visibility = View.VISIBLE
                    }
                    starStr = data?.getStringExtra("hotel_select_star_str") ?: ""
                    priceStr = data?.getStringExtra("hotel_select_price_str") ?: ""
                    priceSelect = data?.getStringExtra("hotel_select_price") ?: ""
                    starLevel = data?.getStringExtra("hotel_select_star") ?: ""
                    mShowNegotiatedPrice = data?.getStringExtra("hotel_show_negotiated_price") ?: ""

                    // The star text loses one trailing "、" before display. Price "P" with star
                    // "S、" shows "P、S", and an empty price with star "S、" shows "S".
                    if (priceStr.isBlank() && starStr.isBlank()) {
                        hotel_price_star.text = ""
                        delete_price_star.visibility = View.GONE
                    } else if (priceStr.isBlank()) {
                        delete_price_star.visibility = View.VISIBLE
                        hotel_price_star.text = starStr.substring(starStr.length - 1).let { last ->
                            if (last == "、") {
                                starStr.substring(0, starStr.length - 1)
                            } else {
                                starStr
                            }
                        }
                    } else {
                        if (starStr.isBlank()) {
                            delete_price_star.visibility = View.VISIBLE
                            hotel_price_star.text = priceStr
                        } else {

                            delete_price_star.visibility = View.VISIBLE
                            hotel_price_star.text = priceStr + "、" + starStr.substring(starStr.length - 1).let { last ->
                                if (last == "、") {
                                    starStr.substring(0, starStr.length - 1)
                                } else {
                                    starStr
                                }
                            }

                        }
                    }

                    // The clear button is finally set from the resulting text, overriding the
                    // per-branch choices above.
                    if (hotel_price_star.text.toString().isNotEmpty()) {
                        delete_price_star.visibility = View.VISIBLE
                    } else {
                        delete_price_star.visibility = View.GONE
                    }

                    // The switch follows the returned flag; any value other than "1", including
                    // the empty fallback, leaves it off.
                    switch_v.isChecked = mShowNegotiatedPrice == "1"
                }
            }
        }
    }

    override fun onBackPressed() = false
}
