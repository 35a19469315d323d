/*
 * Shows the saved passengers for the user id from UserManager in a list, with a search box that
 * filters them and rows that open an add/edit screen. initView creates and attaches its own
 * presenter, binds the adapter and requests the list. The presenter answers through showData,
 * which stores the list, copies each phone into init_phone, hooks edit clicks and the search box,
 * and then renders. Coming back from the add/edit screen with RESULT_OK requests the list again,
 * so oftenMemberList holds the last server response while the adapter may show a filtered subset
 * of it.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.jaeger.library.StatusBarUtil
import java.io.Serializable
import java.util.Locale
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.OftenMemberListAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * 我的常旅客
 */
class MyFrequentTravellerActivity :
    BaseMvpActivity<MyFrequentTravellerContract.View, MyFrequentTravellerPresenter>(),
    MyFrequentTravellerContract.View {
    /**
     * Created in initView and attached to this view; memberList does nothing while it is null.
     */
    private var mPresenter: MyFrequentTravellerPresenter? = null
    private var lvAdapter: OftenMemberListAdapter? = null
    /**
     * Full list from the last response; searches only filter it into a new list, so clearing the
     * search box restores every row.
     */
    private var oftenMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()

    override fun getContentResId(): Int {
        return R.layout.activity_my_member
    }

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setLightMode(this)
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView
        ) { v, insets ->
            val inset = insets!!.getInsets(WindowInsetsCompat.Type.systemBars())
            // title_layout is padded by the top system-bar inset each time insets are applied, so
            // its content sits below the status bar while the common toolbar stays hidden.
            findViewById<LinearLayout>(R.id.title_layout).setPadding(0, inset.top, 0, 0)
            insets
        }
    }

    override fun initView() {
        // Attaching must happen before memberList, since the presenter hands the response to its
        // mView.
        mPresenter = MyFrequentTravellerPresenter()
        mPresenter!!.attachView(this)
        lvAdapter = OftenMemberListAdapter(this, "")
        lvAdapter!!.setType(2)
        (findViewById<View>(R.id.lv) as ListView).adapter = lvAdapter
        initListener()
        memberList()
        val addMemberTv = findViewById<TextView>(R.id.add_member_tv)
        // The add button is hidden only when OUT_RESERVATION is "1"; any other value, including
        // null, shows it.
        addMemberTv?.visibility = if ("1" == Global.Common.OUT_RESERVATION) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.add_member_tv).setOnClickListener {
            val intent = Intent(mContext, AddMemberAndEditActivity::class.java)
            // Adding and editing use the same request code, so saving from either path reloads the
            // list in onActivityResult.
            startActivityForResult(intent, ADD_MEMBER_REQ)
        }
    }

    private fun memberList() {
        if (mPresenter != null) {
            val memberId = UserManager.getUserId()
            // is_private is false and from is empty here; the presenter passes all four values
            // unchanged to the Retrofit call.
            mPresenter!!.getMemberListNew(memberId, false, "", "qubie")
        }
    }

    /**
     * 判断是否还有常用乘机人  没有显示暂无
     */
    private fun initMemberList() {
        // A null or empty list shows the empty hint and clears the rows the adapter showed
        // before.
        if (oftenMemberList == null || oftenMemberList!!.isEmpty()) {
            findViewById<TextView>(R.id.null_tv).visibility = View.VISIBLE
            lvAdapter?.setData(ArrayList())
            return
        }
        findViewById<TextView>(R.id.null_tv).visibility = View.GONE
        lvAdapter?.setData(oftenMemberList)
    }

    /**
     * 通过输入内容查找
     *
     * @param inputContent 内容
     */
    private fun searchByInput(inputContent: String) {
        if (oftenMemberList == null || oftenMemberList!!.isEmpty()) {
            return
        }
        // Only the query is upper-cased; the stored names are compared as they are, so typing
        // "zhang" becomes "ZHANG" and matches an English name stored in upper case but not one
        // stored in lower case.
        val input = inputContent.uppercase(Locale.getDefault())
        val contactSearchList: ArrayList<CommonPassengerBookInfo> = ArrayList()
        for (contact in oftenMemberList!!) {
            // Null names are replaced with "" on the shared objects, so this writes back into the
            // entries of oftenMemberList.
            if (contact.member_name == null) {
                contact.member_name = ""
            }
            if (contact.member_english_name == null) {
                contact.member_english_name = ""
            }
            // Slashes are removed only from the English name, so "ZHANG/SAN" is compared as
            // "ZHANGSAN" and matches the query "GSA".
            if (contact.member_name?.contains(input) == true
                || contact.member_english_name?.replace("/", "")?.contains(input) == true
            ) {
                //这里的contains是查找子串是否存在，用这个方式实现模糊查找。。
                contactSearchList.add(contact)
            }
        }
        // With no match the rows are cleared and a toast reports no results, rather than keeping
        // the previous rows.
        if (contactSearchList.size > 0) {
            if (lvAdapter != null) {
                lvAdapter!!.setData(contactSearchList)
            }
        } else {
            if (lvAdapter != null) {
                lvAdapter!!.setData(ArrayList())
            }
            ToastUtil.showLong("无搜索结果")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled returns keep the current list; only RESULT_OK triggers a reload.
        if (requestCode == ADD_MEMBER_REQ && resultCode == Activity.RESULT_OK) {
            memberList()
        }
    }

    override fun showData(response: ArrayList<CommonPassengerBookInfo>?) {
        // A null response is stored as it is, and initMemberList then shows the empty hint.
        oftenMemberList = response
        val size = if (response != null) response.size else 0
        for (num in 0 until size) {
            // Each entry's init_phone is set to its member_phone as received from the server.
            oftenMemberList?.get(num)
                ?.init_phone = oftenMemberList?.get(num)?.member_phone
        }
        initMemberList()
        if (lvAdapter != null) {
            // Only type 0 is handled; position indexes the adapter's current data, which may be
            // the filtered search list rather than oftenMemberList, and that entry goes to the
            // add/edit screen as the "data" extra.
            lvAdapter!!.setOnEditDeleteClickListener { position, type ->
                if (type == 0) {
                    val intent = Intent(mContext, AddMemberAndEditActivity::class.java)
                    val memberListResponse: CommonPassengerBookInfo? =
                        lvAdapter?.data?.get(position)
                    intent.putExtra("data", memberListResponse as Serializable?)
                    startActivityForResult(intent, ADD_MEMBER_REQ)
                }
            }
        }
        val searchEt = findViewById<EditText>(R.id.search_et)
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // An emptied box restores the full list; any other text is filtered again on every
                // change.
                if (TextUtils.isEmpty(s.toString())) {
                    initMemberList()
                } else {
                    searchByInput(s.toString())
                }
            }
        })
        searchEt.setOnEditorActionListener { v, actionId, event ->
            // 3: search key on the soft keyboard
            if (actionId == 3) {
                searchByInput(v.text.toString())
            }
            // Returning false leaves the editor action's default handling in place after the
            // search runs.
            false
        }
    }

    companion object {
        /**
         * Shared by the add and edit launches and checked in onActivityResult.
         */
        private const val ADD_MEMBER_REQ = 2
    }
}
