/*
 * Shows a paged list of approval items loaded by ExamineNewListPresenter and lets the user open,
 * reject, approve, submit, withdraw, discard or delete them. initView attaches the presenter,
 * which answers through the contract callbacks showApplyOrderList, error1, operationSucceed and
 * deleteSucceed. pageIndex is shared state: refresh, search and the EventBus event reset it to 1,
 * load-more raises it, and error1 takes back a failed raise. approvalOrderFlag, set by newInstance
 * before the view exists, picks the actions and dialog texts: "0" gives submit, withdraw or
 * discard, any other value gives approve. Results from the reject screen (request 0) and the
 * detail screen (101) lead to a confirm dialog or a refresh.
 */
package ming.iatavip.nuanjie.fragment.examine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity
import ming.iatavip.nuanjie.activity.usandload.ExamineRejectActivity
import ming.iatavip.nuanjie.adapter.home.MyNewExamineListAdapter
import ming.iatavip.nuanjie.base.BaseMvpFragment
import ming.iatavip.nuanjie.bean.respone.ExamineDealListInfo
import ming.iatavip.nuanjie.bean.respone.ExamineDealListResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class ExamineNewListFragment : BaseMvpFragment<ExamineNewListContract.View, ExamineNewListPresenter>(),
        ExamineNewListContract.View {
    override fun onBackPressed(): Boolean {
        return false
    }

    private var mAdapter: MyNewExamineListAdapter? = null
    var mPresenter: ExamineNewListPresenter? = null
    /**
     * "0" turns on local read-marking and the submit, withdraw and discard actions; any other
     * value uses approve. It is also passed to the adapter and the detail screen.
     */
    var approvalOrderFlag = "0"
    /**
     * Sent unchanged with every list request.
     */
    var approvalStatus = ""
    /**
     * 1-based page number; when it is 1, the next response replaces the list instead of adding to
     * it.
     */
    private var pageIndex = 1
    /**
     * Set together with type when the reject screen is launched and read back in onActivityResult
     * for request 0, so both hold the last item whose reject was tapped.
     */
    private var mHandleId = ""
    private var type = ""
    private var searchKey = ""

    override fun initView() {
        (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.autoRefresh()
        mPresenter = ExamineNewListPresenter().apply { attachView(this@ExamineNewListFragment) }
        // The first request always sends an empty search key, whatever searchKey holds.
        mPresenter?.getExamineDealList("",pageIndex.toString(), approvalOrderFlag,approvalStatus)
        (requireView().findViewById<RecyclerView>(R.id.recycle_view))?.layoutManager = LinearLayoutManager(activity)

        // The adapter takes four callbacks in order: item click, reject, submit/withdraw/approve,
        // and delete by apply_id and position.
        mAdapter = MyNewExamineListAdapter(arrayListOf(), approvalOrderFlag, { item, position ->
            //跳转到详情页面
            if (item?.type == "1") {
                // Only items with type "1" open the detail screen; request code 101 makes a
                // RESULT_OK refresh the list.
                val intent = Intent(mContext, ExamineDetailActivity::class.java)
                intent.putExtra("id", item.apply_id)
                intent.putExtra("h_id", item.handle_id)
                intent.putExtra("flag", approvalOrderFlag)
                startActivityForResult(intent, 101)
            }

            if (approvalOrderFlag == "0") {
                // In flag "0" mode a click marks the row read locally, whatever the item type.
                mAdapter?.data_2?.get(position)?.read_status = 1
                mAdapter?.notifyDataSetChanged()
            }
        }, { info ->
            //驳回
            val intent = Intent(mContext, ExamineRejectActivity::class.java)
            // Request code 0 routes the returned reason to the reject confirmation in
            // onActivityResult.
            startActivityForResult(intent, 0)
            mHandleId = info?.handle_id ?: ""
            type = info?.type ?: ""
        }, { info ->
            //撤回或通过
            val builder = CommonDialogFragment.Builder()
            // The text follows approval_status: "0" asks to submit, "3" to discard, any other
            // value to withdraw; with a flag other than "0" it always asks to approve.
            if (approvalOrderFlag == "0") {
                when (info?.approval_status) {
                    "0" -> {
                        builder.message("确认送审？")
                    }
                    "3" -> {
                        builder.message("确认作废？")
                    }
                    else -> {
                        builder.message("确认撤回？")
                    }
                }
            } else {
                builder.message("确认通过？")
            }
            builder.setNegativeButton("取消") {}
                    .setPositiveButton("确认") {
                        if (approvalOrderFlag == "0") {

                            when (info?.approval_status) {
                                "0" -> {
                                    // Each branch sends apply_id with an action word that matches
                                    // the dialog text, e.g. status "3" sends "Discard".
                                    mPresenter?.examineMyDeal(info.apply_id ?: "", "Submit", info.type ?: "")
                                }
                                "3" -> {
                                    mPresenter?.examineMyDeal(info.apply_id ?: "", "Discard", info.type ?: "")
                                }
                                else -> {
                                    mPresenter?.examineMyDeal(info?.apply_id ?: "", "Withdraw", info?.type ?: "")
                                }

                            }
                        } else {
                            // Approval uses handle_id with code "3" and an empty reason, while
                            // rejection sends code "4" and the entered reason.
                            mPresenter?.examineWaitDeal(info?.handle_id ?: "", "3", "", info?.type ?: "")
                        }
                    }?.build()?.let { dialog ->
                        activity?.supportFragmentManager?.apply {
                            dialog.show(this, "")
                        }
                    }

        }) { apply_id, index ->
            val dialog = CommonDialogFragment.Builder()
                    .message("您确定要删除该条申请单吗？\n删除后将无法恢复")
                    .setPositiveButton("确定") {
                        // Stored before the request so deleteSucceed knows which row to remove; it
                        // holds only the most recent index.
                        deleteIndex = index
                        mPresenter?.deleteApproval(apply_id)
                    }.setNegativeButton("取消") {
                    }.build()
            val fm = (activity as AppCompatActivity).supportFragmentManager
            dialog.show(fm, "")
        }
        (requireView().findViewById<RecyclerView>(R.id.recycle_view))?.adapter = mAdapter
        (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.setOnRefreshListener { refreshLayout ->
            pageIndex = 1
            // A pull refresh goes back to page 1 but keeps the current search key.
            mPresenter?.getExamineDealList(searchKey,1.toString(), approvalOrderFlag,approvalStatus)
        }
        (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.setOnLoadMoreListener { refreshLayout ->
            //加载更多
            pageIndex += 1
            // pageIndex is raised before the request; error1 lowers it again if the page fails.
            mPresenter?.getExamineDealList(searchKey,pageIndex.toString(), approvalOrderFlag,approvalStatus)
        }

    }

    fun performSearch(searchKey: String) {
        // Ignored until the fragment is attached and has a view, since the reply touches the view.
        if (!this.isAdded || this.view == null) {
            return;
        }

        // Repeating the same key does nothing; TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(this.searchKey, searchKey)) {
            return;
        }
        this.searchKey = searchKey;

        pageIndex = 1
        mPresenter?.getExamineDealList(searchKey,1.toString(), approvalOrderFlag,approvalStatus)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_plane_order_layout, container, false)
    }

    override fun showApplyOrderList(data: ExamineDealListResponse?) {
        try {
            // Page 1 finishes the refresh and either replaces the rows or shows the empty text;
            // later pages finish load-more and only append non-empty results.
            if (pageIndex == 1) {
                (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.finishRefresh()
                if (data?.approval_order_list != null && data.approval_order_list.size > 0) {
                    (requireView().findViewById<RecyclerView>(R.id.recycle_view))?.visibility = View.VISIBLE
                    (requireView().findViewById<TextView>(R.id.null_tv))?.visibility = View.GONE
                    mAdapter?.replaceData(data.approval_order_list)
                } else {
                    (requireView().findViewById<RecyclerView>(R.id.recycle_view))?.visibility = View.GONE
                    (requireView().findViewById<TextView>(R.id.null_tv))?.visibility = View.VISIBLE
                }
            } else {
                (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.finishLoadMore()
                if (data?.approval_order_list != null && data.approval_order_list.size > 0) {
                    mAdapter?.addData(data.approval_order_list)
                }
            }
            // Compared as text because count is a string: 20 rows with count "20" turns load-more
            // off, and count "21" keeps it on.
            if ((mAdapter?.data_2?.size).toString() == data?.count) {
                (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.setEnableLoadMore(false)
            } else {
                (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.setEnableLoadMore(true)
            }

        }catch (e:Exception){
            // The catch also covers requireView throwing when the reply arrives after the view is
            // gone.
            e.printStackTrace()
        }

    }

    override fun error1() {
        try {
            // Finishes whichever indicator the failed request started.
            if (pageIndex == 1) {
                (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.finishRefresh()
            } else {
                // Rolls back the raise, so from page 3 failing pageIndex returns to 2 and the next
                // load-more asks for 3 again.
                pageIndex -= 1
                (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.finishLoadMore()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun operationSucceed() {
        // Any successful action reloads the list, since item statuses may have changed.
        ToastUtil.showShort("操作成功")
        (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.autoRefresh()
    }

    var deleteIndex = 0
    override fun deleteSucceed() {
        // Removes the row saved at deleteIndex and rebinds all remaining rows so their positions
        // stay current for the click callbacks.
        mAdapter?.remove(deleteIndex)
        mAdapter?.notifyItemRangeChanged(0, mAdapter?.data_2?.size ?: 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The reason comes back in the "str" extra; confirming sends it with code "4" for the
        // saved handle id and type.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            //处理驳回
            activity?.supportFragmentManager?.apply {
                CommonDialogFragment.Builder()
                        .message("确认驳回？\n驳回原因：${data?.getStringExtra("str")}")
                        .setPositiveButton("确认") {
                            mPresenter?.examineWaitDeal(
                                mHandleId,
                                "4",
                                data?.getStringExtra("str") ?: "",
                                type
                            )
                        }
                        .setNegativeButton("取消") {}
                        .build().show(this, "")
            }
        }
        // Codes 100 and 101 match GOTODETAIL and Refresh; either one with RESULT_OK starts a
        // refresh.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.autoRefresh()
        }

        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout))?.autoRefresh()
        }
    }

    /**
     * Runs on the main thread for any String event, but only "refresh_list_for_examine" acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "refresh_list_for_examine") {
            pageIndex = 1
            // The event refresh requests the first page with the current search key.
            mPresenter?.getExamineDealList(searchKey,1.toString(), approvalOrderFlag,approvalStatus)
        }
    }

    companion object {
        /**
         * These values match the request codes checked in onActivityResult; initView passes 101 as
         * a literal.
         */
        const val GOTODETAIL = 100
        const val Refresh = 101
        /**
         * Sets both flags on the new instance before its view is created, so initView and the
         * adapter read these values.
         */
        fun newInstance(approvalOrderFlag: String, approvalStatus: String): ExamineNewListFragment {
            val fragment = ExamineNewListFragment()
            fragment.approvalOrderFlag = approvalOrderFlag
            fragment.approvalStatus = approvalStatus
            return fragment
        }
    }
}
