/*
 * Lists a member's common passengers and returns the one the user picks. initView creates and
 * attaches its own presenter, hides the search group and requests the list. The presenter calls
 * getSupplementPerson back on the main thread, which builds the adapter; tapping a row stores its
 * position in the adapter's choose. Confirm returns RESULT_OK with that item under "supplement_id"
 * only when the list has rows.
 */
package ming.iatavip.nuanjie.activity.supplement

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_reimbursement_person.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.supplement.SupplementPersonAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.supplement.SupplementPersonResponse
import ming.iatavip.nuanjie.manager.UserManager

class SupplementPersonActivity : BaseMvpActivity<SupplementPersonContract.View,SupplementPersonPresenter>(),SupplementPersonContract
.View{

    var mPresenter: SupplementPersonPresenter?= null
    var mAdapter: SupplementPersonAdapter?= null

    override fun getContentResId(): Int {
        return R.layout.activity_reimbursement_person
    }

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        back_iv.setOnClickListener { finish() }
    }

    override fun initView() {
        mPresenter = SupplementPersonPresenter()
        mPresenter?.attachView(this)
        search_group.visibility = View.GONE
        // is_private is left out, so the contract's default of false is sent.
        mPresenter?.getSupplementPerson(member_id = UserManager.getUserId(),type = "1",
            out_reservation = "1")
        confirm.setOnClickListener {
            if (mAdapter?.data?.size ?: 0 > 0) {
                val intent = Intent()
                // When choose is null, the "supplement_id" extra is put as null.
                intent.putExtra("supplement_id",mAdapter?.choose?.let { mAdapter?.getItem(it) } as Parcelable?)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    override fun getSupplementPerson(response: SupplementPersonResponse?) {
        // Each response replaces the adapter. A null response gives the adapter a null list, and
        // confirm then does nothing.
        mAdapter = SupplementPersonAdapter(response?.common_passenger_book_infos)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.choose = position
        }
        recycle_view.layoutManager = LinearLayoutManager(mContext)
        recycle_view.adapter = mAdapter
    }
}
