/*
 * Renders stopover stations as a vertical timeline. Each row's connector lines depend on its place
 * in the list, and its colors depend on whether it lies within the segment bounded by
 * startPosition and endPosition. convert runs once per bound row: it first picks which connector
 * pieces to show, then restyles the icon and the four text fields, then fills in the station
 * texts.
 */
package ming.iatavip.nuanjie.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.StationListInfo

/**
 * startPosition and endPosition are adapter positions of the segment's two ends. In the range
 * check a null end counts as 0. In the endpoint check a null end matches no row, so with both null
 * every row takes the grey style.
 */
class DialogStopoverStationAdapter(data: ArrayList<StationListInfo>,
                                   private val startPosition: Int?=0,
                                   private val endPosition: Int?=0) : BaseQuickAdapter<StationListInfo, BaseViewHolder>(R.layout.adpter_stopover_station_item,data) {
    override fun convert(helper: BaseViewHolder, item: StationListInfo?) {
        // The row's position picks its connectors. The first row hides view_top and the last hides
        // view_bottom, so the line stops at the ends. A one-row list takes the first branch and
        // keeps view_bottom visible.
        val position = helper.adapterPosition
        if(position==0){
            helper.itemView.findViewById<View>(R.id.view_bottom).visibility=View.VISIBLE
            helper.itemView.findViewById<View>(R.id.view_top).visibility=View.GONE
        }else if(position==data.size-1){
            helper.itemView.findViewById<View>(R.id.view_bottom).visibility=View.GONE
            helper.itemView.findViewById<View>(R.id.view_top).visibility=View.VISIBLE
        }else{
            helper.itemView.findViewById<View>(R.id.view_bottom).visibility=View.VISIBLE
            helper.itemView.findViewById<View>(R.id.view_top).visibility=View.VISIBLE
        }
        // Rows strictly between the two ends get the in-segment style. Example: with startPosition
        // 1 and endPosition 4, rows 2 and 3 land here, rows 1 and 4 take the endpoint branch, and
        // rows 0 and 5 onward take the grey branch.
        if(position > (startPosition ?: 0) && position < (endPosition ?: 0)){
            helper.itemView.findViewById<View>(R.id.view_bottom).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd))
            helper.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.bg_white_0_ef9133_1_shape)
            helper.itemView.findViewById<TextView>(R.id.tv_address).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<TextView>(R.id.tv_arrive).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<TextView>(R.id.tv_start).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<TextView>(R.id.tv_stop).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }else if(position==startPosition||position==endPosition){
            helper.itemView.findViewById<View>(R.id.view_bottom).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd))
            helper.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.bg_ef9133_shape)
            helper.itemView.findViewById<TextView>(R.id.tv_address).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef9133))
            helper.itemView.findViewById<TextView>(R.id.tv_arrive).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef9133))
            helper.itemView.findViewById<TextView>(R.id.tv_start).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef9133))
            helper.itemView.findViewById<TextView>(R.id.tv_stop).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef9133))
        }else{
            helper.itemView.findViewById<View>(R.id.view_bottom).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd))
            helper.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.bg_e6e6e6_shape)
            helper.itemView.findViewById<TextView>(R.id.tv_address).setTextColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd))
            helper.itemView.findViewById<TextView>(R.id.tv_arrive).setTextColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd))
            helper.itemView.findViewById<TextView>(R.id.tv_start).setTextColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd))
            helper.itemView.findViewById<TextView>(R.id.tv_stop).setTextColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd))
        }
        // Missing fields, or a null item, show as empty text, which also clears any value left
        // from a recycled row.
        helper.itemView.findViewById<TextView>(R.id.tv_address).text=item?.station_name?:""
        helper.itemView.findViewById<TextView>(R.id.tv_arrive).text=item?.arrive_time?:""
        helper.itemView.findViewById<TextView>(R.id.tv_start).text=item?.from_time?:""
        helper.itemView.findViewById<TextView>(R.id.tv_stop).text=item?.stopover_time?:""
    }
}
