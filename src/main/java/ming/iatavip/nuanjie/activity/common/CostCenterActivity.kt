/*
 * Lets the user pick a cost center and returns the choice to the caller. initView attaches a
 * CostCenterPresenter and asks it for the current user's cost centers; the answer arrives in
 * showResult, which stores the full list and shows it. Typing in the search box swaps the full
 * list for a second one filtered from that stored data. Tapping an entry in either list sets
 * RESULT_OK with its name and id and finishes.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.common.CostCenterAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.common.CostCenterInfo
import ming.iatavip.nuanjie.bean.common.CostCenterResponse
import ming.iatavip.nuanjie.manager.UserManager

/**
 * 选择成本中心
 */
class CostCenterActivity : BaseMvpActivity<CostCenterContract.View, CostCenterPresenter>(),
    CostCenterContract.View {

    /**
     * Created and attached to this view in initView before the cost-center request is sent.
     */
    private var mCostCenterPresenter: CostCenterPresenter? = null
    /**
     * Full result set, replaced in showResult; a null response or missing list becomes empty.
     * Search filters this list, so text typed before results arrive matches nothing.
     */
    private var mCostCenterList: ArrayList<CostCenterInfo> = arrayListOf()

    override fun getContentResId(): Int {
        return R.layout.activity_cost_center_layout
    }

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("选择成本中心")
        mCommonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        mCommonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)


        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        mCostCenterPresenter = CostCenterPresenter()
        mCostCenterPresenter?.attachView(this)

        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.search_recycle_view).layoutManager = LinearLayoutManager(this)
        mCostCenterPresenter?.getCostCenter(UserManager.getUserId())

        findViewById<EditText>(R.id.search_et).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Clearing the box brings back the full list; any text hides it and shows the
                // filtered list instead.
                if (editable.toString().isEmpty()) {
                    findViewById<RecyclerView>(R.id.recycle_view).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.search_recycle_view).visibility = View.GONE
                } else {
                    findViewById<RecyclerView>(R.id.recycle_view).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.search_recycle_view).visibility = View.VISIBLE
                    val unGoList: ArrayList<CostCenterInfo> = arrayListOf()
                    for (info in mCostCenterList) {
                        // Case-sensitive substring match; entries with a null name never match.
                        // E.g. with "Sales Dept" and "Marketing", typing "Sales" keeps only the
                        // first, while "sales" keeps none.
                        if (info.cost_center_name?.contains(editable.toString()) == true) {
                            unGoList.add(info)
                        }
                    }
                    // A new adapter is built on every keystroke; its tap handler returns the same
                    // cost_name and cost_id extras as the full list does.
                    findViewById<RecyclerView>(R.id.search_recycle_view).adapter =
                            CostCenterAdapter(unGoList) {
                                val intent = Intent()
                                intent.putExtra("cost_name", it?.cost_center_name.orEmpty())
                                intent.putExtra("cost_id", it?.id.orEmpty())
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                    }
                }
            }
        })
    }

    override fun showResult(response: CostCenterResponse?) {
        mCostCenterList = response?.cost_centers ?: arrayListOf()
        // A null name or id on the tapped item is sent back as an empty string.
        findViewById<RecyclerView>(R.id.recycle_view).adapter =
            CostCenterAdapter(mCostCenterList) {
                val intent = Intent()
                intent.putExtra("cost_name", it?.cost_center_name.orEmpty())
                intent.putExtra("cost_id", it?.id.orEmpty())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
    }
}
