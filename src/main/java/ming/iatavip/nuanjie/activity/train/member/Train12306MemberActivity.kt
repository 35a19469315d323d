/*
 * Lets the user pick passengers from two tabs, the app's own members and 12306 members, and
 * collects them into one shared selected list shown in a collapsible bottom panel. addMember and
 * removeMember keep that list, the count label and the panel adapter in step, and removeMember
 * also tells the other fragment which member to deselect. On confirm the selection is split into
 * id lists and sent as JSON through the presenter. The answer arrives in getConfirmPassenger,
 * which adds the locally kept passengers and returns everything to the caller with RESULT_OK.
 */
package ming.iatavip.nuanjie.activity.train.member

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.gson.Gson

import java.io.Serializable

import kotlinx.android.synthetic.main.train_activity_12306_member.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.train.TrainChooseMemberAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.ChooseMemberInfo
import ming.iatavip.nuanjie.bean.request.ChooseMemberRequestBean
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.Common12306Passengers
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.train.Train12306MemberFragment
import ming.iatavip.nuanjie.fragment.train.TrainAppMemberFragment
import ming.iatavip.nuanjie.manager.UserManager

class Train12306MemberActivity : BaseMvpActivity<Train12306MemberContract.View, Train12306MemberPresenter>(),
    Train12306MemberContract.View {
    /**
     * Created and attached in initView; it stays null before that, so calls on it are
     * null-guarded.
     */
    private var mPresenter: Train12306MemberPresenter? = null

    /**
     * The same instances sit in mFragments and are called directly by removeMember, so removals
     * reach the pages actually shown.
     */
    private var mAppMemberFragment = TrainAppMemberFragment()
    private var m12306MemberFragment = Train12306MemberFragment()
    var mFragments: MutableList<Fragment> = mutableListOf()

    /**
     * Selected passengers, unique by member_id because addMember skips duplicates.
     */
    private var mChooseMembers: ArrayList<ChooseMemberInfo>? = arrayListOf()
    private var mChooseMemberAdapter: TrainChooseMemberAdapter? = null

    // 是否个人领票
    var isPersonal: Boolean = false

    var mInitIds: String? = ""  //已选择的乘客

    var maxPerson = 9   //最大购票数

    /**
     * Reset to the list size after every add or remove; zero makes confirm finish without a
     * request.
     */
    var mPersonalNum = 0

    val COMMON_PASSENGER = "COMMON_PASSENGER"
    val COMPANY_PASSENGER = "COMPANY_PASSENGER"
    val M12306_PASSENGER = "M12306_PASSENGER"

    override fun getContentResId(): Int {
        return R.layout.train_activity_12306_member
    }

    override fun initToolBar() {
        setToolBar()
        mCommonToolbar.visibility = View.GONE
        // Closes without calling setResult.
        back_iv.setOnClickListener { finish() }
    }

    override fun initView() {
        mPresenter = Train12306MemberPresenter()
        mPresenter!!.attachView(this)

        // A missing extra gives false.
        isPersonal = intent.getBooleanExtra("travel_type",false)

        mInitIds = intent.getStringExtra("member_ids")

        // 初始化导航切换
        initTabItemData()

        member_our_tv.setOnClickListener { setTabItem(0) }
        member_12306_tv.setOnClickListener { setTabItem(1) }
        // 点击已选（n）人展开已选择的乘客
        choose_num_tv.setOnClickListener {
            // With nothing selected the panel stays hidden.
            if (mChooseMembers?.isNotEmpty() == true) {
                choose_member_layout.visibility = View.VISIBLE
            }
        }
        outside_view.setOnClickListener { choose_member_layout.visibility = View.GONE }
        close_iv.setOnClickListener { choose_member_layout.visibility = View.GONE }

        // Deleting a row in the panel calls removeMember with "this", so both fragments are told.
        mChooseMemberAdapter = TrainChooseMemberAdapter(arrayListOf()) {
            removeMember("this", it)
        }
        choose_rv.layoutManager = LinearLayoutManager(mContext)
        choose_rv.adapter = mChooseMemberAdapter

        confirm_tv.setOnClickListener { setConfirmPassenger() }
    }

    /**
     * A null defaultIndex falls back to 0; calling this twice would add both fragments again.
     */
    private fun initTabItemData(defaultIndex: Int? = 0) {
        mFragments.add(mAppMemberFragment)
        mFragments.add(m12306MemberFragment)
        // With only two pages, a limit of 1 keeps the other tab's fragment alive.
        view_page.offscreenPageLimit = 1
        view_page.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the held instances rather than new ones, so direct calls on them affect
                // the visible pages.
                return mFragments[position]
            }
        }
        view_page.currentItem = defaultIndex ?: 0
        // Swiping is off, so pages change only through setTabItem.
        view_page.isUserInputEnabled = false
    }

    /**
     * Any position other than 0 or 1 moves the pager but leaves both tab colours unchanged.
     */
    private fun setTabItem(position: Int) {
        view_page.setCurrentItem(position, false)
        when (position) {
            0 -> {
                member_our_tv.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                member_12306_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }
            1 -> {
                member_our_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                member_12306_tv.setTextColor(ContextCompat.getColor(mContext, R.color.btc))

            }
        }
    }

    /**
     * 增加乘客
     * passenger_type  旅客类型 成人：“ADT”
     */
    fun addMember(where: String, member_id: String?, uuid: String? = "", name: String?, id_no: String?, type: String? = "",
                  id_type: String? = "", phone: String? = "", passenger_type: String? = "") {
        mChooseMembers?.forEach {
            // The return leaves addMember itself, so a duplicate leaves the label and adapter
            // untouched; two null ids also count as duplicates.
            if (it.member_id == member_id) return
        }
        mChooseMembers?.add(ChooseMemberInfo(where, member_id, uuid, name, id_no, type, id_type, phone, passenger_type))
        choose_num_tv.text = "已选（${mChooseMembers?.size ?: 0}）人"
        mChooseMemberAdapter?.setNewData(mChooseMembers)

        mPersonalNum = mChooseMembers?.size ?: 0

    }

    /**
     * 移除乘客
     * @param where 移除的来源："this"、"12306" 或 "app"
     */
    fun removeMember(where: String, member_id: String? = "") {
        // A null or empty id removes nothing, but the fragments are still notified with "" and the
        // label is refreshed.
        if (member_id != null && member_id.isNotEmpty())
            mChooseMembers?.find {
                member_id == it.member_id
            }?.let {
                mChooseMembers?.remove(it)
            }

        // "12306" notifies only the app fragment and "app" only the 12306 fragment, so the source
        // is not told again; "this" notifies both, and any other value notifies neither.
        if (where == "this" || where == "12306")
            mAppMemberFragment.removeMember(member_id ?: "")

        if (where == "this" || where == "app")
            m12306MemberFragment.removeMember(member_id ?: "")

        choose_num_tv.text = "已选（${mChooseMembers?.size}）人"
        mChooseMemberAdapter?.setNewData(mChooseMembers)

        mPersonalNum = mChooseMembers?.size ?: 0

        // Collapses the panel once the last passenger is removed.
        if (mChooseMembers?.isEmpty() == true) choose_member_layout.visibility = View.GONE

    }

    private fun setConfirmPassenger(){
        // With no selection, RESULT_OK is returned without a data intent.
        if (mPersonalNum == 0){
            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        // True when any passenger_type is not exactly "ADT", including the empty default, which
        // triggers the guardian consent dialog first.
        var minor = mChooseMembers?.any { it.passenger_type != "ADT" }

        if (minor == true){
            val dialog = CommonDialogFragment.Builder()
                    .header("儿童监护人确认")
                    .message("本人是订单中未成年人的监护人或已征得其监护人同意，允许平台以提供产品或服务为目的，处理未成年人信息。")
                    .setPositiveButton("同意并继续") {
                        val bean = ChooseMemberRequestBean()
                        val  jarr = ArrayList<String>()
                        val  jobj = ArrayList<String>()
                        // A non-empty uuid goes to confirm_certificate_ids; otherwise member_id
                        // goes to confirm_member_ids unless type_12306 is "3". For example, uuid
                        // "u1" gives jobj, no uuid with type "1" and id "7" gives jarr, and no
                        // uuid with type "3" gives neither.
                        mChooseMembers?.forEach {
                            if (!it.uuid.isNullOrEmpty()){
                                jobj.add(it.uuid)
                            }else {
                                if (it.type_12306 != "3"){
                                    it.member_id?.let { id -> jarr.add(id) }
                                }
                            }
                        }
                        bean.member_id = UserManager.getUserId()
                        bean.confirm_member_ids = jarr
                        bean.confirm_certificate_ids = jobj

                        mPresenter?.setConfirmPassenger(Gson().toJson(bean))

                    }
                    .setNegativeButton("再想想") {
            }
            .build()
            dialog.show(supportFragmentManager,"")
        }else {
            // Same request as the dialog's positive branch, sent straight away when every
            // passenger is "ADT".
            val bean = ChooseMemberRequestBean()
            val  jarr = ArrayList<String>()
            val  jobj = ArrayList<String>()
            mChooseMembers?.forEach {
                if (!it.uuid.isNullOrEmpty()){
                    jobj.add(it.uuid)
                }else {
                    if (it.type_12306 != "3"){
                        it.member_id?.let { id -> jarr.add(id) }
                    }
                }
            }
            bean.member_id = UserManager.getUserId()
            bean.confirm_member_ids = jarr
            bean.confirm_certificate_ids = jobj

            mPresenter?.setConfirmPassenger(Gson().toJson(bean))
        }

    }

    /**
     * Called by the presenter with the server response, which may be null.
     */
    override fun getConfirmPassenger(response: ChooseMemberResponse?) {
        var mDatas = response
        var arrayList : ArrayList<Common12306Passengers> = arrayListOf()
        mChooseMembers?.forEach {
            // Every type "3" passenger is rebuilt from local fields, including those that also had
            // a uuid sent.
            if (it.type_12306 == "3"){
                var info = Common12306Passengers()
                info.passenger_name = it.name
                info.id_no = it.id_no
                info.id_type = it.id_type
                info.phone = it.phone
                info.passenger_type = it.passenger_type
                arrayList.add(info)
            }
        }

        // With a null response nothing is attached and the "member" extra is null.
        mDatas?.select_common_passenger =  arrayList

        var intent = Intent()
        // The cast throws at runtime unless ChooseMemberResponse is Serializable.
        intent.putExtra("member", mDatas as Serializable?)

        setResult(Activity.RESULT_OK, intent)

        finish()
    }

}
