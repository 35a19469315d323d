/*
 * Applies the chosen filter groups to the activity's full voyage list, updates the filter label's
 * colour, icon and count badge, and passes the result to the list adapter. The class is itself a
 * function of (count, selections), so an instance can be handed over wherever such a callback is
 * taken. Each call reads voyagesList, rebuilds mFiltrateList, then shows either the list scrolled
 * to the top or the empty-state text. Each non-empty group of a known type narrows the list in
 * turn, so groups combine as AND while options inside one group combine as OR.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.internationalflight.InternationPlanOutAdapter
import ming.iatavip.nuanjie.bean.SelectItem

/**
 * 根据筛选条件过滤航程列表并刷新列表显示。
 */
class FiltrateResultHandler(private val activity: InternationPlanListActivity) : (Int, ArrayList<SelectItem>?) -> Unit {

    /**
     * selectCount only drives the badge and label styling; the actual filtering comes from
     * filtrateList, and a null list leaves every voyage in place.
     */
    override fun invoke(
        selectCount: Int,
        filtrateList: ArrayList<SelectItem>?
    ) {
        val sCount = selectCount
        // A count of zero or less hides the badge and restores the neutral colour and icon.
        if (sCount>0){
            activity.findViewById<TextView>(R.id.screen_tv).setTextColor(ContextCompat.getColor(activity, R.color.btc))
            activity.findViewById<TextView>(R.id.screen_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,
                ContextCompat.getDrawable(activity,R.mipmap.screem_true),null)
            activity.findViewById<TextView>(R.id.num_tv_aa).text = selectCount.toString()
            activity.findViewById<TextView>(R.id.num_tv_aa).visibility= View.VISIBLE
        }else{
            activity.findViewById<TextView>(R.id.screen_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
            activity.findViewById<TextView>(R.id.screen_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,
                ContextCompat.getDrawable(activity,R.mipmap.screen_false),null)
            activity.findViewById<TextView>(R.id.num_tv_aa).visibility= View.GONE
        }
        // Starting again from a fresh copy of voyagesList means filters from an earlier call never
        // stack; a null voyagesList yields an empty result.
        activity.mFiltrateList.clear()
        val voyageInfoList = activity.voyagesList?: arrayListOf()
        activity.mFiltrateList.addAll(voyageInfoList)

        // Groups whose type matches no branch, or whose item list is null or empty, are skipped
        // and remove nothing.
        filtrateList?.forEach {
            when (it.type) {
                "number" -> {
                    // Stops per segment are the flight count minus one, compared as text with the
                    // option alias: two flights give "1", and null flight info gives "-1". Every
                    // segment of a voyage must match the same option.
                    it.item?.takeIf { list -> list.isNotEmpty() }?.let { itemList ->
                        activity.mFiltrateList = ArrayList(activity.mFiltrateList.filter {voyage ->
                            itemList.any { item ->
                                if (voyage.segments?.all { segment -> ((segment.intlflight_infos?.size?:0)-1).toString() == item.alias } == true) true
                                else false
                            }
                        })
                    }
                }
                "airline" -> {
                    // Matches only the voyage-level outbound airline name against the option name.
                    it.item?.takeIf { list -> list.isNotEmpty() }?.let { itemList ->
                        activity.mFiltrateList = ArrayList(activity.mFiltrateList.filter {voyage ->
                            itemList.any { item ->
                                if (voyage.out_airline_cn == item.name) true
                                else false
                            }
                        })
                    }
                }
                "airport" -> {
                    // A voyage is kept if any segment departs from or arrives at a selected
                    // airport name.
                    it.item?.takeIf { list -> list.isNotEmpty() }?.let { itemList ->
                        activity.mFiltrateList = ArrayList(activity.mFiltrateList.filter {voyage ->
                            itemList.any { item ->
                                if (voyage.segments?.any { segment -> segment.arr_airport_name == item.name || segment.dpt_airport_name == item.name } == true) true
                                else false
                            }
                        })
                    }
                }
                "time" -> {
                    // Time options are read as "from-to". Both bounds are prefixed with the first
                    // ten characters of the first segment's departure time plus a space. The
                    // comparison is plain string order, so bounds of 06:00 and 12:00 keep a
                    // departure at 08:30 on that same prefix.
                    it.item?.takeIf { list -> list.isNotEmpty() }?.let { itemList ->
                        activity.mFiltrateList = ArrayList(activity.mFiltrateList.filter {voyage ->
                            itemList.any { item ->
                                val start = voyage.segments?.get(0)?.dpt_time ?: ""
                                // When the first segment has no departure time, start becomes ""
                                // and the prefix becomes "null ".
                                val data = voyage.segments?.get(0)?.dpt_time?.substring(0,10)?.let { "$it " }?:"null"
                                if (start.compareTo(data+ (item.name?.split("-")?.get(0) ?: "")) < 0) {
                                    false
                                } else {
                                    if (start.compareTo(data+(item.name?.split("-")?.get(1) ?: "")) > 0) {
                                        false
                                    } else {
                                        true
                                    }
                                }
                            }
                        })
                    }
                }
                "cabin" -> {
                    // The aliases are joined into one text such as "[Y, C]", and each segment's
                    // cabin grade is tested as a substring of it, so a grade of C matches.
                    it.item?.takeIf { list -> list.isNotEmpty() }?.let { itemList ->
                        activity.mFiltrateList = ArrayList(activity.mFiltrateList.filter {voyage ->
                            val temp = itemList.map {item -> item.alias?:"" }.toString()
                            if(voyage.segments?.any { segment -> temp.contains(segment.cabin_grade?: "")}?:false) true
                            else false
                        })
                    }
                }
                "hide_share" -> {
                    // Which option is chosen does not matter. The voyage stays only when every
                    // flight of every segment has is_code_share exactly false, so null flight info
                    // or a null flag drops it.
                    it.item?.takeIf { list -> list.isNotEmpty() }?.let { itemList ->
                        activity.mFiltrateList = ArrayList(activity.mFiltrateList.filter {voyage ->
                            if (voyage.segments?.all { segment ->
                                segment.intlflight_infos?.all { flight -> flight.is_code_share == false } == true
                            } == true) true
                            else false
                        })
                    }
                }
                "transfer" -> {
                    // Transfer cities are split on ";" and each is looked up as a substring of the
                    // joined option names. A voyage passes if any segment has such a city.
                    it.item?.takeIf { list -> list.isNotEmpty() }?.let { itemList ->
                        activity.mFiltrateList = ArrayList(activity.mFiltrateList.filter {voyage ->
                            val temp = itemList.map { item -> item.name ?: "" }.toString()
                            if (voyage.segments?.any { segment ->
                                val citys = segment.transfer_city_names ?: ""
                                if (citys.isNullOrEmpty()) false
                                else citys.split(";").any { city -> temp.contains(city) }
                            } == true) true
                            else false
                        })
                    }
                }
                "non-stop" -> {
                    // Kept only when every segment holds exactly one flight.
                    it.item?.takeIf { list -> list.isNotEmpty() }?.let { itemList ->
                        activity.mFiltrateList = ArrayList(activity.mFiltrateList.filter {voyage ->
                            voyage.segments?.all { segment -> segment.intlflight_infos?.size == 1 } == true
                        })
                    }
                }
            }
        }

        // mFiltrateList was replaced by new lists above, so the adapter receives the final
        // filtered instance.
        activity.mInternationPlanOutAdapter?.replaceData(activity.mFiltrateList)
        // An empty result shows the empty-state text instead of scrolling.
        if (activity.mFiltrateList.isNotEmpty()){
            activity.findViewById<RecyclerView>(R.id.recycle_view).scrollToPosition(0)
            activity.findViewById<TextView>(R.id.null_tv).visibility = View.GONE
        } else activity.findViewById<TextView>(R.id.null_tv).visibility = View.VISIBLE
    }
}
