/*
 * Shows projects grouped by first letter and returns the tapped project's id and name to the
 * calling screen. initView works out which member ids to query from the intent extras and asks the
 * presenter to load projects. It also wires a search box that filters the loaded projects into a
 * second RecyclerView. When showResult arrives, the response is flattened into mProjectList in
 * letter order. The main list, the letter-jump listener and the section headers all index into
 * that one list, so their positions agree. A tap in either list sets RESULT_OK with "id" and
 * "name" extras and finishes the activity.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil

import kotlinx.android.synthetic.main.activity_project_list_new_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.common.ProjectListNewAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.common.ProjectOutInfo
import ming.iatavip.nuanjie.bean.common.ProjectResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.bean.respone.ReserveMemberResponse
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.PixelUtil
import ming.iatavip.nuanjie.widget.SectionDecoration

class ProjectListNewActivity:BaseMvpActivity<ProjectListNewContract.View,ProjectListNewPresenter>(),ProjectListNewContract.View{

    private var mProjectListNewPresenter:ProjectListNewPresenter?=null
    private var resultBean: MemberListResponse? = null
    private var mResultBean: ReserveMemberResponse? = null
    /**
     * Member ids sent to the project query; it starts empty and is replaced by the
     * "hotel_go_project" extra when that extra is present.
     */
    private var mIds: ArrayList<String>? = arrayListOf()
    /**
     * Filled by showResult and read by the main adapter, the search filter, the letter jump and
     * the section headers; a search typed before results arrive matches nothing.
     */
    private var mProjectList = ArrayList<ProjectOutInfo>()

    private lateinit var mSectionDecoration: SectionDecoration

    /**
     * Default side-bar letters A to Z, used only when the response carries no first_letters.
     */
    var b = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")



    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("项目列表")
        mCommonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        mCommonToolbar.setBgColor(
            ContextCompat.getColor(
                mContext, R.color.white
            )
        )
        StatusBarUtil.setTransparent(mContext)
        StatusBarUtil.setLightMode(mContext)
    }

    override fun initView() {

        // The presenter is attached before getProjectList is called below, so the loaded result
        // can reach showResult on this view.
        mProjectListNewPresenter = ProjectListNewPresenter()
        mProjectListNewPresenter?.attachView(this)

        recycle_view.layoutManager = LinearLayoutManager(this)
        search_recycle_view.layoutManager = LinearLayoutManager(this)

        // Both extras are optional; when one is absent, the nullable cast yields null.
        resultBean = intent.getSerializableExtra("data") as MemberListResponse?
        mResultBean = intent.getSerializableExtra("data1") as ReserveMemberResponse?
        if(intent.hasExtra("hotel_go_project")){
            mIds = intent.getStringArrayListExtra("hotel_go_project")
        }
        // When the extra supplied ids, the current user's id is appended. Otherwise ids come from
        // resultBean's passengers, or from mResultBean's confirmed passengers when resultBean is
        // null. A present but null extra leaves mIds null, so its size counts as 0 and this falls
        // to the else branch.
        if (mIds?.size ?: 0 > 0) {
            mIds?.add(UserManager.getUserId())
        } else {
            mIds = arrayListOf()
            // A local copy lets the compiler smart-cast the mutable property to non-null.
            val resultBean = resultBean
            if (resultBean != null) {
                // A passenger with a null member_id contributes an empty string id.
                resultBean.common_passenger_book_infos?.forEach {itcpbi->
                    mIds?.add(itcpbi.member_id ?: "")
                }
            } else {
                mResultBean?.let { itmrb->
                    itmrb.confirm_passengers?.forEach {itcp->
                        mIds?.add(itcp.member_id)
                    }
                }
            }
        }


        mProjectListNewPresenter?.getProjectList(mIds ?: arrayListOf())
        search_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Clearing the box restores the full grouped list and hides the search results.
                if (editable.toString().isEmpty()) {
                    recycle_view.visibility = View.VISIBLE
                    search_recycle_view.visibility = View.GONE
                } else {
                    recycle_view.visibility = View.GONE
                    search_recycle_view.visibility = View.VISIBLE
                    // A new filtered list and adapter are built on each change, using a
                    // case-sensitive substring match on name, number or first_letter. For example,
                    // typing "A" keeps items whose letter is "A" as well as names containing "A".
                    val projectList = arrayListOf<ProjectOutInfo>()
                    mProjectList.forEach {
                        if (it.project_name?.contains(editable.toString()) == true || it.project_number?.contains(editable.toString()) == true || it.first_letter?.contains(editable.toString()) == true) {
                            projectList.add(it)
                        }
                    }
                    search_recycle_view.adapter = ProjectListNewAdapter(projectList) {
                        val intent = Intent()
                        // Returns the same extras as a tap in the main list; "id" may be null.
                        intent.putExtra("id", it?.id)
                        intent.putExtra("name", it?.project_name ?: "")
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }

            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
        })
    }

    override fun showResult(response: ProjectResponse?) {
        // The letter bar is set to GONE here, although its letters, overlay and listener are still
        // configured below.
        side_letter_bar.visibility=View.GONE
        response?.let {
            // Letters from the response replace the default array; if first_letters is null, A to
            // Z stays.
            it.first_letters?.let {
                b =it.toTypedArray()
            }
        }
        side_letter_bar.setLetterBar(b)
        // Each entry of projects maps a letter to its items. Letters are visited in first_letters
        // order, so items end up grouped by letter within each map. Each item is stamped with its
        // letter for search, jumping and headers. Items are appended, so another call adds to the
        // existing list.
        response?.let { it1 ->
            it1.projects?.forEach {map->
                it1.first_letters?.forEach { it2 ->
                    map[it2]?.forEach {inner->
                        inner.first_letter = it2
                        mProjectList.add(inner)
                    }
                }
            }
        }


        recycle_view.adapter = ProjectListNewAdapter(mProjectList) {
            val intent = Intent()
            intent.putExtra("id", it?.id)
            intent.putExtra("name", it?.project_name ?: "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        side_letter_bar.setOverlay(tv_letter_overlay)
        // Scrolls to the first item whose first_letter equals the chosen letter; if no item
        // matches, the list does not move.
        side_letter_bar.setOnLetterChangedListener {
            val size = mProjectList.size
            for (i in 0 until size) {
                if (mProjectList[i].first_letter == it) {
                    recycle_view.layoutManager = LinearLayoutManager(this)
                    //滑动到第一个关于这个字母开头的item位置
                    recycle_view.scrollToPosition(i)
                    break
                }
            }
        }

        mSectionDecoration = SectionDecoration(this, object : SectionDecoration.DecorationCallback {
            // Header text is the first character of the item's letter, or empty for a null letter
            // or an out-of-range position.
            override fun getGroupFirstLine(position: Int): String {
                return if (mProjectList.size > position) {
                    mProjectList[position].first_letter?.let {
                        it.substring(
                            0, 1
                        )
                    } ?: ""
                } else {
                    ""
                }
            }

            // Items sharing a group id share a header; the id is the uppercased first character's
            // code, so "b" gives 'B', which is 66.
            override fun getGroupId(position: Int): Long {
                return if (mProjectList.size != 0 && mProjectList.size > position) {
                    Character.toUpperCase((mProjectList[position].first_letter ?: "")[0])
                        .toLong()
                } else 0
            }
        })
        mSectionDecoration.setBackgroundColor(Color.WHITE)
        //设置ItemDecoration字体颜色
        mSectionDecoration.setTextColor(
            ContextCompat.getColor(
                mContext, R.color.color_1f1f1f
            )
        )
        //设置ItemDecoration的左边距
        mSectionDecoration.setLeftMargin(this.resources.getDimension(R.dimen.dp_12))
        //设置ItemDecoration的字体，默认正常字体
        mSectionDecoration.setTextTypeface(Typeface.DEFAULT)
        //设置ItemDecoration字体大小
        mSectionDecoration.setTextSize(PixelUtil.sp2px(14f))
        // The decoration is added each time showResult runs.
        recycle_view?.addItemDecoration(mSectionDecoration)
    }

    override fun getContentResId(): Int {
        return R.layout.activity_project_list_new_layout
    }
}
