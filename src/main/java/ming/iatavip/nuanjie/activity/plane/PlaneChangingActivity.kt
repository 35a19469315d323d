/*
 * Runs the ticket-change flow as a chain of steps, each started from the previous one's success.
 * applyChanging posts the checked segments to the change check. Private orders then go straight to
 * chooseReason, while others first pass changingApproval. Confirming a reason calls searchFlights,
 * and tapping a listed flight opens PlaneCabinListActivity. State shared along the chain lives in
 * fields: the order, the agreement flag, the approval data, the reason and the date. Segment
 * checks are stored on the order's own beans, with passenger 0's segments as the master copy.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.calendar_single.DateSelectSingleActivity
import ming.iatavip.nuanjie.adapter.ChangeRefundReasonAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneChangingPassengerAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneChangingSegAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.ChangeRefundResponse
import ming.iatavip.nuanjie.bean.hotel.ChangingApprovalResponse
import ming.iatavip.nuanjie.bean.hotel.CheckChangeRefundResponse
import ming.iatavip.nuanjie.bean.hotel.ReasonInfo
import ming.iatavip.nuanjie.bean.request.PlaneChangingRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneSearchRequestBean
import ming.iatavip.nuanjie.bean.respone.FlightInfoSegment
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.SignKeyWordTextView

/** Change-ticket screen: passengers and segments are chosen, the change is checked, a reason picked, then a flight of the route on the chosen date goes to the cabin list. */
class PlaneChangingActivity : BaseActivity() {
    /**
     * Assigned in initToolBar from the "data" extra. Every later member reads it through
     * passengers, so it must be set before initView runs.
     */
    private lateinit var mOrderBean: PlaneOrderDetailResponse
    private lateinit var segAdapter: PlaneChangingSegAdapter
    /**
     * Kept from changingApproval and forwarded to the cabin list; it stays null on the private
     * path, which skips approval.
     */
    private var approvalResponse: ChangingApprovalResponse? = null
    /**
     * True when any entry of the change check reports change_is_agreement. It is forwarded to the
     * flight search and the cabin list.
     */
    private var changAgreement = false
    /**
     * Set only when the reason overlay confirms a choice; searchFlights stops before searching
     * while it is null.
     */
    private var reason: ReasonInfo? = null
    /**
     * Null until the picker returns, or until searchFlights copies the date part of the first
     * checked segment's departure time.
     */
    private var date: String? = null
    /**
     * A getter rather than a copy: each access reads the order's current list and throws if that
     * list is null.
     */
    private val passengers get() = mOrderBean.passenger_list2!!

    override fun getContentResId() = R.layout.activity_plane_changing

