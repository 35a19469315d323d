/*
 * Shows the trains found for one route and date, lets the user tick several of them, and hands the
 * ticked trains back to the caller as an activity result. initView reads the launch extras, builds
 * the filter chips and the list, starts the train query and the travel-standard query, and wires
 * the three sort headers and the confirm button. requestData fills datas and keeps a copy in
 * originalDatas. Sorting reorders datas in place, while applyFilters always rebuilds datas from
 * originalDatas. Both lists hold the same TrainInfo objects, so a tick set on a shown row is also
 * seen when the full list is walked, and ticks survive reloads and filters through the
 * train_code-run_time keys in selectStringTrainList.
 */
package ming.iatavip.nuanjie.activity.train

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat

import kotlin.comparisons.compareValues

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.DialogStopoverStationAdapter
import ming.iatavip.nuanjie.adapter.train.TrainListFilterAdapter
import ming.iatavip.nuanjie.adapter.train.TrainRobSelectListAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.PassengerListBean
import ming.iatavip.nuanjie.bean.QueryStopStationResponse
import ming.iatavip.nuanjie.bean.TrainInfo
import ming.iatavip.nuanjie.bean.TrainListResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CommonBean
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.TravelStandardResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.DialogUtils
import ming.iatavip.nuanjie.widget.Truss

class TrainRobSelectListActivity : BaseActivity() {
    /**
     * G :true表示高铁
     */
    private var isG = false

    /**
     * Read from the "personal" extra. A value of 1 hides the travel-standard button and sends
     * travel_type 0 in the train query. Any other value sends travel_type 1 and shows the button
     * unless Global.Common.SHOW_TRAVEL_STANDARD is "0".
     */
    private var isPersonal = 0

    var mTicketRobSelectListAdapter: TrainRobSelectListAdapter? = null
    private var mFilterAdapter: TrainListFilterAdapter? = null
    /**
     * Rows currently shown, after the isG cut, any filters and any sort. showStopStation indexes
     * into it by adapter position, so it must hold the same items in the same order as the
     * adapter.
     */
    var datas: ArrayList<TrainInfo>? = ArrayList<TrainInfo>()

    /**
     * Seat names from the last successful query; cleared and refilled on each one.
     */
    var seatList: ArrayList<String>? = ArrayList<String>()

    /**
     * Member ids taken from the member_list extra. They are sent with both the train query and the
     * travel-standard query, and left out of the train query map when the list is empty.
     */
    private val passengerIdList = ArrayList<String>()
    private var startCity = ""
    private var arriveCity = ""
    private var mSdfYMDHM: SimpleDateFormat? = null

    private var mExamineId: String? = ""

    private var GG = ""

    private var isFirstRequest = true

    /**
     * Keys of ticked trains in the form train_code-run_time. They are seeded from the launch extra
     * and rebuilt by the adapter's selection callback. They restore isSelectItem after each load
     * or filter change, and they are what the confirm button returns.
     */
    private var selectStringTrainList: ArrayList<String>? = ArrayList<String>()

    /**
     * The ticked TrainInfo objects themselves, kept in step with selectStringTrainList by the
     * selection callback and returned alongside it.
     */
    private var selectTrainList: ArrayList<TrainInfo>? = ArrayList<TrainInfo>()

    /**
     * Passed unchanged to the list adapter; read from the MainTrainSting extra and empty when that
     * extra is absent.
     */
    private var mainTrainSting = ""


    /**
     * Hides the shared toolbar, because this layout uses its own title_left, title_count and
     * title_right views, and switches the status bar to light mode.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setLightMode(mContext as Activity)
    }


    /**
     * Tap counters for the three sort headers. A header's counter is pre-incremented on each tap,
     * and its parity picks the direction; tapping a header zeroes the other two. Departure starts
     * at 1, so its very first tap gives 2 and sorts latest departure first.
     */
    private var clickdeparture = 1
    private var clickarrive = 0
    private var clickdriving = 0
    /**
     * Full result of the last load in response order, with the isG cut already applied. Filters
     * always start from here, and the selection callback walks it, so picks hidden by a filter are
     * kept.
     */
    private var originalDatas: ArrayList<TrainInfo>? = ArrayList<TrainInfo>()

