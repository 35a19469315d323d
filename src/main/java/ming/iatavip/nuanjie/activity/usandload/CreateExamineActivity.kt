/*
 * Builds and submits a business-trip application from a server-provided travel type, a project, a
 * free-text purpose, travellers and a list of trips. Trip routes, dates, cities and grades are
 * edited through dialogs and picker activities. Every edit mutates the trips and members lists in
 * place, and refreshTrips pushes them back into the adapter and recomputes the total in amountTv.
 * Picker results return through onActivityResult, which uses editTrip, editRoute and editCity to
 * find the row that launched the picker. Submitting runs examineCheckStandard first and then
 * examineCreateUpdate, with a reason popup between them when violations are reported.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity
import ming.iatavip.nuanjie.activity.common.ProjectListNewActivity
import ming.iatavip.nuanjie.activity.common.calendar_range.DateSelectRangeActivity
import ming.iatavip.nuanjie.activity.plane.PlaneCityPickActivity
import ming.iatavip.nuanjie.activity.train.TrainCityPickActivity
import ming.iatavip.nuanjie.adapter.ApplyTypeAdapter
import ming.iatavip.nuanjie.adapter.CreateExamineTripAdapter
import ming.iatavip.nuanjie.adapter.ExamineMemberAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.ApplyTypeResponse
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.request.ExamineCreateRequestBean
import ming.iatavip.nuanjie.bean.respone.CreateExamineResponse
import ming.iatavip.nuanjie.bean.respone.ExamineDetailsResponse
import ming.iatavip.nuanjie.bean.respone.ExamineStandardResponse
import ming.iatavip.nuanjie.databinding.ActivityCreateExamineBinding
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.PopupWindowUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractEnglish

/**
 * 出差申请: new, or re-edited from a detail ("data", ExamineDetailsResponse). Trips are edited in
 * CreateExamineTripAdapter, travellers come from the member picker; the request is checked against
 * the travel standard before it is saved.
 */
class CreateExamineActivity : BaseActivity() {
    /**
     * Binds the first child of mPublicLayout, so it is only valid once BaseActivity has inflated
     * getContentResId there; lazy defers the bind until initView first touches it.
     */
    private val vb by lazy { ActivityCreateExamineBinding.bind(mPublicLayout.getChildAt(0)) }
    /**
     * Handed to tripAdapter through setData; adapter callbacks pass positions into this list, so a
     * removal shifts the positions of later trips.
     */
    private val trips = ArrayList<ExamineDetailsResponse.TripInfosBean>()
    /**
     * The last picker selection, sent back to ChooseMemberActivity as member_choose; the member
     * delete callback removes from it too, keeping it equal to members.
     */
    private var memberListInfo: MemberListInfo? = null
    /**
     * Rows shown by memberAdapter; its size is pushed to tripAdapter.setNum after every change.
     */
    private val members = ArrayList<MemberListInfo.MemberBean>()
    /**
     * Null for a new application and set only from a loaded detail; it picks the title and is sent
     * as apply_id.
     */
    private var applyId: String? = null
    /**
     * Stays empty until a type is picked or loaded, and submit refuses to continue while it is
     * empty.
     */
    private var travelType = ""
    private var projectId = ""
    private var projectName = ""
    /**
     * Which trip, route and city field opened the last date or city picker. onActivityResult reads
     * these values, so launching a second picker before the first returns overwrites them.
     */
    private var editTrip = 0
    private var editRoute = 0
    /**
     * 0 means the departure city. Any other value means the arrival city, or the alternative city
     * when trip_type is 4.
     */
    private var editCity = 0
    private lateinit var tripAdapter: CreateExamineTripAdapter
    private lateinit var memberAdapter: ExamineMemberAdapter

    override fun getContentResId() = R.layout.activity_create_examine

