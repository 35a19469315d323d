package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.geocoder.GeocodeSearch
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopFiltrateAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.bean.hotel.CommonBean
import ming.iatavip.nuanjie.bean.hotel.HotelListParameter
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractNumber

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
    HotelListContract.View,
    GeocodeSearch.OnGeocodeSearchListener {

    private var mPresenter: HotelListPresenter? = null

    private var mDate: String=""
    private var isShowBusiness = true


    var mInvoiceType = "0"
    var mShowNegotiatedPrice = "0"
    private var mExamineId = ""


    private var data :  ArrayList<BaseInfo>? =null


    private var mExamineBean: ApplyDetailsInfo? = null

    private var memberBean: ChooseMemberResponse? = null

    private var memberListInfo: MemberListInfo? = null
    private var facilities = ""

    private var isPersonal = false
    private var isStringent = false
    private var locationFlag = 0
    private var mTopFiltrateAdapter: HotelListTopFiltrateAdapter? = null
    private var cityId = ""
    private var cityName = ""
    private var inTime = ""
    private var outTime = ""
    private var keywordName = ""
    private var keywordId = ""
    private var keywordType = ""
    private var locationPosition = ""
    var pageNumber = 1
    private var sortRule = ""
    private var starLevel: String? = ""
    private var starStr = ""
    var priceSelect: String? = ""
    var priceStr = ""
    private var mSelectPriceAndStarStr = ""
    private var facility = ""
    private var brandsListString = ""
    var dataFiltrate = ArrayList<CommonBean>()
    var singleFiltrate = "00000000"
    var mCoupon = "0"
    var mTopType = "00000"
    private var distanceFilter = ""
    private var scrollMapPosition = ""
    private var scrollMapDistance = ""
    private var paySuccessSource: String? = ""
    private var parameter = HotelListParameter()


    override fun initView() {
        // The presenter is attached before loadPoi and getHotelList are called at the end of
        // setup, so it has a view when those requests run.
        mPresenter = HotelListPresenter()
        mPresenter?.attachView(this)
        //构造当前日期
        val calendar = Calendar.getInstance()

        // 提取年、月、日
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1  // 月份从0开始，需要加1
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // Pads month and day to two digits so mDate reads yyyy-MM-dd; a month of 3 and a day of 7
        // give "-03-07", while 11 and 25 stay "-11-25".
        mDate = if (dayOfMonth < 10) {
            if (month < 10) {
                "$year-0$month-0$dayOfMonth"
            } else {
                "$year-$month-0$dayOfMonth"
            }
        } else {
            if (month < 10) {
                "$year-0$month-$dayOfMonth"
            } else {
                "$year-$month-$dayOfMonth"
            }
        }

        // A non-null parcelled HotelListParameter overrides everything; only without it are the
        // values rebuilt from stored keys and the separate extras below.
        if (intent.hasExtra("hotel_list_parameter") && intent.getParcelableExtra<HotelListParameter>("hotel_list_parameter") != null) {
            val parameter = intent.getParcelableExtra<HotelListParameter>("hotel_list_parameter")
            cityId = parameter?.city_id ?: ""
            sortRule = parameter?.sort_rule ?: ""
            starLevel = parameter?.star_level ?: ""
            priceSelect = parameter?.room_price ?: ""
            locationPosition = parameter?.position ?: ""
            keywordId = parameter?.filter_id ?: ""
            keywordType = if (parameter?.filter_type == "12") { "" } else { this.parameter.filter_type ?: "" }
            inTime = parameter?.in_date ?: ""
            // The parcelled dates are written back to storage so that later reads of the stored
            // check-in and check-out dates match this search.
            getKv().encode("hotel_start_date", inTime)
            keywordName = parameter?.keyword ?: ""
            outTime = parameter?.out_date ?: ""
            getKv().encode("hotel_return_date", outTime)
            mExamineId = parameter?.apply_detail_id ?: ""
            // locationFlag becomes 1 only when the searched city is the one stored as the located
            // city; otherwise it stays 0.
            if (cityId == getKv().decodeString("hotel_locate_city_id", "")){
                locationFlag = 1
            }
            singleFiltrate= parameter?.search_enums ?: ""
            brandsListString = parameter?.brands?: ""
            facility= parameter?.facilities?:""
            scrollMapPosition = parameter?.search_by_position?:""
            distanceFilter = parameter?.distance_filter?:""
            // Only a flag of exactly 1 counts as a personal trip; null or any other value means a
            // business trip.
            isPersonal = parameter?.public_and_private_flag == 1
            scrollMapDistance = parameter?.search_distance ?: ""

            findViewById<TextView>(R.id.key_word).text = keywordName
            // Both dates must split on "-" into at least three parts; a shorter string throws
            // here, and the exception is caught and printed so the rest of the setup still runs.
            try {
                findViewById<TextView>(R.id.in_date).text = "${inTime.split("-")[1]}-${inTime.split("-")[2]}"
                findViewById<TextView>(R.id.out_date).text = "${outTime.split("-")[1]}-${outTime.split("-")[2]}"
            }catch (e :Exception){
                e.printStackTrace()
            }
        } else{
            //旅差类型 0公差 1私差
            isPersonal = getKv().decodeString("hotel_travel", "0") == "1"

            //城市
            val decodeString = getKv().decodeString("hotel_city", "")
            // The one stored "hotel_city" string holds both the city id and its name; the digits
            // are taken as the id and the Chinese characters as the name.
            cityId = decodeString?.let { extractNumber(it) } ?: ""
            cityName = getKv().decodeString("hotel_city", "")?.let { extractChinese(it) } ?: ""

            //当前城市是否可以获取定位
            if (cityId == getKv().decodeString("hotel_locate_city_id", "")) {
                locationFlag = 1
            }

            //入住时间
            inTime = getKv().decodeString("hotel_start_date", "") ?: ""

            //离店时间
            outTime = getKv().decodeString("hotel_return_date", "") ?: ""

            //当前经纬度
            locationPosition = getKv().decodeString("hotel_position", "") ?: ""

            //是否是出差地:是为true
            isShowBusiness = getKv().decodeBool("hotel_is_select_city",false)

            // 搜索关键字
            if (intent.hasExtra("")) {
                keywordName = intent.getStringExtra("") ?: ""
            }

            // 支付成功后的来源
            if (intent.hasExtra("pay_success_go_hotel_activity")) {
                paySuccessSource = intent.getStringExtra("pay_success_go_hotel_activity")
            }

            // 是否显示协议价
            if (intent.hasExtra("hotel_show_negotiated_price")) {
                mShowNegotiatedPrice = intent.getStringExtra("hotel_show_negotiated_price") ?: "0"
            }

            // 搜索关键字ID
            if (intent.hasExtra("search_id")) {
                keywordId = intent.getStringExtra("search_id") ?: ""
            }

            // 搜索关键字类型
            if (intent.hasExtra("search_type")) {
                keywordType = intent.getStringExtra("search_type") ?: ""
            }

            // 申请单ID
            if (intent.hasExtra("hotel_examine_id")) {
                mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
            }

            //出行人列表
            if (intent.hasExtra("member_list")) {
                // A present but null extra falls back to an empty MemberListInfo instead of
                // leaving the field null.
                memberListInfo = (intent.getSerializableExtra("member_list")
                    ?: MemberListInfo()) as MemberListInfo
            }

            //出行人
            if (intent.hasExtra("member")) {
                // The same empty-object fallback applies to the chosen member.
                memberBean = (intent.getSerializableExtra("member")
                    ?: ChooseMemberResponse()) as ChooseMemberResponse
            }

            //是否严格按照关键字搜索
            if (intent.hasExtra("hotel_is_stringent")) {
                isStringent = intent.getBooleanExtra("hotel_is_stringent", false)
            }
            //品牌字符串
            if (intent.hasExtra("hotel_brands")) {
                brandsListString = intent.getStringExtra("hotel_brands") ?: ""
            }
            //价格选中多选
            if (intent.hasExtra("hotel_select_price")) {
                priceSelect = intent.getStringExtra("hotel_select_price")
            }
            //星级多选
            if (intent.hasExtra("hotel_select_star")) {
                starLevel = intent.getStringExtra("hotel_select_star")
            }
            //价格多选回填
            if (intent.hasExtra("hotel_select_price_str")) {
                priceStr = intent.getStringExtra("hotel_select_price_str") ?: ""
            }
            //星级选中多选回填
            if (intent.hasExtra("hotel_select_star_str")) {
                starStr = intent.getStringExtra("hotel_select_star_str") ?: ""
            }
            //价格星级选中多选回填
            if (intent.hasExtra("hotel_select_star_and_price_str_all")) {
                mSelectPriceAndStarStr = intent.getStringExtra("hotel_select_star_and_price_str_all") ?: ""
            }

            if (intent.hasExtra("hotel_examine_bean")) {
                mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
            }

        }

        // The night count is computed from the two dates parsed as yyyy-MM-dd, so both inTime and
        // outTime must already be in that form.
        findViewById<TextView>(R.id.days).text = "${
            DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(
                    inTime
                ), SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            )
        }晚"
        // These lines run on both paths and take the second and third parts of each date, so
        // "2-digit-month-day" text such as "03-07" is shown.
        findViewById<TextView>(R.id.in_date).text =
            "${inTime.split("-")[1]}-${inTime.split("-")[2]}"
        findViewById<TextView>(R.id.out_date).text =
            "${outTime.split("-")[1]}-${outTime.split("-")[2]}"

        // 关键字
        findViewById<TextView>(R.id.key_word).text = keywordName
        //构造筛选栏
        initFiltrate()
        initList()
        initListener()

        // Load-more is switched on explicitly; paging depends on pageNumber, which the quick
        // filter callback resets to 1.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(true)
        // 加载、刷新
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnLoadMoreListener {
                initViewLambda0(it)
        }
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnRefreshListener {
                initViewLambda1(it)
        }

        // 其他筛选拼接
        singleFiltrate =
            mInvoiceType + mTopType + mShowNegotiatedPrice + mCoupon

        // 初始化数据
        mPresenter?.loadPoi(cityId, cityName)

        // 顶部筛选
        data = arrayListOf() // 创建一个空的 ArrayList
        // The four top filter entries fill the four grid columns set below; price/star is inserted
        // afterwards at index 1 so it shows second.
        data?.add(BaseInfo("", getString(R.string.intellect_sort)))
        data?.add(BaseInfo("", getString(R.string.make_invoice)))
        data?.add(BaseInfo("", getString(R.string.more_filtrate)))

        if (mSelectPriceAndStarStr.isEmpty()) {
            data?.add(1, BaseInfo("",getString(R.string.price_star)))
        } else {
            if (mSelectPriceAndStarStr.isNotEmpty()) {
                // The count of "、" separators decides the label: exactly one means a single choice
                // whose trailing separator is cut off; any other count becomes "价格/星级(n)", with n
                // equal to the number of separators.
                val length = mSelectPriceAndStarStr.count { it == '、' }
                if (length == 1) {
                    // Dropping the last character turns a single choice such as "五星、" into "五星".
                    mSelectPriceAndStarStr = mSelectPriceAndStarStr.substring(0, mSelectPriceAndStarStr.length - 1)
                } else {
                    mSelectPriceAndStarStr = "价格/星级(${mSelectPriceAndStarStr.count { it == '、' }})"
                }
            }
            data?.add(1, BaseInfo("", mSelectPriceAndStarStr))
        }

        // data was assigned just above, so the non-null assertion cannot fail here.
        mTopFiltrateAdapter = HotelListTopFiltrateAdapter(data!!) { position ->
            onTopClick(position)
        }

        // Four columns match the four top filter entries, keeping them on one row.
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = mTopFiltrateAdapter

        // The travel-standard entry is shown only when the global switch is "1" and the trip is
        // not personal.
        if ("1" == Global.Common.SHOW_TRAVEL_STANDARD && !isPersonal) {
            findViewById<TextView>(R.id.hotel_standard).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.hotel_standard).visibility = View.GONE
        }

        findViewById<TextView>(R.id.hotel_standard).setOnClickListener {
            initViewLambda4(it)
        }

        //精选下的筛选框
        findViewById<RecyclerView>(R.id.filtrate_recycle_view).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // All quick filters start unselected, so the list built from them below is always empty at
        // this point.
        dataFiltrate.add(CommonBean("优惠券酒店", "1", isSelect = false))
        dataFiltrate.add(CommonBean("有窗", "1", isSelect = false))
        dataFiltrate.add(CommonBean("大床", "1", isSelect = false))
        dataFiltrate.add(CommonBean("双床", "1", isSelect = false))
        dataFiltrate.add(CommonBean("4.5分以上", "1", isSelect = false))

        // This list is handed to the adapter as the initial selection and is replaced by each new
        // selection from the callback.
        var list = ArrayList<String>()
        for(item in dataFiltrate){
            if (item.isSelect){
                list.add( item.name?:"")
            }
        }

        // 选中项变化后重新请求列表
        val dataFiltrateAdapter = HotelListTopAdapter(dataFiltrate,{ selectList ->
            list = selectList
            // Changing a quick filter restarts paging from the first page before requesting the
            // list again.
            pageNumber = 1
            getHotelList(pageNumber)
        }, list)
        findViewById<RecyclerView>(R.id.filtrate_recycle_view).adapter = dataFiltrateAdapter

        // 地图
        initMap()


        // ----------------------------------------------------------------------------
        // 构造完所有的筛选条件后一次性请求数据
        // ----------------------------------------------------------------------------

        //附近的酒店
        findViewById<TextView>(R.id.location_text).setOnClickListener {
            initViewLambda7(it)
        }

        //删除关键字
        findViewById<ImageView>(R.id.delete).setOnClickListener {
            initViewLambda8(it)
        }

        // 关键字
        if (findViewById<TextView>(R.id.key_word).text.toString().isNotEmpty()) {
            findViewById<ImageView>(R.id.delete).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.delete).visibility = View.GONE
        }

        // 请求数据
        getHotelList(pageNumber)

    }


}
