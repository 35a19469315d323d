/*
 * Collects the details for a new 12306 account, checks them on the device and hands them to
 * Register12306Presenter, which makes the network call and answers through one of the three view
 * callbacks below. A success toast closes the screen. A verification answer opens
 * CheckPhoneRegisterActivity with request code 100, and an OK result from it also closes this
 * screen. Another answer shows a message dialog. The presenter is created and attached in initView
 * before the confirm button can send anything.
 */
package ming.iatavip.nuanjie.activity.login.bind12306

import android.content.Intent
import android.view.View

import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText

import kotlinx.android.synthetic.main.activity_register_12306_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.StringUtils
import ming.iatavip.nuanjie.utils.ToastUtil

import org.jetbrains.anko.intentFor

class Register12306Activity : BaseMvpActivity<Register12306Contract.View, Register12306Presenter>(), Register12306Contract.View {

    /**
     * Created in initView and null until then, so the safe call in the confirm handler sends
     * nothing if initView has not run.
     */
    var mPresenter: Register12306Presenter? = null

    override fun initToolBar() {
        // The shared toolbar is hidden and the status bar is made transparent with light mode; the
        // layout's own back view closes the screen instead.
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun getContentResId(): Int = R.layout.activity_register_12306_layout

    override fun initView() {
        mPresenter = Register12306Presenter()
        mPresenter?.attachView(this)
        back.setOnClickListener { finish() }
        // Tapping the name label opens a bottom dialog that shows the name input rule text.
        name_text.setOnClickListener {
            CommonBottomDialogFragment.newInstance(getString(R.string.name_input_rule), SimpleText.from(getString(R.string.register_name_rule))).show(supportFragmentManager, "rule")
        }
        // Checks run in a fixed order, and the first failure shows its toast and stops the
        // handler, so each tap reports only one problem. The phone check tests length only:
        // "1380013800" has 10 characters and is rejected, while any 11-character text passes.
        // Email is never checked and may be sent empty.
        confirm_12306.setOnClickListener {
            if (name_passenger.text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_card_name))
                return@setOnClickListener
            }
            if (card_text1.text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_card_number))
                return@setOnClickListener
            }
            if (phone.text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_unregister_phone))
                return@setOnClickListener
            }
            if (phone.text.toString().length != 11) {
                ToastUtil.showShort(getString(R.string.input_correct_phone))
                return@setOnClickListener
            }
            if (user_name.text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_user_name))
                return@setOnClickListener
            }
            if (!StringUtils.userName12306(user_name.text.toString())) {
                ToastUtil.showShort(getString(R.string.user_name_rule))
                return@setOnClickListener
            }
            if(password.text.toString().isEmpty()){
                ToastUtil.showShort(getString(R.string.input_password))
                return@setOnClickListener
            }

            if(!StringUtils.isRegisterPassword(password.text.toString())){
                ToastUtil.showShort(getString(R.string.password_rule))
                return@setOnClickListener
            }

            if(confirm_password.text.toString().isEmpty()){
                ToastUtil.showShort(getString(R.string.again_confirm_password))
                return@setOnClickListener
            }

            if (password.text.toString() != confirm_password.text.toString()) {
                ToastUtil.showShort(getString(R.string.no_same_for_password))
                return@setOnClickListener
            }

            // id_type, passenger_type and country_code are always sent as the fixed values "00",
            // "ADT" and "CN", and the member id comes from UserManager.
            mPresenter?.register12306(
                    name_passenger.text.toString(),
                    "00",
                    card_text1.text.toString(),
                    phone.text.toString(),
                    "ADT",
                    "CN",
                    user_name.text.toString(),
                    password.text.toString(),
                    UserManager.getUserId(),
                    email.text.toString()
            )

        }
    }

    override fun registerSucceed(account_name: String, account_pwd: String) {
        ToastUtil.showShort(getString(R.string.register_succeed))
        finish()
    }

    /**
     * Request code 100 ties this launch to the check in onActivityResult, and validate_type is
     * always "1" from this screen.
     */
    override fun goToControl(secret_code: String, cause: String) {
        startActivityForResult(intentFor<CheckPhoneRegisterActivity>(
                "secret_code" to secret_code,
                "validate_type" to "1",
                "cause" to cause
        ), 100)
    }

    override fun showDialog(msg: String) {
        CommonDialogFragment.Builder().message(msg)
                .setPositiveButton(getString(R.string.i_know), onClick = {

                })
        .build()
                .show(supportFragmentManager,"dialog")
    }

    /**
     * Only an OK result for request code 100 closes the screen, so a cancelled verification leaves
     * the filled form in place for another try.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
