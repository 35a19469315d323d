/*
 * Lets the user choose either an approval request or a traveller before booking a car, then starts
 * HomeCarAutoNaviActivity with the chosen request id, traveller phone and passenger list. initView
 * creates and attaches the presenter, registers result launchers for ChooseExamineActivity and
 * ChooseMemberActivity, and wires the clicks. The presenter answers through showExamineSucceed,
 * passengerSucceed, showUserCarStandard and showToken. Those callbacks and the launchers all write
 * the same fields: mExamineId, memberId, travelerMemberPhone and travelerMemberInfoList. While a
 * request is selected it takes priority and the traveller picker is blocked.
 */
package ming.iatavip.nuanjie.activity.newcar

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.ChooseExamineActivity
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity
import ming.iatavip.nuanjie.activity.common.CommonWebViewAndJSActivity
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.car.CarTravelerMemberInfo
import ming.iatavip.nuanjie.bean.car.UserCarStandardResponse
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ApprovalPersonInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.ExamineResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.newcar.UserCarStandardFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * desc  : 用车首页 - 选择申请单或出行人
 */
class HomeFirstAutoNaviActivity :
    BaseMvpActivity<HomeFirstAutoNaviContract.View,HomeFirstAutoNaviPresenter>(),
    HomeFirstAutoNaviContract.View {

    /**
     * Created and attached in initView. Every call goes through a safe call, so a call made before
     * initView does nothing.
     */
    private var mPresenter: HomeFirstAutoNaviPresenter? = null
    /**
     * Set only from the request picker's result; its approval_persons fill personList, the phone
     * and memberId.
     */
    private var mSelectBean: ApplyDetailsInfo? = null
    /**
     * Overwritten by every OK result from the traveller picker, even when that result is null. It
     * is passed back on the next launch.
     */
    private var memberListInfo: MemberListInfo? = null

    /**
     * 申请单id
     */
    private var mExamineId = ""

    /**
     * 审批人
     */
    private var personList = arrayListOf<ApprovalPersonInfo>()

    /**
     * 常旅客id
     */
    private var memberId = ""

    /**
     * 乘车人电话
     */
    private var travelerMemberPhone = ""

    /**
     * 乘客传参
     */
    private var travelerMemberInfoList = arrayListOf<CarTravelerMemberInfo>()

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        mPresenter = HomeFirstAutoNaviPresenter()
        mPresenter?.attachView(this)

        // registerForActivityResult must run before the activity reaches STARTED, so both
        // launchers are created here during setup. Only RESULT_OK is handled; a cancelled pick
        // leaves all state unchanged.
        val selectExamineLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                // A non-empty "id" means a request was picked. Otherwise only the two ids and both
                // labels are reset, while the phone and passenger list keep their values.
                if(result.data != null && result.data?.getStringExtra("id").isNullOrEmpty().not()) {
                    mExamineId = result.data?.getStringExtra("id")?: ""
                    findViewById<TextView>(R.id.choose_examine_tv)?.let {
                        it.text = "选择申请单用车：${result.data?.getStringExtra("name")}"
                    }
                    // The non-null cast expects the picker to send a "data" ApplyDetailsInfo
                    // together with the id.
                    mSelectBean = result.data?.getSerializableExtra("data") as ApplyDetailsInfo
                    personList = mSelectBean?.approval_persons?: arrayListOf()
                    // Phone and member id each come from the first approval person that has that
                    // value, so they can come from different entries. For example, persons
                    // [A(phone "", id "7"), B(phone "138", id "9")] give phone "138" and memberId
                    // "7".
                    travelerMemberPhone = mSelectBean?.approval_persons?.firstOrNull { it.member_phone.isNullOrEmpty().not() }?.member_phone ?: ""
                    memberId = mSelectBean?.approval_persons?.firstOrNull { it.memer_id.isNullOrEmpty().not() }?.memer_id ?: ""
                    // Passengers picked earlier are dropped, so they are not sent together with
                    // the request.
                    travelerMemberInfoList = arrayListOf()
                    findViewById<TextView>(R.id.choose_member_tv).text = "选择出行人用车：${mSelectBean?.person_name ?: ""}"
                    return@registerForActivityResult
                } else {
                    mExamineId = ""
                    memberId = ""
                    findViewById<TextView>(R.id.choose_examine_tv)?.text = "选择申请单用车："
                    findViewById<TextView>(R.id.choose_member_tv).text = "选择出行人用车："
                }
            }
        }

        // A non-empty traveller choice is resolved by the presenter from confirm_certificate_ids;
        // the result arrives in passengerSucceed, which fills memberId, the phone and the
        // passenger list.
        val selectMemberLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                // The previous selection is kept so it can be passed back to ChooseMemberActivity
                // and preselected. A null or empty selection resets the label and clears the
                // traveller state.
                memberListInfo = result.data?.getSerializableExtra("member_choose") as MemberListInfo?
                if(memberListInfo == null || memberListInfo?.memberBeans?.size == 0) {
                    findViewById<TextView>(R.id.choose_member_tv)?.let {
                        it.text = "选择出行人用车："
                    }
                    memberId = ""
                    travelerMemberPhone = ""
                    travelerMemberInfoList = arrayListOf()
                    return@registerForActivityResult
                } else {
                    // The non-null cast expects a "member" ChooseMemberResponse whenever
                    // member_choose holds members.
                    val response = result.data?.getSerializableExtra("member") as ChooseMemberResponse
                    mPresenter?.getPassengers(response.confirm_certificate_ids ?: arrayListOf())
                }
            }
        }

        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }

        //申请单选择
        if("1" == Global.Common.EXAMINE_SHOW) {
            findViewById<ConstraintLayout>(R.id.choose_examine_layout).visibility = View.VISIBLE
            // 获取申请单列表
            mPresenter?.getExamineList(UserManager.getUserId(),"1", "4")
        } else {
            findViewById<ConstraintLayout>(R.id.choose_examine_layout).visibility = View.GONE
        }

        // 选择申请单
        findViewById<ConstraintLayout>(R.id.choose_examine_layout).setOnClickListener {
            val intent = Intent(this, ChooseExamineActivity::class.java)
            // The current mExamineId is sent so the picker receives the existing selection, which
            // may be empty.
            intent.putExtra("type", 3)
            intent.putExtra("id", mExamineId)
            selectExamineLauncher.launch(intent)
        }
        
        // 去用车
        findViewById<Button>(R.id.go_car).setOnClickListener {
            // 开启申请单且要求必须选择申请单时，未选择申请单则提示
            if(Global.Common.EXAMINE_SHOW == "1" && Global.Common.USER_EXAMINE == "1" && Global.Common.EXAMINE_TYPE == "1" && mExamineId.isEmpty()) {
                CommonDialogFragment.Builder()
                    .message("根据您公司的规定，需要选择申请单后才能用车。请选申请单或联系公司管理员。")
                    .setPositiveButton(mContext.getString(R.string.i_know)){
                    }
                    .build()
                    .show(supportFragmentManager, "")
                return@setOnClickListener
            }
            // Either a request or a traveller is enough. With a request chosen, memberId may still
            // be empty and booking continues.
            if(mExamineId.isEmpty() && memberId.isEmpty()) {
                ToastUtil.showShort("请选择用车人")
                return@setOnClickListener
            }
            startActivity(
            Intent(
                    mContext,
                    HomeCarAutoNaviActivity::class.java)
                    .putExtra("apply_detail_id", mExamineId)
                    .putExtra("car_type", "public")
                    .putExtra("travelerMemberPhone", travelerMemberPhone)
                    .putExtra("travelerMemberInfoList", travelerMemberInfoList)
            )
            // Finishing after the start means backing out of the booking screen skips this page.
            finish()
        }
        
        // 选择用车人
        findViewById<TextView>(R.id.choose_member_tv).setOnClickListener {
            // With a request chosen, the traveller comes from the request, so the picker is not
            // opened.
            if(mExamineId.isNotEmpty()) {
                ToastUtil.showLong("已选择申请单")
                return@setOnClickListener
            }
            val intent = Intent(mContext, ChooseMemberActivity::class.java)
            intent.putExtra("size", 1)
            intent.putExtra("personal", false)
            intent.putExtra("page_from", "5")
            // Sending the last selection back lets the picker start from it.
            memberListInfo?.let {
                intent.putExtra("member_choose", it)
            }
            selectMemberLauncher.launch(intent)
        }

        // 查看用车标准
        findViewById<TextView>(R.id.standard_tv).setOnClickListener {
            // With a request, the request id is sent even if memberId is empty. Without one, a
            // traveller must have been chosen first.
            if(mExamineId.isNotEmpty()) {
                mPresenter?.getUserCarStandard(memberId, mExamineId)
            } else {
                if (memberId.isEmpty()) {
                    ToastUtil.showShort("请选择用车人")
                } else {
                    mPresenter?.getUserCarStandard(memberId, "")
                }
            }
        }

        //订单查询
        findViewById<TextView>(R.id.order_tv).setOnClickListener {
            startActivity(Intent(this, UseCarOrderListActivity::class.java))
        }

        //手势监听
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * With exactly one request it is auto-selected and its first non-empty phone and member id are
     * used. Any non-empty list shows its count, e.g. 3 requests show " 3 " with nothing
     * preselected. A null or empty list hides the count.
     */
    override fun showExamineSucceed(response: ExamineResponse?) {
        if(response?.apply_details == null || response.apply_details?.size == 0) {
            findViewById<TextView>(R.id.examine_num_tv).visibility = View.GONE
        } else {
            response.apply_details?.let {
                if(it.size == 1) {
                    // Auto-selection sets only the id, labels, phone and memberId. mSelectBean,
                    // personList and travelerMemberInfoList keep their values.
                    mExamineId = it[0].apply_detail_id
                    findViewById<TextView>(R.id.choose_examine_tv)?.let {
                        it.text = "选择申请单用车：${response.apply_details?.get(0)?.approval_number}"
                    }
                    findViewById<TextView>(R.id.choose_member_tv).text = "选择出行人用车：${response.apply_details?.get(0)?.person_name?:""}"
                    travelerMemberPhone = response.apply_details?.get(0)?.approval_persons?.firstOrNull { it.member_phone.isNullOrEmpty().not() }?.member_phone ?: ""
                    memberId = response.apply_details?.get(0)?.approval_persons?.firstOrNull { it.memer_id.isNullOrEmpty().not() }?.memer_id ?: ""
                }
                findViewById<TextView>(R.id.examine_num_tv).text = " ${it.size} "
                findViewById<TextView>(R.id.examine_num_tv).visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null response or one with no entries changes nothing. Otherwise every entry becomes a
     * CarTravelerMemberInfo, and memberId and the phone come from the first entry.
     */
    override fun passengerSucceed(response: MemberListResponse?) {
        response?.let {
            if (it.common_passenger_book_infos?.size?: 0 > 0) {
                memberId = it.common_passenger_book_infos?.get(0)?.member_id ?: ""
                var name = ""
                travelerMemberInfoList = arrayListOf()
                // Names are joined with a trailing comma each, e.g. [A, B] gives "A,B,", which
                // becomes "A,B" on the label.
                it.common_passenger_book_infos?.forEach { list ->
                    name += "${list.member_name},"
                    travelerMemberInfoList.add(
                        CarTravelerMemberInfo(
                            list.out_reservation,
                            list.member_id,
                            list.member_name,
                            list.member_phone,
                            list.cost_center_id,
                            list.cost_name,
                            list.department_id,
                            list.department_name,
                        )
                    )
                }
                travelerMemberPhone = it.common_passenger_book_infos?.get(0)?.member_phone ?: ""
                // The size check guarantees at least one entry, so name ends with a comma and
                // length-1 is never negative.
                findViewById<TextView>(R.id.choose_member_tv).text = "选择出行人用车：${name.substring(0, name.length-1)}"
            }
        }
    }

    /**
     * A null response still opens the dialog, with an empty list and both flags false.
     */
    override fun showUserCarStandard(response: UserCarStandardResponse?) {
        val list = response?.car_standards_list ?: arrayListOf()
        val carStandardOpenStatus = response?.car_standard_open_status ?: false
        val carStandardSetStatus = response?.car_standard_set_status ?: false
        UserCarStandardFragment.newInstance(
            showList = list,
            carStandardOpen = carStandardOpenStatus,
            carStandardSet = carStandardSetStatus
        ).show(supportFragmentManager, "")
    }

    /**
     * Opens the trip page in the web view: the token is a query parameter and "#/my-travel"
     * selects the route, with a fixed title.
     */
    override fun showToken(token: String) {
        val title = "行程"
        startActivity(
        Intent(
                mContext,
                CommonWebViewAndJSActivity::class.java)
                .putExtra("url", "${Global.Common.useCarUrl}node?token=$token#/my-travel")
                .putExtra("isShowDialog", false)
                .putExtra("title",title)
        )
    }

    /**
     * Layout inflated for this screen; it must contain every view id looked up above.
     */
    override fun getContentResId(): Int = R.layout.activity_home_first_auto_navi_layout

}