    override fun initToolBar() {
        // The cast throws at once if the extra is absent or of another type.
        mOrderBean = intent.getSerializableExtra("data") as PlaneOrderDetailResponse
        mCommonToolbar.visibility = View.GONE
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title).text = "改签"
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.passenger_rv).apply {
            layoutManager = LinearLayoutManager(mContext)
            // Any passenger tick reruns onPassengerChoose, which clears every segment check and
            // recomputes the tags.
            adapter = PlaneChangingPassengerAdapter(passengers) { onPassengerChoose() }
        }
        // As on the refund screen, the first passenger's segments drive the choice and are mirrored onto the others.
        segAdapter = PlaneChangingSegAdapter(passengers[0].ticket_list!!) { seg, s ->
            if (s.isNotEmpty()) { if (s.contains("0")) showDialog(seg, s); return@PlaneChangingSegAdapter }
            // With no passenger checked, the tap is undone on passenger 0's segments and the list
            // is redrawn.
            if (passengers.none { it.checked == true }) {
                segments(0).forEach { it.checked = false }
                ToastUtil.showLong("请先选择出行人")
                segAdapter.notifyDataSetChanged()
            }
            // Copies passenger 0's checks by position. A passenger with more segments gets null
            // for the extras; for example, index 2 gets null when passenger 0 has only two
            // segments.
            for (i in 1 until passengers.size) segments(i).forEachIndexed { k, seg -> seg.checked = segments(0).getOrNull(k)?.checked }
        }
        findViewById<RecyclerView>(R.id.seg_rv).apply { layoutManager = LinearLayoutManager(mContext); adapter = segAdapter }
        findViewById<TextView>(R.id.member_tv).text = "改签出行人"
        findViewById<TextView>(R.id.flight_tv).text = "选择改签的航班"
        val noticeTv = findViewById<SignKeyWordTextView>(R.id.notice_tv)
        noticeTv.text = "改签说明:\n根据航司规定，往返或联程出在一个票号上时，第一程未使用的情况下，两段行程只能同退同改。如有其它疑问请致电客服:" + Global.Common.SERVICE_TEL_PHONE
        noticeTv.setSignText(Global.Common.SERVICE_TEL_PHONE)
        noticeTv.setOnClickListener { AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE) }
        findViewById<Button>(R.id.btn).apply { text = "下一步"; setOnClickListener { applyChanging() } }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener { findViewById<View>(R.id.reason_dialog).visibility = View.GONE }
        findViewById<View>(R.id.date_layout).setOnClickListener {
            startActivityForResult(Intent(mContext, DateSelectSingleActivity::class.java).putExtra("selectDate", date).putExtra("selectDayNumber", 60), 100)
        }
        // A single traveller is pre-ticked, since there is nobody else to choose.
        if (passengers.size == 1) passengers[0].checked = true
        // This first pass sets the segment tags before any tap happens.
        onPassengerChoose()
    }

    /**
     * Flattens all of a passenger's tickets into one list, so index k is that passenger's k-th
     * segment overall. The mirroring, showDialog and applyChanging compare passengers by this
     * index.
     */
    private fun segments(i: Int): List<FlightInfoSegment> = passengers[i].ticket_list!!.flatMap { it.flight_passenger_segment_info_list!! }

    private fun onPassengerChoose() {
        // Every ticket and segment check of every passenger is cleared, so a change of travellers
        // always restarts the segment choice.
        passengers.forEach { p -> p.ticket_list?.forEach { it.checked = false }; p.ticket_list?.flatMap { it.flight_passenger_segment_info_list!! }?.forEach { it.checked = false } }
        // Concatenates segment_tag values into two strings: segment index 0 goes to the first, and
        // all later indices to the second. For example, tags "0","2" for one passenger and "0","0"
        // for another give "00" and "20".
        fun tags(all: Boolean) = listOf(StringBuilder(), StringBuilder()).also { t ->
            passengers.indices.filter { all || passengers[it].checked == true }.forEach { i -> segments(i).forEachIndexed { k, s -> t[if (k == 0) 0 else 1].append(s.segment_tag) } }
        }.map { it.toString() }
        // c covers only the checked passengers, and a covers every passenger.
        val (c, a) = tags(false) to tags(true)
        // Checked passengers' tags label each segment; with none checked, all passengers' tags do unless someone can still use it.
        val tag = { i: Int -> if (c[i].isNotEmpty()) showTag(c[i]) else if (a[i].contains("0")) "" else showTag(a[i]) }
        segAdapter.setTag1(tag(0)); segAdapter.setTag2(tag(1))
        segAdapter.notifyDataSetChanged()
    }

    /**
     * Maps each segment_tag digit to its status text; '0' maps to an empty label.
     */
    private val labels = mapOf('0' to "", '1' to "退票处理中", '2' to "已退票", '3' to "改签处理中", '4' to "已改签")
    /**
     * Only characters found in labels count. If they are all one kind, that label is returned; if
     * they are mixed or none match, the result is "0". For example, "22" gives 已退票, while "23" and
     * "" give "0".
     */
    private fun showTag(s: String) = s.filter { it in labels }.toSet().singleOrNull()?.let { labels[it] } ?: "0"

    private fun showDialog(seg: Int, tag: String) {
        // Names the checked passengers whose segment at seg - 1 is not tagged "0"; a passenger
        // lacking that segment also counts.
        val names = passengers.indices.filter { passengers[it].checked == true && segments(it).getOrNull(seg - 1)?.segment_tag != "0" }.joinToString("") { passengers[it].psg_name + " " }
        // If nobody is named, no dialog appears.
        if (names.isEmpty()) return
        // The tag text is cut down to its action by removing "已" and "0", so 已退票 reads 退票.
        CommonDialogFragment.Builder().header(getString(R.string.warm_prompt)).message("出行人（$names）已经将该行程操作" + tag.replace("已", "").replace("0", "") + "请将该出行人取消勾选，再操作改签")
            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp) {}.build().show(supportFragmentManager, "dialog")
    }

    private fun applyChanging() {
        // ExtendClass.isSelectPlan on the segment adapter gates the whole flow; nothing is sent
        // until it passes.
        if (!ExtendClass.isSelectPlan(segAdapter)) { ToastUtil.showLong("请选择航班"); return }
        val reqBean = PlaneChangingRequestBean().apply { setMember_id(UserManager.getUserId()); setApply_type(1); setOrder_id(mOrderBean.air_ticket_order_info?.order_no) }
        // Segment ids come only from passenger 0, relying on the mirroring for the others; a null
        // id is sent as an empty string.
        reqBean.setApply_segment_ids(ArrayList(segments(0).filter { it.checked == true }.map { it.seg_id ?: "" }))
        // For each checked passenger, only tickets with at least one checked segment are sent.
        // Each sent ticket still lists every one of its segments' airports and flight numbers,
        // checked or not.
        val infos = ArrayList(passengers.filter { it.checked == true }.flatMap { p -> p.ticket_list!!.filter { t -> t.flight_passenger_segment_info_list!!.any { it.checked == true } } }.map { t ->
            PlaneChangingRequestBean.TicketFlightInfoBean().apply { setTicket_no(t.ticket_no); setFlight_infos(ArrayList(t.flight_passenger_segment_info_list!!.map { s ->
                PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean().apply { setOriginal_flight_info(PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean().apply {
                    setDpt_airport(s.dpt_airport); setArr_airport(s.arr_airport); setFlight_no(s.flight_no) }) } })) } })
        reqBean.setTicket_no_and_flight_infos(infos)
        showProDialog()
        // A success code records the agreement flag and branches; any other code shows a modal
        // notice with the server message.
        Retrofit.getRetrofit()!!.planeChangingCheck(reqBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<CheckChangeRefundResponse>() {
                override fun onSuccess(resBean: BaseResponse<CheckChangeRefundResponse>?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        // any is false for an empty list and a null list fails == true, so the
                        // flag is false in both cases.
                        changAgreement = resBean.data?.check_change_and_refund_info_list?.any { it.change_is_agreement } == true
                        // Private orders skip approval; missing order info counts as not private.
                        if (mOrderBean.air_ticket_order_info?.is_private == true) chooseReason() else changingApproval()
                    } else showNotice(resBean?.ret_msg)
                }
                override fun onFailure(e: Throwable) = error(e)
            })
    }

    private fun changingApproval() {
        showProDialog()
        // Sends the checked passengers' member ids, with null ids as empty strings. The two "1"
        // arguments are passed as they stand.
        Retrofit.getRetrofit()!!.changingApproval(UserManager.getUserId(), "1", "1", ArrayList(passengers.filter { it.checked == true }.map { it.member_id ?: "" }))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ChangingApprovalResponse>() {
                override fun onSuccess(resBean: BaseResponse<ChangingApprovalResponse>?) {
                    dismissProDialog()
                    // Stored before the code is checked, so even a failed response replaces the
                    // previous approval data.
                    approvalResponse = resBean?.data
                    if ("10000" != resBean?.ret_code) ToastUtil.showLong(resBean?.ret_msg)
                    else if (approvalResponse?.can_order == true) chooseReason() else showNotice(approvalResponse?.prompt_msg)
                }
                override fun onFailure(e: Throwable) = error(e)
            })
    }

    private fun chooseReason() {
        showProDialog()
        Retrofit.getRetrofit()!!.planeChangingReason(UserManager.getUserId(), "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ChangeRefundResponse>() {
                override fun onSuccess(resBean: BaseResponse<ChangeRefundResponse>?) {
                    dismissProDialog()
                    if ("10000" != resBean?.ret_code) { ToastUtil.showLong(resBean?.ret_msg); return }
                    // Reasons with change_type 1 fill the first tab and all others the second; the
                    // !! throws if data is missing.
                    val (zy, fzy) = resBean.data!!.refund_or_change_reasons.partition { it.change_type == 1 }
                    val reasonRv = findViewById<RecyclerView>(R.id.reason_rv)
                    reasonRv.layoutManager = FlexboxLayoutManager(mContext).apply { flexDirection = FlexDirection.ROW; flexWrap = FlexWrap.WRAP }
                    // A var because tab() swaps in a new adapter. The confirm listener reads this
                    // variable, so it always sees the tab shown last.
                    var reasonAdapter = ChangeRefundReasonAdapter(ArrayList(zy))
                    reasonRv.adapter = reasonAdapter
                    // The first tab's reasons show by default, and the overlay stays until cancel
                    // or confirm hides it.
                    findViewById<View>(R.id.reason_dialog).visibility = View.VISIBLE
                    val zyTv = findViewById<TextView>(R.id.zy_tv)
                    val fzyTv = findViewById<TextView>(R.id.fzy_tv)
                    // Swaps the highlight colours and replaces the adapter, so a choice made on
                    // the other tab is dropped.
                    fun tab(on: TextView, off: TextView, list: List<ReasonInfo>) {
                        on.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                        off.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                        reasonAdapter = ChangeRefundReasonAdapter(ArrayList(list)); reasonRv.adapter = reasonAdapter
                    }
                    zyTv.setOnClickListener { tab(zyTv, fzyTv, zy) }
                    fzyTv.setOnClickListener { tab(fzyTv, zyTv, fzy) }
                    // Each successful load binds this listener again, replacing the earlier one.
                    findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
                        // A choose value of -1 means nothing has been picked yet.
                        if (reasonAdapter.choose == -1) { ToastUtil.showLong("请选择原因"); return@setOnClickListener }
                        findViewById<View>(R.id.reason_dialog).visibility = View.GONE
                        reason = reasonAdapter.getItem(reasonAdapter.choose)
                        // Searches with the date already set, or else with the first checked
                        // segment's own date.
                        searchFlights()
                    }
                }
                override fun onFailure(e: Throwable) = error(e)
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any picked date reruns the search. If the picker returned no date, date becomes null and
        // searchFlights refills it from the segment.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) { date = data?.getStringExtra("date"); searchFlights() }
    }

    /** The route of the first chosen segment is searched on the chosen date (at first its own), as a change of its cabin and price. */
    private fun searchFlights() {
        // Nothing happens when no segment of passenger 0 is checked.
        val seg = segments(0).firstOrNull { it.checked == true } ?: return
        // Takes the part of dpt_time before the first space as the date.
        if (date == null) date = seg.dpt_time?.substringBefore(" ")
        findViewById<TextView>(R.id.date_tv).text = date
        // When this is reached from the date picker before a reason exists, only the date label
        // updates.
        if (reason == null) return
        // The original cabin, price and agreement flag travel as the change_* fields, together
        // with the checked passengers' ids and the order number.
        val req = PlaneSearchRequestBean(flight_type = "01", dpt_city = seg.dpt_city, arr_city = seg.arr_city, dpt_date = date, member_id = UserManager.getUserId(),
            change_cabin = seg.cabin, change_price = seg.cangwei_price, change_is_agreement = changAgreement, is_private = mOrderBean.air_ticket_order_info?.is_private == true,
            passenger_member_ids = ArrayList(passengers.filter { it.checked == true }.map { it.member_id ?: "" }), order_id = mOrderBean.air_ticket_order_info?.order_no)
        showProDialog()
        Retrofit.getRetrofit()!!.planeSearch(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneSearchResponse>() {
                override fun onSuccess(resBean: BaseResponse<PlaneSearchResponse>?) {
                    dismissProDialog()
                    if ("10000" != resBean?.ret_code) { ToastUtil.showLong(resBean?.ret_msg); return }
                    val box = findViewById<LinearLayout>(R.id.flight_layout)
                    // Old rows are removed first, so a new date replaces the list rather than
                    // adding to it.
                    box.removeAllViews()
                    resBean.data?.flight_infos?.forEach { f ->
                        box.addView(TextView(mContext).apply {
                            // Shows the time part after the space of the departure and arrival
                            // times, and the first cabin's price or nothing.
                            text = "${f.flight_no}  ${f.dpt_time?.substringAfter(" ")}-${f.arr_time?.substringAfter(" ")}  ¥${f.cabin_infos?.firstOrNull()?.price ?: ""}"
                            // Each row captures seg and its own flight, so a tap opens the cabin
                            // list for that pair.
                            setPadding(0, 24, 0, 24); setOnClickListener { goCabinList(seg, f) }
                        })
                    }
                    // Counts the rows actually added, so an empty or null flight list produces the
                    // notice.
                    if (box.childCount == 0) ToastUtil.showLong("该日期暂无可改签航班")
                }
                override fun onFailure(e: Throwable) = error(e)
            })
    }

    /** The chosen flight goes to the cabin list in its changing mode, with the original cabin, price, supplier and agreement. */
    private fun goCabinList(seg: FlightInfoSegment, flight: PlaneSearchResponse.FlightInfosBean) {
        // Rows are only built after reason is set, and it is never cleared, so this assertion
        // holds for taps on them.
        val r = reason!!
        // The reason sent prefers description and falls back to reason when description is empty.
        startActivity(Intent(mContext, PlaneCabinListActivity::class.java)
            .putExtra("from", "changing").putExtra("order", mOrderBean).putExtra("flight", flight)
            .putExtra("start", seg.dpt_city_name).putExtra("return", seg.arr_city_name).putExtra("toDate", date)
            .putExtra("supId", seg.supplier_id).putExtra("changeCabin", seg.cabin).putExtra("changePrice", seg.cangwei_price)
            .putExtra("changAgreement", changAgreement).putExtra("changeType", r.change_type)
            .putExtra("changeReason", r.description.ifEmpty { r.reason })
            .putExtra("personal", mOrderBean.air_ticket_order_info?.is_private == true).putExtra("approval", approvalResponse))
    }

    /**
     * A non-cancelable modal: a null message shows as empty text, and the button only closes it.
     */
    private fun showNotice(msg: String?) = CommonDialogFragment.Builder().setCancelable(false).message(msg ?: "")
        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp) {}.build()
        .show(supportFragmentManager, "dialog")
}
