/*
 * Loads the signed-in member's profile into an edit form, lets the user change it, and sends it
 * back to the server. getData fetches the profile, and initMember fills the views and replaces
 * memberPapers. memberPapers is the list of certificate entries that UserPapersAdapter shows and
 * that the adapter's callbacks edit in place. The nationality, place-of-issue and department
 * picker screens return through onActivityResult, matched by the companion request codes. The
 * toolbar's save text runs updateMember, which checks the form and the last certificate, builds a
 * new UserResponse and, on success, stores the Chinese name, posts "EDIT_INFO" on EventBus and
 * finishes.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.jiangquan.pickerview.TimePickerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_edit_info.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.DepartmentActivity
import ming.iatavip.nuanjie.adapter.UserPapersAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.request.MemberPaperInfo
import ming.iatavip.nuanjie.bean.request.UserResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.IdCardUtils
import ming.iatavip.nuanjie.utils.StringUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.MailBoxAssociateTokenizer
import org.greenrobot.eventbus.EventBus

/**
 * The form's state is split between the views and the fields below, and nothing is sent to the
 * server until the toolbar's save text is tapped.
 */
class EditInfoActivity : BaseActivity() {
    private var adapter: UserPapersAdapter? = null
    /**
     * Holds "1" or "0" and is sent as sex. It is kept in step with gender_rg through its listener
     * and is also set by saveIdCarNumberClick.
     */
    private var mGender = "1"
    /**
     * Stays at this default until the profile loads or the nationality picker returns; the name
     * and its code are always replaced together.
     */
    private var mNationality = "中国"
    private var mNationalityCode: String? = "CN"
    /**
     * Only shown in department_tv; updateMember sends mDepartmentId and not this name.
     */
    private var mDepartment: String? = ""
    private var mDepartmentId: String? = ""
    /**
     * Parallel to paperTypeNum: entry i here is the display name for code i there. Both are filled
     * in initView before any dialog can use them.
     */
    private lateinit var paperType: Array<String>
    private lateinit var paperTypeNum: Array<String>
    private var paperTypeAdapter: ArrayAdapter<String>? = null
    /**
     * The one list that the adapter callbacks, the add button and updateMember all work on.
     * initMember replaces it, and the lambdas read the field each time they run, so they always
     * act on the current list.
     */
    private var memberPapers: ArrayList<MemberPaperInfo>? = ArrayList()