    override fun initToolBar() {
        // The layout carries its own title and back button (titleTv, backIv), so the common
        // toolbar is hidden.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        vb.backIv.setOnClickListener { finish() }
        tripAdapter = CreateExamineTripAdapter(this)
        // removeAt returns the deleted MemberBean, which is then removed from memberListInfo's
        // list as well, so the picker sees the same selection the next time it opens.
        memberAdapter = ExamineMemberAdapter(members, { memberListInfo?.memberBeans?.remove(members.removeAt(it)); memberAdapter.notifyDataSetChanged(); tripAdapter.setNum(members.size) }, 0) {}
        vb.memberLv.layoutManager = LinearLayoutManager(this)
        vb.memberLv.adapter = memberAdapter
        (intent.getSerializableExtra("data") as ExamineDetailsResponse?)?.let { fill(it) }
        // Any detail has already been copied by fill. A new application, or a detail with no
        // trips, starts with one trip of type 1 (机票 in the 出行方式 dialog).
        if (trips.isEmpty()) trips.add(newTrip(1))
        vb.titleTv.text = if (applyId.isNullOrEmpty()) "出差申请" else "修改出差申请"
        tripAdapter.setData(trips)
        vb.tripLv.adapter = tripAdapter
        initTripListeners()
        // Both add buttons append a fresh one-way trip: type 1 here, type 2 (酒店) below.
        vb.addTripLayout.setOnClickListener { trips.add(newTrip(1)); refreshTrips() }
        vb.addHotelLayout.setOnClickListener { trips.add(newTrip(2)); refreshTrips() }
        vb.addMemberLayout.setOnClickListener {
            // The picker's reply replaces members wholesale in onActivityResult, so the previous
            // selection is sent along to be shown again.
            val intent = Intent(mContext, ChooseMemberActivity::class.java).putExtra("size", 99).putExtra("page_from", "examine")
            memberListInfo?.let { intent.putExtra("member_choose", it) }
            startActivityForResult(intent, REQ_MEMBER)
        }
        vb.projectLayout.setOnClickListener { startActivityForResult(Intent(mContext, ProjectListNewActivity::class.java), REQ_PROJECT) }
        // Types are fetched again every time the chooser is tapped, not cached.
        vb.chooseType.setOnClickListener { loadApplyTypes() }
        // typeDialog is an overlay view inside the layout; hiding it keeps the current travelType.
        vb.closeDialog.setOnClickListener { vb.typeDialog.visibility = View.GONE }
        vb.btn.setOnClickListener { submit() }
    }

    /**
     * Copies a loaded application into screen state. It must run after memberAdapter exists,
     * because it notifies the adapter. Members are rebuilt with only memberId and name, so their
     * uuid is not set here when the request is sent.
     */
    private fun fill(d: ExamineDetailsResponse) {
        applyId = d.apply_id
        travelType = d.travel_type_code ?: ""
        vb.chooseType.text = d.travel_type_name
        // A project_id of 0 or below means no project; for example, 0 becomes "" and request()
        // sends an empty project_id.
        projectId = if (d.project_id > 0) d.project_id.toString() else ""
        projectName = d.project_name ?: ""
        vb.projectTv.text = projectName
        vb.messageEt.setText(d.trip_item)
        // The detail's own trip objects are added, and later edits mutate them in place; a null
        // trip_infos adds nothing.
        trips.addAll(d.trip_infos ?: arrayListOf())
        d.person_infos?.forEach { p ->
            members.add(MemberListInfo.MemberBean().apply { memberId = p.member_id; name = p.person_name })
        }
        // This is a separate list over the same beans, and the delete callback removes the bean
        // from each list in turn.
        memberListInfo = MemberListInfo().apply { memberBeans = ArrayList(members) }
        memberAdapter.notifyDataSetChanged()
        tripAdapter.setNum(members.size)
    }

    /**
     * The type follows the 出行方式 dialog order, index + 1: 1 机票, 2 酒店, 3 火车票, 4 用车. voyage_type 1 is
     * 单程.
     */
    private fun newTrip(type: Int) = ExamineDetailsResponse.TripInfosBean().apply {
        trip_type = type
        voyage_type = 1
        // Formatted as yyyy-MM-dd in the device time zone; both ends of the first route get this
        // date.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        route_infos = arrayListOf(route(today))
    }

    /**
     * City names start empty, which submit treats as "no departure chosen".
     */
    private fun route(date: String) = ExamineDetailsResponse.TripInfosBean.RouteInfosBean().apply {
        start_time = date
        end_time = date
        departure_city_name = ""
        arrival_city_name = ""
    }

    /**
     * Resets adapter data and shows the Double sum of single_amount. For example, trips of 300.0
     * and 150.5 show "¥450.5"; a single untouched trip shows "¥0.0".
     */
    private fun refreshTrips() {
        tripAdapter.setData(trips)
        vb.amountTv.text = "¥" + trips.sumOf { it.single_amount }
    }