    /**
     * Extras are read before the adapter is built and before the requests start, because the
     * adapter needs mainTrainSting and the queries need passengerIdList, isPersonal and
     * mExamineId.
     */
    override fun initView() {
        mSdfYMDHM = SimpleDateFormat("yyyy-MM-dd HH:mm")
        isG = intent.getBooleanExtra("isG", false)
        if (isG)
            GG = "GG"
        startCity = intent.getStringExtra("startCity")
        arriveCity = intent.getStringExtra("arriveCity")

        if (intent.hasExtra("selectStringTrainList")) {
            selectStringTrainList = intent.getStringArrayListExtra("selectStringTrainList")
        }
        if (intent.hasExtra("selectTrainList")) {
            // Unchecked cast: the caller must put an ArrayList of TrainInfo under this key, as
            // launcher does.
            selectTrainList = intent.getSerializableExtra("selectTrainList") as ArrayList<TrainInfo>?
        }
        // Shows the restored count before any data loads; for example, two keys passed in gives
        // 已选2个.
        updateSelectNumber(selectStringTrainList?.size ?: 0)
        if (intent.hasExtra("MainTrainSting")) {
            mainTrainSting = intent.getStringExtra("MainTrainSting")
        }

        val time = intent.getStringExtra("time")
        mExamineId = intent.getStringExtra("approval_detail_id")
        // Only member ids are kept. An absent extra, a null member list or an empty one leaves
        // passengerIdList empty.
        if (intent.hasExtra("member_list")) {
            val memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
            if (memberListInfo != null) {
                val memberBeans = memberListInfo.memberBeans
                if (memberBeans != null && memberBeans.size > 0) {
                    for (memberBean in memberBeans) {
                        passengerIdList.add(memberBean.memberId)
                    }
                }
            }
        }

        isPersonal = intent.getIntExtra("personal", 0)
        if (Global.Common.SHOW_TRAVEL_STANDARD == "0"||isPersonal==1) {
            findViewById<TextView>(R.id.title_right).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.title_right).visibility = View.VISIBLE
        }

        // 初始化过滤菜单
        initFilterAdapter()

        findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(this@TrainRobSelectListActivity)
        // The callback rebuilds both selection lists from scratch on every toggle, walking all
        // loaded items in response order. A train is keyed by "train_code-run_time", for example
        // "G101-04:28". That key must match the one rebuilt in requestData and applyFilters, or
        // earlier picks won't show as selected.
        mTicketRobSelectListAdapter = TrainRobSelectListAdapter(datas,this::showStopStation, {
            selectTrainList = ArrayList()
            selectStringTrainList = ArrayList()
            originalDatas?.forEach {
                if (it.isSelectItem==true){
                    selectStringTrainList?.add(it.train_code  +"-"+ it.run_time )
                    selectTrainList?.add(it)
                }
            }
            updateSelectNumber(selectStringTrainList?.size ?: 0)
        }, mainTrainSting)

        findViewById<RecyclerView>(R.id.recycle).adapter = mTicketRobSelectListAdapter

