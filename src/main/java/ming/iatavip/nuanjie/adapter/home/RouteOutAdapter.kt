/*
 * Binds one row per date group in a trip list. Each row shows the date, a weekday label (prefixed
 * with 今天 or 明天 when the helper returns those), a dot that only today colours with the brand
 * colour, and a nested list of that day's trips. Before the date goes to ExtendClass, its
 * year/month/day markers are turned into dashes. Taps in the nested RouteInAdapter are forwarded
 * to onclick as a non-null MyTripInfo.
 */
package ming.iatavip.nuanjie.adapter.home

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.MyTripInfo
import ming.iatavip.nuanjie.bean.ShowListInfo
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.widget.VerticalDashLineView

class RouteOutAdapter(
    data: ArrayList<ShowListInfo>,
    val onclick: (MyTripInfo) -> Unit
) :
    BaseQuickAdapter<ShowListInfo, BaseViewHolder>(R.layout.item_route_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ShowListInfo?) {
        // The first row has no row above it, so the dashed connector is hidden only at position 0.
        helper.itemView.findViewById<VerticalDashLineView>(R.id.view1).visibility =
            if (helper.adapterPosition == 0) View.GONE else View.VISIBLE
        // FILL_AND_STROKE with a 0.7 stroke width makes the date text slightly heavier without
        // changing the typeface.
        helper.itemView.findViewById<TextView>(R.id.date).paint.style = Paint.Style.FILL_AND_STROKE
        helper.itemView.findViewById<TextView>(R.id.date).paint.strokeWidth = 0.7F
        // A date like "YYYY年MM月DD日" becomes "YYYY-MM-DD", and a null date becomes "" before
        // getDays sees it.
        val days =
            ExtendClass.getDays(item?.date?.replace("年", "-")?.replace("月", "-")?.replace("日", "") ?: "")
        // substring(5) drops a four-digit year and its marker, leaving "MM月DD日".
        helper.itemView.findViewById<TextView>(R.id.date).text =
            item?.date?.substring(5)
        // Only these two returned labels are put in front of the weekday; any other result shows
        // the weekday alone with a grey dot.
        if (days == "今天" || days == "明天") {
            helper.itemView.findViewById<TextView>(R.id.week_tv).text =
                days + "  " + ExtendClass.getWeek(
                    item?.date?.replace("年", "-")?.replace("月", "-")
                        ?.replace("日", "") ?: ""
                )
            if (days == "今天") {
                helper.itemView.findViewById<ImageView>(R.id.circle)
                    .setImageResource(R.drawable.bg_brand_text_circle)
            } else {
                helper.itemView.findViewById<ImageView>(R.id.circle)
                    .setImageResource(R.drawable.bg_ccc_circle)
            }
        } else {
            helper.itemView.findViewById<ImageView>(R.id.circle)
                .setImageResource(R.drawable.bg_ccc_circle)
            helper.itemView.findViewById<TextView>(R.id.week_tv).text =
                ExtendClass.getWeek(
                    item?.date?.replace("年", "-")?.replace("月", "-")
                        ?.replace("日", "") ?: ""
                )
        }
        //设置内部recycle
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(mContext)
        // Sorting reorders the item's own list in place, by current_status from high to low; lists
        // with 0 or 1 entry are left alone.
        item?.list?.let {
            if (it.size > 1) {
                it.sortByDescending { it.current_status }
            }
        }
        // A null item or list gives the nested adapter an empty list, and its callback value is
        // asserted non-null before it reaches onclick.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter =
            RouteInAdapter(item?.list ?: ArrayList()) { item -> onclick(item!!) }
    }
}
