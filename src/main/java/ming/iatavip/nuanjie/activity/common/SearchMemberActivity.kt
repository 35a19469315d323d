/*
 * Lets the user search members by keyword, pick people into a capped selection list and hand that
 * selection back to the calling screen. initView reads the intent extras and wires two adapters: a
 * grid of chosen members backed by memberBeans, and a result list backed by beans. Each edit of
 * the search box calls searchMemberList, which fetches on an IO thread, flattens the response
 * through mapToPassengerResults and pre-checks rows found in ids. Tapping a row goes through
 * addMemberList or removeMemberList, which keep memberBeans, memberListInfo and the chosen grid in
 * step. Back and confirm return RESULT_OK, while the add button returns result code 2.
 */
package ming.iatavip.nuanjie.activity.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_search_member.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.EditMemberListAdapter
import ming.iatavip.nuanjie.adapter.SearchHistoryAdapter
import ming.iatavip.nuanjie.adapter.SearchMemberListAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.bean.respone.PassengerResultsInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.SearchHistoryUtils
import ming.iatavip.nuanjie.utils.ToastUtil

class SearchMemberActivity : BaseActivity() {

    /**
     * Result-list adapter. Its click callback, built in initView, is where rows are selected and
     * unselected.
     */
    internal var searchAdapter: SearchMemberListAdapter? = null
    private var historyList = ArrayList<String>()
    private var chooseAdapter: EditMemberListAdapter? = null
    /**
     * The latest search results. searchMemberList replaces this list on each successful search,
     * and the row callback re-renders from it, so checked flags set on its items show up on
     * refresh.
     */
    internal var beans = ArrayList<PassengerResultsInfo>()
    /**
     * Upper bound on chosen members, taken from the "size" extra and defaulting to 5. Both the row
     * callback and the add button compare memberBeans.size against it.
     */
    private var personSize: Int = 0
    private var memberListInfo: MemberListInfo? = null
    /**
     * After initView this is the same list object as memberListInfo.memberBeans, so edits here
     * also change what is returned in the "search" extra.
     */
    private var memberBeans: ArrayList<MemberListInfo.MemberBean>? = ArrayList()
    private var isPersonal = false
    /**
     * Raw string of already chosen ids. A search result is pre-checked when its member_id occurs
     * anywhere within this string.
     */
    private var ids: String? = null
    /**
     * Assigned from "page_from" near the end of initView. The row callback reads the field at
     * click time, so it sees that value. It is also sent with every search request.
     */
    private var from = ""//判断来源是12306订票
    private var chooseSource = ""

