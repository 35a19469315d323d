/*
 * Lists the current user's departments and returns the tapped one to the calling activity, as
 * department_name and department_id extras with RESULT_OK, then finishes. initView creates and
 * attaches a DepartmentPresenter and requests the departments, and showResult later fills
 * mDepartmentList and the main list. Typing in search_et switches to a second list filtered from
 * mDepartmentList, and clearing the field switches back.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_department_layout.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.common.DepartmentAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.common.DepartmentInfo
import ming.iatavip.nuanjie.bean.common.DepartmentResponse
import ming.iatavip.nuanjie.manager.UserManager

class DepartmentActivity : BaseMvpActivity<DepartmentContract.View, DepartmentPresenter>(),
        DepartmentContract.View {
    private var mDepartmentPresenter: DepartmentPresenter? = null
    /**
     * Flat copy of every department group from the last response. The search reads this list, so a
     * search typed before showResult runs finds nothing.
     */
    private var mDepartmentList = ArrayList<DepartmentInfo>()

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("选择部门")
        mCommonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        mCommonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        StatusBarUtil.setTransparent(mContext)
        StatusBarUtil.setLightMode(mContext)
    }

    override fun initView() {
        mDepartmentPresenter = DepartmentPresenter()
        mDepartmentPresenter?.attachView(this)
        recycle_view.layoutManager = LinearLayoutManager(this)
        search_recycle_view.layoutManager = LinearLayoutManager(this)
        mDepartmentPresenter?.getDepartment(UserManager.getUserId())

        search_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // An empty query shows the full list again and hides the filtered list, which
                // keeps its old adapter.
                if (TextUtils.isEmpty(editable.toString())) {
                    recycle_view.visibility = View.VISIBLE
                    search_recycle_view.visibility = View.GONE
                } else {
                    recycle_view.visibility = View.GONE
                    search_recycle_view.visibility = View.VISIBLE
                    val searchList = ArrayList<DepartmentInfo>()
                    for (i in mDepartmentList) {
                        // Case-sensitive substring match, so "ab" keeps "Lab" but not "AB". A
                        // department with a null name never matches.
                        if (i.department_name?.contains(editable.toString()) == true) {
                            searchList.add(i)
                        }
                    }
                    // A new adapter is built on each text change. Its click handler returns the
                    // same extras as the main list.
                    search_recycle_view.adapter = DepartmentAdapter(searchList) {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("department_name", it?.department_name ?: "")
                            putExtra("department_id", it?.id ?: "")
                        })
                        finish()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun getContentResId(): Int {
        return R.layout.activity_department_layout
    }

    override fun showResult(response: DepartmentResponse?) {
        // A fresh list replaces the old one, so a repeated response does not duplicate entries.
        mDepartmentList = ArrayList<DepartmentInfo>()
        // Each group is appended in order, so groups of 3 and 2 give a flat list of 5. A null
        // response or null departments leaves the list empty.
        response?.departments?.onEach {
            mDepartmentList.addAll(it)
        }
        recycle_view.adapter = DepartmentAdapter(mDepartmentList) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("department_name", it?.department_name ?: "")
                putExtra("department_id", it?.id ?: "")
            })
            finish()
        }
    }
}
