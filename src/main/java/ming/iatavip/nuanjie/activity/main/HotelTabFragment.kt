/*
 * Drives the hotel search tab of the home screen: it gathers a city, a stay range, a keyword,
 * price and star filters, a business or personal trip type and, for business trips, travellers or
 * an application, then passes them as Intent extras to the hotel list, brand, collect and detail
 * activities. Choices that must survive restarts go through the kv store (hotel_city,
 * hotel_start_date, hotel_return_date, hotel_travel and the location keys), and initView,
 * initCalendar and onResume read them back before filling the layout. Picker activities report
 * back through onActivityResult under request codes 100, 103 and 1000 to 1003. A one-shot AMap
 * location fix can replace the city through setHotelAddress and setHotelAddressId. Network calls
 * are RxJava subscriptions held in one CompositeDisposable; each new call disposes its
 * predecessor, and the container is cleared in onDestroyView.
 */
package ming.iatavip.nuanjie.activity.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar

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
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityResponse
import ming.iatavip.nuanjie.bean.hotel.HotelGroupBrandInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelMeiTuanResponse
import ming.iatavip.nuanjie.bean.hotel.HotelMonthInfo
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardResponse
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.ExamineResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.flight.SelectBookTypeFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelNewStandardDialogFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelSelectPriceStarFragment
import ming.iatavip.nuanjie.http.CommonResponseObserver
import ming.iatavip.nuanjie.http.ResponseDisposableObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractNumber
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil
import ming.iatavip.nuanjie.utils.RxUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.widget.DividerDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class HotelTabFragment : BaseFragment() {

    /**
     * The selected city is held as one string: the Chinese name followed by the city id digits, as
     * in the defaults 北京1 and 北京市0101. extractChinese gives the label shown in hotel_address_tv,
     * and extractNumber gives the id sent to queryOnceOwnedHotel and HotelCollectInActivity.
     */
    private var hotelCity: String = ""

    /**
     * Check-in date as yyyy-MM-dd. It is set by initCalendar, the date picker (100) or a chosen
     * application (1001), and is mirrored to hotel_start_date each time.
     */
    private var hotelStartDate: String = ""

    /**
     * Today's date as zero-padded yyyy-MM-dd, rebuilt by initCalendar on every onResume. Result
     * 1001 uses it as the lower bound when it applies an application's start date.
     */
    private var mDate: String = ""

    /**
     * Check-out date, with the same format and sources as hotelStartDate; it is mirrored to
     * hotel_return_date.
     */
    private var hotelReturnDate: String = ""

    /**
     * Only a snapshot of the previous city id, taken inside setHotelAddressId, so that method can
     * tell whether a location fix actually changed the city.
     */
    private var hotelCityId: String = ""

    //记录公司matchingID（申请单号）
    private var mExamineId: String = ""

    //申请单详情
    private var mExamineBean: ApplyDetailsInfo? = null

    //选择的出行人
    private var memberBean: ChooseMemberResponse? = null

    /**
     * The current location client. getLocation destroys any earlier client before building a new
     * one, and onDestroy releases the last one.
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * Rebuilt together with the client in getLocation; it asks for a single high-accuracy fix that
     * includes address data.
     */
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Set on the first onResume so the automatic location request runs only once per fragment
     * instance and not on every return to the tab.
     */
    private var isLocationInitialized = false

    /**
     * keyWordID, keyWordName and keyWordType arrive together from KeyWordSearchActivity (103) or
     * the list page (1003). They are cleared together when the city changes, when a fresh location
     * is requested or when the clear icon is tapped.
     */
    private var keyWordID: String = ""

    /**
     * Sent to the tracking data point only when it is non-empty, and passed to the list page as
     * the search text.
     */
    private var keyWordName: String = ""

    /**
     * When this equals "12", goToList sends keyWordID under hotel_brands with a trailing comma;
     * any other value sends it under search_id.
     */
    private var keyWordType: String = ""

    //出行人集合对象
    private var memberListInfo: MemberListInfo? = null

    /**
     * True for personal trips. In that mode the application entry is hidden, queryOnceOwnedHotel
     * gets trip flag 1, hotel_travel is saved as "1", and refreshData and result 1000 skip the
     * travel standard.
     */
    var isPersonal: Boolean = false

    //是否需要审批
    private var isStringent: Boolean = false

    //跳转时传递的申请单号
    private var tempExamineId: String = ""

    //酒店集团品牌
    private var mMutableListForHotelGroup: MutableList<HotelGroupBrandInfo>? = ArrayList()

    /**
     * Adapter for the visited-hotels list. Tapping an item opens HotelDetailActivity with
     * hotel_source "order" and the item's id and uuid.
     */
    private var mHotelHomeCollectInAdapter: HotelHomeCollectInAdapter? = null

    /**
     * Label of the last accepted fix, built exactly like the address text in setHotelAddress.
     */
    private var myLocation = ""

    /**
     * "longitude,latitude" of the last accepted fix. setHotelAddressId stores it as
     * hotel_position, and location error 12 blanks that key.
     */
    private var mLocationPosition = ""

    /**
     * The pending visited-hotels request. It is disposed before a new one starts, so a late
     * response for an older city or trip type cannot overwrite the list.
     */
    private var getHotelHomeCollectInDisposable: Disposable? = null

    /**
     * Price filter value from HotelSelectPriceStarFragment or the list page. It is sent as
     * price_range and hotel_select_price, but only when priceStr, its display label, is non-empty.
     */
    var priceSelect = ""

    /**
     * Display label of the price filter. Its emptiness, not priceSelect's, decides whether the
     * price is tracked and shown.
     */
    var priceStr = ""

    /**
     * Star filter values joined with 、. goToList drops its last character and turns each remaining
     * 、 into a comma before tracking it.
     */
    var starLevel = ""

    /**
     * Display label of the star filter. It may end with 、, which is removed before it is shown.
     */
    var starStr = ""

    //是否显示协议价
    private var mShowNegotiatedPrice ="0"

    /**
     * Decides whether a location fix that differs from the current city must ask the user first.
     * initView sets it only when a city was already saved. It is cleared when the user explicitly
     * asks to locate or accepts the switch.
     */
    private var isShowDialog = false

    /**
     * City name of the last accepted fix, matched against the hotel_city_zt.json asset to find the
     * city id.
     */
    private var mLocationCity = ""

    //为false时点击搜索先选择预订类型
    private var isOnclickType = true

    //备选城市中文名称
    private var alternativeCityName = ""

    //备选城市code
    private var alternativeCityCode = ""

    /**
     * Last travel-standard response, handed to HotelNewStandardDialogFragment when standard_tv is
     * tapped. It stays null until a request succeeds.
     */
    private var mResponse: HotelNewStandardResponse? = null

    //获取出行标准
    private var getTravelStandardDisposable : Disposable? = null

    //是否显示出行标准
    private var isShowTravelStandard = false

    /**
     * The pending application-count request, replaced in the same way as the other requests.
     */
    private var getExamineListDisposable: Disposable? = null

    //请求容器
    private val compositeDisposable = CompositeDisposable()

    /**
     * 是否显示申请单入口
     */
    private fun shouldShowExamineLayout(): Boolean {
        // Personal trips never show the application entry. Otherwise it shows when EXAMINE_SHOW is
        // "1", or when APPLY_BEFORE_TYPE is "1" or "2"; for example, EXAMINE_SHOW "0" with
        // APPLY_BEFORE_TYPE "2" still returns true.
        if (isPersonal) {
            return false
        }
        val examineShow = Global.Common.EXAMINE_SHOW
        val applyBeforeType = Global.Common.APPLY_BEFORE_TYPE
        return "1" == examineShow || "1" == applyBeforeType || "2" == applyBeforeType
    }

    /**
     * Runs on the home_refresh event. The isAdded/view check stops it from touching a released
     * layout. It reapplies the trip-type mode, the application entry and the visited hotels, but
     * unlike setExamineEmpty it keeps any chosen application or travellers.
     */
    private fun refreshData() {
        if (isAdded() && view != null) {
            // Same mode mapping as in initView, but with safe calls on each view lookup.
            when (Global.Common.BUSINESS_PERSONAL) {
                "0" -> {
                    isPersonal = false
                    requireView().findViewById<Group>(R.id.group_type)?.visibility = View.VISIBLE
                    if (shouldShowExamineLayout()) {
                        requireView().findViewById<Group>(R.id.examine_group)?.visibility = View.VISIBLE
                    }

                    kv.encode("hotel_travel", "0")
                }
                "1" -> {
                    isPersonal = false
                    requireView().findViewById<Group>(R.id.group_type)?.visibility = View.GONE
                    if (shouldShowExamineLayout()) {
                        requireView().findViewById<Group>(R.id.examine_group)?.visibility = View.VISIBLE
                    }

                    kv.encode("hotel_travel", "0")
                }
                "2" -> {
                    isPersonal = true
                    requireView().findViewById<Group>(R.id.group_type)?.visibility = View.GONE
                    requireView().findViewById<Group>(R.id.examine_group)?.visibility = View.GONE

                    kv.encode("hotel_travel", "1")
                }
            }

            // This final check overrides the per-mode visibility set above. It either shows the
            // group and fetches the pending count, or hides both the group and its count badge.
            if (shouldShowExamineLayout()) {
                requireView().findViewById<Group>(R.id.examine_group)?.visibility = View.VISIBLE
                getExamineList()
            } else {
                requireView().findViewById<Group>(R.id.examine_group)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.examine_num_tv)?.visibility = View.GONE
            }

            getHotelHomeCollectIn(extractNumber(hotelCity))

            // The standard is refetched only for business trips with standards enabled, and only
            // when travellers or an application are already chosen; getTravelStandard itself would
            // otherwise just hide the group.
            if (!isPersonal && "1" == Global.Common.SHOW_TRAVEL_STANDARD) {
                if (memberListInfo != null || mExamineId.isNotEmpty()) {
                    getTravelStandard()
                }
            }
        }
    }


    /**
     * 启动定位
     */
    fun getLocation() {
        // Tearing down the old client first means only one client and one listener deliver fixes.
        // Any exception while building or starting the client is only printed, and the tab keeps
        // its current city.
        try {
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()

            mLocationClient = AMapLocationClient(mContext)

            mLocationOption = AMapLocationClientOption()
            // 设置定位模式为高精度模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 设置定位监听
            mLocationClient?.setLocationListener(mAMapLocationListener)
            // A one-shot fix: the listener stops and destroys the client after the first result.
            // Address data is required because setHotelAddress reads city, district, aoiName,
            // street and streetNum.
            mLocationOption?.isOnceLocation = true
            mLocationOption?.isNeedAddress = true
            // 设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            // 启动定位
            mLocationClient?.startLocation()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 声明定位回调监听器
     */
    private val mAMapLocationListener = AMapLocationListener { aMapLocation ->
        if (aMapLocation != null) {
            // Error code 0 is a usable fix. When it has a city, that city with 市 removed is saved
            // as locate_city and the fix goes to setHotelAddress; an empty city skips both. The
            // client is released in either case.
            if (aMapLocation.errorCode == 0) {
                if (aMapLocation.city != null && aMapLocation.city != "") {
                    kv.encode("locate_city", aMapLocation.city.replace("市", ""))

                    setHotelAddress(aMapLocation)
                }
                mLocationClient?.stopLocation()
                mLocationClient?.onDestroy()
            } else if (12 == aMapLocation.errorCode) {
                // Error code 12 releases the client, blanks hotel_position and shows a prompt
                // whose positive button runs HotelTabLocationSettingsAction. Every other non-zero
                // code is ignored and leaves the client as it is.
                mLocationClient?.stopLocation()
                mLocationClient?.onDestroy()

                kv.encode("hotel_position", "")
                val fragment = CommonDialogFragment.Builder()
                        .header(getString(R.string.warm_prompt))
                        .message("为了给您提供更好的酒店查询服务，请在隐私设置中打开位置定位")
                        .setPositiveButton("设置", listener = HotelTabLocationSettingsAction(this)).setNegativeButton(getString(R.string.cancel), listener = {}).build()

                fragment.show(requireActivity().supportFragmentManager, "")

            }
        }
    }

    /**
     * For group id "154" the business button starts unchecked and isOnclickType false, so the
     * first search opens SelectBookTypeFragment. Every other group starts on business with search
     * enabled.
     */
    override fun initView() {
        if ("154" == Global.Common.groupId) {
            isOnclickType = false
            requireView().findViewById<RadioButton>(R.id.business_rb)?.isChecked = false
        }else{
            isOnclickType = true
            requireView().findViewById<RadioButton>(R.id.business_rb)?.isChecked = true
        }

        // With no saved city, the default from decodeString is used, chosen by the UserConfigUtils
        // check, and is saved at once. A saved city sets isShowDialog, so a later fix that
        // disagrees with it asks before replacing it.
        hotelCity = kv.decodeString("hotel_city", "") ?: ""
        if (hotelCity.isEmpty()) {
            hotelCity = if (UserConfigUtils.isMeiTuan()) {
                kv.decodeString("hotel_city", "北京市0101") ?: ""
            } else {
                kv.decodeString("hotel_city", "北京1") ?: ""
            }
            kv.encode("hotel_city", hotelCity)
        } else {
            isShowDialog = true
        }

        requireView().findViewById<TextView>(R.id.hotel_address_tv)?.text = extractChinese(hotelCity)

        // Click handlers and brand tiles are wired before the visited-hotels adapter exists. The
        // handlers only read mHotelHomeCollectInAdapter inside getHotelHomeCollectIn, which runs
        // after it is created below.
        initClickListener()
        initGroupData()

        mHotelHomeCollectInAdapter = HotelHomeCollectInAdapter(ArrayList()) { hotel_id, hotel_uuid ->
            startActivity(Intent(mContext, HotelDetailActivity::class.java)
                    .putExtra("hotel_id", hotel_id)
                    .putExtra("hotel_source", "order")
                    .putExtra("hotel_uuid", hotel_uuid))

        }

        // The list uses a vertical layout with 1dp divider lines inset 15dp on each side; no
        // divider is drawn after the last item.
        requireView().findViewById<RecyclerView>(R.id.recycle_view)?.layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.recycle_view)?.adapter = mHotelHomeCollectInAdapter
        (requireView().findViewById(R.id.recycle_view) as RecyclerView?)?.addItemDecoration(DividerDecoration.Builder(requireContext()).dividerHeightByDP(1).dividerColor(resources.getColor(R.color.split_line_color)).leftSpaceByDP(15).rightSpaceByDP(15).shouldDrawLast(false).build())


        // Starts from a clean application and traveller state, and fetches the pending count when
        // the entry is visible, before the first visited-hotels load.
        setExamineEmpty()
        //获取入住过的酒店
        getHotelHomeCollectIn(extractNumber(hotelCity))

        // Applies the trip-type mode, saves hotel_travel for other screens, and shows the
        // application group only when shouldShowExamineLayout allows it.
        when (Global.Common.BUSINESS_PERSONAL) {
            "0" -> {//0因公因私可选；1仅因公；2仅因私
                isPersonal = false
                requireView().findViewById<Group>(R.id.group_type).visibility = View.VISIBLE
                if (shouldShowExamineLayout()) {
                    requireView().findViewById<Group>(R.id.examine_group).visibility = View.VISIBLE
                }

                kv.encode("hotel_travel", "0")
            }
            "1" -> {
                isPersonal = false
                requireView().findViewById<Group>(R.id.group_type).visibility = View.GONE
                if (shouldShowExamineLayout()) {
                    requireView().findViewById<Group>(R.id.examine_group).visibility = View.VISIBLE
                }

                kv.encode("hotel_travel", "0")
            }
            "2" -> {
                isPersonal = true
                requireView().findViewById<Group>(R.id.group_type).visibility = View.GONE
                requireView().findViewById<Group>(R.id.examine_group).visibility = View.GONE

                kv.encode("hotel_travel", "1")
            }
        }

        // The picker receives the current four values so it can preselect them. Its callback
        // stores the new values and rebuilds the label while skipping blanks: priceStr "P" with
        // starStr "S1、S2、" gives "P、S1、S2", and two blanks give "" and hide the clear icon.
        requireView().findViewById<TextView>(R.id.hotel_price_star).setOnClickListener {
            val fragment = HotelSelectPriceStarFragment.newInstance({ selectPriceStr, selectPrice, selectStarStr, selectStar ->
                priceStr = selectPriceStr
                priceSelect = selectPrice
                starStr = selectStarStr
                starLevel = selectStar
                val text = listOf(priceStr, starStr.removeSuffix("、")).filter { it.isNotBlank() }.joinToString("、")
                requireView().findViewById<TextView>(R.id.hotel_price_star).text = text
                requireView().findViewById<ImageView>(R.id.delete_price_star).visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            }, priceStr, priceSelect, starStr, starLevel)
            fragment.show(requireActivity().supportFragmentManager, "")
        }

        // Clearing the label also clears all four filter fields, so goToList stops tracking and
        // sending price and star.
        requireView().findViewById<ImageView>(R.id.delete_price_star).setOnClickListener {
            requireView().findViewById<TextView>(R.id.hotel_price_star).text = ""
            requireView().findViewById<ImageView>(R.id.delete_price_star).visibility = View.GONE
            priceStr = ""
            priceSelect = ""
            starLevel = ""
            starStr = ""
        }
    }

    /**
     * Fills a four-column grid with eight fixed brand tiles; the UserConfigUtils check picks the
     * fifth tile. The list is cleared first, so running this again does not duplicate tiles.
     */
    private fun initGroupData() {

        requireView().findViewById<RecyclerView>(R.id.recycle_view_group)?.layoutManager = GridLayoutManager(mContext, 4)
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

        val mAdapterForHotelGroup = HotelHomeGroupAdapter(mMutableListForHotelGroup ?: ArrayList())
        requireView().findViewById<RecyclerView>(R.id.recycle_view_group)?.adapter = mAdapterForHotelGroup
        // goToHotelGroup recomputes isStringent and tempExamineId before they are packed.
        // group_company of the tapped tile tells HotelGroupBrandGoActivity which brand to open,
        // and the application bean is added only when one is chosen.
        mAdapterForHotelGroup.setOnItemClickListener { _, _, position ->
            goToHotelGroup()
            val intent = Intent(mContext, HotelGroupBrandGoActivity::class.java)
            intent.putExtra("hotel_is_stringent", isStringent)
            intent.putExtra("hotel_examine_id", tempExamineId)
            intent.putExtra("member", memberBean)
            intent.putExtra("member_list", memberListInfo)
            intent.putExtra("group_company", mMutableListForHotelGroup?.get(position)?.group_company)
            if (mExamineBean != null) {
                intent.putExtra("hotel_examine_bean", mExamineBean)
            }
            mContext.startActivity(intent)
        }

    }

    /**
     * Wires every tap target on the tab. Most handlers only open a picker with a request code, and
     * onActivityResult applies the outcome later.
     */
    private fun initClickListener() {
        //定位
        requireView().findViewById<TextView>(R.id.hotel_locate_layout)?.setOnClickListener {

            // An application with alternative cities always allows locating, because
            // setHotelAddress then rejects fixes outside those cities. An application without them
            // blocks locating when EXAMINE_CONTROL is "0"; without an application, locating is
            // always allowed.
            if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()) {
                requestLocationPermissionAndLocate()
            } else {
                if (mExamineId.isNotEmpty()) {
                    if ("0" == Global.Common.EXAMINE_CONTROL) {
                        // 申请单管控时不可修改城市
                        ToastUtil.showLong("无法修改申请单内入住城市")
                    } else {
                        requestLocationPermissionAndLocate()
                    }
                } else {
                    requestLocationPermissionAndLocate()
                }
            }
        }

        //点击城市
        requireView().findViewById<TextView>(R.id.hotel_address_tv)?.setOnClickListener {
            // Fast clicks are dropped. With alternative cities, the picker is
            // SelectExamineAllCityActivity limited to those cities. Otherwise the same application
            // rule as for locating applies before hotelChooseCity; all paths report back under
            // 1002.
            if (!QuickClickUtils.isFastClick()) {
                if (alternativeCityCode.isNotEmpty() && alternativeCityName.isNotEmpty()) {
                    startActivityForResult(Intent(mContext, SelectExamineAllCityActivity::class.java)
                            .putExtra("alternative_city_name", alternativeCityName)
                            .putExtra("alternative_city_code", alternativeCityCode), 1002)

                } else {

                    if (mExamineId.isNotEmpty()) {
                        if ("0" == Global.Common.EXAMINE_CONTROL) {
                            // 申请单管控时不可修改城市
                            ToastUtil.showLong("无法修改申请单内入住城市")
                        } else {
                            hotelChooseCity()
                        }
                    } else {
                        hotelChooseCity()
                    }
                }
            }
        }
        //时间选择
        requireView().findViewById<TextView>(R.id.hotel_check_in)?.setOnClickListener {
            // All five date views open the same range picker, which reports back under code 100.
            hotelChooseDate()
        }
        requireView().findViewById<TextView>(R.id.hotel_check_in_tv)?.setOnClickListener {
            hotelChooseDate()
        }

        requireView().findViewById<TextView>(R.id.hotel_check_out_tv)?.setOnClickListener {
            hotelChooseDate()
        }
        requireView().findViewById<TextView>(R.id.hotel_check_out)?.setOnClickListener {
            hotelChooseDate()
        }
        requireView().findViewById<TextView>(R.id.hotel_days_tv)?.setOnClickListener {
            hotelChooseDate()
        }
        //点击条件搜索
        requireView().findViewById<TextView>(R.id.hotel_condition_tv)?.setOnClickListener {
            // The current keyword text, or "" when blank, is sent as hotel_default_key so the
            // search screen can prefill it; the result comes back under 103.
            val text = if (requireView().findViewById<TextView>(R.id.hotel_condition_tv).text.toString().isNotBlank()) {
                requireView().findViewById<TextView>(R.id.hotel_condition_tv).text.toString()
            } else {
                ""
            }
            startActivityForResult(Intent(activity, KeyWordSearchActivity::class.java)
                    .putExtra("hotel_default_key", text), 103)

        }
        // Clears the keyword fields together with its label and icon, so the next search carries
        // no keyword.
        requireView().findViewById<ImageView>(R.id.delete_search)?.setOnClickListener {
            keyWordID = ""
            keyWordName = ""
            keyWordType = ""
            requireView().findViewById<TextView>(R.id.hotel_condition_tv).text = ""
            requireView().findViewById<ImageView>(R.id.delete_search).visibility = View.GONE
        }

        //切换因公因私
        requireView().findViewById<RadioButton>(R.id.business_rb)?.setOnClickListener {
            // Switching to business drops any chosen application and travellers through
            // setExamineEmpty and reloads visited hotels for trip flag 0. isOnclickType becomes
            // true, so search no longer asks for a book type.
            isPersonal = false
            isOnclickType = true
            if (shouldShowExamineLayout()) {
                requireView().findViewById<Group>(R.id.examine_group).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.examine_num_tv).visibility = View.GONE
            }

            setExamineEmpty()

            kv.encode("hotel_travel", "0")

            getHotelHomeCollectIn(extractNumber(hotelCity))
        }
        requireView().findViewById<RadioButton>(R.id.personal_rb)?.setOnClickListener {
            // The application group is not touched directly here. setExamineEmpty hides it,
            // because shouldShowExamineLayout returns false once isPersonal is true.
            isPersonal = true
            isOnclickType = true
            kv.encode("hotel_travel", "1")
            setExamineEmpty()
            getHotelHomeCollectIn(extractNumber(hotelCity))
        }
        //出行人与申请单选择
        requireView().findViewById<TextView>(R.id.choose_member_tv)?.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // Fast clicks are dropped. Request code 1000 selects travellers, and 1001 selects
                // an application.
                chooseMemberExamine(1000)
            }
        }
        //点击出行标准
        requireView().findViewById<TextView>(R.id.standard_tv)?.setOnClickListener {
            // Opens with mResponse as it stands, which may be null if no standard has been loaded
            // yet.
            val fragment = HotelNewStandardDialogFragment.newInstance(mResponse)
            fragment.show(requireActivity().supportFragmentManager, "standard")
        }

        requireView().findViewById<TextView>(R.id.choose_examine_tv)?.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                chooseMemberExamine(1001)
            }
        }

        //点击搜索
        requireView().findViewById<Button>(R.id.query)?.setOnClickListener {
            //订酒店权限控制
            if ("0" == Global.Common.HOTEL_LIMIT) {
                // With hotel booking disabled for the company, the dialog replaces the search
                // entirely and nothing is tracked.
                val fragment = CommonDialogFragment.Builder()
                        .message("贵公司没有开通酒店预订权限，暂时不能预订酒店，如有需要请联系公司管理员")
                        .setPositiveButton(getString(R.string.i_know), listener = {}).build()

                fragment.show(requireActivity().supportFragmentManager, "")

                return@setOnClickListener
            }
            // Until a trip type is picked, the search button opens the book-type chooser, whose
            // callback is HotelTabTravelTypeAction bound to this fragment, instead of searching.
            if (!isOnclickType) {
                val fragment = SelectBookTypeFragment.newInstance(HotelTabTravelTypeAction(this))
                fragment.show(requireActivity().supportFragmentManager, "")
                return@setOnClickListener
            }
            goToList()
        }
        //我订单列表
        requireView().findViewById<TextView>(R.id.order)?.setOnClickListener {
            startActivity(Intent(mContext, HotelMyOrderListActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.hotel_group_more)?.setOnClickListener {
            // Same preparation as for a brand tile, but HotelGroupBrandActivity gets no
            // group_company and shows all brands.
            goToHotelGroup()
            val intent = Intent(activity, HotelGroupBrandActivity::class.java)
            intent.putExtra("hotel_examine_id", tempExamineId)
            intent.putExtra("hotel_is_stringent", isStringent)
            intent.putExtra("member", memberBean)
            intent.putExtra("member_list", memberListInfo)
            if (mExamineBean != null) {
                intent.putExtra("hotel_examine_bean", mExamineBean)
            }
            startActivity(intent)
        }
        //入住过的酒店-点击查看更多
        requireView().findViewById<TextView>(R.id.hotel_more_tv)?.setOnClickListener {
            // Passes the city id and current stay dates so the full visited list matches the tab's
            // selection.
            startActivity(Intent(activity, HotelCollectInActivity::class.java)
                    .putExtra("hotel_city_id", extractNumber(hotelCity))
                    .putExtra("hotel_in_time", hotelStartDate)
                    .putExtra("hotel_out_time", hotelReturnDate))

        }

        // 父 Fragment 的回调
        val homeFragment = this.parentFragment as? HomeFragmentListener
        // The parent is resolved once. When it does not implement HomeFragmentListener, the four
        // service tiles do nothing when tapped.
        requireView().findViewById<View>(R.id.serviceItemsLayout)
            ?.findViewById<View>(R.id.itemVisaClick)
            ?.setOnClickListener {
                homeFragment?.onVisaClick()
            }

        requireView().findViewById<View>(R.id.serviceItemsLayout)
            ?.findViewById<View>(R.id.itemAwardClick)
            ?.setOnClickListener {
                homeFragment?.onMeetingClick()
            }

        requireView().findViewById<View>(R.id.serviceItemsLayout)
            ?.findViewById<View>(R.id.itemMallClick)
            ?.setOnClickListener {
                homeFragment?.onMallClick()
            }

        requireView().findViewById<View>(R.id.serviceItemsLayout)
            ?.findViewById<View>(R.id.itemApprovalClick)
            ?.setOnClickListener {
                homeFragment?.onApprovalClick()
            }



    }

    /**
     * 请求定位权限并开始定位
     */
    private fun requestLocationPermissionAndLocate() {

        // Shows the parent's explanation banner while either location permission is missing, then
        // requests both through RxPermissions. The banner is hidden on either outcome, and any
        // exception while building the request is only printed.
        try {
            val fineLocationPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
            val coarseLocationPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)

            if (fineLocationPermission != PackageManager.PERMISSION_GRANTED || coarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
                (parentFragment as? HomeFragmentListener)?.updateLocationBanner(true, "经授权，我们会获取您的地理位置信息，帮助您用于酒店附近推荐")
            }

            RxPermissions(mContext)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(object : BaseObjectObserver<Boolean>() {
                        override fun onSuccess(t: Boolean?) {
                            (parentFragment as? HomeFragmentListener)?.updateLocationBanner(false)
                            // getLocation runs whether or not permission was granted; the outcome
                            // is only logged. Clearing isShowDialog lets the coming fix replace
                            // the city without a prompt, and the keyword is cleared because it
                            // belonged to the previous city.
                            if (t == true) {
                                // 用户授予了定位权限
                                LogUtil.e("locate", "用户允许定位权限")
                            } else {
                                // 用户拒绝了定位权限
                                LogUtil.e("locate", "用户拒绝定位权限")
                            }
                            isShowDialog = false

                            getLocation()

                            keyWordID = ""
                            keyWordName = ""
                            keyWordType = ""
                            requireView().findViewById<TextView>(R.id.hotel_condition_tv).text = ""
                            requireView().findViewById<ImageView>(R.id.delete_search).visibility = View.GONE
                        }

                        // On failure the banner is hidden and the error is logged, and no location
                        // request is made.
                        override fun onFailure(e: Throwable) {
                            (parentFragment as? HomeFragmentListener)?.updateLocationBanner(false)
                            LogUtil.e("locate", "用户获取定位权限出错：${e.message}")
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Records a search data point, then opens HotelListActivity with every filter and selection as
     * extras. The list page reports back under 1003 with its possibly changed keyword and filters.
     */
    fun goToList() {

        // Tracking pairs are always city label, trip type, check-in and check-out. Keyword, price
        // and star pairs are added only when set.
        val proList = ArrayList<ProInfo>()

        val cityName = extractChinese(hotelCity)
        proList.add(ProInfo("search_city", cityName))

        val searchType = if (isPersonal) {
            "因私"
        } else {
            "因公"
        }

        proList.add(ProInfo("public_private", searchType))

        //关键字
        if (!keyWordName.isNullOrEmpty()) {
            proList.add(ProInfo("keyword", keyWordName))
        }
        //入住日期
        proList.add(ProInfo("live_in", hotelStartDate))
        //离店日期
        proList.add(ProInfo("live_out", hotelReturnDate))

        if (priceStr.isNotEmpty()) {
            //价格
            proList.add(ProInfo("price_range", priceSelect))
        }
        // starLevel "4、5、" becomes "4、5" and is tracked as "4,5".
        if (starStr.isNotEmpty()) {
            //星级
            val substring = starLevel.substring(0, starLevel.length - 1)
            proList.add(ProInfo("star", substring.replace("、", ",")))
        }

        // Fire-and-forget: this subscription is not added to compositeDisposable, and the
        // navigation below does not wait for it.
        Retrofit.getRetrofit()!!.pushDataPoint(kv?.decodeString("track_id")
                ?: "", "2", "btn_hotel_search", proList)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(CommonResponseObserver<Any>())

        // isStringent holds only when an application is chosen and EXAMINE_CONTROL is "0", and
        // tempExamineId copies mExamineId. Both are recomputed here because they are read only
        // when an Intent is built.
        isStringent = mExamineId.isNotEmpty() && "0" == Global.Common.EXAMINE_CONTROL
        tempExamineId = if (mExamineId.isEmpty()) {
            ""
        } else {
            mExamineId
        }

        // With keyWordID "88", type "12" sends hotel_brands="88,", while any other type sends
        // search_id="88". hotel_select_star_and_price_str_all carries the visible filter label
        // plus a trailing 、, or "" when no label is shown.
        val intent = Intent(mContext, HotelListActivity::class.java)
        intent.putExtra("", keyWordName)
                .putExtra("search_type", keyWordType)
                .putExtra(if (keyWordType == "12") {
                    "hotel_brands"
                } else {
                    "search_id"
                }, if (keyWordType == "12") {
                    "$keyWordID,"
                } else {
                    keyWordID
                })
                .putExtra("hotel_examine_id", tempExamineId)
                .putExtra("member", memberBean)
                .putExtra("member_list", memberListInfo)
                .putExtra("hotel_is_stringent", isStringent)
                .putExtra("hotel_select_price", priceSelect)
                .putExtra("hotel_select_star", starLevel)
                .putExtra("hotel_select_price_str", priceStr)
                .putExtra("hotel_select_star_str", starStr)
                .putExtra("hotel_show_negotiated_price", mShowNegotiatedPrice)
                .putExtra("hotel_select_star_and_price_str_all", if (requireView().findViewById<TextView>(R.id.hotel_price_star).text.toString().isNotEmpty()) {
                    "${requireView().findViewById<TextView>(R.id.hotel_price_star).text}、"
                } else {
                    ""
                })
        // The application bean is added only when one is chosen, so the list page can tell its
        // absence apart from an empty bean.
        if (mExamineBean != null) {
            intent.putExtra("hotel_examine_bean", mExamineBean)
        }
        startActivityForResult(intent, 1003)
    }

    /**
     * Mirrors the isStringent and tempExamineId computation of goToList for the brand screens.
     * Callers must run it before putting those fields into their Intent.
     */
    private fun goToHotelGroup() {
        isStringent = mExamineId.isNotEmpty() && "0" == Global.Common.EXAMINE_CONTROL

        tempExamineId = if (mExamineId.isEmpty()) {
            ""
        } else {
            mExamineId
        }
    }

    /**
     * Code 1000 opens the traveller picker, but only while no application is chosen, since an
     * application already fixes the traveller; the previous MemberListInfo is sent as
     * member_choose for preselection. Any other code opens ChooseExamineActivity with the current
     * application id. Both results arrive in onActivityResult under the code passed in.
     */
    private fun chooseMemberExamine(type: Int) {
        if (1000 == type) {
            if (mExamineId.isNotEmpty()) {
                ToastUtil.showLong("已选择申请单")
                return
            }
            val intent = Intent(mContext, ChooseMemberActivity::class.java)
                    .putExtra("size", 18)
                    .putExtra("personal", isPersonal)
                    .putExtra("hotel_choose_source", "hotel")
                    .putExtra("page_from", "3")

            if (memberListInfo != null) {
                intent.putExtra("member_choose", memberListInfo)
            }
            startActivityForResult(intent, type)
        } else {
            val intent = Intent(mContext, ChooseExamineActivity::class.java)
                    .putExtra("type", 2)
                    .putExtra("id", mExamineId)

            startActivityForResult(intent, type)
        }
    }

    /**
     * Applies a location fix in three steps. First, a restricted application rejects it when
     * neither the district (县 removed) nor the city (市 removed) appears in alternativeCityName.
     * Next, it asks before switching when the fix differs from the current city and isShowDialog
     * is set. Last, it shows the nearby label and maps the city to a name+id string through the
     * asset file.
     */
    fun setHotelAddress(it1: AMapLocation) {
        //有备选城市时，定位不在备选城市内则提示
        if (alternativeCityName.isNotEmpty()) {
            if (!alternativeCityName.contains(it1.district.replace("县", "")) && !alternativeCityName.contains(it1.city.replace("市", ""))
            ) {
                ToastUtil.showLong("无法修改申请单内入住城市")
                return
            }
        }
        // The fix counts as the current city when its district or its city, each with its suffix
        // removed, equals the current city name; current 北京 and fix city 北京市 match. The dialog
        // saves hotel_is_select_city as true. Accepting clears isShowDialog and locates again, so
        // the second fix passes straight through.
        if (it1.district.replace("县", "") != extractChinese(hotelCity).replace("县", "") && it1.city.replace("市", "") != extractChinese(hotelCity).replace("市", "")) {
            if (isShowDialog) {
                kv.encode("hotel_is_select_city", true)
                val fragment = CommonDialogFragment.Builder()
                        .header("切换城市")
                        .setCancelable(false)
                        .message("系统检测您可能在" + it1.city.replace("市", "") + "，是否切换定位？")
                        .setPositiveButton("切换", listener = {
                            isShowDialog = false
                            getLocation()
                        })
                        .setNegativeButton(getString(R.string.cancel), listener = {}).build()
                fragment.show(requireActivity().supportFragmentManager, "")
                return
            }
        }

        mLocationCity = it1.city
        // The nearby label prefers aoiName and falls back to street plus street number when it is
        // blank.
        requireView().findViewById<TextView>(R.id.hotel_address_tv).text = if (it1.aoiName.isNotBlank()) {
            "${it1.city.replace("市", "")}，${it1.aoiName}附近"
        } else {
            "${it1.city.replace("市", "")}，${it1.street}${it1.streetNum}附近"
        }
        myLocation = if (it1.aoiName.isNotBlank()) {
            "${it1.city.replace("市", "")}，${it1.aoiName}附近"
        } else {
            "${it1.city.replace("市", "")}，${it1.street}${it1.streetNum}附近"
        }
        // Stored by setHotelAddressId as hotel_position only when an asset match or the fallback
        // below reaches it.
        mLocationPosition = "${it1.longitude},${it1.latitude}"
        // Under the UserConfigUtils check the asset is read as a flat list, matched by raw name or
        // by name without 市. Each match calls setHotelAddressId, so the last match wins, and no
        // match leaves the city unchanged.
        if (UserConfigUtils.isMeiTuan()) {
            val result = GsonUtil.getBean(ReadAssetsFileUtil.getJson(activity, "hotel_city_zt.json"), HotelMeiTuanResponse::class.java).data
            result?.forEach { r ->
                if (mLocationCity == r.city_name || mLocationCity.replace("市", "") == r.city_name) {
                    setHotelAddressId(r.city_name + r.city_id)
                }
            }
        } else {


            // In the other branch the asset holds nested city_list/lists groups. One pass matches
            // the raw city name, and only if that finds nothing does a second pass retry with 市
            // removed.
            val cityBean = GsonUtil.getBean(ReadAssetsFileUtil.getJson(activity, "hotel_city_zt.json"), HotelCityResponse::class.java)

            var isExist: Boolean = false
            var isExist2 = false
            cityBean.city_list?.forEach { e ->
                e.lists?.forEach { l ->
                    if (it1.city == l.city_name) {
                        isExist = true
                        isExist2 = true
                        setHotelAddressId(l.city_name + l.city_id)
                    }
                }
            }
            if (!isExist) {
                cityBean.city_list?.forEach { e ->
                    e.lists?.forEach { l ->
                        if (mLocationCity == l.city_name || mLocationCity.replace("市", "") == l.city_name) {
                            isExist2 = true
                            setHotelAddressId(l.city_name + l.city_id)
                        }
                    }
                }
            }
            // With no match in either pass, the bare city name is stored with no id digits after
            // it.
            if (!isExist2) {
                setHotelAddressId(mLocationCity)
            }
        }
    }


    /**
     * The parameter shadows the field, hence the this@ qualifiers. The old id is captured before
     * the field is overwritten, so visited hotels reload only when the id changes: 北京1 to 上海2
     * reloads, but 北京1 to 北京1 does not. The located name, id and position are saved, and the
     * pending-switch flag is reset.
     */
    private fun setHotelAddressId(hotelCity: String) {
        hotelCityId = extractNumber(this@HotelTabFragment.hotelCity)
        this@HotelTabFragment.hotelCity = hotelCity
        kv.encode("hotel_city", hotelCity)
        kv.encode("hotel_locate_city", extractChinese(hotelCity))
        kv.encode("hotel_locate_city_id", extractNumber(hotelCity))
        if (hotelCityId != extractNumber(hotelCity)) {
            getHotelHomeCollectIn(extractNumber(this@HotelTabFragment.hotelCity))
        }
        kv.encode("hotel_position", mLocationPosition)
        kv.encode("hotel_is_select_city", false)
    }

    /**
     * Uses the same banner and permission request as requestLocationPermissionAndLocate. The city
     * picker then opens under 1002 whether or not permission was granted; a failed request only
     * hides the banner.
     */
    private fun hotelChooseCity() {
        val fineLocationPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocationPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)

        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED || coarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
            (parentFragment as? HomeFragmentListener)?.updateLocationBanner(true, "经授权，我们会获取您的地理位置信息，帮助您用于酒店附近推荐")
        }
        RxPermissions(mContext)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : BaseObjectObserver<Boolean>() {
                    override fun onSuccess(t: Boolean?) {
                        (parentFragment as? HomeFragmentListener)?.updateLocationBanner(false)

                        startActivityForResult(Intent(activity, HotelSelectCityActivity::class.java), 1002)
                    }

                    override fun onFailure(e: Throwable) {
                        (parentFragment as? HomeFragmentListener)?.updateLocationBanner(false)
                    }
                })
    }

    /**
     * Without an application or travellers, it resets the label, hides the standard group and
     * returns without a request.
     */
    private fun getTravelStandard() {
        //没有申请单和出行人时隐藏差旅标准
        if (mExamineId.isEmpty() && memberListInfo == null) {
            requireView().findViewById<TextView>(R.id.standard_tv)?.text = "差旅标准："
            requireView().findViewById<Group>(R.id.standard_group)?.visibility = View.GONE
            return
        }

        isShowTravelStandard = true

        val ids = ArrayList<String>()

        // With an application the ids list stays empty and only the application id identifies the
        // trip. Only without an application are the chosen members' ids sent.
        if (mExamineId.isEmpty()) {
            memberListInfo?.memberBeans?.forEach { b ->
                ids.add(b.memberId)
            }
        }
        // Any earlier standard request is cancelled so its response cannot replace a newer one.
        getTravelStandardDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
            compositeDisposable.remove(this)
        }
        // The progress dialog is dismissed in either callback, but only when the view still
        // exists.
        showProDialog()

        getTravelStandardDisposable = Retrofit.getRetrofit()!!.getTravelStandards(UserManager.getUserId(), ids, mExamineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseDisposableObserver<HotelNewStandardResponse>() {
                    override fun onResponseSucceed(data: HotelNewStandardResponse?) {
                        if (!isAdded() || view == null) {
                            return
                        }
                        dismissProDialog()
                        requireView().findViewById<Group>(R.id.standard_group)?.visibility = View.VISIBLE
                        // Each result's month map is sorted by its numeric key and appended to
                        // high_season_month_array as one HotelMonthInfo per month with its values
                        // comma-joined. Keys "10" and "2" come out as 2 then 10, not in string
                        // order; non-numeric keys sort first.
                        data?.result?.forEach { h ->
                            h?.high_season_month_v1?.toSortedMap(compareBy<String> { it.toIntOrNull() })?.keys?.forEach { s ->
                                h?.high_season_month_array?.add(HotelMonthInfo(s, h.high_season_month_v1?.get(s)?.joinToString(",")))
                            }
                        }

                        mResponse = data

                        requireView().findViewById<TextView>(R.id.standard_tv)?.text = "差旅标准：" + data?.travel_msg
                    }

                    // The base handling runs first. A message is toasted only while the view
                    // exists, and mResponse keeps its previous value.
                    override fun onResponseFailed(code: Int, msg: String?) {
                        super.onResponseFailed(code, msg)

                        if (!isAdded() || view == null) {
                            return
                        }
                        if (msg != null) {
                            ToastUtil.showShort(msg)
                        }
                        dismissProDialog()
                    }
                }).apply {
                    compositeDisposable.add(this)
                }
    }


    /**
     * Loads the hotels the user has stayed in for a city id, with trip flag 1 for personal and 0
     * for business. A null result empties the list instead of keeping stale rows.
     */
    private fun getHotelHomeCollectIn(cityId: String) {
        getHotelHomeCollectInDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            compositeDisposable.remove(it)
        }

        getHotelHomeCollectInDisposable = Retrofit.getRetrofit()!!.queryOnceOwnedHotel(cityId, if (isPersonal) 1 else 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseDisposableObserver<ArrayList<HotelListInfo>>() {
                    override fun onResponseSucceed(data: ArrayList<HotelListInfo>?) {
                        if (!isAdded() || view == null) {
                            return
                        }
                        mHotelHomeCollectInAdapter?.setNewData(data ?: ArrayList())
                    }
                })
                .apply {
                    compositeDisposable.add(this)
                }
    }

    private fun initCalendar() {
        val date = Calendar.getInstance()
        val currentYear = date.get(Calendar.YEAR)
        val currentMonth = date.get(Calendar.MONTH) + 1
        val currentDay = date.get(Calendar.DATE)
        // Builds today's date by hand with zero padding: month 3 and day 5 give Y-03-05, and month
        // 11 and day 12 give Y-11-12.
        mDate = when {
            currentDay < 10 && currentMonth < 10 -> {
                "" + currentYear + "-0" + currentMonth + "-0" + currentDay
            }
            currentDay < 10 -> {
                "" + currentYear + "-" + currentMonth + "-0" + currentDay
            }
            currentMonth < 10 -> {
                "" + currentYear + "-0" + currentMonth + "-" + currentDay
            }
            else -> {
                "" + currentYear + "-" + currentMonth + "-" + currentDay
            }
        }

        // Saved dates are restored first, and the rules below decide whether they are still
        // usable.
        hotelStartDate = kv.decodeString("hotel_start_date", "") ?: ""
        hotelReturnDate = kv.decodeString("hotel_return_date", "") ?: ""

        if (hotelStartDate == null || hotelStartDate.isEmpty() || hotelReturnDate == null || hotelReturnDate.isEmpty()) {

            // Without both saved dates, DateUtils.lessThan(hour, minute, 6) picks the range. When
            // it holds, the stay runs from getDayBefore(today) to today; otherwise it runs from
            // today to getDayAfter(today).
            if (DateUtils.lessThan(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), 6)) {
                hotelStartDate = DateUtils.getDayBefore(mDate)
                hotelReturnDate = mDate
            } else {
                hotelStartDate = mDate
                hotelReturnDate = DateUtils.getDayAfter(hotelStartDate)
            }
        }
        try {
            // A saved start earlier than today is reset by the same rule. A start equal to today
            // becomes the day before to today only while lessThan holds. A parse failure skips
            // everything below, leaving labels and saved dates untouched.
            if (DateUtils.stringToDate("yyyy-MM-dd", hotelStartDate) < DateUtils.stringToDate("yyyy-MM-dd", mDate)) {
                if (DateUtils.lessThan(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), 6)) {
                    hotelStartDate = DateUtils.getDayBefore(mDate)
                    hotelReturnDate = mDate
                } else {
                    hotelStartDate = mDate
                    hotelReturnDate = DateUtils.getDayAfter(hotelStartDate)
                }
            } else if (DateUtils.stringToDate("yyyy-MM-dd", hotelStartDate) == DateUtils.stringToDate("yyyy-MM-dd", mDate) && DateUtils.lessThan(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), 6)) {
                hotelStartDate = DateUtils.getDayBefore(mDate)
                hotelReturnDate = mDate
            }


            requireView().findViewById<TextView>(R.id.hotel_check_in)?.text = DateUtils.homeShowDate(hotelStartDate, 0)
            requireView().findViewById<TextView>(R.id.hotel_check_out)?.text = DateUtils.homeShowDate(hotelReturnDate, 0)

            val startDate = SimpleDateFormat("yyyy-MM-dd").parse(hotelStartDate)
            val endDate = SimpleDateFormat("yyyy-MM-dd").parse(hotelReturnDate)


            // The number of nights comes from DateUtils.getTimeDistance, and the final range is
            // saved so other screens and the next resume see it.
            requireView().findViewById<TextView>(R.id.hotel_days_tv)?.text = "共" + DateUtils.getTimeDistance(startDate, endDate) + "晚"
            kv.encode("hotel_start_date", hotelStartDate)
            kv.encode("hotel_return_date", hotelReturnDate)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets every field that comes from an application or travellers, including the alternative
     * cities that restrict locating and city picking. It also hides the standard and restores the
     * two prompt labels. The city and dates an application has applied are left as they are.
     */
    private fun setExamineEmpty() {

        mExamineId = ""
        mExamineBean = null
        memberBean = null
        memberListInfo = null

        requireView().findViewById<Group>(R.id.standard_group)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.choose_examine_tv)?.text = "选择申请单预订："
        requireView().findViewById<TextView>(R.id.choose_member_tv)?.text = "选择出行人预订："
        alternativeCityCode = ""
        alternativeCityName = ""
        // Shows the entry and refreshes its pending count, or hides the group and badge together.
        if (shouldShowExamineLayout()) {
            requireView().findViewById<Group>(R.id.examine_group).visibility = View.VISIBLE
            getExamineList()
        } else {
            requireView().findViewById<TextView>(R.id.examine_num_tv).visibility = View.GONE
            requireView().findViewById<Group>(R.id.examine_group).visibility = View.GONE
        }
    }


    /**
     * Opens the range picker with the current range, selectDayNumber 60 and 入住/离店 captions. Under
     * application control (EXAMINE_CONTROL "0") the range is bounded by the application's s_time
     * and e_time. The result comes back under 100.
     */
    private fun hotelChooseDate() {
        if (!QuickClickUtils.isFastClick()) {
            val intent = Intent(mContext, DateSelectRangeActivity::class.java)
                    .putExtra("selectDate1", hotelStartDate)
                    .putExtra("selectDate2", hotelReturnDate)
                    .putExtra("selectDayNumber", 60)
                    .putExtra("showStartText", "入住")
                    .putExtra("showEndText", "离店")

            if (mExamineId.isNotEmpty() && "0" == Global.Common.EXAMINE_CONTROL) {
                intent.putExtra("min", mExamineBean?.s_time ?: "")
                intent.putExtra("max", mExamineBean?.e_time ?: "")
            }

            startActivityForResult(intent, 100)
        }
    }

    /**
     * 申请单 总数量
     */
    private fun getExamineList() {

        // Any earlier count request is cancelled before a new one starts.
        getExamineListDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
            compositeDisposable.remove(this)
        }

        getExamineListDisposable = Retrofit.getRetrofit()!!.getExamineList(UserManager.getUserId(), "1", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseDisposableObserver<ExamineResponse>() {
                    override fun onResponseSucceed(data: ExamineResponse?) {
                        // The badge shows the count padded with spaces when it is above zero, and
                        // is hidden when the count is zero or missing.
                        if ((data?.count ?: 0) > 0) {
                            requireView().findViewById<TextView>(R.id.examine_num_tv)?.text = " ${data?.count} "
                            requireView().findViewById<TextView>(R.id.examine_num_tv)?.visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<TextView>(R.id.examine_num_tv)?.visibility = View.GONE
                        }
                    }
                }).apply {
                    compositeDisposable.add(this)
                }
    }

    /**
     * Event-bus handler on the main thread. refresh_hotel_home reloads the saved city and its
     * visited hotels; hotel_order_success drops the application and travellers; operation_collect
     * reloads visited hotels; home_refresh runs refreshData. Other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        when (str) {
            "refresh_hotel_home" -> {
                hotelCity = kv.decodeString("hotel_city", "") ?: ""
                requireView().findViewById<TextView>(R.id.hotel_address_tv).text = extractChinese(hotelCity)
                getHotelHomeCollectIn(extractNumber(hotelCity))
            }
            "hotel_order_success" -> {
                setExamineEmpty()
            }
            "operation_collect" -> {
                getHotelHomeCollectIn(extractNumber(hotelCity))
            }

            "home_refresh" -> {
                refreshData()
            }
        }

    }


    /**
     * Dates are recomputed on every resume, so a saved range that has fallen into the past moves
     * forward. While hotel_is_select_city is true (set when the switch dialog appeared, cleared by
     * setHotelAddressId) the saved city label is reloaded. Only the first resume starts a location
     * request.
     */
    override fun onResume() {
        super.onResume()

        initCalendar()

        if (kv.decodeBool("hotel_is_select_city", false)) {
            hotelCity = kv.decodeString("hotel_city", "") ?: ""

            requireView().findViewById<TextView>(R.id.hotel_address_tv)?.text = extractChinese(hotelCity)
        }

        if (!isLocationInitialized) {
            isLocationInitialized = true

            getLocation()
        }
    }

    /**
     * Only RESULT_OK results are applied; a cancelled picker leaves every field as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1000 -> {
                    // The traveller result replaces both the member bean and the member list, and
                    // the label is rebuilt from the list alone.
                    memberBean = data?.getSerializableExtra("member") as ChooseMemberResponse?
                    memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?
                    val stringBuffer = StringBuffer("选择出行人预订：")
                    // Each member adds one name and a space. For a certification_type outside the
                    // listed codes, a non-blank English name is used instead of the name. Two
                    // members give "选择出行人预订：A B ".
                    memberListInfo?.memberBeans?.forEach { b ->
                        if (b.certification_type != "00" && b.certification_type != "02" && b.certification_type != "10" && b.certification_type != "09" && b.certification_type != "13" && b.certification_type != "14" && b.certification_type != "15") {
                            if (b.member_english_name.isNotBlank()) {
                                stringBuffer.append(b.member_english_name)
                            } else {
                                stringBuffer.append(b.name)
                            }
                        } else {
                            stringBuffer.append(b.name)
                        }
                        stringBuffer.append(" ")
                    }
                    requireView().findViewById<TextView>(R.id.choose_member_tv)?.text = stringBuffer

                    // The standard is refetched only for business trips with standards enabled.
                    if (!isPersonal && "1" == Global.Common.SHOW_TRAVEL_STANDARD) {
                        getTravelStandard()
                    }
                }

                // An empty or missing search_name clears the label and hides the clear icon. The
                // three keyword fields are then read straight from the result.
                103 -> {
                    val s = data?.getStringExtra("search_name")
                    requireView().findViewById<TextView>(R.id.hotel_condition_tv).text = if (s.isNullOrEmpty()) {
                        ""
                    } else {
                        s
                    }
                    if (requireView().findViewById<TextView>(R.id.hotel_condition_tv).text.toString().isEmpty()) {
                        requireView().findViewById<ImageView>(R.id.delete_search)?.visibility = View.GONE
                    } else {
                        requireView().findViewById<ImageView>(R.id.delete_search)?.visibility = View.VISIBLE
                    }
                    keyWordName = data?.getStringExtra("search_name") ?: ""
                    keyWordID = data?.getStringExtra("search_id") ?: ""
                    keyWordType = data?.getStringExtra("search_type") ?: ""
                }

                // The list page returns its final keyword and filters, and they replace the tab's
                // values so both screens agree. A missing hotel_show_negotiated_price becomes "".
                1003 -> {
                    keyWordName = data?.getStringExtra("search_name") ?: ""
                    keyWordID = data?.getStringExtra("search_id") ?: ""
                    keyWordType = data?.getStringExtra("search_type") ?: ""
                    val s = data?.getStringExtra("search_name")

                    if (s.isNullOrEmpty()) {
                        requireView().findViewById<TextView>(R.id.hotel_condition_tv).text = ""
                        requireView().findViewById<ImageView>(R.id.delete_search)?.visibility = View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.hotel_condition_tv).text = s
                        requireView().findViewById<ImageView>(R.id.delete_search)?.visibility = View.VISIBLE
                    }

                    starStr = data?.getStringExtra("hotel_select_star_str") ?: ""
                    priceStr = data?.getStringExtra("hotel_select_price_str") ?: ""
                    priceSelect = data?.getStringExtra("hotel_select_price") ?: ""
                    starLevel = data?.getStringExtra("hotel_select_star") ?: ""
                    mShowNegotiatedPrice = data?.getStringExtra("hotel_show_negotiated_price") ?: ""
                    // The label drops a trailing 、 from starStr: price "" with star "S、" shows
                    // "S", and price "P" with star "S、" shows "P、S".
                    if (priceStr.isBlank() && starStr.isBlank()) {
                        requireView().findViewById<TextView>(R.id.hotel_price_star).text = ""
                        requireView().findViewById<ImageView>(R.id.delete_price_star).visibility = View.GONE
                    } else if (priceStr.isBlank()) {
                        requireView().findViewById<ImageView>(R.id.delete_price_star).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.hotel_price_star).text = if (starStr.substring(starStr.length - 1) == "、") {
                            starStr.substring(0, starStr.length - 1)
                        } else {
                            starStr
                        }

                    } else {
                        if (starStr.isBlank()) {
                            requireView().findViewById<ImageView>(R.id.delete_price_star).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.hotel_price_star).text = priceStr
                        } else {
                            requireView().findViewById<ImageView>(R.id.delete_price_star).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.hotel_price_star).text = priceStr + "、" + (if (starStr.substring(starStr.length - 1) == "、") {
                                starStr.substring(0, starStr.length - 1)
                            } else {
                                starStr
                            })
                        }
                    }

                    // Icon visibility is recomputed from the final label, overriding the branches
                    // above.
                    if (requireView().findViewById<TextView>(R.id.hotel_price_star).text.toString().isNotEmpty()) {
                        requireView().findViewById<ImageView>(R.id.delete_price_star).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<ImageView>(R.id.delete_price_star).visibility = View.GONE
                    }

                }

                // The picker returns both ISO dates and ready-made display texts. The dates are
                // saved before the night count, so a parse failure only leaves the count
                // unchanged.
                100 -> {
                    hotelStartDate = data?.getStringExtra("date1") ?: ""
                    hotelReturnDate = data?.getStringExtra("date2") ?: ""

                    requireView().findViewById<TextView>(R.id.hotel_check_in)?.text = data?.getStringExtra("text1")
                    requireView().findViewById<TextView>(R.id.hotel_check_out)?.text = data?.getStringExtra("text2")

                    kv.encode("hotel_start_date", hotelStartDate)
                    kv.encode("hotel_return_date", hotelReturnDate)

                    try {
                        val startDate = SimpleDateFormat("yyyy-MM-dd").parse(hotelStartDate)
                        val endDate = SimpleDateFormat("yyyy-MM-dd").parse(hotelReturnDate)

                        requireView().findViewById<TextView>(R.id.hotel_days_tv)?.text = "共" + DateUtils.getTimeDistance(startDate, endDate) + "晚"

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // An application is applied only when both its id and its bean came back;
                // otherwise setExamineEmpty clears everything.
                1001 -> {
                    mExamineId = data?.getStringExtra("id") ?: ""
                    mExamineBean = data?.getSerializableExtra("data") as ApplyDetailsInfo?
                    memberBean = data?.getSerializableExtra("member") as ChooseMemberResponse?
                    memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?

                    if (mExamineId.isNotEmpty() && mExamineBean != null) {

                        // The standard is fetched whenever standards are enabled, with no
                        // trip-type check in this branch.
                        if ("1" == Global.Common.SHOW_TRAVEL_STANDARD) {
                            getTravelStandard()
                        }

                        requireView().findViewById<TextView>(R.id.choose_examine_tv)?.text = "选择申请单预订：" + data?.getStringExtra("name")

                        requireView().findViewById<TextView>(R.id.choose_member_tv)?.text = "选择出行人预订：" + mExamineBean?.person_name

                        // The application's arrival city replaces the current city in the same
                        // name+id form and is saved. Alternative cities from the application then
                        // restrict locating and city picking.
                        hotelCity = (mExamineBean?.arrival_city_name ?: "") + (mExamineBean?.arrival_city_id ?: "")
                        kv.encode("hotel_city", hotelCity)

                        requireView().findViewById<TextView>(R.id.hotel_address_tv)?.text = extractChinese(hotelCity)
                        //备选城市
                        alternativeCityCode = mExamineBean?.alternative_city_code ?: ""
                        alternativeCityName = mExamineBean?.alternative_city_name ?: ""

                        // Check-in is the later of today and s_time, and check-out is e_time. With
                        // today Y-04-09 and s_time Y-04-12, check-in shows 04月12日. Labels are
                        // built as MM月dd日 by splitting the yyyy-MM-dd string.
                        try {
                            val mDateF = SimpleDateFormat("yyyy-MM-dd").parse(mDate)

                            hotelStartDate = if (mDateF.before(SimpleDateFormat("yyyy-MM-dd").parse(mExamineBean?.s_time))) {
                                mExamineBean?.s_time ?: ""
                            } else {
                                mDate
                            }

                            requireView().findViewById<TextView>(R.id.hotel_check_in)?.text = hotelStartDate.split("-")[1] + "月" + hotelStartDate.split("-")[2] + "日"

                            hotelReturnDate = mExamineBean?.e_time ?: ""

                            requireView().findViewById<TextView>(R.id.hotel_check_out)?.text = hotelReturnDate.split("-")[1] + "月" + hotelReturnDate.split("-")[2] + "日"

                            requireView().findViewById<TextView>(R.id.hotel_days_tv)?.text = "共" + DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(hotelStartDate), SimpleDateFormat("yyyy-MM-dd").parse(hotelReturnDate)) + "晚"

                            kv.encode("hotel_start_date", hotelStartDate)
                            kv.encode("hotel_return_date", hotelReturnDate)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        setExamineEmpty()
                    }

                }
                // A new city invalidates the keyword, so the keyword is cleared before the city is
                // stored, reloaded and shown.
                1002 -> {
                    keyWordID = ""
                    keyWordName = ""
                    keyWordType = ""
                    requireView().findViewById<TextView>(R.id.hotel_condition_tv).text = ""
                    requireView().findViewById<ImageView>(R.id.delete_search).visibility = View.GONE

                    hotelCity = data?.getStringExtra("city") ?: ""

                    getHotelHomeCollectIn(extractNumber(hotelCity))

                    kv.encode("hotel_city", hotelCity)
                    requireView().findViewById<TextView>(R.id.hotel_address_tv)?.text = extractChinese(hotelCity)
                }
            }
        }
    }


    /**
     * Returns false so this tab does not consume the back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_hotel_tab, container, false)
    }

    /**
     * Clearing compositeDisposable drops every pending request together with the view, so no
     * callback runs against a released layout. clear, unlike dispose, leaves the container usable
     * when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        compositeDisposable.clear()
    }

    /**
     * The location client is tied to the fragment, not its view, so it is released here rather
     * than in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()

        mLocationClient?.onDestroy()
    }

    companion object {

        fun newInstance(): HotelTabFragment {
            return HotelTabFragment()
        }
    }

}
