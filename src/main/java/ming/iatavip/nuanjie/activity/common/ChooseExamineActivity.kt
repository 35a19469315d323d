/*
 * Lets the user pick one approval record from a server-loaded list, filter it by typed text and
 * hand the pick back to the caller as an activity result. initView reads the optional type and
 * preselected id, then getExamineList maps the type to a request value, loads the list and, when
 * an id is known, marks that record through setSelect. Row taps toggle one checked entry, tracked
 * together by mSelect, mExamineId, mExamineNumber and mSelectBean. searchByInput clears that state
 * and shows a filtered adapter whose taps rebuild the full list and reselect the tapped record
 * there. Each row's action asks for confirmation, calls applyDecomposition and reloads the list on
 * success.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_choose_examine.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.ExamineListAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ExamineResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

class ChooseExamineActivity : BaseActivity() {

    /**
     * Page type from the "type" extra. getExamineList maps it to the approval type sent with the
     * request, and any value outside 0..4 sends an empty string.
     */
    private var mType = 0

    /**
     * Full list from the last successful load. initData and setSelect index into it, while search
     * results live in a separate local list.
     */
    private var beans: ArrayList<ApplyDetailsInfo>? = ArrayList()
    private var adapter: ExamineListAdapter? = null
    /**
     * Index in beans of the last tapped or reselected row, or -1 when none is known. The item
     * click handler uses it to uncheck the previously checked row when a new one is checked.
     */
    private var mSelect = 0

    /**
     * Selected record's apply_detail_id, seeded from the "id" extra so an earlier pick can be
     * shown again, and returned as the "id" result extra.
     */
    private var mExamineId: String? = ""
    /**
     * approval_number of the selected record, returned as the "name" result extra and empty when
     * nothing is selected.
     */
    private var mExamineNumber: String? = ""

    /**
     * Selected record itself, returned as the Serializable "data" extra, or null when nothing is
     * selected.
     */
    private var mSelectBean: ApplyDetailsInfo? = null

    /**
     * Hides the shared toolbar and pads the top of content_root by the system-bar inset, so the
     * page's own header sits below the status bar.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity?)
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView
        ) { _: View?, insets: WindowInsetsCompat ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            findViewById<ConstraintLayout>(R.id.content_root)
                .setPadding(
                    0,
                    statusBars.top,
                    0,
                    0
                )
            insets
        }
    }

    override fun initView() {
        // Both extras are optional. Without them mType stays 0 and mExamineId stays empty, so
        // nothing is preselected.
        if (intent.hasExtra("type")) mType = intent.getIntExtra("type", 0)
        if (intent.hasExtra("id")) mExamineId = intent.getStringExtra("id")
        // Search starts disabled and is enabled only after a non-empty list has loaded, so
        // filtering waits for beans to be filled.
        search_et.isEnabled = false
        initListener()
        getExamineList()
    }

    private fun initListener() {
        back_iv.setOnClickListener { finish() }

        // Returns whatever selection state is current. After the selection has been cleared, it
        // sends an empty id and name and null data.
        confirm_tv.setOnClickListener {
            val intent = Intent()
            setResult(
                RESULT_OK,
                intent.putExtra("id", mExamineId)
                    .putExtra("name", mExamineNumber)
                    .putExtra("data", mSelectBean as Serializable?)
            )
            finish()
        }

        search_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Clearing the search box rebuilds the adapter over the full beans list, undoing a
            // filtered view. The selection fields are not touched here.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) {
                    initData()
                }
            }
        })

        // Only the keyboard's search action filters. Returning false leaves the editor's default
        // handling of that action in place.
        search_et.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByInput(v.text.toString())
                // Hiding the keyboard is wrapped so that a failure there does not undo the search
                // already applied.
                try {
                    (mContext
                        .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        search_et.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            false
        }

    }

    fun getExamineList() {

        // Example: mType 1 sends approval type "3", and an unmapped mType keeps the empty string.
        var approvalType = ""
        // 将页面类型转换为接口所需的审批单类型
        when (mType) {
            0 -> approvalType = "1"
            1 -> approvalType = "3"
            2 -> approvalType = "2"
            3 -> approvalType = "4"
            4 -> approvalType = "6"

        }

        showLoadAnim()
        // Runs on the io scheduler and delivers to the main thread, so the callbacks below may
        // touch views. hideLoad runs at the start of onSuccess whatever the response code.
        Retrofit.getRetrofit()!!.getExamineList(
            UserManager.getUserId(),
            "1",
            approvalType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ExamineResponse>() {

                override fun onSuccess(resBean: BaseResponse<ExamineResponse>?) {
                    hideLoad()
                    if (null != resBean) {
                        when (resBean.ret_code) {
                            "10000" -> {
                                // beans now points to the new list, so checked flags set on the
                                // old entries no longer show.
                                beans = (resBean.data as ExamineResponse?)?.apply_details
                                // The old list's index means nothing in the new one: the
                                // pre-selection below finds the selected record again, if present.
                                mSelect = -1
                                // An empty or missing list shows null_tv alone and returns early:
                                // the rows are hidden, search is disabled and the selection is
                                // dropped, so a reload leaves nothing of the old list.
                                if (beans != null && (beans?.size ?: 0) > 0) {
                                    null_tv.visibility = View.GONE
                                    initData()
                                    search_et.isEnabled = true
                                } else {
                                    null_tv.visibility = View.VISIBLE
                                    rv.visibility = View.GONE
                                    search_et.isEnabled = false
                                    mExamineId = ""
                                    mExamineNumber = ""
                                    mSelectBean = null
                                    return
                                }
                                // Reselects the intent's id, or the record picked before a reload,
                                // in the fresh list. If it is gone, setSelect clears the id,
                                // number and bean.
                                if (mExamineId?.isNotEmpty() == true) {
                                    setSelect(mExamineId)
                                }
                            }

                            "99012" -> {
                                // This response code calls login() instead of showing the list.
                                login()
                            }
                            else -> {
                                // Any other code shows the server's message as a long toast.
                                ToastUtil.showLong(resBean.ret_msg)
                            }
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
     * Builds a fresh adapter over the full beans list and wires both the row action and the row
     * toggle. It runs after each non-empty load, after the search box is cleared and after a tap
     * on a search result, so the previous adapter and its listeners are replaced each time.
     */
    private fun initData() {
        // Receives the row's id and apply_detail_id. Confirming the dialog sends them with the
        // user id to applyDecomposition, and null ids are sent as empty strings.
        adapter = ExamineListAdapter(beans) { id, applyDetailId ->
            val dialog = CommonDialogFragment.Builder()
                .header("您确定要执行该操作吗？")
                .message("该操作不可撤销")
                .setPositiveButton("确定") {
                    Retrofit.getRetrofit()!!
                        .applyDecomposition(
                            id ?: "",
                            applyDetailId ?: "",
                            UserManager.getUserId()
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseResponseObserver<Any>() {
                            override fun onSuccess(resBean: BaseResponse<Any>?) {
                                // On success the whole list is reloaded, which also re-runs the
                                // reselection of mExamineId. Any other code shows the server's
                                // message.
                                dismissProDialog()
                                if ("10000" == resBean?.ret_code) {
                                    getExamineList()

                                } else {
                                    ToastUtil.showShort(resBean?.ret_msg)
                                }
                            }

                            override fun onFailure(e: Throwable) {
                                dismissProDialog()
                            }
                        })
                }
                .setNegativeButton("取消") { }
                .build()
            dialog.show(supportFragmentManager, "")

        }
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = adapter
        rv.visibility = View.VISIBLE

        // Example: row 2 is checked (mSelect 2) and the user taps unchecked row 5. Row 5 becomes
        // checked, the selection fields take its values, row 2 is unchecked and mSelect becomes 5.
        // Tapping row 5 again unchecks it and empties the fields, but mSelect stays 5.
        adapter?.setOnItemClickListener { _, _, position ->
            val select = beans?.get(position)?.checked
            beans?.get(position)?.checked = !select!!
            if (!select!!) {
                mExamineId = beans?.get(position)?.apply_detail_id ?: ""
                mExamineNumber = beans?.get(position)?.approval_number ?: ""
                mSelectBean = beans?.get(position)
            } else {
                mExamineId = ""
                mExamineNumber = ""
                mSelectBean = null
            }
            // Clear the previous row only when a new row is being checked. When the tapped row is
            // being unchecked, it is the previous row itself. mSelect is -1 after a search or a
            // reload cleared the selection.
            if (mSelect != -1 && mSelect != position && !select)
                beans?.get(mSelect)?.checked = false
            mSelect = position
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Keeps a record if the text is a case-sensitive substring of its approval number, its
     * departure or arrival city, its member name or any approver's member_name. Each record is
     * added at most once, and an empty query matches every record.
     */
    private fun searchByInput(str: String) {
        // Clears the selection first, because indexes into beans do not match positions in the
        // filtered list.
        if (mSelect != -1) {
            beans?.get(mSelect)?.checked = false
            mSelect = -1
            mExamineId = ""
            mExamineNumber = ""
            mSelectBean = null
        }
        // When nothing matches, the list stays hidden and only a toast is shown.
        rv.visibility = View.GONE
        val list = ArrayList<ApplyDetailsInfo>()
        if (beans != null) {
            for (info in beans!!) {
                if (info.approval_number.contains(str)) {
                    list.add(info)
                } else if (info.departure_city_name.contains(str) || info.arrival_city_name.contains(
                        str
                    )
                ) {
                    list.add(info)
                } else if (info.member_name.contains(str)) {
                    list.add(info)
                } else {
                    for (person in info.approval_persons) {
                        if (person.member_name.contains(str)) {
                            list.add(info)
                            break
                        }
                    }
                }
            }
        }
        if (list.size > 0) {
            // The filtered adapter has the same confirm-then-applyDecomposition action as initData
            // and reloads the full list on success.
            adapter = ExamineListAdapter(list) { id, applyDetailId ->
                val dialog = CommonDialogFragment.Builder()
                    .header("您确定要执行该操作吗？")
                    .message("该操作不可撤销")
                    .setPositiveButton("确定") {
                        Retrofit.getRetrofit()!!
                            .applyDecomposition(
                                id ?: "",
                                applyDetailId ?: "",
                                UserManager.getUserId()
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseResponseObserver<Any>() {
                                override fun onSuccess(resBean: BaseResponse<Any>?) {
                                    dismissProDialog()
                                    if ("10000" == resBean?.ret_code) {
                                        getExamineList()

                                    } else {
                                        ToastUtil.showShort(resBean?.ret_msg)
                                    }
                                }

                                override fun onFailure(e: Throwable) {
                                    dismissProDialog()
                                }
                            })
                    }
                    .setNegativeButton("取消") { }
                    .build()
                dialog.show(supportFragmentManager, "")

            }
            rv.layoutManager = LinearLayoutManager(mContext)
            rv.adapter = adapter
            rv.visibility = View.VISIBLE

            // A tap here does not toggle within the filtered list. It hides the keyboard, restores
            // the full list with initData and checks the tapped record there by id.
            adapter?.setOnItemClickListener { adapter, view, position ->
                (mContext
                    .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                initData()
                // list[position] is the filtered record, so its id is looked up again in beans to
                // find its full-list index and set mSelect.
                setSelect(list[position].apply_detail_id)
            }
        } else {
            ToastUtil.showLong("无搜索结果")
        }
    }

    /**
     * Marks the entry whose apply_detail_id matches and records its index, number and bean.
     * Entries before the match reset mExamineId, the number and the bean, and the match then sets
     * them back. If nothing matches, they end as "", "" and null. If beans is null or empty, they
     * are left unchanged.
     */
    private fun setSelect(mExamineId: String?) {
        val list = beans ?: return
        for (index in 0 until list.size) {
            // The parameter shadows the field of the same name, so the field is written through
            // the qualified this.
            if (mExamineId == list[index].apply_detail_id) {
                list[index].checked = true
                mExamineNumber = list[index].approval_number
                mSelectBean = list[index]
                mSelect = index
                this@ChooseExamineActivity.mExamineId = mExamineId
                break
            } else {
                this@ChooseExamineActivity.mExamineId = ""
                mExamineNumber = ""
                mSelectBean = null
            }
        }
    }

    /**
     * The drawable of load_iv is cast to AnimationDrawable, so the cast throws if the layout gives
     * it any other drawable.
     */
    private fun showLoadAnim() {
        load_layout.visibility = View.VISIBLE
        (load_iv.drawable as AnimationDrawable).start()
    }

    private fun hideLoad() {
        load_layout.visibility = View.GONE
    }

    /**
     * Layout that provides the synthetic views used here, such as rv, search_et, null_tv and
     * load_layout.
     */
    override fun getContentResId(): Int {
        return R.layout.activity_choose_examine
    }

}
