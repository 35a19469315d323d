/*
 * Shows the passengers handed in through the "list" intent extra and returns the first selected
 * one to the calling screen. initView creates and attaches the presenter, reads the extra, binds
 * the list to a RecyclerView adapter and wires the back and confirm buttons. Confirm either
 * prompts when nothing is selected or sets RESULT_OK with a "selectPerson" extra and closes.
 * initToolBar hides the shared toolbar and gives the status bar a transparent, light look.
 */
package ming.iatavip.nuanjie.activity.newcar

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaeger.library.StatusBarUtil

import java.io.Serializable

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.newcar.UserCarSelectPassengerAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.respone.ApprovalPersonInfo
import ming.iatavip.nuanjie.utils.ToastUtil

class SelectPassengerActivity : BaseMvpActivity<SelectPassengerContract.View, SelectPassengerPresenter>(), SelectPassengerContract.View {

    private lateinit var mPresenter: SelectPassengerPresenter
    private lateinit var mUserCarSelectPassengerAdapter: UserCarSelectPassengerAdapter
    /**
     * Starts empty, so the adapter still gets a list when the intent carries no "list" extra.
     */
    private var list: ArrayList<ApprovalPersonInfo> = ArrayList()
    override fun initToolBar() {
        //去掉toolbar
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        mPresenter = SelectPassengerPresenter()
        mPresenter.attachView(this)
        if (intent.hasExtra("list")) {
            // The extra replaces the empty default, and its elements are treated as
            // ApprovalPersonInfo.
            list = intent.getSerializableExtra("list") as ArrayList<ApprovalPersonInfo>
        }
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        // Lays the rows out as a single vertical list.
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(this)
        mUserCarSelectPassengerAdapter = UserCarSelectPassengerAdapter(list)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = mUserCarSelectPassengerAdapter
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // Comparing with true counts only items whose flag is exactly true as selected.
            if (mUserCarSelectPassengerAdapter.data.none { it.isSelect == true }) {
                ToastUtil.showShort("请选择乘车人")
            } else {
                val selectPerson = mUserCarSelectPassengerAdapter.data.filter { it.isSelect == true }
                // Only the first selected item is returned: with rows 2 and 5 selected, row 2 goes
                // back. The Serializable cast picks the putExtra overload that can carry it.
                setResult(Activity.RESULT_OK, Intent().putExtra("selectPerson", mUserCarSelectPassengerAdapter.data.filter { it.isSelect == true }[0] as Serializable))
                finish()
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.activity_select_passenger_layout

    }
}
