/*
 * Drives a screen for adding, viewing or editing one passenger under the stored 12306 account,
 * with every network call going through AddOrUpdate12306Presenter and returning through the View
 * callbacks below. initView reads "operation_type" and an optional Common12306PassengerInfo from
 * the intent, fills and locks fields by check_status and phone_check_status, and wires the
 * buttons. Adding, or tapping tv_checked, sends one CheckOutPeopleInfo to checkPassenger.
 * checkResult then builds one AddOrUpdatePassengerInfo for addOrUpdateCommonPassenger, whose
 * answer reaches addOrUpdateSucceed. isCheckOrAdd is set by the click handlers and read by both
 * callbacks to tell the submit flow from the phone-verification flow. Child screens opened with
 * request codes 100 and 101 close this one when they return RESULT_OK.
 */
package ming.iatavip.nuanjie.activity.bind12306

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.jaychang.st.SimpleText
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_add_12306_passenger_layout.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.train.CheckPhoneNewActivity
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerInfo
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerInfo
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * 12306绑定 新建 查看 编辑
 */
class AddOrUpdate12306Activity :
    BaseMvpActivity<AddOrUpdate12306Contract.View, AddOrUpdate12306Presenter>(),
    AddOrUpdate12306Contract.View {
    /**
     * Passenger passed in by the caller, or null when none was given; every read uses ?. so
     * missing fields fall back to "", "ADT" or null.
     */
    var mCommon12306PassengerInfo: Common12306PassengerInfo? = null
    /**
     * Created and attached at the top of initView, before any click listener can fire, and used
     * for every presenter call here instead of the base class presenter.
     */
    lateinit var mPresenterOrUpdate: AddOrUpdate12306Presenter
    /**
     * Only "1" selects the add path; any other value, including "" when the extra is absent, takes
     * the edit branches. It is also sent unchanged to addOrUpdateCommonPassenger.
     */
    private var mOperationType: String = ""
    /**
     * One-shot flag: the phone field is cleared on its first focus only, so text typed afterwards
     * is kept when focus returns.
     */
    private var isFirstForIdCard = true
    private var isFirstForPhone = true
    /**
     * Holds exactly one entry per request and is cleared before each rebuild, so repeated taps
     * never send stale or duplicate passengers.
     */
    private val mList: MutableList<AddOrUpdatePassengerInfo> = java.util.ArrayList()
    /**
     * Single-entry list for checkPassenger, cleared and refilled by each click that triggers a
     * check.
     */
    private val mListForOld: ArrayList<CheckOutPeopleInfo> = java.util.ArrayList()
    private var isCheckOrAdd = "1"//1-提交， 2-核验手机号
    /**
     * Set from result.phone_code only in the phone-verification branch of checkResult.
     */
    private var mPhoneCode: String = ""
    /**
     * Either "ADT" or "CHD", switched by the adult and children buttons; in edit mode it is seeded
     * from the stored passenger near the end of initView.
     */
    private var mPassengerType: String = "ADT"
    override fun getContentResId(): Int {
        return R.layout.activity_add_12306_passenger_layout
    }

    override fun initToolBar() {
        // The base toolbar is hidden and setToolBar is still called; this layout uses its own back
        // button and title_tv.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        mPresenterOrUpdate = AddOrUpdate12306Presenter()
        mPresenterOrUpdate.attachView(this@AddOrUpdate12306Activity)
        // Without this extra mOperationType stays "", which the later checks treat as editing.
        if (intent.hasExtra("operation_type")) {
            mOperationType = intent.getStringExtra("operation_type") ?: ""
        }
        if (intent.hasExtra("common_12306_passenger_info")) {
            mCommon12306PassengerInfo = intent.getParcelableExtra("common_12306_passenger_info")
            // tv_checked shows only when check_status is "1", the phone is non-blank and
            // phone_check_status is "2". Example: check_status "1", phone "", phone_check_status
            // "2" leaves it hidden.
            if ("1" == mCommon12306PassengerInfo?.check_status) {
                if (!mCommon12306PassengerInfo?.phone.isNullOrBlank()) {
                    if ("2" == mCommon12306PassengerInfo?.phone_check_status) {
                        tv_checked.visibility = View.VISIBLE
                    } else {
                        tv_checked.visibility = View.GONE
                    }
                } else {
                    tv_checked.visibility = View.GONE
                }
            } else {
                tv_checked.visibility = View.GONE
            }

            name_passenger.setText(mCommon12306PassengerInfo?.passenger_name)
            // The name stays editable unless check_status is exactly "1"; a null status keeps it
            // editable.
            name_passenger.isEnabled = "1" != mCommon12306PassengerInfo?.check_status
            card.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            // With check_status "1" the ID number is locked. For phone_check_status "1" the stored
            // phone is shown but wiped on first focus, so a new number must be typed. For "2" the
            // stored phone stays for verification.
            if ("1" == mCommon12306PassengerInfo?.check_status) {
                card_text1.setText(mCommon12306PassengerInfo?.id_no)
                card_text1.isEnabled = false
                if ("1" == mCommon12306PassengerInfo?.phone_check_status) {
                    phone_et.setText(mCommon12306PassengerInfo?.phone)
                    phone_et.setOnFocusChangeListener { v, hasFocus ->
                        if (hasFocus && isFirstForPhone) {
                            phone_et.setText("")
                            isFirstForPhone = false
                        }
                    }
                } else if ("2" == mCommon12306PassengerInfo?.phone_check_status) {
                    phone_et.setText(mCommon12306PassengerInfo?.phone)
                }
            } else {
                // Unchecked passengers keep both the ID and phone editable; the phone is again
                // wiped on first focus, tracked by isFirstForIdCard.
                card.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                card_text1.setText(mCommon12306PassengerInfo?.id_no)
                phone_et.setText(mCommon12306PassengerInfo?.phone)
                phone_et.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus && isFirstForIdCard) {
                        phone_et.setText("")
                        isFirstForIdCard = false
                    }
                }
            }
            // Only id_type "01" gets the passport label; any other value, including null, shows
            // the second-generation ID card label.
            when (mCommon12306PassengerInfo?.id_type) {
                "01" -> {
                    card.text = "护照"
                }
                else -> {
                    card.text = "二代身份证"
                }
            }
        }
        // Add mode hides delete and colours two substrings of the add rule text; edit mode picks
        // its texts from the two statuses.
        if ("1" == mOperationType) {
            title_tv.text = getString(R.string.add_12306_user)
            delete.visibility = View.GONE
            add_rule.text =
                SimpleText.from(getString(R.string.add_rule)).all(getString(R.string.no_delete_month))
                    .textColor(R.color.color_ef6233)
                    .all(getString(R.string.add_people_15))
                    .textColor(R.color.color_ef6233)
            train_rule.text = getString(R.string.train_rule)
        } else {
            title_tv.text = getString(R.string.operation_user)
            // A null is_user_self counts as not self, so the delete button is shown.
            if ("1" != mCommon12306PassengerInfo?.is_user_self) {
                delete.visibility = View.VISIBLE
            } else {
                delete.visibility = View.GONE
            }
            /**
             * 1不可编辑 2可编辑
             */
            if ("1" == mCommon12306PassengerInfo?.check_status && "1" == mCommon12306PassengerInfo?.phone_check_status) {
                // Both check_status and phone_check_status "1" show check_succeed; any other
                // combination shows the operation rules.
                add_rule.text = getString(R.string.check_succeed)
                add_rule.setTextColor(ContextCompat.getColor(this, R.color.color_e65733))
                train_rule.text = getString(R.string.train_rule)
                train_rule.setTextColor(ContextCompat.getColor(this, R.color.color_e65733))
            } else {
                add_rule.text = getString(R.string.operation_rule)
                add_rule.setTextColor(ContextCompat.getColor(this, R.color.color_e65733))
                train_rule.text = getString(R.string.train_operation_rule)
                train_rule.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            }
        }
        back.setOnClickListener {
            finish()
        }
        // Confirming sends the user id, the "account_12306" value from kv and the stored identity
        // fields with "" fallbacks. Cancelling does nothing, and success arrives in deleteSucceed.
        delete.setOnClickListener {
            CommonDialogFragment.Builder()
                .header(getString(R.string.warm_prompt))
                .message(getString(R.string.delete_account_passenger))
                .setNegativeButton(
                    getString(R.string.cancel),
                    R.drawable.bg_f5f5f5_6_shape,
                    R.color.color_666666
                ) {
                }
                .setPositiveButton(getString(R.string.confirm_text)) {
                    mPresenterOrUpdate?.let {
                        it.delete12306Passenger(
                            UserManager.getUserId(),
                            kv.decodeString("account_12306", "") ?: "",
                            mCommon12306PassengerInfo?.passenger_name ?: "",
                            mCommon12306PassengerInfo?.passenger_type ?: "",
                            mCommon12306PassengerInfo?.id_type ?: "",
                            mCommon12306PassengerInfo?.id_no ?: ""
                        )
                    }
                }
                .build()
                .show(supportFragmentManager, "delete")
        }
        name_text.setOnClickListener {
            val topContent = getString(R.string.name_input_rule)
            val bottomContent = SimpleText.from(getString(R.string.register_name_rule))
            CommonBottomDialogFragment
                .newInstance(topContent, bottomContent)
                .show(supportFragmentManager, "rule")
        }
        confirm_12306.setOnClickListener {
            isCheckOrAdd = "1"
            // Checks run in order (ID filled, phone filled, phone exactly 11 characters) and the
            // first failure toasts and stops. Example: "1380013800" has 10 characters and gets
            // input_correct_phone. The name is not checked here.
            if (card_text1.text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_card_number))
                return@setOnClickListener
            }
            if (phone_et.text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_phone))
                return@setOnClickListener
            }
            if (phone_et.text.toString().length != 11) {
                ToastUtil.showShort(getString(R.string.input_correct_phone))
                return@setOnClickListener
            }
            if ("1" == mOperationType) {
                //新增
                mListForOld.clear()
                // Adding never calls addOrUpdate directly: the passenger is checked first, with
                // id_type fixed to "00" and all spaces removed from the name (e.g. " 张 三 " becomes
                // "张三"). Saving continues in checkResult.
                val checkOutPeopleInfo = CheckOutPeopleInfo()
                checkOutPeopleInfo.name =
                    name_passenger.text.toString().trim().replace(" ", "")
                checkOutPeopleInfo.id_type = "00"
                checkOutPeopleInfo.id_no = card_text1.text.toString()
                checkOutPeopleInfo.passenger_type = mPassengerType
                checkOutPeopleInfo.phone = phone_et.text.toString()
                mListForOld.add(checkOutPeopleInfo)
                mPresenterOrUpdate.checkPassenger(mContext, mListForOld)
            } else {
                //编辑
                mList.clear()
                // Editing skips checkPassenger and saves directly, keeping the stored id, id_type,
                // birthday and country_code while taking name, ID, type and phone from the screen.
                mList.add(
                    AddOrUpdatePassengerInfo(
                        mCommon12306PassengerInfo?.id ?: "",
                        name_passenger.text.toString().trim().replace(" ", ""),
                        mCommon12306PassengerInfo?.id_type ?: "",
                        card_text1.text.toString(),
                        mPassengerType,
                        phone_et.text.toString(),
                        birthday = mCommon12306PassengerInfo?.birthday,
                        country_code = mCommon12306PassengerInfo?.country_code ?: ""
                    )
                )
                mPresenterOrUpdate?.addOrUpdateCommonPassenger(
                    UserManager.getUserId(),
                    kv.decodeString("account_12306", "") ?: "",
                    mOperationType,
                    mList
                )
            }
        }
        tv_checked.setOnClickListener {
            // Marks the phone-verification flow, so checkResult and addOrUpdateSucceed take their
            // "2" branches. The check uses the stored name and id_type, not the edited name field.
            isCheckOrAdd = "2"
            val phone: String = phone_et.text.toString()
            if (card_text1.text.toString().isNullOrEmpty()) {
                ToastUtil.showShort(getString(R.string.input_card_number))
                return@setOnClickListener
            }
            if (phone_et.text.toString().isNullOrEmpty()) {
                ToastUtil.showShort(getString(R.string.input_phone))
                return@setOnClickListener
            }
            if (phone_et.text.toString().length != 11) {
                ToastUtil.showShort(getString(R.string.input_correct_phone))
                return@setOnClickListener
            }
            mListForOld.clear()
            val checkOutPeopleInfo = CheckOutPeopleInfo()
            checkOutPeopleInfo.name = mCommon12306PassengerInfo?.passenger_name
            checkOutPeopleInfo.id_type = mCommon12306PassengerInfo?.id_type
            checkOutPeopleInfo.id_no = card_text1.text.toString()
            checkOutPeopleInfo.passenger_type = mPassengerType
            checkOutPeopleInfo.phone = phone
            checkOutPeopleInfo.birthday = mCommon12306PassengerInfo?.birthday
            checkOutPeopleInfo.country_code = mCommon12306PassengerInfo?.country_code ?: ""
            mListForOld.add(checkOutPeopleInfo)
            mPresenterOrUpdate.checkPassenger(mContext, mListForOld)
        }
        // The two buttons only restyle themselves and change mPassengerType; nothing is sent until
        // the next submit or check.
        adult.setOnClickListener {
            adult.setBackgroundResource(R.drawable.bg_brand_text_corner_2_stroke_1)
            adult.setTextColor(ContextCompat.getColor(this, R.color.btc))
            children.setBackgroundResource(R.drawable.bg_white_2_979797_1_shape)
            children.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            mPassengerType = "ADT"
        }
        children.setOnClickListener {
            adult.setBackgroundResource(R.drawable.bg_white_2_979797_1_shape)
            adult.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            children.setBackgroundResource(R.drawable.bg_brand_text_corner_2_stroke_1)
            children.setTextColor(ContextCompat.getColor(this, R.color.btc))
            mPassengerType = "CHD"
        }
        // No click can have run yet, so isCheckOrAdd is still "1" here. Only mOperationType
        // exactly "2" loads the stored type; add mode keeps "ADT".
        if ("1" == isCheckOrAdd) {
            if ("2" == mOperationType) {
                mPassengerType = mCommon12306PassengerInfo?.passenger_type ?: "ADT"
            }
        }
        // Mirrors mPassengerType in the button styles. Example: a stored passenger_type "CHD" in
        // edit mode highlights children.
        if ("CHD" == mPassengerType) {
            adult.setBackgroundResource(R.drawable.bg_white_2_979797_1_shape)
            adult.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            children.setBackgroundResource(R.drawable.bg_brand_text_corner_2_stroke_1)
            children.setTextColor(ContextCompat.getColor(this, R.color.btc))
        } else {
            adult.setBackgroundResource(R.drawable.bg_brand_text_corner_2_stroke_1)
            adult.setTextColor(ContextCompat.getColor(this, R.color.btc))
            children.setBackgroundResource(R.drawable.bg_white_2_979797_1_shape)
            children.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        }
    }

    /**
     * In the submit flow, a check_status other than "1" shows message_error and keeps the screen
     * open. A new passenger with phone_check_status "2" is offered phone verification. Every other
     * success returns RESULT_OK and finishes.
     */
    override fun addOrUpdateSucceed(passenger: AddOrUpdatePassengerInfo) {
        if ("1" == isCheckOrAdd) {
            if ("1" != passenger.check_status) {
                CommonDialogFragment.Builder()
                    .message(getString(R.string.message_error))
                    .setPositiveButton(getString(R.string.i_know)) {
                    }
                    .build()
                    .show(supportFragmentManager, "dialog")
            } else {
                if ("1" == mOperationType && "2" == passenger.phone_check_status) {
                    CommonDialogFragment
                        .Builder()
                        .message("乘客" + passenger.passenger_name + "联系方式待核验，\n若给该乘客订票，需要先完成核验。")
                        .setPositiveButton(getString(R.string.check_ed)) {
                            // The passenger goes as a one-element ArrayList under "mdata" with
                            // form_source "12306"; request 101 is handled in onActivityResult.
                            startActivityForResult(
                                Intent(this, CheckPhoneNewActivity::class.java).putExtra(
                                    "mdata",
                                    arrayListOf(passenger) as Serializable
                                ).putExtra("form_source", "12306"), 101
                            )
                        }
                        .setNegativeButton(
                            getString(R.string.no_check_phone),
                            R.drawable.bg_f5f5f5_6_shape,
                            R.color.color_666666
                        ) {
                            // Declining verification still counts as success for the caller.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }.build()
                        .show(supportFragmentManager, "phone")
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        } else if ("2" == isCheckOrAdd) {
            // In the verification flow, phone_check_status "2" opens the phone check screen; any
            // other status finishes with RESULT_OK.
            if ("2" == passenger.phone_check_status) {
                startActivityForResult(
                    Intent(this, CheckPhoneNewActivity::class.java).putExtra(
                        "mdata",
                        arrayListOf(passenger) as Serializable
                    ).putExtra("form_source", "12306"), 101
                )
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun deleteSucceed() {
        // The dialog cannot be cancelled, so its button is the only way out, and that button
        // returns RESULT_OK to the caller.
        CommonDialogFragment.Builder()
            .message(
                java.lang.String.format(
                    getString(R.string.delete_12306member_dialog),
                    name_passenger.text.toString(),
                    mCommon12306PassengerInfo?.id_no?.let {
                        // Shows only the last four characters, e.g. "110101199001011234" gives
                        // "1234". IDs of four characters or fewer give "", and a null ID passes
                        // null to format.
                        if (it.length > 4) it.substring(it.length - 4, it.length) else ""
                    }
                )
            )
            .setPositiveButton(getString(R.string.i_know)) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            .setCancelable(false)
            .build()
            .show(supportFragmentManager, "dialog")
    }

    /**
     * Called through the View contract; opens RandomCheckActivity with secret_code and cause under
     * request 100. Its RESULT_OK closes this screen as well.
     */
    override fun goToControl(secret_code: String, cause: String) {
        startActivityForResult(
            Intent(
                this,
                RandomCheckActivity::class.java
            ).putExtra("secret_code", secret_code).putExtra("cause", cause), 100
        )
    }

    /**
     * A status other than "1" shows message_error and sends nothing. Otherwise mList is rebuilt
     * for the active flow and saved with mOperationType.
     */
    override fun checkResult(result: CheckOutPeopleInfo) {
        if ("1" != result.status) {
            CommonDialogFragment.Builder()
                .message(getString(R.string.message_error))
                .setPositiveButton(getString(R.string.i_know)) {
                }
                .build()
                .show(supportFragmentManager, "dialog")
        } else {
            // In add mode the new entry takes the name, ID and phone from the check result and
            // uses id_type "00".
            mList.clear()
            if ("1" == isCheckOrAdd && "1" == mOperationType) {
                //新增
                mList.add(
                    AddOrUpdatePassengerInfo(
                        passenger_name = result.name,
                        id_type = "00",
                        id_no = result.id_no,
                        passenger_type = mPassengerType,
                        phone = result.phone
                    )
                )
            } else {
                // Editing through the check takes the name, ID and phone from the result, plus the
                // stored id, id_type, birthday and country_code. The verification flow instead
                // reads the current text fields.
                if ("1" == isCheckOrAdd && "2" == mOperationType) {
                    //修改
                    mList.add(
                        AddOrUpdatePassengerInfo(
                            mCommon12306PassengerInfo?.id ?: "",
                            result.name ?: "",
                            mCommon12306PassengerInfo?.id_type ?: "",
                            result.id_no,
                            mPassengerType,
                            result.phone ?: "",
                            birthday = mCommon12306PassengerInfo?.birthday ?: "",
                            country_code = mCommon12306PassengerInfo?.country_code ?: ""
                        )
                    )
                } else if ("2" == isCheckOrAdd) {
                    //修改手机号
                    mPhoneCode = result.phone_code ?: ""
                    mList.add(
                        AddOrUpdatePassengerInfo(
                            mCommon12306PassengerInfo?.id ?: "",
                            name_passenger.text.toString().trim().replace(" ", ""),
                            mCommon12306PassengerInfo?.id_type,
                            card_text1.text.toString(),
                            mPassengerType,
                            phone_et.text.toString(),
                            birthday = mCommon12306PassengerInfo?.birthday,
                            country_code = mCommon12306PassengerInfo?.country_code ?: ""
                        )
                    )
                }
            }
            // The answer comes back in addOrUpdateSucceed, where isCheckOrAdd still holds the
            // value set by the click that started this chain.
            mPresenterOrUpdate?.addOrUpdateCommonPassenger(
                UserManager.getUserId(),
                kv.decodeString("account_12306", "") ?: "",
                mOperationType,
                mList
            )
        }
    }

    /**
     * Shows a server or presenter message in a plain dialog that only dismisses; screen state is
     * left unchanged.
     */
    override fun showDialog(msg: String) {
        CommonDialogFragment.Builder()
            .message(msg)
            .setPositiveButton(getString(R.string.i_know)) {
            }
            .build()
            .show(supportFragmentManager, "dialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Success from either child screen (100 for RandomCheckActivity, 101 for
        // CheckPhoneNewActivity) is passed up as RESULT_OK. A cancel or any other code leaves this
        // screen open.
        if ((requestCode == 100 || requestCode == 101) && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
