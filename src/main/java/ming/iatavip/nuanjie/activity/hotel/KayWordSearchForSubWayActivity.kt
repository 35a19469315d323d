/*
 * Lets the user pick a subway station from two linked lists: groups of stations on the left and
 * the stations of the chosen group on the right, with letter section headers and a side A–Z bar.
 * initView reads the groups from the "hotel_search" extra and puts a combined group of every
 * station first, then shows that group's stations sorted by first_letter. Tapping a group
 * (onclickFirst) swaps the right list's data and shows the headers and letter bar only for index
 * 0. Tapping a station (onclickSecond) saves it as a recent search for the current city, returns
 * its id and name to the caller and finishes.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.hotel_activity_keyword_search_for_subway_layout.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelMorePOIAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelMoreSecondForSubWayAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.bean.hotel.POIInfo
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.extractNumber
import ming.iatavip.nuanjie.widget.SectionDecoration
import ming.iatavip.nuanjie.widget.SideLetterBar

class KayWordSearchForSubWayActivity : BaseActivity() {

    /**
     * Groups passed in by the caller. After initView, index 0 holds the combined group, so every
     * original group sits one position later than in the extra.
     */
    private var mList: ArrayList<POIInfo> = arrayListOf()
    private var mHotelMoreAdapter: HotelMorePOIAdapter? = null

    private lateinit var mSectionDecoration: SectionDecoration
    private var mHotelMoreSecondAdapter: HotelMoreSecondForSubWayAdapter? = null
    /**
     * Gathers the stations of every group in group order and becomes the station list of the group
     * inserted at index 0.
     */
    private val allSubwayList = arrayListOf<BaseInfo>()
    /**
     * Set once to group 0's stations. The letter bar lookup and the first section decoration both
     * read this list.
     */
    private var mSubwayList: ArrayList<BaseInfo> = arrayListOf()


    /**
     * Letters shown on the side bar. A selected letter is compared with first_letter by exact
     * string equality.
     */
    var b = arrayOf(
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z",
    )

    override fun getContentResId(): Int = R.layout.hotel_activity_keyword_search_for_subway_layout

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        // mContext is cast to Activity, so it must refer to an Activity instance.
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        if (intent.hasExtra("")) {
            findViewById<TextView>(R.id.title_text).text = intent.getStringExtra("")
        }

        side_letter_bar.setLetterBar(b)
        if (intent.hasExtra("hotel_search")) {
            mList =
                intent.getParcelableArrayListExtra<POIInfo>("hotel_search") ?: arrayListOf()
            mList.forEach {
                it.basic_datalist?.forEach {
                    allSubwayList.add(it)
                }
            }
            // With three incoming groups, mList ends up holding four, and the combined group is at
            // position 0.
            mList.add(0, POIInfo(name = "全部地铁站", basic_datalist = allSubwayList))

            mList.forEach {
                it.basic_datalist?.let {
                    it.sortedWith(compareBy { it.first_letter })
                }
            }
            key_word.layoutManager = LinearLayoutManager(this)
            recycle_view.layoutManager = LinearLayoutManager(this)
            mHotelMoreAdapter = HotelMorePOIAdapter(mList) { info, ins, type ->
                onclickFirst(info, ins, type)
            }
            key_word.adapter = mHotelMoreAdapter
            // The as-cast throws if group 0's basic_datalist is not an ArrayList.
            mSubwayList = mList[0].basic_datalist as ArrayList<BaseInfo>
            if (mSubwayList.size>1){
                // Sorting in place puts stations with the same first_letter next to each other,
                // which the section grouping and the letter jump rely on.
                mSubwayList.sortWith(compareBy { it.first_letter })
            }

            HotelMoreSecondForSubWayAdapter(mSubwayList) { info, ins ->
                onclickSecond(info, ins)
            }.also { mHotelMoreSecondAdapter = it }.bindToRecyclerView(recycle_view ?: return)
            recycle_view.adapter = mHotelMoreSecondAdapter
            side_letter_bar.setOverlay(tv_letter_overlay)
            // Scans mSubwayList for the first station whose first_letter equals the letter. With
            // stations A, A, C, tapping "C" scrolls to position 2. If nothing matches, the list
            // does not move.
            side_letter_bar.setOnLetterChangedListener { s ->
                for (i in 0 until mSubwayList.size) {
                    if (mSubwayList[i].first_letter == s) {
                        recycle_view.layoutManager = LinearLayoutManager(this)
                        recycle_view.scrollToPosition(i)
                        break
                    }

                }
            }
        }


        mSectionDecoration = SectionDecoration(this, object : SectionDecoration.DecorationCallback {
            // The group id is the character code of the uppercased first letter, so "b…" gives 66.
            // Adjacent stations with the same initial therefore share one header.
            override fun getGroupId(position: Int): Long {
                if ((mSubwayList.size != 0) && mSubwayList.size > position) {
                    // A station whose first_letter is null or empty falls into group 0 here.
                    return (mSubwayList[position].first_letter ?: "").firstOrNull()?.uppercaseChar()?.code?.toLong() ?: 0
                } else {
                    return 0
                }
            }

            override fun getGroupFirstLine(position: Int): String {
                return if (mSubwayList.size > position) {
                    // The header text is the first character of first_letter as stored, without
                    // uppercasing.
                    mSubwayList[position].first_letter?.take(1) ?: ""
                } else {
                    ""
                }
            }
        })
        recycle_view?.addItemDecoration(mSectionDecoration)

        back.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onclickFirst(info: ArrayList<BaseInfo>, ins: Int, type: String) {
        // Writing type_id onto each station lets onclickSecond save it with the recent search.
        info.forEach {
            it.type_id = type
        }
        if (ins == 0) {
            // Each tap of the first entry replaces the previous decoration with a new one, and
            // the else branch removes it.
            recycle_view?.removeItemDecoration(mSectionDecoration)
            mSectionDecoration = SectionDecoration(this, object : SectionDecoration.DecorationCallback {
                override fun getGroupId(position: Int): Long {
                    if (info.size != 0 && info.size > position) {
                        return (info[position].first_letter ?: "").firstOrNull()?.uppercaseChar()?.code?.toLong() ?: 0
                    } else {
                        return 0
                    }
                }

                override fun getGroupFirstLine(position: Int): String {
                    return if (info.size > position) {
                        info[position].first_letter?.take(1) ?: ""
                    } else {
                        ""
                    }
                }
            })
            recycle_view?.addItemDecoration(mSectionDecoration)
        } else {
            recycle_view?.removeItemDecoration(mSectionDecoration)
        }
        side_letter_bar.visibility = if (ins == 0) View.VISIBLE else View.GONE
        mHotelMoreSecondAdapter?.setNewData(info)
        // Every group tap resets the station index to -1. The group index is then set to the
        // tapped position.
        mHotelMoreSecondAdapter?.setIndex(-1)

        mHotelMoreAdapter?.setIndex(ins)

        mHotelMoreSecondAdapter?.notifyDataSetChanged()
    }

    private fun onclickSecond(info: BaseInfo, ins: Int) {
        // The city id is the number extracted from the stored "hotel_city" string. It is empty
        // when decodeString returns null.
        val cityId = kv.decodeString("hotel_city", "")?.extractNumber() ?: ""
        CommonSpUtil.putHotelSearch(
            cityId, POIInfo(
                id = info.id,
                name = info.name,
                type_id = info.type_id
            )
        )
        mHotelMoreSecondAdapter?.setIndex(ins)
        // The result carries the station id and name with the fixed search_type "9", whatever the
        // station's own type_id. putExtra adds these to this activity's own intent, and that same
        // intent is returned to the caller.
        setResult(
            Activity.RESULT_OK,
            intent.putExtra("search_id", info.id)
                .putExtra("search_name", info.name).putExtra("search_type", "9")
        )
        finish()
    }

}
