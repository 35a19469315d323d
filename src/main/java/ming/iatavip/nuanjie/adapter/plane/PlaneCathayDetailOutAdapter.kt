/*
 * Binds each outbound flight entry into a card that folds between a short summary and a full view.
 * convert fills the summary text and badge, prepares the segment list, gives it to a nested
 * PlaneCathayDetailInAdapter, and builds the service tags and notice. It then sets visibility from
 * the item's isExpand flag. The up and down arrows flip that flag and rebind the whole list. Taps
 * on the rule text and on stop details go to the two callbacks passed to the constructor.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.jaychang.st.SimpleText
import java.text.SimpleDateFormat
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.plan.FlightG5OutInfo
import ming.iatavip.nuanjie.bean.plan.G5ServiceTagInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.DateUtils

/**
 * The list passed in is both kept as data and given to BaseQuickAdapter, and the flags convert
 * changes on its items persist across rebinds. onRuleClick runs on a tap of the rule text, and
 * onStopClick whenever the nested segment adapter fires its callback.
 */
class PlaneCathayDetailOutAdapter(
    private val data: ArrayList<FlightG5OutInfo>,
    val onRuleClick: () -> Unit,
    val onStopClick: () -> Unit
) :
    BaseQuickAdapter<FlightG5OutInfo, BaseViewHolder>(
        R.layout.flight_item_cathay_out_detail_layout,
        data
    ), Parcelable {
    /**
     * Writes into the FlightG5OutInfo items while binding: it sets food, age, cabin name and
     * cross-day fields on the segments before giving them to the nested adapter. So binding the
     * same row again sets the same values again.
     */
    override fun convert(helper: BaseViewHolder, item: FlightG5OutInfo?) {
        val sb = StringBuffer()
        // Keeps the date part before the space and drops its first five characters, so a value
        // shaped "yyyy-MM-dd HH:mm" becomes "MM-dd".
        sb.append(item?.flight?.dpt_time?.split(" ")?.get(0)?.substring(5)).append("\r")
        sb.append(
            try {
                // Parses the departure time with the same "yyyy-MM-dd HH:mm" shape and formats it
                // with the pattern "E". A missing time is parsed as an empty string, which throws,
                // and the catch then adds an empty string.
                DateUtils.formatDate(
                    "E",
                    SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.flight?.dpt_time ?: "")
                )
            } catch (e: Exception) {
                e.printStackTrace();""
            }
        ).append("\r")
        sb.append(item?.flight?.dpt_city_name ?: "").append("-")
            .append(item?.flight?.arr_city_name ?: "")
        helper.itemView.findViewById<TextView>(R.id.flight_info_tv).text = sb
        // Badge choice: procurement wins over air_line_sale_flag, and with neither the image is
        // hidden. The expand block below sets this again, so the badge shows only while the row is
        // folded.
        if (item?.flight?.procurement == true) {
            helper.itemView.findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.image)
                .setImageResource(R.mipmap.gov_tag)
        } else {
            if (item?.flight?.air_line_sale_flag == true) {
                helper.itemView.findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.guan)
            } else {
                helper.itemView.findViewById<ImageView>(R.id.image).visibility = View.GONE
            }
        }
        helper.itemView.findViewById<TextView>(R.id.time_small_tv).text = DateUtils.getDatePoor(
            item?.flight?.dpt_time ?: "",
            item?.flight?.arr_time ?: ""
        )
        sb.append("\r")
        sb.append(item?.flight?.flight_no)

        //设置列表显示
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(mContext)
        //为各航段设置餐食、年龄和舱等名称
        for (index in 0 until (item?.list?.size ?: 0)) {
            val it = item?.list?.get(index)
            it?.isfood = item?.flight?.isfood
            if (index == 0) {
                item?.list?.get(0)?.age = item?.flight?.first_age ?: ""
                // 舱等名称为空时使用航班的舱等名称
                if (item?.list?.get(0)?.cabinname.isNullOrBlank()) {
                    item?.list?.get(0)?.cabinname = item?.flight?.front_cabin_name ?: ""
                }
            } else {
                item?.list?.get(1)?.age = item?.flight?.two_age ?: ""
                // 舱等名称为空时使用航班的舱等名称
                if (item?.list?.get(1)?.cabinname.isNullOrBlank()) {
                    item?.list?.get(1)?.cabinname = item?.flight?.after_cabin_name ?: ""
                }

            }
        }

        // Collects, for each segment, the first 11 characters of its departure and then its
        // arrival time. So the list alternates departure and arrival, and each time needs at least
        // 11 characters or substring throws.
        val flightDayList = ArrayList<String>()
        for (it in item?.list ?: ArrayList()) {
            flightDayList.add(it.deptime?.substring(0, 11) ?: "")
            flightDayList.add(it.arrtime?.substring(0, 11) ?: "")
        }
        // Each change of date between neighbours marks the later entry. For two segments the list
        // is [d0, a0, d1, a1]. If a0 differs from d0, then i=0 and i+1=1 is odd, so segment 0 gets
        // arr_cross_day. If d1 differs from a0, then i+1=2 is even and segment 1 gets
        // dpt_cross_day.
        for (i in flightDayList.indices) {
            if (i != flightDayList.size - 1) {
                if (flightDayList[i + 1] != flightDayList[i]) {
                    if ((i + 1) % 2 == 0) {
                        item?.list?.get((i + 1) / 2)?.dpt_cross_day = flightDayList[i + 1]
                    } else {
                        item?.list?.get((i + 1) / 2)?.arr_cross_day = flightDayList[i + 1]
                    }
                }
            }
        }

        // A new nested adapter is made on each bind, so it always shows this item's segments after
        // the loops above have filled them in.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter =
            PlaneCathayDetailInAdapter(
                item?.list ?: ArrayList(),
                item?.flight?.flight_no ?: ""
            ) {//经停
                onStopClick()
            }

        //设置退改签规则
        helper.itemView.findViewById<TextView>(R.id.rule_tv).setOnClickListener {
            onRuleClick()
        }

        // The elvis is applied before the comparison, so a null tag list counts as size 0.
        // removeAllViews is needed because a recycled row would otherwise keep the tags of the
        // previous item and add more on top.
        if (item?.flight?.g5_service_tag_list?.size ?: 0 > 0) {
            //设置标签
            helper.itemView.findViewById<FlexboxLayout>(R.id.g5_service_show).visibility =
                View.VISIBLE
            helper.itemView.findViewById<FlexboxLayout>(R.id.g5_service_show).removeAllViews()
            item?.flight?.g5_service_tag_list?.forEachIndexed { index, label ->
                initLabelView(helper.itemView.findViewById<FlexboxLayout>(R.id.g5_service_show), label, index)
            }
        } else {
            helper.itemView.findViewById<FlexboxLayout>(R.id.g5_service_show).visibility =
                View.GONE
        }

        if (item?.flight?.voyage_notice.isNullOrBlank()) {
            helper.itemView.findViewById<ConstraintLayout>(R.id.cathay_explain_layout).visibility =
                View.GONE
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.cathay_explain_layout).visibility =
                View.VISIBLE
            // Only the "【通程说明】" prefix is coloured; the notice text after it keeps the default
            // colour.
            helper.itemView.findViewById<TextView>(R.id.cathay_explain).text =
                SimpleText.from("【通程说明】${item?.flight?.voyage_notice ?: ""}")
                    .all("【通程说明】")
                    .textColor(R.color.color_ef6e33)
        }
        // The flag is stored on the item rather than the view, so it survives recycling.
        // notifyDataSetChanged rebinds every row so the new state is drawn.
        helper.itemView.findViewById<ImageView>(R.id.up).setOnClickListener {
            item?.isExpand = !(item?.isExpand ?: false)
            notifyDataSetChanged()
        }
        helper.itemView.findViewById<ImageView>(R.id.down).setOnClickListener {
            item?.isExpand = !(item?.isExpand ?: false)
            notifyDataSetChanged()
        }
        //做显示隐藏处理
        if (item?.isExpand == true) {
            helper.itemView.findViewById<ImageView>(R.id.image).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.time_small_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.down).visibility = View.GONE
            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).visibility = View.VISIBLE
            helper.itemView.findViewById<ConstraintLayout>(R.id.cathay_explain_layout).visibility =
                View.VISIBLE
            helper.itemView.findViewById<FlexboxLayout>(R.id.g5_service_show).visibility =
                View.VISIBLE
            helper.itemView.findViewById<View>(R.id.view1).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.rule_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.up).visibility = View.VISIBLE
            helper.itemView.findViewById<View>(R.id.view_1).visibility = View.GONE
            helper.itemView.findViewById<View>(R.id.grey_view)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            if (item?.flight?.procurement == true) {
                helper.itemView.findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.image)
                    .setImageResource(R.mipmap.gov_tag)
            } else {
                if (item?.flight?.air_line_sale_flag == true) {
                    helper.itemView.findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
                    helper.itemView.findViewById<ImageView>(R.id.image)
                        .setImageResource(R.mipmap.guan)
                } else {
                    helper.itemView.findViewById<ImageView>(R.id.image).visibility = View.GONE
                }
            }
            helper.itemView.findViewById<TextView>(R.id.time_small_tv).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.down).visibility = View.VISIBLE
            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).visibility = View.GONE
            helper.itemView.findViewById<ConstraintLayout>(R.id.cathay_explain_layout).visibility =
                View.GONE
            helper.itemView.findViewById<FlexboxLayout>(R.id.g5_service_show).visibility = View.GONE
            helper.itemView.findViewById<View>(R.id.view1).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.rule_tv).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.up).visibility = View.GONE
            helper.itemView.findViewById<View>(R.id.view_1).visibility = View.VISIBLE
            helper.itemView.findViewById<View>(R.id.grey_view)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        }
    }


    constructor(parcel: Parcel) : this(
        TODO("data"),
        TODO("onRuleClick"),
        TODO("onStopClick")
    ) {
    }

    /**
     * Nothing is written to the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }




    /**
     * Returns 0 because no special objects such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    //显示服务标签的view
    private fun initLabelView(labelView: FlexboxLayout, label: G5ServiceTagInfo, index: Int) {
        // Inflates one tag view per call, showing the title and an icon loaded by Glide from
        // label.icon. A tap opens a dialog with the title and content and a single acknowledge
        // button that does nothing more. The show call casts mContext to AppCompatActivity, so the
        // adapter needs an activity of that type as its context.
        val historyView = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null)
        historyView.findViewById<TextView>(R.id.tv_name).text = label.title
        Glide.with(mContext).load(label.icon).into(historyView.findViewById<ImageView>(R.id.image))
        historyView.setOnClickListener {
            CommonDialogFragment.Builder().header(label.title ?: "")
                .message(label.content ?: "")
                .setPositiveButton(
                    mContext.getString(R.string.i_know)
                ) {

                }.build()
                .show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        // Inserting at the tag's own index keeps the views in the order of g5_service_tag_list,
        // since the layout was cleared before the loop.
        labelView.addView(historyView, index)
    }

    companion object CREATOR : Parcelable.Creator<PlaneCathayDetailOutAdapter> {
        /**
         * Delegates to the Parcel constructor above.
         */
        override fun createFromParcel(parcel: Parcel): PlaneCathayDetailOutAdapter {
            return PlaneCathayDetailOutAdapter(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<PlaneCathayDetailOutAdapter?> {
            return arrayOfNulls(size)
        }
    }
}
