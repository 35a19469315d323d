/*
 * Shows the user's saved 12306 passengers in a list and lets them pick passengers for the host
 * Train12306MemberActivity. The presenter loads the list, and setMemberList fills the adapter and
 * restores checked rows from mChooseIds and the activity's mInitIds. A row tap checks the
 * passenger limit and audit state, then adds or removes the passenger both here and in the
 * activity. The add, edit, delete and check screens open for a result, and any OK result reloads
 * the list.
 */
package ming.iatavip.nuanjie.fragment.train

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.easyview.EasyTextView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.bind12306.AddOrUpdate12306Activity
import ming.iatavip.nuanjie.activity.bind12306.Delete12306AccountActivity
import ming.iatavip.nuanjie.activity.bind12306.RandomCheckActivity
import ming.iatavip.nuanjie.activity.train.member.Train12306MemberActivity
import ming.iatavip.nuanjie.adapter.train.Train12306MemberAdapter
import ming.iatavip.nuanjie.base.BaseMvpFragment
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerInfo
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

class Train12306MemberFragment : BaseMvpFragment<Train12306MemberContract.View, Train12306MemberPresenter>(), Train12306MemberContract.View{
    /**
     * Cached so that onCreateView inflates the layout only once and returns the same view on later
     * calls.
     */
    private var rootView: View? = null
    lateinit var mActivity: Train12306MemberActivity
    var mAdapter: Train12306MemberAdapter? = null
    /**
     * Holds selected member ids, each followed by a comma, such as "a,b,". It is rebuilt whole on
     * every removal.
     */
    var mChooseIds = StringBuilder("")
    var mPresenter: Train12306MemberPresenter? = null

