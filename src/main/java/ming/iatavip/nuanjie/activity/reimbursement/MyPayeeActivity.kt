/*
 * Shows the user's payees in a pull-to-refresh list and opens an add or edit screen for them. When
 * started in create mode, it returns the payees the user checked. initView attaches a
 * MyPayeePresenter, reads the mode and preselected ids from the intent, wires up the list, then
 * loads page one. The presenter answers through getPayeeList on success or finishRefresh on error.
 * pageNum is the state they share: a refresh resets it to 1, load-more increments it, and a failed
 * load-more rolls it back. An event-bus string "reimbursement_refresh" reloads the list from page
 * one.
 */
package ming.iatavip.nuanjie.activity.reimbursement

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.reimbursement.MyPayeeAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.reimbursement.MyPayeeResponse
import ming.iatavip.nuanjie.bean.reimbursement.PayeeInfo
import ming.iatavip.nuanjie.bean.reimbursement.ReimbursementPayeeInfo
import ming.iatavip.nuanjie.utils.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class MyPayeeActivity : BaseMvpActivity<MyPayeeContract.View, MyPayeePresenter>(),
    MyPayeeContract.View {


    override fun getContentResId(): Int {
        return R.layout.activity_my_payee_list
    }

    var pageNum: Int = 1
    /**
     * A single request asks for up to this many payees, so the first page normally holds the whole
     * list.
     */
    var pageSize: Int = 10000
    var mPresenter: MyPayeePresenter? = null
    var mAdapter: MyPayeeAdapter? = null
    /**
     * Only "reimbursement_create" shows the bottom confirm bar. The value is also passed to the
     * adapter.
     */
    private var mType: String = ""
    /**
     * Raw string of preselected payee ids. getPayeeList splits it into tokens when each page
     * arrives.
     */
    private var ids: String = ""

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.add).setOnClickListener {
            val intent = Intent(mContext, AddPayeeActivity::class.java)
            // Opens the add screen in create mode, with the same request code 100 that the edit
            // path uses.
            intent.putExtra("reimbursement_type", "reimbursement_create")
            startActivityForResult(intent, 100)
        }
    }

    override fun initView() {
        mPresenter = MyPayeePresenter()
        mPresenter!!.attachView(this@MyPayeeActivity)
        if (intent.hasExtra("reimbursement_type")) {
            mType = intent.getStringExtra("reimbursement_type") ?: ""
        }
        if (mType == "reimbursement_create") {
            findViewById<CardView>(R.id.bottom_layout).visibility = View.VISIBLE
        }
        if (intent.hasExtra("reimbursement_id")) {
            ids = intent.getStringExtra("reimbursement_id").toString()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            refreshData()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
            pageNum++
            getData()
        }
        // The adapter calls this lambda with a row position, and it opens the edit screen with
        // that row's payee as an extra.
        mAdapter = MyPayeeAdapter(ArrayList<PayeeInfo>(), mType) {
            val intent = Intent(mContext, AddPayeeActivity::class.java)
            intent.putExtra("reimbursement_type", "reimbursement_edit")
            intent.putExtra("reimbursement_payee", mAdapter?.getItem(it))
            startActivityForResult(intent, 100)
        }

        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = mAdapter
        val emptyView = View.inflate(this, R.layout.common_no_record_layout, null)
        emptyView?.findViewById<TextView>(R.id.mEmptyHintTv)?.text = "暂无收款人"
        mAdapter?.emptyView = emptyView
        // Toggle the selection state of the tapped payee
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.getItem(position)?.isCheck = mAdapter?.getItem(position)?.isCheck == false
            // Redraws every row so the changed check mark becomes visible.
            mAdapter?.notifyDataSetChanged()
        }
        getData()
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Collects the checked rows in adapter order. A null name, card number or id becomes
            // an empty string.
            var list = ArrayList<ReimbursementPayeeInfo>()
            mAdapter?.data?.forEach {
                if (it.isCheck) {
                    list.add(
                        ReimbursementPayeeInfo(
                            it.payee_name ?: "",
                            it.un_desensitization_bank_card ?: "",
                            it.payee_type,
                            "0",
                            it.id ?: ""
                        )
                    )
                }
            }
            if (list.isNotEmpty()) {
                var intent = Intent()
                intent.putExtra("reimbursement_payee", list)
                // -1 is Activity.RESULT_OK. The caller receives the list under the key
                // "reimbursement_payee".
                setResult(-1, intent)
                finish()
            } else {
                // When nothing is checked, the screen stays open and only shows a toast.
                ToastUtil.showLong("请选择人员")
            }
        }
    }

    private fun getData() {
        mPresenter?.getPayeeList(pageNum, pageSize)
    }

    private fun refreshData() {
        // Clears the no-more-data flag that an empty page sets, so load-more works again after a
        // refresh.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setNoMoreData(false)
        pageNum = 1
        // Empties the rows first, so the new page one is not appended to the old list.
        mAdapter?.replaceData(ArrayList())
        getData()
    }

    override fun getPayeeList(it: MyPayeeResponse?) {
        // pageNum 1 means this response answers the initial load or a refresh; any higher number
        // means a load-more.
        if (pageNum == 1) {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        } else {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
        }
        // A null or empty list ends paging. On page one it also clears the rows so the empty view
        // shows.
        if (it?.list.isNullOrEmpty()) {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).setNoMoreData(true)
            if (pageNum == 1) {
                mAdapter?.replaceData(ArrayList())
            }
        }
        // Pre-select payees whose id appears in the passed-in id string
        val selectedIds = ids.split(Regex("[^A-Za-z0-9_-]+"))
        // Example: ids "12,34" gives tokens "12" and "34", so a payee with id "34" is checked.
        // Every other payee on the page has isCheck set to false.
        it?.list?.forEach {
            // A whole-token test, so id "12" does not match when ids holds "123". A null id falls
            // back to "id", which matches only if ids holds that token.
            it.isCheck = selectedIds.contains(it.id ?: "id")
        }
        // Appends the page. On page one the rows were already emptied by refreshData.
        mAdapter?.addData(it?.list ?: ArrayList())
    }

    /**
     * Called by the presenter on an error code or a failure. For a load-more it undoes the
     * increment, so pageNum 2 goes back to 1 and the next load-more asks for page 2 again.
     */
    override fun finishRefresh() {
        if (pageNum == 1) {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        } else {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
            pageNum--
        }
    }

    /**
     * Runs on the main thread because refreshData touches views. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "reimbursement_refresh") {
            refreshData()
        }
    }

}
