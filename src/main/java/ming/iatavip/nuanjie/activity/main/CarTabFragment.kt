/*
 * Runs the taxi tab, where the user picks business or personal travel, then either a travel
 * application or passengers, and then starts the car-booking screen. Two activity-result launchers
 * write the shared selection state: the application id, the traveler member id, the contact phone
 * and the passenger list. handleGoTaxiClick checks that state against the Global.Common flags,
 * requests location permission, and then passes the state as extras to HomeCarAutoNaviActivity.
 * While an application is selected, the passenger picker is blocked. Switching to personal clears
 * the application, and a "home_refresh" EventBus string re-applies the application rows'
 * visibility.
 */
package ming.iatavip.nuanjie.activity.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.ChooseExamineActivity
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity
import ming.iatavip.nuanjie.activity.newcar.HomeCarAutoNaviActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.car.CarTravelerMemberInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ApprovalPersonInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 打车 Tab - 包含：因公/因私切换、差旅申请、选择出行人、去打车按钮、功能入口
 */
@BindEventBus
class CarTabFragment : Fragment() {

    /**
     * Last passenger selection. It is sent back to ChooseMemberActivity so the picker can start
     * from it, and each member result overwrites it, with null when absent.
     */
    private var memberListInfo: MemberListInfo? = null
    /**
     * Chosen travel application. clearExamineData sets it back to null.
     */
    private var mSelectBean: ApplyDetailsInfo? = null

    // 因公为 true，因私为 false
    private var isBusinessTrip = true
    /**
     * An empty value means no application is chosen. A non-empty value blocks the passenger picker
     * and is sent as apply_detail_id.
     */
    private var mExamineId = ""
    private var personList = arrayListOf<ApprovalPersonInfo>()
    /**
     * An empty value means no traveler is chosen, and handleGoTaxiClick rejects that except for a
     * business trip that has an application. It is filled either from the application's approvers
     * or from the first passenger returned by getPassengers.
     */
    private var memberId: String = ""
    private var travelerMemberPhone: String = ""
    /**
     * Always replaced by a new list rather than cleared, and it is emptied when an application is
     * chosen.
     */
    private var travelerMemberInfoList: ArrayList<CarTravelerMemberInfo> = arrayListOf()