        requestData(time, startCity, arriveCity, passengerIdList)
        // Fetches the travel standard for the same members and approval id. On success the payload
        // goes to DialogUtils.setBean; a null payload sets nothing.
        Retrofit.getRetrofit()!!.getTicketTravelStandards("3",UserManager.getUserId(),passengerIdList,mExamineId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<TravelStandardResponse>() {
                override fun onSuccess(resBean: BaseResponse<TravelStandardResponse>?) {
                    val data = resBean?.data
                    if (data != null) {
                        DialogUtils.getInstance().setBean(data)
                    }
                }
                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })

        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Returns both selection lists with RESULT_OK. The back arrow below finishes without
            // setting a result, so the caller then gets RESULT_CANCELED.
            setResult(Activity.RESULT_OK,Intent().putExtra("selectStringTrainList",selectStringTrainList).putExtra("selectTrainList",selectTrainList))
            finish()
        }
        findViewById<ImageView>(R.id.title_left).setOnClickListener {
            finish()
        }
        /**
         * 出发时间
         */
        findViewById<LinearLayout>(R.id.departure_time).setOnClickListener{
            // Highlights this header and resets the other two headers' colour, weight and icon
            // before sorting.
            findViewById<TextView>(R.id.departure_time_tv).setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.btc))
            findViewById<TextView>(R.id.departure_time_tv).setTypeface(null, Typeface.BOLD)
            findViewById<ImageView>(R.id.arrive_time_iv).setImageResource(R.mipmap.sort_false)
            findViewById<TextView>(R.id.arrive_time_tv).setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.color_333333))
            findViewById<TextView>(R.id.arrive_time_tv).setTypeface(null, Typeface.NORMAL)
            findViewById<ImageView>(R.id.driving_time_iv).setImageResource(R.mipmap.sort_false)
            findViewById<TextView>(R.id.driving_time_tv).setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.color_333333))
            findViewById<TextView>(R.id.driving_time_tv).setTypeface(null, Typeface.NORMAL)
            clickarrive = 0
            clickdriving = 0
            // From the start value 1, the first tap makes 2 and sorts descending by from_time with
            // the down icon, and the next tap makes 3 and sorts ascending. After another header
            // has zeroed the counter, the first tap makes 1 and sorts ascending.
            if(++clickdeparture % 2 == 0){
                findViewById<ImageView>(R.id.departure_time_iv).setImageResource(R.mipmap.sort_down)
                if (mTicketRobSelectListAdapter!=null){
                    // With 0 or 1 rows the sort and the adapter refresh are skipped; only the icon
                    // and header style change.
                    if ((datas?.size?:0)>1){
                        datas?.let {
                            if (it.size>1){
                                // compareValues orders null before any value, so with the
                                // arguments swapped, trains with a null from_time end up last. The
                                // sort changes datas only, so originalDatas stays in response
                                // order and the next filter change drops this order.
                                datas?.sortWith { p0, p1 ->  compareValues(p1.from_time,p0.from_time)	}

                            }
                        }
                        // replaceData gets the same list object, now reordered.
                        mTicketRobSelectListAdapter?.replaceData(datas ?: ArrayList())
                    }
                }
            }
            else{
                findViewById<ImageView>(R.id.departure_time_iv).setImageResource(R.mipmap.sort_up)
                if (mTicketRobSelectListAdapter!=null){
                    if ((datas?.size?:0)>1){
                        datas?.let {
                            if (it.size>1){
                                datas?.sortWith { p0, p1 ->  compareValues(p0.from_time,p1.from_time)}
                            }
                        }
                        mTicketRobSelectListAdapter?.replaceData(datas ?: ArrayList())
                    }
                }
            }
        }
        /**
         * 到达时间
         */
        findViewById<LinearLayout>(R.id.arrive_time).setOnClickListener{
            findViewById<TextView>(R.id.departure_time_tv).setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.color_333333))
            findViewById<TextView>(R.id.departure_time_tv).setTypeface(null, Typeface.NORMAL)
            findViewById<ImageView>(R.id.departure_time_iv).setImageResource(R.mipmap.sort_false)
            findViewById<TextView>(R.id.arrive_time_tv).setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.btc))
            findViewById<TextView>(R.id.arrive_time_tv).setTypeface(null, Typeface.BOLD)
            findViewById<ImageView>(R.id.driving_time_iv).setImageResource(R.mipmap.sort_false)
            findViewById<TextView>(R.id.driving_time_tv).setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.color_333333))
            findViewById<TextView>(R.id.driving_time_tv).setTypeface(null, Typeface.NORMAL)
            clickdriving = 0
            clickdeparture = 0
            // The parity is the reverse of the departure header's. An odd count (the first tap, 0
            // to 1) sorts latest arrival first with the down icon; an even count sorts earliest
            // first.
            if(++clickarrive % 2 == 0){
                findViewById<ImageView>(R.id.arrive_time_iv).setImageResource(R.mipmap.sort_up)
                if (mTicketRobSelectListAdapter!=null){
                    if ((datas?.size?:0)>1){
                        datas?.let {
                            if (it.size>1){
                                // Ascending, so rows with a null arrive_time come first.
                                datas?.sortWith { p0, p1 ->  compareValues(p0.arrive_time,p1.arrive_time)	}

                            }
                        }
                        mTicketRobSelectListAdapter?.replaceData(datas ?: ArrayList())
                    }
                }
            }
            else{
                findViewById<ImageView>(R.id.arrive_time_iv).setImageResource(R.mipmap.sort_down)
                if (mTicketRobSelectListAdapter!=null){
                    if ((datas?.size?:0)>1){
                        datas?.let {
                            if (it.size>1){
                                datas?.sortWith { p0, p1 ->  compareValues(p1.arrive_time,p0.arrive_time)	}
                            }
                        }
                        mTicketRobSelectListAdapter?.replaceData(datas ?: ArrayList())
                    }
                }
            }
        }
        /**
         * 行车时间
         */
        findViewById<LinearLayout>(R.id.driving_time).setOnClickListener{
            findViewById<TextView>(R.id.departure_time_tv).setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.color_333333))
            findViewById<TextView>(R.id.departure_time_tv).setTypeface(null, Typeface.NORMAL)
            findViewById<ImageView>(R.id.departure_time_iv).setImageResource(R.mipmap.sort_false)
            findViewById<ImageView>(R.id.arrive_time_iv).setImageResource(R.mipmap.sort_false)
            findViewById<TextView>(R.id.arrive_time_tv).setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.color_333333))
            findViewById<TextView>(R.id.arrive_time_tv).setTypeface(null, Typeface.NORMAL)
            findViewById<TextView>(R.id.driving_time_tv).setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.btc))
            findViewById<TextView>(R.id.driving_time_tv).setTypeface(null, Typeface.BOLD)
            clickdeparture = 0
            clickarrive = 0
            // Same parity as the arrival header: odd sorts the longest run_time first and even the
            // shortest first, using run_time's own natural order through compareValues.
            if(++clickdriving % 2 == 0){
                findViewById<ImageView>(R.id.driving_time_iv).setImageResource(R.mipmap.sort_up)

                if (mTicketRobSelectListAdapter!=null){
                    if ((datas?.size?:0)>1){
                        datas?.let {
                            if (it.size>1){
                                datas?.sortWith { p0, p1 ->  compareValues(p0.run_time,p1.run_time)	}
                            }
                        }
                        mTicketRobSelectListAdapter?.replaceData(datas ?: ArrayList())
                    }
                }
            }
            else{
                findViewById<ImageView>(R.id.driving_time_iv).setImageResource(R.mipmap.sort_down)

                if (mTicketRobSelectListAdapter!=null){
                    if ((datas?.size?:0)>1){
                        datas?.let {
                            if (it.size>1){
                                datas?.sortWith { p0, p1 ->  compareValues(p1.run_time,p0.run_time)	}
                            }
                        }
                        mTicketRobSelectListAdapter?.replaceData(datas ?: ArrayList())
                    }
                }
            }
        }
        /**
         * 差标
         */
        findViewById<TextView>(R.id.title_right).setOnClickListener {
            // Opens the travel-standard dialog through DialogUtils. This button is hidden for
            // personal travel or when SHOW_TRAVEL_STANDARD is "0".
            DialogUtils.getInstance().showTravelStandardDialog(this)
        }
    }
    @SuppressLint("CheckResult")
    private fun requestData(date: String?, departureStation: String?, arriveStation: String?, passenger_id_list:ArrayList<String>?) {
        val map = HashMap<String, Any>()
        map["from_station_name"] = departureStation ?: ""
        map["arrive_station_name"] = arriveStation ?: ""
        map["from_date"] = date ?: ""
        map["member_id"] = UserManager.getUserId()
        if (isPersonal == 0) {
            map["travel_type"] = 1
        } else {
            map["travel_type"] = 0
        }
        map["approval_detail_id"] = mExamineId ?: ""
        // The key is left out of the map when there are no passengers, rather than sent as an
        // empty list.
        if (passenger_id_list != null && passenger_id_list.size > 0) {
            map["passenger_id_list"] = passenger_id_list
        }
        showProDialog()
        Retrofit.getRetrofit()!!.getTicketList(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<TrainListResponse>() {
                override fun onSuccess(resBean: BaseResponse<TrainListResponse>?) {
                    dismissProDialog()
                    // Response codes: 10000 replaces the list, 1230604 shows ret_msg in a
                    // non-cancelable dialog whose button closes this screen, and 99012 calls
                    // login(). Any other code shows ret_msg as a toast and leaves the current rows
                    // as they were.
                    if ("10000" == resBean?.ret_code) {
                        // Cleared before refilling, so an empty result leaves an empty list and a
                        // count of 0 rather than the old rows.
                        datas?.clear()
                        DialogUtils.getInstance().clearSP()
                        if (isFirstRequest) {

                            DialogUtils.getInstance().clearSP()
                            isFirstRequest = false
                        }
                        seatList?.clear()
                        val seat_list =
                            resBean?.data?.seat_list
                        if (seat_list != null && seat_list.size > 0) {
                            seatList?.addAll(seat_list)
                        }
                        val train_list =
                            resBean?.data?.train_list
                        if (train_list != null && train_list.size > 0) {
                            datas?.addAll(train_list)
                            // With isG, the copy just added is thrown away and only G, C and D
                            // trains are kept; a response of G1, K2, D3 leaves G1 and D3.
                            // originalDatas is built from this result, so the filter chips can
                            // never bring other types back.
                            if (isG) {//只筛选高铁
                                datas = ArrayList()
                                for (i in train_list.indices) {
                                    when (train_list[i].train_type) {
                                        "G", "C", "D" -> datas?.add(train_list[i])
                                        else -> {}
                                    }
                                }
                            }
                            // Clears the response list only after its items were copied into
                            // datas, which holds the TrainInfo objects themselves.
                            train_list.clear()
                            // The count is taken after the isG cut.
                            findViewById<TextView>(R.id.title_count).text = "共" + datas?.size + "个车次"
                            findViewById<RecyclerView>(R.id.recycle)!!.scrollToPosition(0)
                        } else {
                            findViewById<TextView>(R.id.title_count).text = "共0个车次"
                            ToastUtil.showLong("无查询结果")
                        }
                        // Restores each row's tick from the saved keys and copies the
                        // response-level robticket value onto every train, then stores the rows as
                        // a new list. originalDatas gets a separate ArrayList of the same objects,
                        // so later sorting of datas does not reorder it.
                        var list= ArrayList<TrainInfo>()
                        datas?.forEachIndexed { index, trainListBean ->
                            datas?.get(index)?.isSelectItem = selectStringTrainList?.contains(datas?.get(index)?.train_code + "-" + datas?.get(index)?.run_time)
                            datas?.get(index)?.robticket = resBean?.data?.robticket
                            list.add(datas?.get(index)!!)
                        }
                        datas=list
                        // 保存原始数据用于筛选
                        originalDatas = ArrayList(list)
                        mTicketRobSelectListAdapter?.replaceData(datas ?: ArrayList())
                    } else if ("1230604" == resBean?.ret_code) {
                        val frag = CommonDialogFragment.Builder().setCancelable(false)
                            .message(resBean.ret_msg).setPositiveButton(getString(R.string.i_know)
                            ) {
                                finish()
                            }.build()
                        frag?.show(this@TrainRobSelectListActivity.supportFragmentManager, "")
                    } else if ("99012" == resBean?.ret_code) {
                        login()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }
    /**
     * DialogUtils.clearSP runs on every pause, as well as after each successful load.
     */
    override fun onPause() {
        super.onPause()
        DialogUtils.getInstance().clearSP()
    }
    override fun getContentResId(): Int {
        return R.layout.activity_train_rob_select_list_layout
    }

    /**
     * Loads the stops for the train at the given adapter position and shows them in a dialog.
     * position indexes datas, which is why datas must match the adapter. The date sent is the
     * first 10 characters of from_time, so from_time needs at least 10 characters; missing fields
     * are sent as empty strings.
     */
    private fun showStopStation(position: Int) {
        val trainListBean = this.datas?.get(position)
        showProDialog()
        Retrofit.getRetrofit()!!.trainStopStation(
                trainListBean?.train_code ?: "",trainListBean?.from_time?.substring(0,10) ?:"",
                trainListBean?.from_station_name ?: "",
                trainListBean?.arrive_station_name ?: "",
                trainListBean?.train_no ?: ""
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<QueryStopStationResponse>() {
                override fun onSuccess(resBean: BaseResponse<QueryStopStationResponse>?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        val station_list =
                        resBean?.data?.station_list
                        // Both indices stay 0 when a station name is not found, and when a name
                        // appears more than once the last match wins. For example, stops A, B, C,
                        // D with boarding at B and leaving at D gives 1 and 3.
                        var start_position = 0
                        var arrive_position = 0
                        station_list?.let {
                            for (i in it.indices) {
                                if (it[i].station_name == trainListBean?.from_station_name) {
                                    start_position = i
                                }
                                if (it[i].station_name == trainListBean?.arrive_station_name) {
                                    arrive_position = i
                                }
                            }
                        }
                        // The adapter is given both indices, and the dialog is given the arrival
                        // index as well.
                        val adapter = DialogStopoverStationAdapter(station_list ?: ArrayList(),start_position,arrive_position)
                        adapter.notifyDataSetChanged()
                        DialogUtils.getInstance().showStopOverStationDialog( mContext as Activity,
                            adapter,
                            true,arrive_position
                        )
                    } else if ("99012" == resBean?.ret_code) {
                        login()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }  

    /**
     * 初始化过滤搜索条件
     */
    private fun initFilterAdapter() {
        // The labels double as filter keys. applyFilters matches selected filters by their exact
        // text, so renaming one here needs the same change there.
        val shuzu = arrayListOf(
            "仅符合差标", "仅看有票", "高铁（G/C）", "动车（D）", "普通（Z/T/K）", "其他（L/Y）等"
        )
        val filterList = ArrayList<CommonBean>()
        for (i in shuzu.indices) {
            // The fourth argument is isG for the entries at index 2 and 3 (G/C and D) and false
            // for the rest.
            filterList.add(
                CommonBean(
                    shuzu[i],
                    null,
                    null,
                    if (i==2 || i ==3) isG else false
                )
            )
        }
        // The callback receives the labels of all currently selected chips. Each change reruns the
        // whole filter from originalDatas, so earlier filter results are never narrowed further.
        mFilterAdapter = TrainListFilterAdapter(filterList) { selectedFilters ->
            // 筛选逻辑：从原始数据开始筛选
            applyFilters(selectedFilters)
        }
        
        findViewById<RecyclerView>(R.id.train_filter_recycle).apply {
            layoutManager = LinearLayoutManager(this@TrainRobSelectListActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mFilterAdapter
        }
    }
    
    /**
     * 应用筛选条件
     */
    private fun applyFilters(selectedFilters: List<String>) {
        // 从原始数据开始筛选
        var filteredList = ArrayList<TrainInfo>(originalDatas ?: datas ?: ArrayList())
        // With nothing loaded, it returns before touching datas, the adapter or the count, so no
        // empty-result toast appears.
        if (filteredList.isEmpty()) return
        
        // 1. 仅看有票筛选
        if (selectedFilters.contains("仅看有票")) {
            // Keeps a train if any seat's ticket_number parses to a positive int; a null or
            // non-numeric count counts as 0. Seats with "0", "x" and "3" keep the train, and a
            // null seat_list drops it.
            filteredList = ArrayList(filteredList.filter { trainInfo ->
                trainInfo.seat_list?.any { seatInfo ->
                    seatInfo.ticket_number?.toIntOrNull() ?: 0 > 0
                } ?: false
            })
        }
        
        // 2. 仅符合差标筛选
        if (selectedFilters.contains("仅符合差标")) {
            // Keeps a train if any seat has is_exceed null or 0. This runs on the list already
            // narrowed by the ticket filter, so with both chips on, the two conditions may be met
            // by different seats of the same train.
            filteredList = ArrayList(filteredList.filter { trainInfo ->
                trainInfo.seat_list?.any { seatInfo ->
                    (seatInfo.is_exceed ?: 0) == 0
                } ?: false
            })
        }
        
        // 3. 车次类型筛选（如果选择了任何车次类型，只显示选中的类型）
        val isShowHighSpeedRail = selectedFilters.contains("高铁（G/C）")
        val isShowEMU = selectedFilters.contains("动车（D）")
        val isShowNormal = selectedFilters.contains("普通（Z/T/K）")
        val isShowOther = selectedFilters.contains("其他（L/Y）等")
        // 如果选择了任何车次类型筛选，只显示选中的类型，排除其他类型
        if (isShowHighSpeedRail || isShowEMU || isShowNormal || isShowOther) {
            // Selected type chips are combined with OR. The "other" chip also catches any type
            // outside G, C, D, Z, T and K, including a null type, which is read as an empty
            // string. Choosing D and "other" keeps D, L and S trains but drops G and K.
            filteredList = ArrayList(filteredList.filter {
                val trainType = it.train_type ?: ""
                (isShowHighSpeedRail && (trainType == "G" || trainType == "C")) ||
                        (isShowEMU && trainType == "D") ||
                        (isShowNormal && (trainType == "Z" || trainType == "T" || trainType == "K")) ||
                        (isShowOther && (trainType == "L" || trainType == "Y" || 
                         (trainType != "G" && trainType != "C" && trainType != "D" && 
                          trainType != "Z" && trainType != "T" && trainType != "K")))
            })
        }
        
        // 更新选择状态
        filteredList.forEachIndexed { index, _ ->
            filteredList[index].isSelectItem = selectStringTrainList?.contains(filteredList[index].train_code + "-" + filteredList[index].run_time)
        }
        
        // 赋值给datas属性
        datas = filteredList
        
        // 更新列表
        mTicketRobSelectListAdapter?.replaceData(filteredList)
        // The count reflects the filtered rows, not the full load; datas was set to the same list
        // just before, so showStopStation sees the rows the adapter shows.
        findViewById<TextView>(R.id.title_count).text = "共${filteredList.size}个车次"
        
        // 如果筛选后没有结果，提示用户
        if (filteredList.isEmpty()) {
            ToastUtil.showLong("暂无符合条件车次")
        }
    }

    /**
     * Renders 已选N个 with only N coloured btc, as pushSpan and popSpan bracket just the number;
     * three ticked trains gives 已选3个 with the 3 highlighted.
     */
    private fun updateSelectNumber(num: Int) {
        findViewById<TextView>(R.id.select_number).setText(Truss()
            .append("已选")
            .pushSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.btc)))
            .append("${num}")
            .popSpan()
            .append("个").build())
    }

    companion object {
        /**
         * Starts this screen for a result with request code 182. The extra keys used here must
         * match the ones initView reads, and the caller receives the two selection lists under the
         * same keys the confirm button sets.
         */
        @JvmStatic
        fun launcher(
            activity: Activity,
            isG: Boolean,
            startCity: String?,
            arriveCity: String?,
            time: String?,
            examineId: String?,
            arriverBeans: ArrayList<PassengerListBean>?,
            memberBean: ChooseMemberResponse?,
            memberListInfo:MemberListInfo?,
            selectStringTrainList: ArrayList<String>?,
            selectTrainList:ArrayList<TrainInfo>?,
            mainTrain: String?,isPersonal:Int
        ) {
            val intent = Intent(activity, TrainRobSelectListActivity::class.java)
                intent.putExtra("isG", isG).putExtra("startCity", startCity).putExtra("arriveCity", arriveCity)
                    .putExtra("time", time).putExtra("approval_detail_id", examineId)
                    .putExtra("arrivers", arriverBeans).putExtra("member", memberBean)
                    .putExtra("member_list",memberListInfo).putExtra("selectStringTrainList",selectStringTrainList)
                    .putExtra("selectTrainList",selectTrainList).putExtra("MainTrainSting",mainTrain).putExtra("personal",isPersonal)
            activity.startActivityForResult(intent, 182)
        }
    }
}
