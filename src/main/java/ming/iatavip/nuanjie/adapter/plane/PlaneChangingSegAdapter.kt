/*
 * Binds each ticket row of a change or refund list, showing up to two segments from the item's
 * flight_passenger_segment_info_list: index 0 on every row, and index 1 only when the list holds
 * more than one entry. Two status strings are set from outside and shared by all rows. statusTag1
 * applies to the row at adapter position 0, while statusTag2 applies to the row at position 1 and
 * to the second segment of any row. A tagged segment is drawn grey and its click only reports the
 * tag through onListItemClick. An untagged segment flips its checked flag, reports an empty string
 * and rebinds the whole list so the check icons follow the data.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.text.SimpleDateFormat

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.PlaneTicketListBean
import ming.iatavip.nuanjie.utils.DateUtils

/**
 * onListItemClick receives the segment number (1 for the first segment, 2 for the second) and that
 * segment's status tag, or an empty string after a toggle.
 */
class PlaneChangingSegAdapter(mData: ArrayList<PlaneTicketListBean>, val onListItemClick: (Int, String) -> Unit) :
    BaseQuickAdapter<PlaneTicketListBean, BaseViewHolder>(R.layout.item_changing_refund_seg, mData) {

    /**
     * An empty string means no tag, and an empty tag is treated the same as no tag by every check
     * in convert.
     */
    private var statusTag1 = ""
    private var statusTag2 = ""

    /**
     * These setters only store the value and do not notify the adapter, so the caller must refresh
     * the list before the new tag shows.
     */
    fun setTag1(tag: String){ statusTag1 = tag }
    fun setTag2(tag: String){ statusTag2 = tag }

    override fun convert(helper: BaseViewHolder, item: PlaneTicketListBean?) {
        // The fields are joined with carriage returns. dpt_time is parsed as yyyy-MM-dd HH:mm, so
        // splitting on the space keeps the date, and substring(5) drops the year and its dash,
        // leaving MM-dd.
        helper.itemView.findViewById<TextView>(R.id.tv1).text = StringBuilder().apply {
            this.append(item?.flight_passenger_segment_info_list?.get(0)?.dpt_time?.split(" ")?.get(0)?.substring(5))
            this.append("\r")
            this.append(DateUtils.formatDate("E",SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.flight_passenger_segment_info_list?.get(0)?.dpt_time?:"")))
            this.append("\r")
            this.append(item?.flight_passenger_segment_info_list?.get(0)?.dpt_city_name)
            this.append("-")
            this.append(item?.flight_passenger_segment_info_list?.get(0)?.arr_city_name)
            this.append("\r")
            this.append(item?.flight_passenger_segment_info_list?.get(0)?.airline_name)
            this.append("\r")
            this.append(item?.flight_passenger_segment_info_list?.get(0)?.flight_no)
        }

        // Row 0 shows statusTag1 and row 1 shows statusTag2. Every other row, and a row whose tag
        // is empty, gets an empty string, so a recycled view drops a tag it showed before.
        if (statusTag1.isNotEmpty() && helper.adapterPosition == 0) {
            helper.itemView.findViewById<TextView>(R.id.status_tv1).text = statusTag1
        } else if(statusTag2.isNotEmpty() && helper.adapterPosition == 1){
            helper.itemView.findViewById<TextView>(R.id.status_tv1).text = statusTag2
        }else{
            helper.itemView.findViewById<TextView>(R.id.status_tv1).text = ""
        }
        helper.itemView.findViewById<TextView>(R.id.status_tv1).run {
            // Text that contains the character 0 is drawn white; any other text, including empty
            // text, is drawn in color_ef6e33.
            if (text.contains("0")) {
                setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            }
        }

        // A tagged first segment is greyed with color_d8d8d8. Untagged rows are set back to
        // color_333333 so a recycled view does not stay grey.
        if (statusTag1.isNotEmpty() && helper.adapterPosition == 0) {
            helper.itemView.findViewById<TextView>(R.id.tv1).run {
                setTextColor(ContextCompat.getColor(mContext, R.color.color_d8d8d8))
            }
        }else if(statusTag2.isNotEmpty() && helper.adapterPosition == 1){
            helper.itemView.findViewById<TextView>(R.id.tv1).run {
                setTextColor(ContextCompat.getColor(mContext, R.color.color_d8d8d8))
            }
        }else {
            helper.itemView.findViewById<TextView>(R.id.tv1).run {
                setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }
        }

        // A null segment or a null checked flag shows the unchecked icon.
        helper.itemView.findViewById<ImageView>(R.id.cb1).run {
            setImageResource(
                if (item?.flight_passenger_segment_info_list?.get(0)?.checked==true) R.mipmap.check_true_round else R.mipmap.check_false_round
            )
        }


        // A segment with a status tag reports the tag; otherwise the click toggles its checked state
        helper.itemView.findViewById<ConstraintLayout>(R.id.layout1).setOnClickListener {
            if (statusTag1.isNotEmpty() && helper.adapterPosition == 0) {
                onListItemClick(1,statusTag1)
            }else if(statusTag2.isNotEmpty() && helper.adapterPosition == 1){
                onListItemClick(1,statusTag2)
            } else {
                // The flag is flipped only when checked is non-null. notifyDataSetChanged then
                // rebinds every row, so each check icon is redrawn from the data.
                item?.flight_passenger_segment_info_list?.get(0)?.checked?.let { item?.flight_passenger_segment_info_list?.get(0)?.checked = !it }
                onListItemClick(1,"")
                notifyDataSetChanged()
            }
        }

        // A null list counts as size 0, so this block runs only when index 1 exists.
        if ((item?.flight_passenger_segment_info_list?.size?:0)>1){
            helper.itemView.findViewById<TextView>(R.id.tv2).text = StringBuilder().apply {
                this.append(item?.flight_passenger_segment_info_list?.get(1)?.dpt_time?.split(" ")?.get(0)?.substring(5))
                this.append("\r")
                this.append(DateUtils.formatDate("E",SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.flight_passenger_segment_info_list?.get(1)?.dpt_time?:"")))
                this.append("\r")
                this.append(item?.flight_passenger_segment_info_list?.get(1)?.dpt_city_name)
                this.append("-")
                this.append(item?.flight_passenger_segment_info_list?.get(1)?.arr_city_name)
                this.append("\r")
                this.append(item?.flight_passenger_segment_info_list?.get(1)?.airline_name)
                this.append("\r")
                this.append(item?.flight_passenger_segment_info_list?.get(1)?.flight_no)
            }


            // Unlike the first segment, status_tv2 takes statusTag2 on every row, not only at
            // position 1, and the greying and click handling below follow the same rule.
            helper.itemView.findViewById<TextView>(R.id.status_tv2).text = statusTag2
            helper.itemView.findViewById<TextView>(R.id.status_tv2).run {
                if (text.contains("0")) {
                    setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                }
            }
            if (statusTag2.isNotEmpty()) {
                helper.itemView.findViewById<TextView>(R.id.tv2).run {
                    setTextColor(ContextCompat.getColor(mContext, R.color.color_d8d8d8))
                }
            } else {
                helper.itemView.findViewById<TextView>(R.id.tv2).run {
                    setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                }
            }

            // layout2 is shown here and hidden in the else branch, because a recycled view may
            // have held a row with a different number of segments.
            helper.itemView.findViewById<ConstraintLayout>(R.id.layout2).run {
                visibility = View.VISIBLE
            }

            helper.itemView.findViewById<ImageView>(R.id.cb2).run {
                setImageResource(
                    if (item?.flight_passenger_segment_info_list?.get(1)?.checked == true) R.mipmap.check_true_round else R.mipmap.check_false_round
                )
            }

            helper.itemView.findViewById<ConstraintLayout>(R.id.layout2).setOnClickListener {

                if (statusTag2.isNotEmpty()) {
                    onListItemClick(2,statusTag2)
                } else {
                    item?.flight_passenger_segment_info_list?.get(1)?.checked?.let { item?.flight_passenger_segment_info_list?.get(1)?.checked = !it }
                    onListItemClick(2,"")
                    notifyDataSetChanged()
                }
            }

        }else{
            helper.itemView.findViewById<ConstraintLayout>(R.id.layout2).run {
                visibility = View.GONE
            }
        }



    }

}