    /**
     * Each pick also calls refreshTrips, so every onPick only needs to mutate trips.
     */
    private fun choose(title: String, items: Array<String>, onPick: (Int) -> Unit) =
        AlertDialog.Builder(this).setTitle(title).setItems(items) { _, i -> onPick(i); refreshTrips() }.show()

    private fun initTripListeners() {
        // Removing a trip shifts later positions; refreshTrips then resets the adapter with the
        // shorter list.
        tripAdapter.setOnDeleteClickListener { trips.removeAt(it); refreshTrips() }
        // Changing the type replaces the whole trip with a fresh one, discarding its routes,
        // amount, grades and discount.
        tripAdapter.setOnTripTypeClickListener { p ->
            choose("出行方式", arrayOf("机票", "酒店", "火车票", "用车")) { trips[p] = newTrip(it + 1) }
        }
        // The picked index maps to voyage_type index + 1: 单程 1, 往返 2, 联程 3.
        tripAdapter.setOnFlightTypeClickListener { p ->
            choose("行程类型", arrayOf("单程", "往返", "联程")) {
                val trip = trips[p]
                trip.voyage_type = it + 1
                val routes = trip.route_infos
                // 联程 needs at least two legs, so a second route is added dated from the first
                // leg's end_time; extra legs that already exist are kept.
                if (it == 2 && routes.size < 2) routes.add(route(routes[0].end_time))
                // Any other type trims back to the first route; for example, three legs become
                // one, and 往返 also keeps a single route.
                if (it != 2) while (routes.size > 1) routes.removeAt(1)
            }
        }
        // Records the trip and route, then seeds DateSelectRangeActivity with both current dates;
        // REQ_DATE writes date1 and date2 back.
        tripAdapter.setOnDateClickListener { p, r ->
            editTrip = p
            editRoute = r
            val route = trips[p].route_infos[r]
            startActivityForResult(Intent(mContext, DateSelectRangeActivity::class.java)
                .putExtra("selectDate1", route.start_time).putExtra("selectDate2", route.end_time), REQ_DATE)
        }
        // Type 1 trips use PlaneCityPickActivity; hotel, train and car trips all use
        // TrainCityPickActivity. The field index c is kept for REQ_CITY.
        tripAdapter.setOnCityClickListener { p, r, c ->
            editTrip = p
            editRoute = r
            editCity = c
            val picker = if (trips[p].trip_type == 1) PlaneCityPickActivity::class.java else TrainCityPickActivity::class.java
            startActivityForResult(Intent(mContext, picker), REQ_CITY)
        }
        // The grade text itself is stored: cabin classes for type 1, seat classes for type 3, and
        // levels for hotel and car otherwise.
        tripAdapter.setOnCabinClickListener { p ->
            val grades = when (trips[p].trip_type) {
                1 -> arrayOf("经济舱", "超级经济舱", "公务舱", "头等舱")
                3 -> arrayOf("二等座", "一等座", "商务座", "硬卧", "软卧")
                else -> arrayOf("经济型", "舒适型", "商务型", "豪华型")
            }
            choose("选择", grades) { trips[p].grades = grades[it] }
        }
        // Entries run from 10 down to 1 and the stored value is 10 - index. For example, index 0
        // (全价) stores "10" and index 3 (7折) stores "7".
        tripAdapter.setOnZKClickListener { p ->
            choose("折扣", (10 downTo 1).map { if (it == 10) "全价" else "${it}折" }.toTypedArray()) { trips[p].discount = (10 - it).toString() }
        }
        // 1 to 5 rooms are offered; index + 1 is stored as text on the first route only.
        tripAdapter.setOnSelectRoomNumberListener { p ->
            choose("房间数", (1..5).map { "${it}间" }.toTypedArray()) { trips[p].route_infos[0].room_num = (it + 1).toString() }
        }
        // Scenario and car type are both stored as 1-based index strings, e.g. 预约用车 at index 1
        // stores "2".
        tripAdapter.setOnSelectUserCarScenarioListener { p ->
            choose("用车场景", arrayOf("出差用车场景", "加班用车场景", "会议用车场景", "其他用车场景", "因公用车场景")) { trips[p].trip_car_scenario = (it + 1).toString() }
        }
        tripAdapter.setOnSelectUserCarTypeListener { p ->
            choose("用车类型", arrayOf("立即用车", "预约用车", "接送机")) { trips[p].trip_car_type = (it + 1).toString() }
        }
    }

