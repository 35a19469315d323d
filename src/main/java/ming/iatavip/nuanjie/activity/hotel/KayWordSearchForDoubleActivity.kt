/*
 * Shows a two-level picker: an upper list of categories taken from the "hotel_search" extra and a
 * lower list holding the entries of the selected category. Tapping a category stamps its type on
 * its entries and swaps them into the lower list. Tapping an entry saves it for the current city,
 * returns its id, name and type to the caller as RESULT_OK and closes the screen. Both click
 * callbacks use adapters built in initView, and without the "hotel_search" extra no adapter is
 * attached, so both lists stay blank.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelMorePOIAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelMoreSecondAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.bean.hotel.POIInfo
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.extractNumber

class KayWordSearchForDoubleActivity : BaseActivity() {
    private var mHotelMoreAdapter: HotelMorePOIAdapter? = null
    private var mHotelMoreSecondAdapter: HotelMoreSecondAdapter? = null
    /**
     * Categories from the "hotel_search" extra, each carrying its own type_id and a basic_datalist
     * of entries.
     */
    private var mList: ArrayList<POIInfo>? = arrayListOf()

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        if (intent.hasExtra("")) {
            findViewById<TextView>(R.id.title_text).text =
                intent.getStringExtra("")
        }
        if (intent.hasExtra("hotel_search")) {
            mList = intent.getParcelableArrayListExtra("hotel_search")
            findViewById<RecyclerView>(R.id.key_word).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(this)
            mHotelMoreAdapter = HotelMorePOIAdapter(mList as ArrayList<POIInfo>, onclickFirst = { list, position, type ->
                onclickFirst(list, position, type)
            })
            findViewById<RecyclerView>(R.id.key_word).adapter = mHotelMoreAdapter

            val basList = arrayListOf<BaseInfo>()
            mHotelMoreSecondAdapter =
                HotelMoreSecondAdapter(basList, onclickSecond = { info, position ->
                    onclickSecond(info, position)
                })
            // Second-level entries inherit the type of the first category
            mList?.getOrNull(0)?.basic_datalist?.forEach { b ->
                b.type_id = mList?.get(0)?.type_id
            }
            // The lower list starts on the first category; an empty "hotel_search" list leaves
            // it empty.
            mHotelMoreSecondAdapter?.replaceData(mList?.getOrNull(0)?.basic_datalist ?: arrayListOf())
            findViewById<RecyclerView>(R.id.recycle_view).adapter = mHotelMoreSecondAdapter
        }
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
    }

    /**
     * Called by the upper adapter with the clicked category's entries, its row index and its type.
     * Stamping the type on every entry lets onclickSecond report it later. The lower highlight
     * then resets to the first row, and the upper highlight moves to the clicked row.
     */
    private fun onclickFirst(list: ArrayList<BaseInfo>, position: Int, type: String) {
        list.forEach { b ->
            b.type_id = type
        }
        mHotelMoreSecondAdapter?.replaceData(list)
        mHotelMoreSecondAdapter?.notifyDataSetChanged()
        mHotelMoreSecondAdapter?.setIndex(0)
        mHotelMoreAdapter?.setIndex(position)
    }

    /**
     * Saves the picked entry under the "hotel_city" value read from kv and passed through
     * extractNumber, or an empty string when that is null. It then highlights the row and hands
     * the entry back.
     */
    private fun onclickSecond(info: BaseInfo, position: Int) {
        CommonSpUtil.putHotelSearch(
            kv.decodeString("hotel_city", "")?.extractNumber() ?: "",
            POIInfo(
                info.id,
                info.name,
                info.type_id
            )
        )
        mHotelMoreSecondAdapter?.setIndex(position)
        // putExtra returns the same Intent, so the result sent back is the launching intent with
        // the three search extras added to it.
        setResult(
            Activity.RESULT_OK,
            intent.putExtra("search_id", info.id)
                .putExtra("search_name", info.name)
                .putExtra("search_type", info.type_id)
        )
        finish()
    }

    override fun getContentResId(): Int {
        return R.layout.hotel_activity_keyword_search_for_other_layout
    }

}
