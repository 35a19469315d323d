/*
 * Lists the member's app passengers in the train passenger picker and keeps their checked state in
 * step with the host Train12306MemberActivity. initView wires the adapter and the add button, then
 * loadMembers asks the presenter for the list. setMemberList checks each passenger whose id is in
 * the host's mInitIds and adds that passenger to the host. A tap toggles a passenger through the
 * host's addMember or removeMember, and the host calls removeMember here when a passenger is
 * dropped elsewhere; a RESULT_OK from the add screen reloads the list.
 */
package ming.iatavip.nuanjie.fragment.train

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ming.iatavip.nuanjie.activity.train.member.Train12306MemberActivity
import ming.iatavip.nuanjie.activity.usandload.AddMemberAndEditActivity
import ming.iatavip.nuanjie.adapter.OftenMemberListAdapter
import ming.iatavip.nuanjie.base.BaseMvpFragment
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.databinding.TrainFragmentAppMemberBinding
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * The app's own passengers on the train passenger picker; a tap adds or removes the passenger on
 * the host Train12306MemberActivity.
 */
class TrainAppMemberFragment : BaseMvpFragment<TrainAppMemberContract.View, TrainAppMemberPresenter>(),
    TrainAppMemberContract.View {
    /**
     * Set to null in onDestroyView; every use goes through ?., so calls made after the view is
     * gone do nothing.
     */
    private var vb: TrainFragmentAppMemberBinding? = null
    private lateinit var mActivity: Train12306MemberActivity
    private var mPresenter: TrainAppMemberPresenter? = null
    private var mAdapter: OftenMemberListAdapter? = null
    /**
     * Row positions in the adapter index this list, so it is replaced as a whole on each load and
     * handed to the adapter at the same time.
     */
    private var members: ArrayList<CommonPassengerBookInfo> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TrainFragmentAppMemberBinding.inflate(inflater, container, false).also { vb = it }.root

    override fun initView() {
        // The cast throws if another activity hosts the fragment; the lateinit field must be set
        // here before loadMembers or any tap reads it.
        mActivity = activity as Train12306MemberActivity
        mPresenter = TrainAppMemberPresenter().apply { attachView(this@TrainAppMemberFragment) }
        mAdapter = OftenMemberListAdapter(mContext, "1")
        mAdapter?.setOnItemClickListener { onMemberClick(members[it]) }
        vb?.elv?.adapter = mAdapter
        vb?.addMemberTv?.setOnClickListener {
            // left_num is the number of seats still free, e.g. maxPerson 5 with 2 chosen sends 3;
            // onActivityResult does not check the request code 100.
            startActivityForResult(Intent(mContext, AddMemberAndEditActivity::class.java)
                .putExtra("personal", mActivity.isPersonal).putExtra("left_num", mActivity.maxPerson - mActivity.mPersonalNum), 100)
        }
        loadMembers()
    }

    private fun loadMembers() = mPresenter?.getMemberList(UserManager.getUserId(), mActivity.isPersonal, "3")

    override fun setMemberList(it: MemberListResponse?) {
        members = it?.common_passenger_book_infos ?: arrayListOf()
        val initIds = mActivity.mInitIds ?: ""
        // Ids are compared whole after splitting on commas, so "1001,X1002," yields "1001",
        // "X1002" and "" and checks only member 1001; the trailing empty entry never matches
        // because empty ids are skipped.
        members.forEach { m ->
            if (initIds.isNotEmpty() && !m.member_id.isNullOrEmpty() && initIds.split(",").contains(m.member_id!!)) {
                m.checked = true
                add(m)
            }
        }
        mAdapter?.setData(members)
    }

    private fun onMemberClick(m: CommonPassengerBookInfo) {
        if (m.checked == true) {
            m.checked = false
            mActivity.removeMember("app", m.member_id)
        } else {
            // The limit applies only to adding; unchecking is always allowed.
            if (mActivity.mPersonalNum >= mActivity.maxPerson) {
                ToastUtil.showLong("根据12306规定，一次只能同时预订${mActivity.maxPerson}位乘客")
                return
            }
            m.checked = true
            add(m)
        }
        // checked lives on the bean itself, so the whole list is redrawn to show it.
        mAdapter?.notifyDataSetChanged()
    }

    private fun add(m: CommonPassengerBookInfo) {
        // Only the first certificate is passed on; with none, the certificate uuid, number and
        // type go to the host as null.
        val cert = m.common_passenger_certificates?.firstOrNull()
        mActivity.addMember(mActivity.COMMON_PASSENGER, m.member_id, cert?.uuid, m.member_name, cert?.certification_number,
            "", cert?.getCertification_type(), m.member_phone, m.passenger_type)
    }

    /** Called by the host when a passenger is dropped elsewhere. */
    fun removeMember(memberId: String) {
        // Clears only the first passenger with that id; an id not in the list changes nothing.
        members.firstOrNull { it.member_id == memberId }?.checked = false
        mAdapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) loadMembers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vb = null
    }

    override fun onBackPressed() = false
}
