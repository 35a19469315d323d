/*
 * Shows the passengers saved under the user's 12306 account and sends the user to add, edit,
 * delete or check screens. A presenter loads the list and pushes it back through setMemberList
 * into the adapter. Every load asks for page 1, using the user id and the account stored under the
 * "account_12306" key, with an empty string when none is stored. Any screen started from here that
 * returns RESULT_OK triggers a reload.
 */
package ming.iatavip.nuanjie.activity.train

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_12306_member.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.bind12306.AddOrUpdate12306Activity
import ming.iatavip.nuanjie.activity.bind12306.Delete12306AccountActivity
import ming.iatavip.nuanjie.activity.bind12306.RandomCheckActivity
import ming.iatavip.nuanjie.adapter.train.Train12306MemberAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerInfo
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerResponse
import ming.iatavip.nuanjie.fragment.train.Train12306MemberContract
import ming.iatavip.nuanjie.fragment.train.Train12306MemberPresenter
import ming.iatavip.nuanjie.manager.UserManager

class Train12306MemberListActivity : BaseMvpActivity<Train12306MemberContract.View, Train12306MemberPresenter>(), Train12306MemberContract.View {

    /**
     * Starts empty and is filled only by setMemberList; its current size decides what the add
     * button opens.
     */
    private var mAdapter: Train12306MemberAdapter? = null

    var mPresenter: Train12306MemberPresenter? = null

    override fun getContentResId(): Int {
        return R.layout.activity_12306_member
    }

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        this.setToolBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is ignored, so an OK result from the add (100), edit (101), delete
        // (102) or check screens all reload the list.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter?.getMemberList(UserManager.getUserId(), kv.decodeString("account_12306", "")?:"", 1)
        }
    }


    override fun initView() {
        back_iv.setOnClickListener {
            finish()
        }

        mPresenter = Train12306MemberPresenter()
        mPresenter?.attachView(this)

        // Tapping a passenger opens the edit flow with that passenger; the "home" string is passed
        // on as given.
        mAdapter = Train12306MemberAdapter(arrayListOf(), { passenger -> addUpdateDeleteMember("edit", passenger) }, "home")

        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter

        mPresenter?.getMemberList(UserManager.getUserId(), kv.decodeString("account_12306", "")?:"", 1)

        add_member_tv.setOnClickListener {
            // Null only if the adapter or its data is missing, in which case the tap does nothing.
            val size = mAdapter?.data?.size
            if(size != null) {
                // With 15 or more members the user is sent to the delete screen instead of adding
                addUpdateDeleteMember(if (size >= 15) "delete" else "add")
            }
        }

        refresh.setOnClickListener{
            mPresenter?.getMemberList(UserManager.getUserId(), kv.decodeString("account_12306", "")?:"", 1)
        }

    }

    override fun setMemberList(response: Common12306PassengerResponse?) {
        // Replaces the whole list rather than appending to it.
        mAdapter?.setNewData(response?.common_passenger_list)
    }

    /**
     * Uses request code 100, the same as add, so a successful check also leads to a reload.
     */
    override fun goToControl(secret_code: String, cause: String) {
        startActivityForResult(
            Intent(mContext, RandomCheckActivity::class.java)
                .putExtra("secret_code", secret_code)
                .putExtra("cause", cause)
            , 100
        )
    }

    /**
     * info is only read for "edit"; an action string not listed here starts nothing.
     */
    private fun addUpdateDeleteMember(action: String, info: Common12306PassengerInfo? = null){
        when(action){
            "delete" -> {
                startActivityForResult(
                    Intent(mContext, Delete12306AccountActivity::class.java)
                    , 102
                )
            }
            "edit" -> {
                // Edit sends operation type "2" with the passenger attached, while add sends "1"
                // with no passenger.
                val intent = Intent(mContext, AddOrUpdate12306Activity::class.java).putExtra("operation_type", "2")
                intent.putExtra("common_12306_passenger_info", info)
                startActivityForResult(intent, 101)

            }
            "add" -> {
                val intent = Intent(mContext, AddOrUpdate12306Activity::class.java).putExtra("operation_type", "1")
                startActivityForResult(intent, 100)
            }
        }
    }
}