    /**
     * The request code is not checked. An OK result from request 100, 101 or 102 reloads the list
     * in the same way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The account comes from the kv key "account_12306", with "" when it is absent. The
            // last argument is 0 for a personal booking and 1 otherwise.
            mPresenter?.getMemberList(UserManager.getUserId(), kv.decodeString("account_12306", "") ?: "",
                if (mActivity.isPersonal) 0 else 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.train_fragment_12306_member, container, false)
        }
        return this.rootView
    }

    override fun initView() {
        // initView runs after the fragment is attached. This cast throws if the host is any other
        // activity.
        mActivity = activity as Train12306MemberActivity
        mPresenter = Train12306MemberPresenter().apply {
            attachView(this@Train12306MemberFragment)
        }

        // The adapter starts empty until setMemberList runs. Its callback sends the tapped
        // passenger to the edit screen.
        mAdapter = Train12306MemberAdapter(ArrayList(), { addUpdateDeleteMember("edit", it) })

        requireView().findViewById<RecyclerView>(R.id.rv).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        mPresenter?.getMemberList(UserManager.getUserId(), kv.decodeString("account_12306", "") ?: "",
            if (mActivity.isPersonal) 0 else 1)

        requireView().findViewById<EasyTextView>(R.id.add_member_tv).setOnClickListener {
            // At 15 or more passengers the button opens the delete screen instead of the add
            // screen. If the adapter is null, nothing happens.
            mAdapter?.data?.size?.let {
                addUpdateDeleteMember(if (it >= 15) "delete" else "add")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setMemberList(rsp: Common12306PassengerResponse?) {
        rsp?.common_passenger_list?.forEach {
            // A passenger with no id gets its name and phone joined as the id. For example, name
            // "A" and phone "1" give "A1". Selection then works on that value.
            if (it.member_id.isNullOrEmpty())
                it.member_id = "${it.passenger_name}${it.phone}"

            // Selection is matched against the whole ids of the comma-joined id string.
            if (mChooseIds.toString().isNotEmpty() && it.member_id?.let { id -> mChooseIds.toString().split(",").contains(id) } == true) {
                it.isChecked = true
            }
        }
        // The adapter's data is replaced by this response's list, which can be null.
        mAdapter?.setNewData(rsp?.common_passenger_list)
        // The listener is set again on each load. It reads the item from this rsp, so positions
        // refer to the list just shown.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = rsp?.common_passenger_list?.get(position)
            // A passenger with audit "1" can never be selected. Each check is tried in order and
            // shows the first toast that matches. If none matches, the tap is still ignored and no
            // toast appears.
            if (item?.audit == "1") {
                if (item.audit_description == "1")
                    ToastUtil.showLong(getString(R.string.member_need_examine))
                else if (item.audit_description == "2")
                    ToastUtil.showLong(getString(R.string.no_reserve_authority))
                else if (mAdapter?.data?.get(position)?.check_status != "1")
                    ToastUtil.showLong(getString(R.string.passenger_id_12306_uncheck))
                else if (mAdapter?.data?.get(position)?.phone.isNullOrEmpty())
                    ToastUtil.showLong(getString(R.string.passenger_12306_phone_null))
                else if (mAdapter?.data?.get(position)?.phone_check_status == "2")
                    ToastUtil.showLong(getString(R.string.passenger_12306_uncheck))
                return@setOnItemClickListener
            }
            if (item?.isChecked != true) {
                // A passenger is added only while the activity's count is below maxPerson.
                // Removing a passenger is never limited.
                if (mActivity.mPersonalNum < mActivity.maxPerson) {
                    if (item?.passenger_type == "ADT") {
                        item.member_id?.let {
                            mChooseIds.append("${it},")
                        }
                        mActivity.addMember(mActivity.M12306_PASSENGER, item.member_id, item.uuid, item.passenger_name,
                            item.id_no, item.type, item.id_type, item.phone, item.passenger_type)
                    } else {
                        // Any other passenger type needs confirmation first. The positive button
                        // records the id, adds the member, checks the row and refreshes the list
                        // itself.
                        CommonDialogFragment.Builder()
                            .header("确认购买儿童票？").message(getString(R.string.by_child_desc))
                            .setGravity(Gravity.START)
                            .setPositiveButton("购买儿童票") {
                                item?.member_id?.let {
                                    mChooseIds.append("${it},")
                                }
                                mActivity.addMember(mActivity.M12306_PASSENGER, item?.member_id, item?.uuid, item?.passenger_name,
                                    item?.id_no, item?.type, item?.id_type, item?.phone, item?.passenger_type)
                                item?.isChecked = true
                                mAdapter?.notifyDataSetChanged()

                            }.setNegativeButton("无需购票") {}
                            .build().show((mActivity as AppCompatActivity).supportFragmentManager, "")
                        return@setOnItemClickListener
                    }
                } else {
                    ToastUtil.showLong("根据12306规定，一次只能同时预订${mActivity.maxPerson}位乘客")
                    return@setOnItemClickListener
                }
            } else {
                item?.member_id?.let {
                    // Removal drops every entry equal to the id, and each entry left keeps its
                    // trailing comma.
                    mChooseIds = StringBuilder(mChooseIds.toString().split(",").filter { s -> s.isNotEmpty() && s != it }.joinToString("") { s -> "$s," })
                }
                // The activity is told to drop the member with the tag "12306".
                mActivity.removeMember("12306", item?.member_id)
            }
            // One flip serves both paths: an adult who was just added becomes checked, and a
            // removed passenger becomes unchecked.
            item?.isChecked = !(item?.isChecked ?: false)
            mAdapter?.notifyDataSetChanged()
        }

        //配置默认选中人
        mActivity.mInitIds?.let {
            // A non-empty mInitIds replaces mChooseIds entirely. On each load, every passenger
            // whose id is in it is checked and passed to addMember again.
            if (it.isNotEmpty()) {
                mChooseIds = StringBuilder(it)
                rsp?.common_passenger_list?.forEach { item ->
                    if (item.member_id?.let { id -> it.split(",").contains(id) } == true) {
                        item.isChecked = true
                        mActivity.addMember(mActivity.M12306_PASSENGER, item.member_id, item.uuid, item.passenger_name,
                            item.id_no, item.type, item.id_type, item.phone, item.passenger_type)
                    }
                }
            }
        }
    }

    override fun goToControl(secretCode: String, cause: String) {
        // The check screen uses request 100. An OK result reloads the list through
        // onActivityResult.
        startActivityForResult(Intent(mContext, RandomCheckActivity::class.java)
            .putExtra("secret_code", secretCode)
            .putExtra("cause", cause), 100
        )
    }

    /**
     * Drops the id from mChooseIds and unchecks only the first row with that id. The list is
     * refreshed even when no row matches.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeMember(memberId: String) {
        mChooseIds = StringBuilder(mChooseIds.toString().split(",").filter { it.isNotEmpty() && it != memberId }.joinToString("") { "$it," })
        mAdapter?.data?.let { data ->
            for (info in data) {
                if (memberId == info.member_id) {
                    info.isChecked = false
                    break
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() = false

    /**
     * 新增、修改、删除盟员逻辑
     */
    private fun addUpdateDeleteMember(type: String, item: Common12306PassengerInfo? = null) =
        when (type) {
            "delete" -> startActivityForResult(Intent(mContext, Delete12306AccountActivity::class.java), 102)
            "add" -> startActivityForResult(Intent(mContext, AddOrUpdate12306Activity::class.java)
                .putExtra("operation_type", "1"), 100)
            "edit" -> startActivityForResult(Intent(mContext, AddOrUpdate12306Activity::class.java)
                .putExtra("operation_type", "2")
                .putExtra("common_12306_passenger_info", item), 101)
            else -> {}
        }
}