    /**
     * Hides the shared toolbar and switches the status bar to transparent light mode through
     * StatusBarUtil.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun getContentResId(): Int = R.layout.activity_search_member

    @SuppressLint("CheckResult")
    override fun initView() {

        if (intent.hasExtra("hotel_choose_source")) {
            chooseSource = intent.getStringExtra("hotel_choose_source") ?: ""
        }
        personSize = intent.getIntExtra("size", 5)
        isPersonal = intent.getBooleanExtra("personal", false)
        ids = intent.getStringExtra("ids")
        if (intent.hasExtra("member_choose")) {
            memberListInfo = intent.getSerializableExtra("member_choose") as MemberListInfo?
        }
        if (memberListInfo == null) {
            memberListInfo = MemberListInfo()
            memberBeans = ArrayList()

            memberListInfo?.memberBeans = memberBeans
        }
        if (memberListInfo?.memberBeans != null) {
            memberBeans = memberListInfo?.memberBeans
        }

        choose_rv.layoutManager = GridLayoutManager(mContext, 4)

        if (memberBeans == null) {
            memberBeans = ArrayList()
        }
        // A pre-filled selection starts with the confirm label and highlight color.
        // removeMemberList changes the label to cancel once the list is emptied.
        if (memberBeans!!.size > 0) {
            confirm_tv.text = getString(R.string.confirm)
            confirm_tv.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
        }
        chooseAdapter = EditMemberListAdapter(memberBeans!!)
        choose_rv.adapter = chooseAdapter
        // Tapping a chip in the chosen grid removes that member and also unchecks the matching
        // search row, through chooseRemove.
        chooseAdapter?.setOnItemClickListener { _, _, position -> chooseRemove(chooseAdapter?.getItem(position)?.memberId ?: "") }
        choose_num_tv.text = memberBeans!!.size.toString() + ""
        total_tv.text = "/" + personSize + "）"

        // The focus and soft keyboard request runs 300 ms later from the view's message queue
        // instead of directly inside initView.
        search_et.postDelayed({
            search_et.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(search_et, 0)
        }, 300)

        search_rv.layoutManager = LinearLayoutManager(this)
        // Row tap handler. Rows with audit true are blocked: audit_description "1" shows the
        // needs-review message, and any other value shows the no-permission message.
        searchAdapter = SearchMemberListAdapter(ArrayList()) {
            if (it?.audit == true) {
                if ("1" == it.audit_description) {
                    ToastUtil.showLong(getString(R.string.member_need_examine));
                } else {
                    ToastUtil.showLong(getString(R.string.no_reserve_authority));
                }
                return@SearchMemberListAdapter
            }
            // The current checked state decides the direction. A checked row is removed, and an
            // unchecked row is added if the cap allows.
            val checked = it?.checked ?: false
            if (checked) {
                removeMemberList(it?.member_id)
            } else {
                // Cap check before adding. For example, with personSize 5 and 5 already chosen, a
                // toast is shown and nothing changes. The hotel source uses wording about guests,
                // other sources wording about travellers.
                if ((memberBeans?.size ?: 0) >= personSize) {
                    if ("hotel" == chooseSource) {
                        ToastUtil.showShort("最多可以添加" + personSize + "个入住人")
                    } else {
                        ToastUtil.showLong("最多可以添加" + personSize + "个出行人")
                    }
                    return@SearchMemberListAdapter
                }
                if ("4" == from && "ADT" != it?.member_type) {
                    val dialog = CommonDialogFragment.Builder()
                        .header("确认购买儿童票？")
                        .message(getString(R.string.by_child_desc))
                        .setGravity(Gravity.START)//居左显示
                        .setPositiveButton("购买儿童票") {
                            val bean = MemberListInfo.MemberBean()
                            bean.memberId = it?.member_id
                            bean.name = it?.member_name
                            bean.certification_type = it?.certification_type
                            bean.certification_number = it?.certification_number
                            bean.member_english_name = it?.member_english_name
                            bean.department = it?.trip_department_name
                            bean.out_reservation = it?.out_reservation
                            bean.audit_description = it?.audit_description
                            bean.cost_name = it?.cost_name
                            bean.cost_center_id = it?.cost_center_id
                            bean.common_passenger_uuid = it?.common_passenger_uuid
                            addMemberList(bean)
                            it?.checked = true
                            searchAdapter?.setNewData(beans)
                        }
                        .setNegativeButton("无需购票") { }.build()
                    dialog.show(supportFragmentManager, "")
                    return@SearchMemberListAdapter
                } else {
                    // Copies the tapped search result into a MemberBean. The same copy is done
                    // inside the child-ticket dialog's positive button.
                    val bean = MemberListInfo.MemberBean()
                    bean.memberId = it?.member_id
                    bean.name = it?.member_name
                    bean.certification_type = it?.certification_type
                    bean.certification_number = it?.certification_number
                    bean.member_english_name = it?.member_english_name
                    bean.department = it?.trip_department_name
                    bean.out_reservation = it?.out_reservation
                    bean.audit_description = it?.audit_description
                    bean.cost_name = it?.cost_name
                    bean.cost_center_id = it?.cost_center_id
                    bean.common_passenger_uuid = it?.common_passenger_uuid
                    addMemberList(bean)
                }
            }

            // Flips the row state to match what just happened: true after an add, false after a
            // remove.
            it?.checked = !checked

            searchAdapter?.setNewData(beans)
        }
        search_rv.adapter = searchAdapter

        //若组外预订权限关闭，显示温馨提示
        add_btn.setOnClickListener {
            // When OUT_RESERVATION is "1", a notice is shown whose service phone number is
            // tappable and dials through AppUtil. Otherwise the current selection is returned if
            // still under the cap.
            if (Global.Common.OUT_RESERVATION == "1") {
                val dialog = CommonDialogFragment.Builder()
                    .simpleTextMessage(SimpleText.from("您没有组外预订权限，若给外部人员预订请联系公司管理员。如有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}").all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc)).setTextOnclick {
                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                    }
                    .setPositiveButton(getString(R.string.i_know)) { }.build()
                dialog.show(supportFragmentManager, "dialog")
            } else {
                if ((memberBeans?.size ?: 0) < personSize) {
                    memberListInfo?.memberBeans = memberBeans
                    // Result code 2 differs from the RESULT_OK used by back and confirm, which
                    // lets the caller tell this exit apart.
                    setResult(2, Intent().putExtra("search", memberListInfo as Serializable?))
                    finish()
                } else {
                    val dialog = CommonDialogFragment.Builder()
                        .header("温馨提示")
                        .message("一个订单最多只能添加" + personSize + "个出行人,当前人数已达上限，若要继续为其他人预订，请分开预订。")
                        .setPositiveButton(getString(R.string.i_know)) { }.build()
                    dialog.show(supportFragmentManager, "dialog")
                }
            }
        }

        from = intent.getStringExtra("page_from") ?: ""
        // For the "12306" source, the chosen grid, its counter and its labels are hidden.
        // Selection still works through the result list.
        if ("12306" == from) {
            choose_rv.visibility = View.GONE
            choose_num_tv.visibility = View.GONE
            choose_tv.visibility = View.GONE
            total_tv.visibility = View.GONE
        }

        initListener()
        initHistory()
    }

    private fun initListener() {
        // Back returns the selection exactly like confirm does, so leaving this screen never
        // discards changes.
        back_iv?.setOnClickListener {
            memberListInfo?.memberBeans = memberBeans
            setResult(Activity.RESULT_OK, Intent().putExtra("search", memberListInfo as Serializable?))
            finish()
        }
        confirm_tv?.setOnClickListener {
            memberListInfo?.memberBeans = memberBeans
            setResult(Activity.RESULT_OK, Intent().putExtra("search", memberListInfo as Serializable?))
            finish()
        }
        search_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty query shows history and hides the results and the add layout. Any non-empty
            // text fires a new search, one request per edit.
            override fun afterTextChanged(p0: Editable) {
                if (TextUtils.isEmpty(p0.toString())) {
                    history_layout?.visibility = View.VISIBLE
                    search_rv?.visibility = View.GONE
                    add_layout?.visibility = View.GONE

                } else {
                    history_layout?.visibility = View.GONE
                    search_rv?.visibility = View.VISIBLE
                    searchMemberList(p0.toString())
                }

            }

        })
        // Returning false lets the default IME action handling continue after the search runs.
        search_et?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                history_layout?.visibility = View.GONE//软键盘“搜索”直接隐藏历史
                if (!TextUtils.isEmpty(search_et?.text.toString())) searchMemberList(search_et?.text.toString())
            }
            false
        }
    }

    @SuppressLint("RestrictedApi")
    private fun initHistory() {
        // History entries are saved by addMemberList as "name-department" or "name-组外". Tapping
        // one writes the part before the first "-" into the search box, which triggers a search
        // through afterTextChanged. For example, "A-组外" searches "A".
        historyList = SearchHistoryUtils.getSearchHistory(Global.Common.HISTORY_MEMBER_SEARCH)
        val adapter3 = SearchHistoryAdapter(historyList)
        history_rv?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        history_rv?.adapter = adapter3
        adapter3.setOnItemClickListener { adapter, view, position ->
            search_et?.setText(historyList[position].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
        }
    }

    private fun searchMemberList(str: String) {
        // The request is subscribed on the IO scheduler and observed on the main thread, so the
        // callbacks below may touch views.
        Retrofit.getRetrofit()!!.searchMemberListNew(UserManager.getUserId(), str, isPersonal, from)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse>() {
                override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {

                    if (resBean != null) {
                        // ret_code "10000" means success and "99012" sends the user to login. Any
                        // other code toasts ret_msg, and a null response toasts a generic server
                        // error.
                        if ("10000".equals(resBean.ret_code)) {
                            var dataBean = resBean.data as MemberListResponse?
                            beans = mapToPassengerResults(dataBean)
                            if (beans == null || beans!!.size == 0) {
                                ToastUtil.showLong("无搜索结果");
                                searchAdapter?.setNewData(ArrayList())
                                // On an empty result, the add-outsider layout is offered only when
                                // out-of-group booking is not disabled (OUT_RESERVATION other than
                                // "1").
                                add_layout?.visibility = if (Global.Common.OUT_RESERVATION != "1") View.VISIBLE else View.GONE
                                return
                            }
                            add_layout?.visibility = View.GONE
                            run {
                                var i = 0
                                while (i < beans!!.size) {
                                    // Substring check against ids. An empty member_id becomes "",
                                    // which any non-null ids contains, so such rows are always
                                    // pre-checked when ids is set.
                                    if (ids != null && ids!!.contains(beans!![i]!!.member_id ?: "")) {
                                        beans!![i].checked = true
                                    }
                                    i++
                                }
                            }
                            searchAdapter?.setNewData(beans)
                        } else if ("99012".equals(resBean.ret_code)) {
                            login();

                        } else{
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }

            })
    }

    /**
     * Flattens both response sections into one list: first every employee from the nested
     * trip_department_employees lists, then common passengers. A common passenger contributes only
     * its first certificate and is skipped when it has none. Duplicates by member_id are then
     * dropped, keeping the first occurrence, so an employee wins over a common passenger with the
     * same id.
     */
    private fun mapToPassengerResults(mNetData: MemberListResponse?): ArrayList<PassengerResultsInfo> {
        val combined = ArrayList<PassengerResultsInfo>()
        if (mNetData == null) return combined

        // 1）trip_department_employees -> 映射
        mNetData.trip_department_employees?.forEach { innerList ->
            innerList?.forEach { src ->
                combined.add(
                    PassengerResultsInfo(
                        src.member_id ?: "",
                        src.user_id ?: 0,
                        src.common_passenger_uuid ?: "",
                        src.member_name ?: "",
                        src.member_english_name ?: "",
                        src.member_sex ?: "",
                        src.member_phone ?: "",
                        src.certification_type ?: "",
                        src.certification_name ?: "",
                        src.certification_number ?: "",
                        src.passenger_type,
                        src.nationalitycode ?: "",
                        src.placeissue ?: "",
                        src.trip_department_id ?: 0,
                        src.trip_department_name ?: "",
                        src.train_verification_status ?: "",
                        src.out_reservation ?: "",
                        src.cost_center_id ?: "",
                        src.cost_name ?: "",
                        src.check ?: false,
                        src.audit ?: false,
                        src.audit_description ?: "",
                        false
                        ,src.approval_id ?: ""

                    )
                )
            }
        }

        // 2）common_passenger_book_infos -> 映射
        mNetData.common_passenger_book_infos?.forEach { bookInfo ->
            bookInfo.common_passenger_certificates
                ?.firstOrNull()  // 只取第一个证件
                ?.let { cert ->
                val memberId = when {
                    // 后台给的 memberId 优先
                    !bookInfo.member_id.isNullOrEmpty() ->
                        bookInfo.member_id ?: ""

                    // 常用联系人：common_passenger_id 作为 memberId
                    !bookInfo.common_passenger_id.isNullOrEmpty() ->
                        bookInfo.common_passenger_id ?: ""

                    // 实在什么都没有，就自己拼一个稳定 key
                    else ->
                        (bookInfo.member_name.orEmpty() + bookInfo.member_phone.orEmpty())
                }

                // The certificate uuid is preferred, then the passenger's mUuid, then
                // confirm_certificate_id, and otherwise an empty string.
                val uuid = when {
                    !cert.uuid.isNullOrEmpty() ->
                        cert.uuid ?: ""

                    !bookInfo.mUuid.isNullOrEmpty() ->
                        bookInfo.mUuid ?: ""

                    // 最后兜底：用 confirm_certificate_id
                    bookInfo.confirm_certificate_id.isNotEmpty() ->
                        bookInfo.confirm_certificate_id

                    else ->
                        ""
                }

                // Common passengers have no user or department ids here, so both are filled with
                // 0.
                combined.add(
                    PassengerResultsInfo(
                        memberId,
                        0,
                        uuid,
                        bookInfo.member_name ?: "",
                        bookInfo.member_english_name ?: "",
                        bookInfo.sex ?: "",
                        bookInfo.member_phone ?: "",
                        cert.getCertification_type(),
                        cert.certification_name ?: "",
                        cert.certification_number ?: "",
                        bookInfo.passenger_type,
                        bookInfo.country_code ?: "",
                        cert.place_issue ?: "",
                        0,
                        bookInfo.department_name ?: "",

                        bookInfo.train_verification_status ?: "",
                        bookInfo.out_reservation ?: "",

                        bookInfo.cost_center_id ?: "",
                        bookInfo.cost_name ?: "",
                        // book.check / book.audit 是 Boolean，可空则兜底 false
                        bookInfo.check ?: false,
                        bookInfo.audit ?: false,
                        bookInfo.audit_description ?: "",
                        false,
                        bookInfo.approval_id ?: ""
                    )
                )
            }
        }
        //去重
        val seen = HashSet<String>()
        // seen.add returns false for a key already present, so only repeats are skipped. Items
        // with an empty member_id are all kept. For example, ids ["m1","","m1",""] yield
        // ["m1","",""].
        val result = ArrayList<PassengerResultsInfo>()

        for (item in combined) {
            // The key is the member_id itself.
            val key = item.member_id ?: ""
            if (key.isNotEmpty() && !seen.add(key)) {
                continue   // 已经存在一样的 member_id，就跳过
            }
            result.add(item)
        }
        return result
    }