    // 选择差旅申请单回调
    private val selectExamineLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val id = data?.getStringExtra("id")
            // An OK result without data or with an empty id drops any earlier application through
            // clearExamineData. A cancelled result leaves all state unchanged.
            if (data != null && !id.isNullOrEmpty()) {
                mExamineId = id
                // The safe cast gives null for a missing or mistyped extra, so the
                // approver-derived fields below fall back to "".
                mSelectBean = data.getSerializableExtra("data") as? ApplyDetailsInfo
                personList = mSelectBean?.approval_persons ?: arrayListOf()
                view?.findViewById<TextView>(R.id.label_travel_apply)?.text =
                    "差旅申请：${data.getStringExtra("name") ?: ""}"
                // 从审批人列表中提取第一个有手机号的记录，回填联系人手机号
                travelerMemberPhone = mSelectBean?.approval_persons
                    ?.firstOrNull { !it.member_phone.isNullOrEmpty() }?.member_phone ?: ""
                // 回填第一个有 memer_id 的审批人的 id
                memberId = mSelectBean?.approval_persons
                    ?.firstOrNull { !it.memer_id.isNullOrEmpty() }?.memer_id ?: ""
                // Passengers picked earlier do not belong to the application, so the list sent to
                // the car screen becomes empty.
                travelerMemberInfoList = arrayListOf()
                view?.findViewById<TextView>(R.id.label_select_passenger)?.text =
                    "选择出行人员：${mSelectBean?.person_name ?: ""}"
            } else {
                clearExamineData()
            }
        }
    }

    // 选择出行人员回调
    private val selectMemberLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Overwritten on every OK result, so a result without "member_choose" forgets the
            // earlier selection.
            memberListInfo = result.data?.getSerializableExtra("member_choose") as? MemberListInfo
            // The check passes when memberBeans is null or non-empty. It falls to the reset branch
            // only when the info is null or memberBeans is an empty list.
            if (memberListInfo != null && memberListInfo?.memberBeans?.isEmpty() != true) {
                val memberResponse = result.data?.getSerializableExtra("member") as? ChooseMemberResponse
                // Passengers are fetched only for a non-empty certificate list. Otherwise memberId
                // and the list keep their previous values.
                memberResponse?.confirm_certificate_ids?.let { certificates ->
                    if (certificates.isNotEmpty()) getPassengers(certificates)
                }
            } else {
                // Resets the label, memberId and the list, but travelerMemberPhone keeps its last
                // value.
                view?.findViewById<TextView>(R.id.label_select_passenger)?.text = "选择出行人员："
                memberId = ""
                travelerMemberInfoList = arrayListOf()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_car_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Reads widgets through view, so it must run after onCreateView has returned the inflated
     * layout.
     */
    private fun initView() {
        // ── 因公/因私切换 ──
        view?.findViewById<RadioGroup>(R.id.trip_type_rg)?.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_business -> {
                    isBusinessTrip = true
                    updateTravelApplyVisibility(true)
                }
                R.id.rb_personal -> {
                    isBusinessTrip = false
                    updateTravelApplyVisibility(false)
                    // Personal trips cannot carry an application, so switching to personal hides
                    // the rows and drops any selected one.
                    clearExamineData()
                }
            }
        }

        // ── 选择差旅申请单 ──
        view?.findViewById<View>(R.id.click_area_travel_apply)?.setOnClickListener {
            // In personal mode the click is ignored even if the area is still laid out.
            if (isBusinessTrip) {
                val intent = Intent(requireContext(), ChooseExamineActivity::class.java)
                intent.putExtra("type", 3)
                intent.putExtra("id", mExamineId)
                selectExamineLauncher.launch(intent)
            }
        }

        // ── 选择出行人员 ──
        view?.findViewById<View>(R.id.click_area_select_passenger)?.setOnClickListener {
            // A traveler comes from the application, so the picker stays closed until the
            // application is cleared, for example by switching to personal.
            if (mExamineId.isNotEmpty()) {
                ToastUtil.showLong("已选择申请单")
            } else {
                val intent = Intent(requireContext(), ChooseMemberActivity::class.java)
                intent.apply {
                    // Limits the picker with size 1 and tells it whether the trip is personal. It
                    // also passes the previous selection so the picker can show it.
                    putExtra("size", 1)
                    putExtra("personal", !isBusinessTrip)
                    putExtra("page_from", "5")
                    memberListInfo?.let { putExtra("member_choose", it as java.io.Serializable) }
                }
                selectMemberLauncher.launch(intent)
            }
        }

        // ── 去打车按钮 ──
        view?.findViewById<TextView>(R.id.btn_go_taxi)?.setOnClickListener {
            handleGoTaxiClick()
        }

        // 初始化差旅申请显示
        if (Global.Common.EXAMINE_SHOW == "1") updateTravelApplyVisibility(true)
        else updateTravelApplyVisibility(false)

        // ── 功能入口点击回调 ──
        val listener = parentFragment as? HomeFragmentListener
        // Menu clicks go to the parent fragment only if it implements HomeFragmentListener;
        // otherwise they do nothing.
        val menu = view?.findViewById<View>(R.id.menuLayout)
        if (menu != null) {
            menu.findViewById<View>(R.id.itemVisaClick)?.setOnClickListener {
                listener?.onVisaClick()
            }
            menu.findViewById<View>(R.id.itemAwardClick)?.setOnClickListener {
                listener?.onMeetingClick()
            }
            menu.findViewById<View>(R.id.itemMallClick)?.setOnClickListener {
                listener?.onMallClick()
            }
            menu.findViewById<View>(R.id.itemApprovalClick)?.setOnClickListener {
                listener?.onApprovalClick()
            }
        }
    }

    // ── 获取出行人信息 ──
    private fun getPassengers(ids: ArrayList<String>) {
        Retrofit.getRetrofit()!!
            .getPassengers(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse>() {
                override fun onSuccess(baseResponse: BaseResponse<MemberListResponse>?) {
                    // "10000" is treated as success, and any other code shows the server's
                    // ret_msg.
                    if (baseResponse?.ret_code == "10000") {
                        processPassengerResponse(baseResponse.data as MemberListResponse?)
                    } else {
                        ToastUtil.showLong(baseResponse?.ret_msg)
                    }
                }

                // Failures are only logged, so the earlier selection stays in place.
                override fun onFailure(e: Throwable?) {
                    LogUtil.e("CarTabFragment", "获取出行人失败：${e?.message}")
                }
            })
    }

    /**
     * memberId and the phone come from the first passenger, while the list and label cover all of
     * them. For example, names A and B build "A,B," and the label shows "A,B". A null or empty
     * passenger list changes nothing.
     */
    private fun processPassengerResponse(member: MemberListResponse?) {
        if (member != null && (member.common_passenger_book_infos?.size ?: 0) > 0) {
            memberId = member.common_passenger_book_infos?.get(0)?.member_id ?: ""
            // 收集所有出行人姓名和部门信息
            val nameBuilder = StringBuilder()
            travelerMemberInfoList = arrayListOf()
            member.common_passenger_book_infos?.forEach { info: CommonPassengerBookInfo ->
                nameBuilder.append(info.member_name).append(",")
                travelerMemberInfoList.add(
                    CarTravelerMemberInfo(
                        info.out_reservation,
                        info.member_id,
                        info.member_name,
                        info.member_phone,
                        info.cost_center_id,
                        info.cost_name,
                        info.department_id,
                        info.department_name
                    )
                )
            }
            // 打车联系人手机号从第一位出行人获取
            travelerMemberPhone = member.common_passenger_book_infos?.get(0)?.member_phone ?: ""
            if (nameBuilder.isNotEmpty()) {
                view?.findViewById<TextView>(R.id.label_select_passenger)?.text =
                    "选择出行人员：${nameBuilder.dropLast(1)}"
            }
        }
    }

    // ── 差旅申请显示/隐藏控制 ──
    private fun updateTravelApplyVisibility(visible: Boolean) {
        // Rows show only when asked for and EXAMINE_SHOW is "1", so passing true still hides them
        // when the flag is off.
        val visibility = if (visible && Global.Common.EXAMINE_SHOW == "1") View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.divider1)?.visibility = visibility
        view?.findViewById<TextView>(R.id.label_travel_apply)?.visibility = visibility
        view?.findViewById<ImageView>(R.id.arrow_travel_apply)?.visibility = visibility
        view?.findViewById<View>(R.id.click_area_travel_apply)?.visibility = visibility
    }

    // ── 清空差旅申请数据 ──
    private fun clearExamineData() {
        // memberId, the phone and the label are cleared only when they were filled from an
        // application. A passenger chosen through the member picker survives a switch to personal.
        if (mExamineId.isNotEmpty()) {
            memberId = ""
            travelerMemberPhone = ""
            view?.findViewById<TextView>(R.id.label_select_passenger)?.text = "选择出行人员："
        }
        mExamineId = ""
        mSelectBean = null
        personList = arrayListOf()
        view?.findViewById<TextView>(R.id.label_travel_apply)?.text = "差旅申请："
    }

    // ── 处理去打车点击 ──
    private fun handleGoTaxiClick() {
        // For business trips, when EXAMINE_SHOW, USER_EXAMINE and EXAMINE_TYPE are all "1", an
        // application is required and a dialog stops the flow. After that, an application or a
        // traveler must be present. Personal trips need a traveler.
        if (isBusinessTrip) {
            // 因公用车校验
            if (Global.Common.EXAMINE_SHOW == "1" && Global.Common.USER_EXAMINE == "1"
                && Global.Common.EXAMINE_TYPE == "1" && mExamineId.isEmpty()
            ) {
                val dialog = CommonDialogFragment.Builder()
                    .message("根据您公司的规定，需要选择申请单后才能用车。请选申请单或联系公司管理员。")
                    .setPositiveButton(getString(R.string.i_know)) { }
                    .build()
                dialog.show(childFragmentManager, "")
                return
            }
            // With an application selected, the flow continues even if memberId is empty because
            // no approver had a memer_id.
            if (mExamineId.isEmpty() && memberId.isEmpty()) {
                ToastUtil.showShort("请选择用车人")
                return
            }
        } else {
            // 因私用车校验
            if (memberId.isEmpty()) {
                ToastUtil.showShort("请选择用车人")
                return
            }
        }
        requestLocationPermissionAndGo()
    }

    private fun requestLocationPermissionAndGo() {
        // RxPermissions emits true only when both location permissions are granted.
        // requireActivity throws if the fragment is detached.
        RxPermissions(requireActivity())
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : BaseObjectObserver<Boolean?>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    if (aBoolean == true) {
                        // The company-level business-car switch is checked only after permission
                        // has been granted, so a denied permission shows the permission toast
                        // first.
                        if (isBusinessTrip && Global.Common.CAR_BOOK_TYPE != "1") {
                            ToastUtil.showShort("企业暂未开通因公用车服务，请联系管理员")
                        } else {
                            goToCarActivity()
                        }
                    } else {
                        ToastUtil.showShort("需要定位权限才能使用打车服务")
                    }
                }

                override fun onFailure(e: Throwable) {
                    LogUtil.e("locate", "用户获取定位权限出错：${e.message}")
                }
            })
    }

    private fun goToCarActivity() {
        // The car screen receives "public" for business trips and "person" for personal ones,
        // along with the current selection state.
        val carType = if (isBusinessTrip) "public" else "person"
        startActivity(
            Intent(requireContext(), HomeCarAutoNaviActivity::class.java)
                .putExtra("apply_detail_id", mExamineId)
                .putExtra("car_type", carType)
                .putExtra("travelerMemberPhone", travelerMemberPhone)
                .putExtra("travelerMemberInfoList", travelerMemberInfoList as java.io.Serializable)
        )
    }

    /**
     * Runs on the main thread for every String posted to EventBus, and only "home_refresh"
     * triggers work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "home_refresh") refreshData()
    }

    private fun refreshData() {
        // 刷新差旅申请显示
        if (isAdded && view != null) {
            // When EXAMINE_SHOW is "1" but the trip is personal, neither branch runs and the rows
            // stay as they are.
            if (Global.Common.EXAMINE_SHOW == "1" && isBusinessTrip) {
                updateTravelApplyVisibility(true)
            } else if (Global.Common.EXAMINE_SHOW != "1") {
                updateTravelApplyVisibility(false)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments. All state starts empty, with business mode as the default.
         */
        fun newInstance() = CarTabFragment()
    }
}
