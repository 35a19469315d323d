/*
 * Lets the user log in to, log out of or delete a 12306 account, either by typing credentials or
 * by picking one from a list the presenter loads for the current user. Results come back through
 * the Login12306Contract.View callbacks. The last account and password are kept in kv under
 * "account_12306" and "password_12306", and the edit fields are filled from them. Typed logins
 * first ask the presenter whether this is a first binding, which may show a countdown dialog
 * before login12306 runs. A full login, or a passed check screen for request code 100, stores the
 * credentials, returns RESULT_OK and closes.
 */
package ming.iatavip.nuanjie.activity.login.bind12306

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import kotlinx.android.synthetic.main.activity_login_12306_layout.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.bind12306.RandomCheckActivity
import ming.iatavip.nuanjie.activity.bind12306.RandomFaceCheckActivity
import ming.iatavip.nuanjie.adapter.Login12306ListAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.bind12306.Login12306ListInfo
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.train.CountDownDialogFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil

class Login12306Activity : BaseMvpActivity<Login12306Contract.View, Login12306Presenter>(),
    Login12306Contract.View {

    /**
     * Set in initView; every use is null-safe, so presenter calls made before then do nothing.
     */
    var mPresenter:Login12306Presenter ?= null

    var adapter: Login12306ListAdapter ?= null

    override fun getContentResId(): Int {
        return R.layout.activity_login_12306_layout
    }

    override fun initToolBar() {
        mCommonToolbar.visibility=View.GONE
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        mPresenter= Login12306Presenter().apply {
            attachView(this@Login12306Activity)
        }

        // Pre-fills the fields with the last stored credentials; the "" default and the ?: "" turn
        // a missing entry into an empty field.
        login_account.setText(kv.decodeString("account_12306","") ?: "")
        login_password.setText(kv.decodeString("password_12306","") ?: "")

        back.setOnClickListener {
            finish()
        }

        mPresenter?.getLogin12306AccountList(UserManager.getUserId())

        recycle_view.layoutManager=LinearLayoutManager(this)
        // The three callbacks are, in order: log out (after confirmation), log in with a listed
        // account, and delete a listed account (after confirmation), where isLogin is passed on to
        // deleteSucceed.
        adapter= Login12306ListAdapter(mutableListOf(),{
            //退账号
            CommonDialogFragment.Builder()
                .header(getString(R.string.warm_prompt))
                .message(getString(R.string.out_login_confirm))
                .setNegativeButton(getString(R.string.cancel),onClick = {

                })
                .setPositiveButton(getString(R.string.ensure),onClick = {
                    mPresenter?.outLogin12306(UserManager.getUserId(),it)
                })
                .build()
                .show(supportFragmentManager,"outLogin")
        },{account_name, account_pwd->
            kv.encode("account_12306",account_name)
            // The chosen account is written to kv before the login is tried and then read back
            // into the fields, so the fields show it even if that login fails.
            kv.encode("password_12306",account_pwd)
            login_account.setText(kv.decodeString("account_12306","") ?: "")
            login_password.setText(kv.decodeString("password_12306","") ?: "")
            mPresenter?.login12306(account_name,account_pwd,UserManager.getUserId())

        },{account_name,isLogin->//删除、、、
            CommonDialogFragment.Builder()
                .header(getString(R.string.warm_prompt))
                .message(getString(R.string.delete_account_confirm))
                .setNegativeButton(getString(R.string.cancel),onClick = {

                })
                .setPositiveButton(getString(R.string.ensure),onClick = {
                    mPresenter?.deleteLogin12306(UserManager.getUserId(),account_name, isLogin)
                })
                .build()
                .show(supportFragmentManager,"delete")
        })
        recycle_view.adapter=adapter


        // Only the agreement part of the sentence is coloured and clickable, and tapping it opens
        // the authorization text in a bottom dialog.
        login_agreement.text = SimpleText.from(SpannableString(getString(R.string.login_12306_agreement))).all(getString(R.string.agreement_12306))
                .textColor(R.color.btc)
                .onClick(login_agreement) { _, _, _ ->
                    val content = getString(R.string.auto_agreement_12306)
                    val authorText = SimpleText.from(SpannableString(getString(R.string.authorization_12306))).all(getString(R.string.click_agreement))
                            .textColor(R.color.color_e65733)
                    CommonBottomDialogFragment.newInstance(content, authorText).show(supportFragmentManager, "author")
                }

        delete.setOnClickListener {
            login_password.setText("")
        }

        login_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable gives false here, so the clear button stays visible; it is
                // hidden only for real empty text.
                val isEmpty = s?.isEmpty() == true
                if (isEmpty) {
                    delete.visibility = View.GONE
                } else {
                    delete.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        login_12306.setOnClickListener {
            // Taps flagged by isFastClick are ignored, so one burst of taps starts a single login.
            if (!QuickClickUtils.isFastClick()){
                // A null text is not treated as empty and passes this check.
                if (login_account.text?.isEmpty() == true){
                    ToastUtil.showShort(getString(R.string.input_12306_account))
                    return@setOnClickListener
                }
                if (login_password.text?.isEmpty() == true){
                    ToastUtil.showShort(getString(R.string.input_12306_password))
                    return@setOnClickListener
                }
                // Does not log in directly: the presenter's answer arrives in firstBinding12306,
                // which then calls login12306 with the field values.
                mPresenter?.getBinding12306First(UserManager.getUserId())
            }
        }

        confirm_12306.setOnClickListener {
            startActivity(Intent(this,Register12306Activity::class.java))
        }
    }

    override fun loginSucceed() {
        // Saves what is in the fields at success time, which may differ from what was stored when
        // the activity opened.
        kv.encode("account_12306",login_account.text.toString())
        kv.encode("password_12306",login_password.text.toString())
        ToastUtil.showShort(getString(R.string.login_succeed))
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun goToControl(secret_code: String, cause: String) {
        // Request code 100 is checked in onActivityResult; the account field is sent as "phone".
        startActivityForResult(Intent(this@Login12306Activity, RandomCheckActivity::class.java)
            .putExtra("secret_code", secret_code)
            .putExtra("cause", cause)
            .putExtra("validate_type","2")
            .putExtra("phone", login_account.text.toString()),100)
    }

    override fun goToFaceControl(secret_code: String, cause: String) {
        startActivityForResult(Intent(this@Login12306Activity,RandomFaceCheckActivity::class.java)
            .putExtra("secret_code", secret_code)
            .putExtra("cause",cause)
            .putExtra("validate_type","2")
            .putExtra("phone", login_account.text.toString()),100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request 100 counts as a finished login; a cancel leaves the
        // screen open with nothing saved.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            kv.encode("account_12306", login_account.text.toString())
            kv.encode("password_12306", login_password.text.toString())
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun login12306DataList(list: List<Login12306ListInfo>?) {
        // A null list fails this test and goes to the else branch, so the layout is shown with an
        // empty list.
        if (list?.isEmpty() == true){
            login_list_layout.visibility=View.GONE
        }else {
            login_list_layout.visibility=View.VISIBLE
            // When nothing is stored, for example after a logout, every item is set to
            // login_status "0" before display, so no entry appears logged in.
            if (kv.decodeString("account_12306","")?.isEmpty() == true && kv.decodeString("password_12306","")?.isEmpty() == true){
                list?.forEach {
                    it.login_status="0"
                }
            }
            adapter?.replaceData(list ?: ArrayList())
        }
    }

    /**
     * RESULT_OK is set without finishing, so the caller learns of the change whenever the user
     * leaves; clearing kv and reloading keeps the list in line with the stored state.
     */
    override fun outLoginSucceed() {
        setResult(Activity.RESULT_OK)
        kv.encode("account_12306","")
        kv.encode("password_12306","")
        mPresenter?.getLogin12306AccountList(UserManager.getUserId())
    }

    /**
     * Stored credentials are cleared only when the deleted account was the logged-in one; deleting
     * another entry keeps them.
     */
    override fun deleteSucceed(isLogin:Boolean) {
        setResult(Activity.RESULT_OK)
        if (isLogin){
            kv.encode("account_12306","")
            kv.encode("password_12306","")
        }
        mPresenter?.getLogin12306AccountList(UserManager.getUserId())
    }

    /**
     * On a first binding the authorization text appears in a CountDownDialogFragment with 5000
     * passed as its count, and login12306 runs from that dialog's callback; otherwise it runs at
     * once.
     */
    override fun firstBinding12306(isFirst: Boolean) {
        if (isFirst){
            val content = getString(R.string.auto_agreement_12306)
            val authorText = SimpleText.from(getString(R.string.authorization_12306)).all(getString(R.string.click_agreement))
                    .textColor(R.color.color_e65733) as SpannableString
            CountDownDialogFragment.newInstance(content,authorText,5000,
                {
                    mPresenter?.login12306(login_account.text.toString(),login_password.text.toString(),UserManager.getUserId())
                },
                getString(R.string.i_know))
                .show(supportFragmentManager,"go_login")
        }else {
            mPresenter?.login12306(login_account.text.toString(),login_password.text.toString(),UserManager.getUserId())
        }
    }
}