    /**
     * Public, because the adapter calls it as the user types. Text that does not parse, such as ""
     * or "abc", counts as 0.0. An out-of-range index changes nothing but the total is still
     * recomputed.
     */
    fun saveSingleAmount(i: Int, s: String) {
        trips.getOrNull(i)?.single_amount = s.toDoubleOrNull() ?: 0.0
        val total = "¥" + trips.sumOf { it.single_amount }
        // rows rebind on each measure; re-setting the same text would request another layout
        if (vb.amountTv.text.toString() != total) vb.amountTv.text = total
    }

    /**
     * Stores the typed text unchanged; an out-of-range index is ignored.
     */
    fun saveDiscount(i: Int, s: String) {
        trips.getOrNull(i)?.discount = s
    }

    /**
     * The night count lives only on the first route, matching where room_num is stored.
     */
    fun saveNightRoom(i: Int, s: String) {
        trips.getOrNull(i)?.route_infos?.getOrNull(0)?.night_num = s
    }

    /**
     * Shows the progress dialog, then fills typeRv and reveals the typeDialog overlay. The current
     * travelType is handed to the adapter alongside the list.
     */
    private fun loadApplyTypes() {
        showProDialog()
        Retrofit.getRetrofit()!!.getApplyType(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ApplyTypeResponse>() {
                override fun onSuccess(resBean: BaseResponse<ApplyTypeResponse>?) {
                    dismissProDialog()
                    // A null reply, null data or a null list all yield an empty list, so the
                    // overlay still opens.
                    val types = resBean?.data?.trip_travle_type_vo_list ?: arrayListOf()
                    vb.typeRv.layoutManager = LinearLayoutManager(mContext)
                    // A pick stores the code ("" if null) and the name, then closes the overlay.
                    vb.typeRv.adapter = ApplyTypeAdapter(types, travelType) {
                        travelType = types[it].travel_type_code ?: ""
                        vb.chooseType.text = types[it].travel_type_name
                        vb.typeDialog.visibility = View.GONE
                    }
                    vb.typeDialog.visibility = View.VISIBLE
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Snapshots screen state into a new request bean. voyage_type is sent as text, and route_flag
     * is each route's index inside its trip, e.g. "0" and "1" for a 联程 pair.
     */
    private fun request() = ExamineCreateRequestBean().apply {
        apply_id = applyId
        // The application is always filed under the signed-in user's id.
        pre_member_id = UserManager.getUserId()
        travle_type = travelType
        project_id = projectId
        project_name = projectName
        trip_item = vb.messageEt.text.toString()
        person_infos = members.mapTo(ArrayList()) { m ->
            ExamineCreateRequestBean.PersonInfoBean().apply { member_id = m.memberId; person_name = m.name; uuid = m.uuid }
        }
        trip_infos = trips.mapTo(ArrayList()) { t ->
            ExamineCreateRequestBean.TripInfoBean().apply {
                trip_type = t.trip_type
                voyage_type = t.voyage_type.toString()
                single_amount = t.single_amount
                discount = t.discount
                grades = t.grades
                trip_car_type = t.trip_car_type
                trip_car_scenario = t.trip_car_scenario
                route_infos = t.route_infos.mapIndexedTo(ArrayList()) { i, r ->
                    ExamineCreateRequestBean.TripInfoBean.RouteInfoBean().apply {
                        departure_city_name = r.departure_city_name
                        departure_code = r.departure_code
                        arrival_city_name = r.arrival_city_name
                        arrival_code = r.arrival_code
                        start_time = r.start_time
                        end_time = r.end_time
                        route_flag = i.toString()
                        night_num = r.night_num
                        room_num = r.room_num
                        alternative_city_name = r.alternative_city_name
                        alternative_city_code = r.alternative_city_code
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and the first failure toasts and stops. Only departure cities are
     * checked, so a route without an arrival passes. The return of a toast call compiles because
     * submit returns Unit.
     */
    private fun submit() {
        when {
            travelType.isEmpty() -> return ToastUtil.showShort("请选择出差类型")
            members.isEmpty() -> return ToastUtil.showShort("请选择出行人员")
            trips.any { t -> t.route_infos.any { it.departure_city_name.isNullOrEmpty() } } -> return ToastUtil.showShort("请选择城市")
        }
        // The bean is built once; save receives this same object, so violation fields set in the
        // popup reach the request.
        val bean = request()
        showProDialog()
        Retrofit.getRetrofit()!!.examineCheckStandard(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ExamineStandardResponse>() {
                override fun onSuccess(resBean: BaseResponse<ExamineStandardResponse>?) {
                    dismissProDialog()
                    val check = resBean?.data
                    // A non-"10000" code or missing data shows ret_msg and never saves.
                    if ("10000" != resBean?.ret_code || check == null) return ToastUtil.showLong(resBean?.ret_msg)
                    // have_violation false or null means no popup and an immediate save.
                    if (check.have_violation != true) return save(bean)
                    PopupWindowUtils.chooseExamineOverStandard(this@CreateExamineActivity, vb.btn, check) { position, reason ->
                        bean.is_violation = "1"
                        // Position -2 takes the reason text from the popup as is. Any other
                        // position picks that entry of check.violation_reasons, giving null when
                        // out of range.
                        bean.violation_reasons = if (position == -2) reason else check.violation_reasons?.getOrNull(position)?.reason
                        save(bean)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Second step of submission. On "10000" it toasts, notifies list screens, returns RESULT_OK
     * and closes. Any other code only toasts, leaving the screen open to retry.
     */
    private fun save(bean: ExamineCreateRequestBean) {
        showProDialog()
        Retrofit.getRetrofit()!!.examineCreateUpdate(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<CreateExamineResponse>() {
                override fun onSuccess(resBean: BaseResponse<CreateExamineResponse>?) {
                    dismissProDialog()
                    if ("10000" != resBean?.ret_code) return ToastUtil.showLong(resBean?.ret_msg)
                    ToastUtil.showShort("提交成功")
                    // Posted as a plain String, so every String subscriber on the default bus
                    // receives it and must compare the text.
                    EventBus.getDefault().post("refresh_list_for_examine")
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or missing data leaves everything unchanged, including the total.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQ_MEMBER -> {
                // The picker's object replaces memberListInfo, and members is rebuilt from it; a
                // null result empties the list.
                memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo?
                members.clear()
                members.addAll(memberListInfo?.memberBeans ?: arrayListOf())
                memberAdapter.notifyDataSetChanged()
                tripAdapter.setNum(members.size)
            }
            REQ_PROJECT -> {
                // Read through extras.get so an id of any extra type works; an Int 12 becomes
                // "12", and a missing id becomes "".
                projectId = data.extras?.get("id")?.toString() ?: ""
                projectName = data.getStringExtra("name") ?: ""
                vb.projectTv.text = projectName
            }
            // Missing date1 or date2 keeps the old value; an index left stale by a deleted trip or
            // route is skipped by getOrNull.
            REQ_DATE -> trips.getOrNull(editTrip)?.route_infos?.getOrNull(editRoute)?.apply {
                start_time = data.getStringExtra("date1") ?: start_time
                end_time = data.getStringExtra("date2") ?: end_time
            }
            REQ_CITY -> trips.getOrNull(editTrip)?.route_infos?.getOrNull(editRoute)?.apply {
                val city = data.getStringExtra("city")
                // name takes extractChinese's result, or the whole string when that is empty; code
                // takes extractEnglish's result.
                val name = city.extractChinese().ifEmpty { city ?: "" }
                val code = city.extractEnglish()
                when {
                    // Field 0 is departure. A non-zero field on a type 4 trip fills the
                    // alternative city; otherwise it fills the arrival city.
                    editCity == 0 -> { departure_city_name = name; departure_code = code }
                    trips[editTrip].trip_type == 4 -> { alternative_city_name = name; alternative_city_code = code }
                    else -> { arrival_city_name = name; arrival_code = code }
                }
            }
        }
        // Runs after every handled result, member and project ones included, re-binding trips and
        // recomputing the total.
        refreshTrips()
    }

    /**
     * One distinct code per picker, matched in onActivityResult.
     */
    companion object {
        private const val REQ_MEMBER = 1
        private const val REQ_PROJECT = 2
        private const val REQ_DATE = 3
        private const val REQ_CITY = 4
    }
}
