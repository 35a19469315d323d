/*
 * Shows one hotel chain group's page: a brand header, the stay dates and city, and a paged list of
 * that group's hotels. initView reads the group from the intent, city, dates and position from the
 * kv store, and approval and member data from the intent. It then builds the list and requests
 * page 1. Pull-to-refresh, load-more and the city and date pickers all feed back into
 * getHotelList, which sends the current fields to Retrofit and fills the adapter. The pickers
 * return through onActivityResult, which writes the new values back to kv and reloads from page 1.
 * Scroll offset decides whether a pinned copy of the header is shown.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaeger.library.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.SelectExamineAllCityActivity
import ming.iatavip.nuanjie.activity.common.calendar_range.DateSelectRangeActivity
import ming.iatavip.nuanjie.activity.hotel.selectcity.HotelSelectCityActivity
import ming.iatavip.nuanjie.adapter.hotel.HotelGroupListAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelGroupBrandInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListParameter
import ming.iatavip.nuanjie.bean.hotel.HotelListResponse
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractNumber
import ming.iatavip.nuanjie.utils.PixelUtil
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils

/**
 * Holds the whole screen state in the mutable fields below. Every network reload reads them at
 * request time, so a picker result must update them before calling getHotelList.
 */
class HotelGroupBrandGoActivity : BaseActivity() {

    /**
     * True when the kv key "hotel_travel" holds "1". It becomes public_and_private_flag 1 in every
     * list request, and 0 otherwise.
     */
    private var isPersonal=false

    /**
     * Raw value returned by the city picker, with the name and numeric id joined. It is kept whole
     * so it can be written back to kv unchanged.
     */
    private var city = ""
    /**
     * Numeric part of the stored city value. It is sent as city_id and compared with
     * "hotel_locate_city_id" to set locationFlag.
     */
    private var cityId = ""
    private var cityName = ""
    /**
     * 1 when the chosen city id equals the located city id, else 0. It is sent as local_city_flag.
     */
    private var locationFlag = 0
    /**
     * Check-in and check-out dates as yyyy-MM-dd strings. The header labels split them on "-" and
     * read parts 1 and 2, so both must keep that shape.
     */
    private var inTime = ""
    private var outTime = ""
    /**
     * Position string from kv, passed through unchanged as the request's position field.
     */
    private var positionLatLng = ""
    /**
     * Page currently requested or loaded, starting at 1. Load-more advances it, and the response
     * callbacks step it back when a later page fails.
     */
    private var pageNumber = 1
    /**
     * The group this screen shows. It is the first entry left after filtering by the
     * "group_company" extra. It stays null when that extra is absent or matches no entry, and then
     * the icon, name, sub-brand row and request group_company are all empty.
     */
    private var mHotelGroupInfo : HotelGroupBrandInfo? = null
    /**
     * Built-in catalogue of groups. Each entry joins images, a display name, a group key and a
     * description string. It is cut down to the requested group in initView.
     */
    private var mMutableListForHotelGroup : MutableList<HotelGroupBrandInfo> = ArrayList()
    private var mHotelListAdapter : HotelGroupListAdapter? = null
    /**
     * Measured height of top_layout. The scroll listener compares against it, less 45dp, to show
     * the pinned header.
     */
    private var height = 0
    /**
     * When true, the city cannot be changed through the normal picker, and the date picker is
     * bounded by the approval's start and end. It is also forwarded to the detail screen.
     */
    private var isStringent = false
    /**
     * Approval id from the intent, or empty. It is sent as apply_detail_id and forwarded to the
     * detail screen.
     */
    private var mExamineId = ""
    /**
     * Approval details from the intent. When present with alternative cities, they replace the
     * normal city picker. They also supply the date bounds.
     */
    private var mExamineBean: ApplyDetailsInfo? = null
    /**
     * Today as year-month-day, with month and day each zero-padded to two digits by the branches
     * in initView.
     */
    private var mDate = ""

    /**
     * Member data received from the intent. It is only carried through to the hotel detail screen.
     */
    private var memberListInfo: MemberListInfo? = null
    private var memberBean: ChooseMemberResponse? = null

    override fun getContentResId(): Int {
       return R.layout.hotel_activity_group_brand_go
    }