    override fun getContentResId(): Int {
        return R.layout.activity_edit_info
    }

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("编辑个人信息")
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        mCommonToolbar.setRightTextviewText("保存")
        mCommonToolbar.setRightColor(ContextCompat.getColor(this, R.color.btc))
        // This is the only way updateMember is triggered.
        mCommonToolbar.setRightOnClickListener {
            updateMember()
        }
        StatusBarUtil.setTransparent(mContext)
        StatusBarUtil.setLightMode(mContext)
    }

    override fun initView() {
        recycle_view.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty, and initMember later feeds it memberPapers. The callbacks, in
        // order, handle picking a type, deleting an entry, setting its deadline, picking its place
        // of issue (the row position travels in the intent and comes back in onActivityResult),
        // and saving its number.
        adapter = UserPapersAdapter(
            ArrayList(),
            { showPaperTypeDialog(it) },
            { memberPapers?.removeAt(it);adapter?.setNewData(memberPapers) },
            { position, certificationDeadline -> memberPapers?.get(position)?.certification_deadline = certificationDeadline },
            { startActivityForResult(Intent(mContext, NationCityPickActivity::class.java).apply { putExtra("position", it) }, PLACE_REQUEST) },
            { position, idCardNumber -> saveIdCarNumberClick(position, idCardNumber) })
        recycle_view.adapter = adapter
        paperType = resources.getStringArray(R.array.paper_type)
        paperTypeNum = resources.getStringArray(R.array.paper_type_num)
        // Backs the type dialog in showPaperTypeDialog, so its rows line up by index with
        // paperType and paperTypeNum.
        paperTypeAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, paperType)

        // Listeners are registered before getData, so gender_rg's listener is already in place
        // when initMember checks a radio button and mGender follows it.
        initListener()
        getData()
        // The loaded phone is shown masked with "*". Focusing the field clears it so a full number
        // is typed, and if it stays masked, updateMember sends the stored number instead.
        phone_et.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (phone_et.text.toString().contains("*")) {
                    phone_et.setText("")
                }
            }
        }
    }

    private fun initListener() {
        nationality_tv.setOnClickListener {
            startActivityForResult(
                Intent(mContext, NationCityPickActivity::class.java),
                NATIONALITY_REQUEST
            )
        }
        birthday_tv.setOnClickListener {
            // calendar becomes the same month and day 100 years back, and endCalendar stays today.
            // For example, today in year Y gives a range starting in year Y-100 and ending today.
            val calendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            val startYear = endCalendar.get(Calendar.YEAR) - 100
            try {
                calendar.time =
                    SimpleDateFormat("yyyy-MM-dd").parse(startYear.toString() + "-" + (endCalendar.get(Calendar.MONTH) + 1) + "-" + endCalendar.get(
                        Calendar.DAY_OF_MONTH
                    ))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The chosen date is written into birthday_tv, and that text is what updateMember
            // sends as birth_day.
            TimePickerView.Builder(mContext) { date, _ ->
                birthday_tv.text = DateUtils.getTime(date)
            }
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(calendar, endCalendar)
                .setCancelText("取消").setSubmitText("确定").setContentSize(16)
                .setTitleSize(16).setTitleText("请选择出生日期").setOutSideCancelable(true)
                .isCyclic(false).setTextColorCenter(Color.BLACK)
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.btc))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
                .isCenterLabel(false)
                .setDate(endCalendar)
                .build().show()
        }
        add_paper_layout.setOnClickListener {
            // No more than 10 certificate entries can be added.
            if ((memberPapers?.size ?: 0) < 10) {
                // The English names are read here because certificate types other than 14, 00, 13
                // and 15 need them before another entry can be added.
                mEnglishName = english_name_et.text.toString()
                mEnglishNameName = english_name_et_name.text.toString()
                // Only the last paper in the list is validated before a new one is appended, so
                // each paper must be complete before the next can be added. An empty list has no
                // last paper, so the first one is added without a check.
                val memberPaper = if (!memberPapers.isNullOrEmpty()) memberPapers!![memberPapers!!.size - 1]
                else null
                if (memberPaper == null) {
                    // Nothing to check yet.
                } else if (TextUtils.equals(memberPaper?.certification_type, "14")) {
                    if (TextUtils.isEmpty(memberPaper?.certification_name) || TextUtils.isEmpty(memberPaper?.certification_number)) {
                        ToastUtil.showShort("请完善证件信息")
                        return@setOnClickListener
                    }
                } else if (TextUtils.equals(memberPaper?.certification_type, "00") || TextUtils.equals(memberPaper?.certification_type, "13") || TextUtils.equals(memberPaper?.certification_type, "15")) {
                    if (TextUtils.isEmpty(memberPaper?.certification_name) || TextUtils.isEmpty(memberPaper?.certification_number)) {
                        ToastUtil.showShort("请完善证件信息")
                        return@setOnClickListener
                    }
                    val idCardUtils = IdCardUtils(memberPaper?.certification_number)
                    if (idCardUtils.isCorrect != 0) {
                        ToastUtil.showShort("证件号码不符合，请输入正确的证件号码")
                        return@setOnClickListener
                    }
                } else {
                    if (TextUtils.isEmpty(memberPaper?.certification_name) || TextUtils.isEmpty(memberPaper?.certification_deadline) || TextUtils.isEmpty(
                            memberPaper?.certification_number
                        ) || TextUtils.isEmpty(
                            memberPaper?.place_issue_name
                        )
                    ) {
                        ToastUtil.showShort("请完善证件信息")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(mEnglishName)) {
                        ToastUtil.showShort("请输入英文姓")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(mEnglishNameName)) {
                        ToastUtil.showShort("请输入英文名")
                        return@setOnClickListener
                    }
                }
                // The new entry is blank; its type is chosen later through showPaperTypeDialog.
                val memberPaperInfo = MemberPaperInfo()
                memberPapers?.add(memberPaperInfo)
                adapter?.setNewData(memberPapers)
            }
        }
        // Asks for confirmation before opening DepartmentActivity, and its result is handled under
        // DEPARTMENT_REQUEST.
        department_layout.setOnClickListener {
            val commonDialogFragment = CommonDialogFragment.Builder()
                .header("部门变更提醒")
                .message("修改部门变更您的组织架构信息，请你确认是否修改部门。")
                .setPositiveButton("确认") {
                    startActivityForResult(Intent(mContext, DepartmentActivity::class.java), DEPARTMENT_REQUEST)
                }
                .setNegativeButton("取消") {

                }.build()
            commonDialogFragment.show(supportFragmentManager, "")


        }
        // Maps the first button to "1" and the second to "0", and fires for buttons checked from
        // code as well as by touch.
        gender_rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.gender_rb1 -> {
                    mGender = "1"

                }
                R.id.gender_rb2 -> {
                    mGender = "0"

                }
            }
        }
    }

    /**
     * Sets the entry at position to the chosen type, unless any entry already has that type code.
     */
    private fun showPaperTypeDialog(position: Int) {
        val builder = AlertDialog.Builder(mContext)
        builder.setAdapter(
            paperTypeAdapter
        ) { _, which ->
            val paperName = paperType[which]
            val paperNum = paperTypeNum[which]
            memberPapers?.let {
                for (i in 0 until it.size) {
                    // The scan includes the entry at position itself, so choosing its own type
                    // again only shows the toast and leaves the entry as it was.
                    if (!TextUtils.isEmpty(it[i].certification_type) && it[i].certification_type == paperTypeNum[which]) {
                        ToastUtil.showShort("已存在" + paperType[which])
                        return@setAdapter
                    }
                }
            }
            // A type change clears the number, deadline and place, because values entered for the
            // old type may not fit the new one.
            memberPapers?.get(position)?.certification_name = paperName
            memberPapers?.get(position)?.certification_type = paperNum
            memberPapers?.get(position)?.certification_number = ""
            memberPapers?.get(position)?.certification_deadline = ""
            memberPapers?.get(position)?.place_issue = ""
            memberPapers?.get(position)?.place_issue_name = ""
            adapter?.setNewData(memberPapers)
        }
        builder.show()
    }

    /**
     * Stores the typed number for the entry and, for types 00, 13 and 15, fills the birthday and
     * gender from it.
     */
    private fun saveIdCarNumberClick(position: Int, idCardNumber: String) {
        memberPapers?.get(position)?.certification_number = idCardNumber
        if (memberPapers?.get(position)?.certification_type != null && (memberPapers?.get(position)?.certification_type == "00" || memberPapers?.get(
                position
            )?.certification_type == "13" || memberPapers?.get(position)?.certification_type == "15")
        ) {

            try {
                // Only 18-character numbers are read. Characters 6–9 give the year, 10–11 the
                // month and 12–13 the day, which are joined as yyyy-MM-dd.
                if (idCardNumber.length == 18) {
                    birthday_tv.text =
                        idCardNumber.substring(6, 10) + "-" + idCardNumber.substring(
                            10,
                            12
                        ) + "-" + idCardNumber.substring(12, 14)
                    // Character 16 decides gender: an odd digit such as 3 gives "1" and checks
                    // gender_rb1, while an even digit such as 4 gives "0".
                    val num = idCardNumber.substring(16, 17).toInt()
                    if (num % 2 != 0) {
                        mGender = "1"
                        gender_rb1.isChecked = true
                    } else {
                        mGender = "0"
                        gender_rb2.isChecked = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Kept from initMember so updateMember can reuse its uuid and the unmasked phone.
     */
    private var userResponse: UserResponse? = null

    /**
     * Shows the progress dialog and loads the profile off the main thread, with the result handled
     * on the main thread.
     */
    private fun getData() {
        showProDialog()
        Retrofit.getRetrofit()!!.getUserInfo(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UserResponse>() {
                override fun onSuccess(resBean: BaseResponse<UserResponse>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        // Code 10000 fills the form and 99012 calls login(). Any other code shows
                        // the server's message, and a null body shows a generic error toast.
                        if ("10000" == resBean.ret_code) {
                            initMember(resBean.data)
                        } else if ("99012" == resBean.ret_code) {
                            login()
                        } else {
                            ToastUtil.showShort(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Fills every view from the loaded profile. A null bean leaves empty text and an empty
     * certificate list.
     */
    private fun initMember(bean: UserResponse?) {
        this.userResponse = bean
        user_et.setText(bean?.number ?: "")
        chinese_name_et.setText(bean?.member_name ?: "")
        if (!TextUtils.isEmpty(bean?.member_english_name)) {
            // The English name is split only when it has a slash that is not the first character.
            // For example, "AB/CD" puts "AB" in english_name_et and "CD" in english_name_et_name,
            // while "AB/" leaves the second field empty.
            if (bean?.member_english_name?.contains("/") == true && bean?.member_english_name?.indexOf("/") != 0 && bean?.member_english_name?.indexOf(
                    "/"
                ) != bean?.member_english_name?.length
            ) {
                english_name_et?.setText(bean?.member_english_name?.split("/")?.get(0))
                if ((bean?.member_english_name?.split("/")?.size ?: 0) > 1) {
                    english_name_et_name.setText(bean?.member_english_name?.split("/")?.get(1))
                } else {
                    english_name_et_name.setText("")
                }
            }
        }
        // Only "1" checks the first button; any other value, including null, checks the second.
        if (bean?.sex ?: "" == "1") {
            gender_rb1.isChecked = true
            gender_rb2.isChecked = false
        } else {
            gender_rb1.isChecked = false
            gender_rb2.isChecked = true
        }
        birthday_tv.text = bean?.birth_day ?: ""
        // Only the masked form reaches the view; the raw number stays in userResponse.
        phone_et.setText(StringUtils.showPhoneNum(bean?.member_phone, true))
        mNationality = bean?.country_cnname ?: ""
        mNationalityCode = bean?.country_code ?: ""
        nationality_tv.text = mNationality
        mDepartment = bean?.department_name ?: ""
        department_tv.text = mDepartment
        mDepartmentId = bean?.department_id ?: ""
        // Replaces the list the adapter callbacks act on. If the server sends no certificates an
        // empty list is used instead.
        this.memberPapers = bean?.member_certificates ?: ArrayList()

        adapter?.setNewData(memberPapers)
        email_et.setText(bean?.email ?: "")
        // Adds mailbox suggestions to email_et, with MailBoxAssociateTokenizer deciding which part
        // of the text is matched.
        val arrayList = resources.getStringArray(R.array.recommend_mail_box)
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayList)
        email_et.setAdapter(arrayAdapter)
        email_et.tokenizer = MailBoxAssociateTokenizer()
    }

    /**
     * These are overwritten from the inputs by updateMember and, for the English names, by the
     * add-certificate click.
     */
    private var mChineseName = ""
    private var mEnglishName = ""
    private var mEnglishNameName = ""

    /**
     * Validates in a fixed order and stops at the first failure with a toast. It then builds a
     * fresh UserResponse and submits it.
     */
    private fun updateMember() {
        // Every space is removed, not just those at the ends, so "A B" becomes "AB".
        val userName = user_et.text.toString().trim { it <= ' ' }.replace(" ", "")
        mChineseName = chinese_name_et.text.toString().trim { it <= ' ' }.replace(" ", "")
        mEnglishName = english_name_et.text.toString().trim { it <= ' ' }.replace(" ", "")
        mEnglishNameName = english_name_et_name.text.toString().trim { it <= ' ' }.replace(" ", "")
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShort("请输入用户名")
            return
        } else if (TextUtils.isEmpty(mChineseName) && TextUtils.isEmpty(mEnglishName)) {
            ToastUtil.showShort("请输入姓")
            return
        } else if (TextUtils.isEmpty(mChineseName) && TextUtils.isEmpty(mEnglishNameName)) {
            ToastUtil.showShort("请输入名")
            return
        } else if (memberPapers?.size == 0) {
            ToastUtil.showShort("请完善证件信息")
            return
        }
        // Only the last entry is checked here, with the same rules as the add button.
        val memberPaper = if (memberPapers != null) memberPapers!![memberPapers!!.size - 1]
        else null
        if (TextUtils.equals(memberPaper?.certification_type, "14")) {
            if (TextUtils.isEmpty(memberPaper?.certification_name) || TextUtils.isEmpty(memberPaper?.certification_number)) {
                ToastUtil.showShort("请完善证件信息")
                return
            }
        } else if (TextUtils.equals(memberPaper?.certification_type, "00") || TextUtils.equals(memberPaper?.certification_type, "13") || TextUtils.equals(memberPaper?.certification_type, "15")) {
            if (TextUtils.isEmpty(memberPaper?.certification_name) || TextUtils.isEmpty(memberPaper?.certification_number)) {
                ToastUtil.showShort("请完善证件信息")
                return
            }
            val idCardUtils = IdCardUtils(memberPaper?.certification_number)
            if (idCardUtils.isCorrect != 0) {
                ToastUtil.showShort("证件号码不符合，请输入正确的证件号码")
                return
            }
        } else {
            if (TextUtils.isEmpty(memberPaper?.certification_name) || TextUtils.isEmpty(memberPaper?.certification_deadline) || TextUtils.isEmpty(
                    memberPaper?.certification_number
                ) || TextUtils.isEmpty(
                    memberPaper?.place_issue_name
                )
            ) {
                ToastUtil.showShort("请完善证件信息")
                return
            }
        }
        // Falls back to the loaded number when the field still shows the mask.
        val phoneNum: String? = if (phone_et.text.toString().contains("*")) {
            userResponse?.member_phone
        } else {
            phone_et.text.toString()
        }
        if (TextUtils.isEmpty(birthday_tv.text.toString())) {
            ToastUtil.showShort("请选择出生日期")
            return
        } else if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showShort("请输入手机号")
            return
        }

        val birthday = birthday_tv.text.toString()
        // A new object is built rather than editing the loaded one; only the uuid is carried over
        // from the profile.
        val userResponse = UserResponse()
        userResponse.uuid = this.userResponse?.uuid
        userResponse.member_id = UserManager.getUserId()
        userResponse.number = userName
        userResponse.member_name = mChineseName
        // Joined with "/", the format initMember splits on. For example, "AB" and "CD" give
        // "AB/CD", and two empty parts give "/".
        userResponse.member_english_name = "$mEnglishName/$mEnglishNameName"
        userResponse.sex = mGender
        userResponse.country_cnname = mNationality
        userResponse.country_code = mNationalityCode
        userResponse.birth_day = birthday

        userResponse.member_phone = phoneNum
        userResponse.email = email_et.text.toString()
        // Each entry is copied with only its type, number, deadline and place code; the display
        // names are not sent.
        val list = ArrayList<MemberPaperInfo>()
        for (item in memberPapers ?: ArrayList()) {
            val info = MemberPaperInfo()
            info.certification_type = item.certification_type
            info.certification_number = item.certification_number
            info.certification_deadline = item.certification_deadline
            info.place_issue = item.place_issue
            list.add(info)
        }
        userResponse.member_certificates = list
        userResponse.department_id = mDepartmentId

        showProDialog()
        Retrofit.getRetrofit()!!.updateUserInfo(userResponse)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        // On success, the Chinese name is stored under "user_name" through kv and
                        // "EDIT_INFO" is posted before the screen closes.
                        if ("10000" == resBean.ret_code) {
                            kv.encode("user_name",mChineseName)
                            EventBus.getDefault().post("EDIT_INFO")
                            ToastUtil.showShort("修改成功")
                            finish()
                        } else if ("99012" == resBean.ret_code) {
                            login()
                        } else {
                            ToastUtil.showShort(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Cancelled results are ignored; each request code updates its own part of the form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                NATIONALITY_REQUEST -> {
                    data?.let {
                        val countryCommonName = it.getStringExtra("city")
                        // The returned text ends in a two-character code. For example, "中国CN"
                        // gives the name "中国" and the code "CN".
                        mNationality = countryCommonName?.substring(0, countryCommonName.length - 2) ?: ""
                        nationality_tv.text = mNationality
                        mNationalityCode = countryCommonName?.substring(countryCommonName.length - 2)
                    }
                }
                PLACE_REQUEST -> {
                    data?.let {
                        // Without a row position the result cannot be matched to a certificate, so
                        // it is dropped.
                        val position = it.getIntExtra("position", -1)
                        if (position == -1) {
                            return
                        }
                        val countryCommonName = it.getStringExtra("city")
                        // The place is split the same way as the nationality and written into the
                        // entry at that row, then the list is redrawn.
                        memberPapers?.get(position)?.place_issue = countryCommonName?.substring(countryCommonName.length - 2)
                        memberPapers?.get(position)?.place_issue_name = countryCommonName?.substring(0, countryCommonName.length - 2)
                        adapter?.setNewData(memberPapers)
                    }
                }
                DEPARTMENT_REQUEST ->{
                    data?.let {
                        // Both name and id come from DepartmentActivity's result; only the id is
                        // sent on save.
                        mDepartment = it.getStringExtra("department_name")
                        department_tv.text = mDepartment
                        mDepartmentId = it.getStringExtra("department_id")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Distinct values let onActivityResult tell the three pickers apart.
         */
        private const val NATIONALITY_REQUEST = 0x00
        private const val PLACE_REQUEST = 0x01
        private const val DEPARTMENT_REQUEST = 0x02
    }


}
