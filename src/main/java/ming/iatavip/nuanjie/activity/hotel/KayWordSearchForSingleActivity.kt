/*
 * Shows one flat list of places from the "hotel_search" extra and returns the tapped one to the
 * caller. A tap highlights the row and saves the place for the current city through CommonSpUtil.
 * It then writes the place's name, id and type into the launching intent, sets RESULT_OK and
 * closes, just as the lower list of the two-level picker does. Without the extra, no adapter is
 * created and the list stays blank.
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
import ming.iatavip.nuanjie.adapter.hotel.BusinessAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.POIInfo
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.extractNumber

class KayWordSearchForSingleActivity : BaseActivity() {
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
        if (intent.hasExtra("hotel_search"))
            mList = intent.getParcelableArrayListExtra("hotel_search")
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.business_area_recycle_view).layoutManager =
            LinearLayoutManager(this)
        // The adapter exists only when mList is non-null, so the click listener below is attached
        // only in that case.
        val adapter = mList?.let { BusinessAdapter(it) }
        findViewById<RecyclerView>(R.id.business_area_recycle_view).adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            adapter.setIndex(position)
            // The city key comes from the same source as in the two-level picker: the "hotel_city"
            // value from kv run through extractNumber, or an empty string when that is null.
            CommonSpUtil.putHotelSearch(kv.decodeString("hotel_city", "")?.extractNumber() ?: "",
                POIInfo(
                    mList?.get(position)?.id,
                    mList?.get(position)?.name,
                    mList?.get(position)?.type_id
                )
            )
            setResult(
                Activity.RESULT_OK,
                intent.putExtra("search_name", mList?.get(position)?.name)
                    .putExtra("search_id", mList?.get(position)?.id)
                    .putExtra("search_type", mList?.get(position)?.type_id)
            )
            finish()
        }
    }

    override fun getContentResId(): Int {
        return R.layout.hotel_activity_keyword_search_for_single_layout
    }

}