    /**
     * Adds a bean, replacing any existing entry with the same memberId, so the member moves to the
     * end instead of appearing twice. It then refreshes the grid, the count and the confirm label.
     */
    internal fun addMemberList(bean: MemberListInfo.MemberBean) {
        val existBean = memberBeans?.firstOrNull { TextUtils.equals(it.memberId, bean.memberId) }
        if (existBean != null) {
            memberBeans?.remove(existBean)
        }
        memberBeans?.add(bean)
        memberListInfo?.memberBeans = memberBeans
        chooseAdapter?.setNewData(memberBeans)
        choose_num_tv?.text = memberBeans?.size.toString()
        confirm_tv?.text = getString(R.string.confirm)
        confirm_tv?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
        // Saves a history entry for every chosen member, not only the new one. Members without a
        // department get the "-组外" suffix.
        memberBeans?.forEach {
            if (TextUtils.isEmpty(it.department)) {
                SearchHistoryUtils.saveSearchHistory(Global.Common.HISTORY_MEMBER_SEARCH, it.name + "-组外")
            } else {
                SearchHistoryUtils.saveSearchHistory(Global.Common.HISTORY_MEMBER_SEARCH, it.name + "-" + it.department)
            }
        }

    }

    /**
     * Removes the first bean whose memberId matches. When the list becomes empty, the confirm
     * label switches to cancel with a muted color.
     */
    private fun removeMemberList(memberId: String?) {
        val existBean = memberBeans?.firstOrNull { TextUtils.equals(memberId, it.memberId) }
        if (existBean != null) {
            memberBeans?.remove(existBean)
        }
        memberListInfo?.memberBeans = memberBeans
        chooseAdapter?.setNewData(memberBeans)
        choose_num_tv?.text = memberBeans?.size.toString()
        if (memberBeans?.isEmpty() == true) {
            confirm_tv?.text = getString(R.string.cancel)
            confirm_tv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_658ab1))
        }
    }

    /**
     * Removes the member from the selection, then clears the checked flag on the first matching
     * row in the adapter's current data. That list is edited in place and re-set so the checkbox
     * updates.
     */
    private fun chooseRemove(memberId: String) {
        removeMemberList(memberId)
        val bs = searchAdapter?.data as ArrayList<PassengerResultsInfo>
        if (bs.size > 0) {
            for (i in bs.indices) {
                if (bs[i].member_id == memberId) {
                    bs[i].checked = false
                    break
                }
            }
            searchAdapter?.setNewData(bs)
        }
    }
}
