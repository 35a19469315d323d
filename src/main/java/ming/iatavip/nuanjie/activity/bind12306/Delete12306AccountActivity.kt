/*
 * Shows the passengers of the account saved under "account_12306" for one travel type, lets the
 * user tick one, and after a confirm dialog asks the presenter to delete it. initView creates and
 * attaches the presenter, then requests the list at once and again on each refresh tap. The
 * presenter answers through setDataList, deleteSucceed, goToControl or showDialog. The account
 * name is read from kv on every request, so the list and the delete both use the value stored at
 * that moment.
 */
package ming.iatavip.nuanjie.activity.bind12306

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.train.TrainDelete12306PassengerAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

class Delete12306AccountActivity : BaseMvpActivity<Delete12306AccountContract.View,
        Delete12306AccountPresenter>(), Delete12306AccountContract.View {

    var mPresenter: Delete12306AccountPresenter? = null
    var mAdapter: TrainDelete12306PassengerAdapter? = null
    var mPassenger: Common12306PassengerInfo? = null

    /**
     * Defaults to "1" and is replaced only when the intent carries "travel_type"; a present but
     * null extra becomes "", not "1".
     */
    var mTravelType = "1"

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        mPresenter = Delete12306AccountPresenter()
        mPresenter?.attachView(this)
        if (intent.hasExtra("travel_type")) {
            mTravelType = intent.getStringExtra("travel_type") ?: ""
        }
        //请求数据
        mPresenter?.get12306PassengerList(UserManager.getUserId(),
            kv.decodeString("account_12306", "") ?: "", mTravelType)
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this)
        //确认删除
        findViewById<TextView>(R.id.confirm_delete).setOnClickListener {
            // Only the first checked row is used. Before the list has loaded, mAdapter is null, so
            // mPassenger is null and the toast is shown.
            mPassenger = mAdapter?.data?.filter {
                it.isChecked
            }?.firstOrNull()
            if (mPassenger == null) {
                ToastUtil.showShort(getString(R.string.select_12306_passenger))
                return@setOnClickListener
            }
            // The request is sent only from the positive button; the negative button's handler is
            // empty.
            CommonDialogFragment.Builder()
                .header(getString(R.string.warm_prompt))
                .message(getString(R.string.delete_account_passenger))
                .setNegativeButton(getString(R.string.cancel), R.drawable.bg_f5f5f5_6_shape, R.color.color_666666) {
                }
                .setPositiveButton(getString(R.string.confirm_text)) {
                    // The fields are read from mPassenger when confirm is tapped, and each null
                    // field is sent as "".
                    mPresenter?.delete12306Passenger(
                        UserManager.getUserId(),
                        kv.decodeString("account_12306", "") ?: "",
                        mPassenger?.passenger_name ?: "",
                        mPassenger?.passenger_type ?: "",
                        mPassenger?.id_type ?: "",
                        mPassenger?.id_no ?: ""
                    )
                }
                .build()
                .show(supportFragmentManager, "delete")
        }
        //刷新
        findViewById<TextView>(R.id.refresh).setOnClickListener {
            mPresenter?.get12306PassengerList(UserManager.getUserId(),
                kv.decodeString("account_12306", "") ?: "", mTravelType)
        }
        //返回
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        //取消
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            finish()
        }
    }

    override fun setDataList(list: MutableList<Common12306PassengerInfo>) {
        // Rows whose is_user_self is "1" are removed in place before display, so that passenger
        // can never be picked. For example, three rows with one flagged "1" show two rows.
        list.retainAll {
            it.is_user_self != "1"
        }
        // A new adapter is built on every load, including refresh, so earlier ticks are cleared.
        mAdapter = TrainDelete12306PassengerAdapter(list)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = mAdapter
    }

    override fun deleteSucceed() {
        // A caller that started this screen for a result receives RESULT_OK before it closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun goToControl(secret_code: String, cause: String) {
        // This screen stays open underneath RandomCheckActivity, which receives the secret code
        // and cause as extras.
        startActivity(Intent(this, RandomCheckActivity::class.java).apply {
            putExtra("secret_code", secret_code)
            putExtra("cause", cause)
        })
    }

    override fun showDialog(msg: String) {
        CommonDialogFragment.Builder()
            .message(msg)
            .setPositiveButton(getString(R.string.i_know)) {

            }
            .build()
            .show(supportFragmentManager, "dialog")
    }

    override fun getContentResId(): Int {
        return R.layout.activity_delete_12306_account_layout
    }

}