    /**
     * Hides the shared toolbar. The layout's own back buttons, back and back_1, both call
     * finish().
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    /**
     * Order matters here. Fields must be filled from the intent and kv before showImage, the
     * header labels and getHotelList read them. initList must also run before the first
     * getHotelList, because the response writes into mHotelListAdapter.
     */
    override fun initView() {
        val date = Calendar.getInstance()
        val year = date[Calendar.YEAR]
        val month = date[Calendar.MONTH] + 1
        val day = date[Calendar.DAY_OF_MONTH]
        // Pads month and day separately. When only one is below 10, only that one gets a leading
        // zero.
        mDate = if (day < 10 && month < 10) {
            year.toString() + "-0" + month + "-0" + day
        } else if (day < 10) {
            "$year-$month-0$day"
        } else if (month < 10) {
            "$year-0$month-$day"
        } else {
            "$year-$month-$day"
        }
        val vto = findViewById<LinearLayout>(R.id.top_layout)
        // measure(0,0) measures with an unspecified spec. This gives top_layout's wanted height
        // before the first layout pass, when measuredHeight would still be 0.
        vto.measure(0,0)
        height = findViewById<LinearLayout>(R.id.top_layout).measuredHeight

        // Defaults to "0" when the key is missing, so the flag is false unless "1" was stored.
        isPersonal = kv.decodeString("hotel_travel", "0") == "1"

        // Catalogue order sets which entry firstOrNull picks. retainAll keeps order, so a
        // duplicated group key would resolve to its earlier entry.
        mMutableListForHotelGroup.add(HotelGroupBrandInfo(R.mipmap.hotel_image_huazhu, "华住官方旗舰店", R.mipmap.hotel_image_big_huazhu, "huazhu", R.mipmap.hotel_image_detail_huazhu, resources.getString(R.string.huazhu), R.mipmap.hotel_image_detail_big_huazhu))
        mMutableListForHotelGroup.add(HotelGroupBrandInfo(R.mipmap.hotel_image_jinling, "金陵官方旗舰店", R.mipmap.hotel_image_big_jinling, "jinling", R.mipmap.hotel_image_detail_jinling, resources.getString(R.string.jinling), R.mipmap.hotel_image_detail_big_jinling))
        mMutableListForHotelGroup.add(HotelGroupBrandInfo(R.mipmap.hotel_image_kaiyuan, "开元酒店官方旗舰店", R.mipmap.hotel_image_big_kaiyuan, "kaiyuan", R.mipmap.hotel_image_detail_kaiyuan, resources.getString(R.string.kaiyuan), R.mipmap.hotel_image_detail_big_kaiyuan))
        mMutableListForHotelGroup.add(HotelGroupBrandInfo(R.mipmap.hotel_image_jinjiang, "锦江官方旗舰店", R.mipmap.hotel_image_big_jinjiang, "jinjiang", R.mipmap.hotel_image_detail_jinjiang, resources.getString(R.string.jinjiang), R.mipmap.hotel_image_detail_big_jinjiang))
        mMutableListForHotelGroup.add(HotelGroupBrandInfo(R.mipmap.hotel_image_mingyu, "明宇官方旗舰店", R.mipmap.hotel_image_big_mingyu, "mingyu", R.mipmap.hotel_image_detail_mingyu, resources.getString(R.string.mingyu), R.mipmap.hotel_image_detail_big_mingyu))
        // The sixth entry depends on the UserConfigUtils flag. Only one of the two groups can ever
        // be found on a given build, so the other key always leaves an empty list.
        if (UserConfigUtils.isMeiTuan()) {
            mMutableListForHotelGroup.add(HotelGroupBrandInfo(R.mipmap.hotel_image_qingzhu, "轻住官方旗舰店", R.mipmap.hotel_image_big_qingzhu, "qingzhu", R.mipmap.hotel_image_detail_qingzhu, resources.getString(R.string.qingzhu), R.mipmap.hotel_image_detail_big_qingzhu))
        } else {
            mMutableListForHotelGroup.add(HotelGroupBrandInfo(R.mipmap.hotel_image_lvyue, "旅悦官方旗舰店", R.mipmap.hotel_image_big_lvyue, "lvyue", R.mipmap.hotel_image_detail_lvyue, resources.getString(R.string.lvyue), R.mipmap.hotel_image_detail_big_lvyue))
        }
        mMutableListForHotelGroup.add(HotelGroupBrandInfo(R.mipmap.hotel_image_shangmei, "尚美官方旗舰店", R.mipmap.hotel_image_big_shangmei, "shangmei", R.mipmap.hotel_image_detail_shangmei, resources.getString(R.string.shangmei), R.mipmap.hotel_image_detail_big_shangmei))
        mMutableListForHotelGroup.add(HotelGroupBrandInfo(R.mipmap.hotel_image_yaduo, "亚朵官方旗舰店", R.mipmap.hotel_image_big_yaduo, "yaduo", R.mipmap.hotel_image_detail_yaduo, resources.getString(R.string.yaduo), R.mipmap.hotel_image_detail_big_yaduo))
        mMutableListForHotelGroup.add(HotelGroupBrandInfo(R.mipmap.hotel_image_kairui, "凯悦Hyatt官方旗舰店",R.mipmap.hotel_image_big_hyatt, "kaiyue", R.mipmap.hotel_image_detail_kaiyuan, resources.getString(R.string.kaiyue), R.mipmap.hotel_image_detail_big_kaiyue))

        // The cast allows null, so a present extra holding null leaves mExamineBean null, as if
        // the extra were missing.
        if (intent.hasExtra("hotel_examine_bean")) {
            mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
        }
        if (intent.hasExtra("group_company")) {
            // The extra is read again for each entry. Entries whose group_company differs are
            // removed, normally leaving one or none.
            mMutableListForHotelGroup.retainAll {
                it.group_company == intent.getStringExtra("group_company")
            }
            mHotelGroupInfo = mMutableListForHotelGroup.firstOrNull()
        }
        if (intent.hasExtra("hotel_is_stringent")) {
            isStringent = intent.getBooleanExtra("hotel_is_stringent", false)
        }
        if (intent.hasExtra("hotel_examine_id")) {
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }
        if (intent.hasExtra("member_list")) {
            // If the extra exists but holds null, a fresh empty MemberListInfo is used instead.
            // Without the extra, the field stays null.
            memberListInfo = (intent.getSerializableExtra("member_list") ?: MemberListInfo()) as MemberListInfo
        }
        if (intent.hasExtra("member")) {
            memberBean = (intent.getSerializableExtra("member") ?: ChooseMemberResponse()) as ChooseMemberResponse
        }
        // The stored city value carries both a name and a numeric id, as the defaults used for the
        // city label show. The two extract helpers split it into the request's city_id and
        // city_name.
        cityId = kv.decodeString("hotel_city", "")?.extractNumber() ?: ""
        cityName = kv.decodeString("hotel_city", "")?.extractChinese() ?: ""
        // Only sets 1 here. locationFlag already starts at 0, so a differing id needs no else
        // branch.
        if (cityId == kv.decodeString("hotel_locate_city_id", "")) {
            locationFlag = 1
        }
        positionLatLng = kv.decodeString("hotel_position", "") ?: ""
        // Runs after mHotelGroupInfo is set, since its branch is chosen by the group key.
        showImage()
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.back_1).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.more).setOnClickListener {
            val intent = Intent(this,HotelGroupBrandStoryActivity::class.java).putExtra("group_company_data",mHotelGroupInfo)
            startActivity(intent)
        }
        // Precondition: both dates must already be stored in yyyy-MM-dd form.
        // SimpleDateFormat.parse throws on an empty or malformed value, and split()[1] or [2]
        // throws when fewer than three parts exist.
        inTime = kv.decodeString("hotel_start_date", "") ?: ""
        outTime = kv.decodeString("hotel_return_date", "") ?: ""
        // The label is the value DateUtils.getTimeDistance returns for the two parsed dates,
        // followed by a suffix. A new SimpleDateFormat is built per parse.
        findViewById<TextView>(R.id.days).text = "${DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime), SimpleDateFormat("yyyy-MM-dd").parse(outTime))}晚"
        // Drops the year. For example, a yyyy-MM-dd value becomes "MM-dd" by joining parts 1 and 2
        // of the split.
        findViewById<TextView>(R.id.in_date).text = inTime.split("-")[1]+"-"+inTime.split("-")[2]
        findViewById<TextView>(R.id.out_date).text = outTime.split("-")[1]+"-"+outTime.split("-")[2]
        findViewById<TextView>(R.id.stay_week).text = ExtendClass.getDay(inTime)
        findViewById<TextView>(R.id.leave_week).text = ExtendClass.getDay(outTime)

        // Same values written into the "_1" copy of the header, which lives in ceiling_layout and
        // appears once the page scrolls past the top block.
        findViewById<TextView>(R.id.days_1).text = "${DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime), SimpleDateFormat("yyyy-MM-dd").parse(outTime))}晚"
        findViewById<TextView>(R.id.in_date_1).text = inTime.split("-")[1]+"-"+inTime.split("-")[2]
        findViewById<TextView>(R.id.out_date_1).text = outTime.split("-")[1]+"-"+outTime.split("-")[2]
        findViewById<TextView>(R.id.stay_week_1).text = ExtendClass.getDay(inTime)
        findViewById<TextView>(R.id.leave_week_1).text = ExtendClass.getDay(outTime)

        // Both header copies open the same pickers, so the city and date flows are shared.
        findViewById<RelativeLayout>(R.id.select_city).setOnClickListener {
            hotelChooseCity()
        }
        findViewById<LinearLayout>(R.id.stay_layout).setOnClickListener {
            hotelChooseDate()
        }
        findViewById<TextView>(R.id.days).setOnClickListener {
            hotelChooseDate()
        }
        findViewById<LinearLayout>(R.id.leave_layout).setOnClickListener {
            hotelChooseDate()
        }

        findViewById<RelativeLayout>(R.id.select_city_1).setOnClickListener {
            hotelChooseCity()
        }
        findViewById<LinearLayout>(R.id.stay_layout_1).setOnClickListener {
            hotelChooseDate()
        }
        findViewById<TextView>(R.id.days_1).setOnClickListener {
            hotelChooseDate()
        }
        findViewById<LinearLayout>(R.id.leave_layout_1).setOnClickListener {
            hotelChooseDate()
        }

        // The default stored city differs by the UserConfigUtils flag. It is used only when
        // "hotel_city" is missing from kv, and only the name part is shown.
        if (UserConfigUtils.isMeiTuan()) {
            findViewById<TextView>(R.id.hotel_city).text = kv.decodeString("hotel_city", "北京市0101")?.extractChinese()
            findViewById<TextView>(R.id.hotel_city_1).text = kv.decodeString("hotel_city", "北京市0101")?.extractChinese()
        } else {
            findViewById<TextView>(R.id.hotel_city).text = kv.decodeString("hotel_city", "北京市1")?.extractChinese()
            findViewById<TextView>(R.id.hotel_city_1).text = kv.decodeString("hotel_city", "北京市1")?.extractChinese()
        }
        // Falls back to resource id 0 and an empty name when no group matched.
        findViewById<ImageView>(R.id.hotel_icon).setImageResource(mHotelGroupInfo?.imageId ?: 0)
        findViewById<TextView>(R.id.hotel_name).text = mHotelGroupInfo?.hotelName ?: ""

        // Builds the adapter first, so the page 1 response has somewhere to go.
        initList()
        getHotelList(pageNumber)

        findViewById<TextView>(R.id.look_more).setOnClickListener {
            val intent = Intent(this,HotelGroupBrandStoryActivity::class.java).putExtra("group_company_data",mHotelGroupInfo)
            startActivity(intent)
        }

        // Two thresholds drive the header. Any scroll above 0 shows top_layout_go with the group
        // name and switches the status bar to light mode. Reaching height minus 45dp also shows
        // ceiling_layout. At scrollY 0 both are hidden and the floating back button returns.
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY > 0) {
                    findViewById<ConstraintLayout>(R.id.top_layout_go).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.back).visibility = View.GONE
                    findViewById<TextView>(R.id.title_text).text = mHotelGroupInfo?.hotelName ?: ""
                    StatusBarUtil.setLightMode(mContext as Activity)
                } else {
                    // Hidden here as well, so returning to the top always removes the pinned
                    // header even if the threshold check below were met.
                    findViewById<ConstraintLayout>(R.id.ceiling_layout).visibility = View.INVISIBLE
                    findViewById<ConstraintLayout>(R.id.top_layout_go).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.back).visibility = View.VISIBLE
                }
                // For example, with height 600px and 45dp at 135px, ceiling_layout shows from
                // scrollY 465 upward and hides below it.
                if (scrollY >= (height - PixelUtil.dip2px(this@HotelGroupBrandGoActivity,45f))) {
                    findViewById<ConstraintLayout>(R.id.ceiling_layout).visibility = View.VISIBLE
                } else {
                    findViewById<ConstraintLayout>(R.id.ceiling_layout).visibility = View.INVISIBLE
                }
            }
        })

        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnLoadMoreListener {
            // The page counter moves forward before the request and moves back if the request
            // fails, so the next load-more asks for the failed page again.
            getHotelList(++pageNumber)
        }
        // Refresh restarts paging. The page 1 branch in the response calls replaceData, so rows
        // from earlier pages are dropped.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnRefreshListener {
            pageNumber = 1
            getHotelList(1)
        }
    }

    /**
     * Starts the adapter empty. Each row click passes the hotel and a business string to
     * onListItemClick.
     */
    private fun initList() {
        findViewById<RecyclerView>(R.id.hotel_lists).layoutManager = LinearLayoutManager(this)
        mHotelListAdapter = HotelGroupListAdapter(arrayListOf()) { hotelData, business ->
            onListItemClick(hotelData,business)
        }
        findViewById<RecyclerView>(R.id.hotel_lists).adapter = mHotelListAdapter
    }

    /**
     * The parameter shadows the pageNumber field. Inside the callbacks, pageNumber means the page
     * this call requested, and the field is reached through this@HotelGroupBrandGoActivity. A
     * progress dialog opens here and is dismissed in both callbacks.
     */
    private fun getHotelList(pageNumber : Int) {
        showProDialog()
        val hotelListParameter = HotelListParameter()
        hotelListParameter.city_id = cityId
        hotelListParameter.city_name = cityName
        hotelListParameter.page_index = pageNumber
        // Twenty hotels per page. The load-more cut-off below compares the running row count with
        // total_counts, not with this size.
        hotelListParameter.page_size = 20
        // Sort, star, price, filter, keyword, brand and facility filters are sent as fixed
        // defaults, so the list is narrowed only by city, dates, position, approval and group.
        hotelListParameter.sort_rule = ""
        hotelListParameter.star_level = "0"
        hotelListParameter.room_price = ""
        hotelListParameter.position = positionLatLng
        hotelListParameter.filter_id = ""
        hotelListParameter.filter_type = ""
        hotelListParameter.in_date = inTime
        hotelListParameter.keyword = ""
        hotelListParameter.out_date = outTime
        hotelListParameter.local_city_flag = locationFlag
        hotelListParameter.apply_detail_id = mExamineId
        hotelListParameter.group_company = mHotelGroupInfo?.group_company //连锁集团
        hotelListParameter.brands = ""  //品牌
        hotelListParameter.facilities = ""  //设施
        // 1 for personal travel, 0 otherwise, from the kv flag read in initView.
        hotelListParameter.public_and_private_flag = if(isPersonal) 1 else 0  //公私标识
        // The request runs on the io scheduler, and results are delivered on the main thread,
        // where views and the adapter are touched.
        Retrofit.getRetrofit()!!.getHotelList(hotelListParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelListResponse?>() {
                override fun onSuccess(resBean: BaseResponse<HotelListResponse?>?) {
                    dismissProDialog()
                    // "10000" is the only return code treated as success. Any other code
                    // shows ret_msg and stops the refresh indicators.
                    if (resBean?.ret_code == "10000") {
                        // A success response without hotel_list leaves the adapter unchanged, but
                        // the indicators and load-more state below are still updated.
                        resBean?.data?.hotel_list?.let {
                            if (pageNumber == 1) {
                                // Page 1 replaces all rows. That covers the first load,
                                // pull-to-refresh, and reloads after a city or date change. Later
                                // pages append.
                                mHotelListAdapter?.replaceData(it)
                            } else {
                                mHotelListAdapter?.addData(it)
                            }
                        }

                        if (pageNumber == 1) {
                            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
                        }
                        // Load-more is turned off once the adapter holds exactly total_counts
                        // rows. For example, with 45 hotels, pages of 20, 20 and 5 reach 45 after
                        // page 3. A missing or non-numeric total counts as 0, which matches only
                        // an empty list.
                        if (mHotelListAdapter?.data?.size == (resBean?.data?.total_counts?.toIntOrNull() ?: 0)) {
                            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(false)
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(true)
                        }

                        // A new empty view is inflated and attached after every successful
                        // response, with its text set to the no-hotels message.
                        val mEmptyView = View.inflate(this@HotelGroupBrandGoActivity, R.layout.hotel_no_record_layout, null)
                        mEmptyView?.findViewById<TextView>(R.id.no_recode_text)?.text = "暂无酒店"
                        mHotelListAdapter?.setEmptyView(mEmptyView)
                    } else {
                        // Shows the server's message even when it is null or empty. Only a failed
                        // later page rolls the page counter back.
                        ToastUtil.showShort(resBean?.ret_msg)
                        if (pageNumber == 1) {
                            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
                            // Undoes the ++ done by the load-more listener, so the next load-more
                            // asks for the same page. A failed page 1 needs no rollback.
                            this@HotelGroupBrandGoActivity.pageNumber--
                        }
                    }
                }

                // Network or parsing errors get the same indicator handling and rollback as a
                // non-success code, but show no message.
                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    if (pageNumber == 1) {
                        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
                        this@HotelGroupBrandGoActivity.pageNumber--
                    }
                }
            })
    }

    /**
     * Opens the hotel detail with this screen's approval and member context. The approval bean is
     * added only when present, while the member extras are always put, possibly as null.
     */
    private fun onListItemClick(hotelData: HotelListInfo, business: String) {
        val intent = Intent(this@HotelGroupBrandGoActivity, HotelDetailActivity::class.java)
        intent.putExtra("hotel_id", hotelData.hotel_id)
        intent.putExtra("business", business)
        intent.putExtra("hotel_is_stringent", isStringent)
        intent.putExtra("hotel_examine_id", mExamineId)
        intent.putExtra("member", memberBean as Serializable?)
        intent.putExtra("member_list", memberListInfo as Serializable?)
        if (mExamineBean != null) {
            intent.putExtra("hotel_examine_bean", mExamineBean as Serializable)
        }
        startActivity(intent)
    }

    private fun showImage() {
        // Chooses the sub-brand row by group key. Jinling shows only the look_more link, qingzhu
        // hides the fourth slot, and the other listed keys fill all four slots and hide look_more.
        // A null or unlisted key changes nothing, leaving the layout's own defaults.
        when (mHotelGroupInfo?.group_company) {
            "huazhu" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_haiyou)
                findViewById<TextView>(R.id.hotel_name_1).text = "海友酒店"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_hanting)
                findViewById<TextView>(R.id.hotel_name_2).text = "汉庭优佳酒店"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_yibisi)
                findViewById<TextView>(R.id.hotel_name_3).text = "宜必思酒店"
                findViewById<ImageView>(R.id.image_4).setImageResource(R.mipmap.hotel_image_quanji)
                findViewById<TextView>(R.id.hotel_name_4).text = "全季酒店"
            }
            "jinling" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.GONE
                findViewById<TextView>(R.id.look_more).visibility = View.VISIBLE
            }
            "jinjiang" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_weiyena)
                findViewById<TextView>(R.id.hotel_name_1).text = "维也纳酒店"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_junyaojinjiang)
                findViewById<TextView>(R.id.hotel_name_2).text = "均瑶锦江酒店"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_weiyenaguoji)
                findViewById<TextView>(R.id.hotel_name_3).text = "维也纳国际酒店"
                findViewById<ImageView>(R.id.image_4).setImageResource(R.mipmap.hotel_image_jinjiangjiudian)
                findViewById<TextView>(R.id.hotel_name_4).text = "锦江酒店"
            }
            "kaiyue" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_kairui_reg)
                findViewById<TextView>(R.id.hotel_name_1).text = "REGENCY"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_kairui_hrc)
                findViewById<TextView>(R.id.hotel_name_2).text = "HRC"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_kairui_exhale)
                findViewById<TextView>(R.id.hotel_name_3).text = "exhale"
                findViewById<ImageView>(R.id.image_4).setImageResource(R.mipmap.hotel_image_kairui_place)
                findViewById<TextView>(R.id.hotel_name_4).text = "PLACE"
            }
            "yagao" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_hantingjiudian)
                findViewById<TextView>(R.id.hotel_name_1).text = "汉庭酒店"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_haiyoujiudian)
                findViewById<TextView>(R.id.hotel_name_2).text = "海友酒店"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_quanjijiudian)
                findViewById<TextView>(R.id.hotel_name_3).text = "全季酒店"
                findViewById<ImageView>(R.id.image_4).setImageResource(R.mipmap.hotel_image_novotel)
                findViewById<TextView>(R.id.hotel_name_4).text = "NOVOTEL"
            }
            "yaduo" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_yaduojiudian)
                findViewById<TextView>(R.id.hotel_name_1).text = "亚朵酒店"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_yaduox)
                findViewById<TextView>(R.id.hotel_name_2).text = "亚朵X酒店"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_sahe)
                findViewById<TextView>(R.id.hotel_name_3).text = "萨和酒店"
                findViewById<ImageView>(R.id.image_4).setImageResource(R.mipmap.hotel_image_yaduoshenghuo)
                findViewById<TextView>(R.id.hotel_name_4).text = "亚朵生活"
            }
            "shoulv" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_rujia)
                findViewById<TextView>(R.id.hotel_name_1).text = "如家精选"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_rujiajiudian)
                findViewById<TextView>(R.id.hotel_name_2).text = "如家酒店"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_motai)
                findViewById<TextView>(R.id.hotel_name_3).text = "莫泰酒店"
                findViewById<ImageView>(R.id.image_4).setImageResource(R.mipmap.hotel_image_yifei)
                findViewById<TextView>(R.id.hotel_name_4).text = "逸扉酒店"
            }
            "lvyue" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_huazhu1)
                findViewById<TextView>(R.id.hotel_name_1).text = "花筑"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_weilai)
                findViewById<TextView>(R.id.hotel_name_2).text = "蔚徕"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_suoxing)
                findViewById<TextView>(R.id.hotel_name_3).text = "索性"
                findViewById<ImageView>(R.id.image_4).setImageResource(R.mipmap.hotel_image_bona)
                findViewById<TextView>(R.id.hotel_name_4).text = "柏纳"
            }
            "shangmei" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_junyi)
                findViewById<TextView>(R.id.hotel_name_1).text = "俊怡酒店"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_aa)
                findViewById<TextView>(R.id.hotel_name_2).text = "AA连锁"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_shangkeyou)
                findViewById<TextView>(R.id.hotel_name_3).text = "尚客优酒店"
                findViewById<ImageView>(R.id.image_4).setImageResource(R.mipmap.hotel_image_lanoujiudian)
                findViewById<TextView>(R.id.hotel_name_4).text = "兰欧酒店"
            }
            "yimi" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_yimi)
                findViewById<TextView>(R.id.hotel_name_1).text = "逸米酒店"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_yimijingxuan)
                findViewById<TextView>(R.id.hotel_name_2).text = "逸米精选"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_yimigongyu)
                findViewById<TextView>(R.id.hotel_name_3).text = "逸米公寓"
                findViewById<ImageView>(R.id.image_4).setImageResource(R.mipmap.hotel_image_yimiguoji)
                findViewById<TextView>(R.id.hotel_name_4).text = "One国际公寓"
            }
            "kaiyuan" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_kaiyuanyiju)
                findViewById<TextView>(R.id.hotel_name_1).text = "开元颐居"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_kaiyuanmeitu)
                findViewById<TextView>(R.id.hotel_name_2).text = "开元美途"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_kaiyuandujiacun)
                findViewById<TextView>(R.id.hotel_name_3).text = "开元度假村"
                findViewById<ImageView>(R.id.image_4).setImageResource(R.mipmap.hotel_image_kaiyuanmingdu)
                findViewById<TextView>(R.id.hotel_name_4).text = "开元名都"
            }
            "qingzhu" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_qingzhujiudian)
                findViewById<TextView>(R.id.hotel_name_1).text = "轻住酒店"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_lianmeng)
                findViewById<TextView>(R.id.hotel_name_2).text = "轻住联盟"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_yuexiang)
                findViewById<TextView>(R.id.hotel_name_3).text = "轻住悦享"
                findViewById<ImageView>(R.id.image_4).visibility = View.GONE
                findViewById<TextView>(R.id.hotel_name_4).visibility = View.GONE
            }
            "mingyu" -> {
                findViewById<LinearLayout>(R.id.show_more_hotel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.look_more).visibility = View.GONE
                findViewById<ImageView>(R.id.image_1).setImageResource(R.mipmap.hotel_image_yuhao)
                findViewById<TextView>(R.id.hotel_name_1).text = "宇豪酒店"
                findViewById<ImageView>(R.id.image_2).setImageResource(R.mipmap.hotel_image_mingyuyashe)
                findViewById<TextView>(R.id.hotel_name_2).text = "明宇雅舍"
                findViewById<ImageView>(R.id.image_3).setImageResource(R.mipmap.hotel_image_mingyuliya)
                findViewById<TextView>(R.id.hotel_name_3).text = "明宇丽雅"
                findViewById<ImageView>(R.id.image_4).setImageResource(R.mipmap.hotel_image_shangyajijin)
                findViewById<TextView>(R.id.hotel_name_4).text = "尚雅集锦酒店"
            }
        }
    }

    /**
     * Both request codes are handled independently, and each ignores a result other than
     * RESULT_OK. After either change, paging restarts at page 1 so the list matches the new city
     * or dates.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == HOTEL_CHECK_CITY_REQ && resultCode == Activity.RESULT_OK) {
            // The !! makes a RESULT_OK without a "city" extra throw, so the picker must always
            // return it.
            city = data?.getStringExtra("city")!!
            cityId = city.extractNumber() ?: ""
            cityName = city.extractChinese() ?: ""
            findViewById<TextView>(R.id.hotel_city).text = city.extractChinese()
            pageNumber = 1
            // Recomputed both ways here, unlike initView, because the previous city may have set
            // the flag to 1.
            locationFlag = if (cityId == kv.decodeString("hotel_locate_city_id", "")) 1 else 0
            // Written back to kv so the next screen that reads "hotel_city" sees the same choice.
            kv.encode("hotel_city", city)
            getHotelList(pageNumber)
        }
        if (requestCode == HOTEL_CHECK_DATE_REQ && resultCode == Activity.RESULT_OK) {
            // A missing date extra becomes an empty string. The parse and split calls below then
            // throw, so both dates must be returned.
            val date1 = data?.getStringExtra("date1")
            val date2 = data?.getStringExtra("date2")
            inTime = date1 ?: ""
            outTime = date2 ?: ""
            kv.encode("hotel_start_date", inTime)
            kv.encode("hotel_return_date", outTime)
            findViewById<TextView>(R.id.days).text = "${DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime), SimpleDateFormat("yyyy-MM-dd").parse(outTime))}晚"
            findViewById<TextView>(R.id.in_date).text = inTime.split("-")[1]+"-"+inTime.split("-")[2]
            // Unlike initView, the weekday labels here get check-in and check-out suffixes.
            findViewById<TextView>(R.id.stay_week).text = ExtendClass.getDay(inTime) + "入住"
            findViewById<TextView>(R.id.out_date).text = outTime.split("-")[1]+"-"+outTime.split("-")[2]
            findViewById<TextView>(R.id.leave_week).text = ExtendClass.getDay(outTime) + "离店"

            pageNumber = 1
            getHotelList(pageNumber)
        }
    }

    /**
     * Three paths. An approval carrying alternative city names and codes opens a picker limited to
     * those cities, even when isStringent is true. Otherwise a stringent approval blocks the
     * change with a toast. Otherwise location permission is requested and the normal city picker
     * opens.
     */
    private fun hotelChooseCity() {
        // Drops a second tap that comes too soon after the first, so only one picker opens.
        if (QuickClickUtils.isFastClick()) return
        if (mExamineBean != null && !mExamineBean?.alternative_city_name.isNullOrEmpty() && !mExamineBean?.alternative_city_code.isNullOrEmpty()) {
            val intent = Intent(mContext, SelectExamineAllCityActivity::class.java)
                    .putExtra("alternative_city_name", mExamineBean?.alternative_city_name ?: "")
                    .putExtra("alternative_city_code", mExamineBean?.alternative_city_code ?: "")
            startActivityForResult(intent, HOTEL_CHECK_CITY_REQ)
            return
        }
        if (isStringent) { //受申请单限制时不允许修改入住城市
            ToastUtil.showShort("无法修改申请单内入住城市")
            return
        }
        // The explanation panel is shown only while either location permission is missing. Both
        // permission outcomes hide it again.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            findViewById<ConstraintLayout>(R.id.location_desc_layout).visibility = View.VISIBLE
        }
        RxPermissions(mContext as Activity).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : BaseObjectObserver<Boolean?>() {
                    // The Boolean result is not checked, so the city picker opens whether or not
                    // the permissions were granted.
                    override fun onSuccess(aBoolean: Boolean?) {
                        findViewById<ConstraintLayout>(R.id.location_desc_layout).visibility = View.GONE
                        val intent = Intent(mContext, HotelSelectCityActivity::class.java)
                        startActivityForResult(intent, HOTEL_CHECK_CITY_REQ)
                    }

                    override fun onFailure(e: Throwable) {
                        findViewById<ConstraintLayout>(R.id.location_desc_layout).visibility = View.GONE
                    }
                })
    }

    /**
     * Opens the range picker preset with the current dates and the fixed options passed below.
     * When an approval is present and stringent, its start and end times are also sent as min and
     * max.
     */
    private fun hotelChooseDate() { //选择入住、离店日期
        if (QuickClickUtils.isFastClick()) return
        val intent = Intent(mContext, DateSelectRangeActivity::class.java)
        intent.putExtra("selectDate1", inTime)
        intent.putExtra("selectDate2", outTime)
        intent.putExtra("selectDayNumber", 60)
        intent.putExtra("showStartText", "入住")
        intent.putExtra("showEndText", "离店")
        if (mExamineBean != null && isStringent) {
            intent.putExtra("min", mExamineBean?.s_time ?: "")
            intent.putExtra("max", mExamineBean?.e_time ?: "")
        }
        startActivityForResult(intent, HOTEL_CHECK_DATE_REQ)
    }

    /**
     * Request codes that let onActivityResult tell the city picker's result from the date picker's
     * result.
     */
    companion object {
        const val HOTEL_CHECK_CITY_REQ = 100
        const val HOTEL_CHECK_DATE_REQ = 101
    }
}
