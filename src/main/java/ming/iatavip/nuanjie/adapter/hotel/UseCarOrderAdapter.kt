/*
 * Fills one list row per car-booking order. Numeric string codes for status, service type and car
 * category become fixed Chinese labels, and the status text also gets a color chosen from its
 * code. Booker, passenger, city, addresses, departure time and price are copied in. The
 * constructor's type flag applies to every row and hides the booker line when it is "2". Tapping a
 * row opens CarOrderDetailActivity with that row's order_id.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyTextView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.newcar.CarOrderDetailActivity
import ming.iatavip.nuanjie.bean.hotel.UseCarInfo

class UseCarOrderAdapter(data: ArrayList<UseCarInfo>, var type: String) :
        BaseQuickAdapter<UseCarInfo, BaseViewHolder>(R.layout.use_car_item_my_order_layout, data){
    /**
     * Runs on every bind, including when a recycled row is reused for another order, so each
     * optional view has its visibility set in both branches; otherwise the previous order's state
     * would stay visible. A null item leaves fields empty or showing only their prefix.
     */
    override fun convert(helper: BaseViewHolder, item: UseCarInfo?) {
        helper.itemView.findViewById<TextView>(R.id.order_time).text = "约车时间：${item?.book_time?:""}"
        helper.itemView.findViewById<TextView>(R.id.order_status).text = when (item?.order_status) {
            "1" -> {
                "已完成"
            }
            "2" -> {
                "待支付"
            }
            "3" -> {
                "预约中"
            }
            "4" -> {
                "预约成功"
            }
            "5" -> {
                "已取消"
            }
            "6" -> {
                "已退订"
            }
            "7" -> {
                "退订申请中"
            }
            "8" -> {
                "待退款"
            }
            else -> {
                ""
            }
        }
        // Color groups only partly match the label codes: "1" and "9" share one color, "2" and "3"
        // another, "5" and "6" a third, and every other code, including "4", "7", "8" and null,
        // falls to R.color.btc.
        helper.itemView.findViewById<TextView>(R.id.order_status).setTextColor(ContextCompat.getColor(mContext,
                when (item?.order_status) {
                    "1","9" -> {
                        R.color.color_13be8d
                    }
                    "2","3" -> {
                        R.color.error_color
                    }
                    "5","6" -> {
                        R.color.tcs
                    }
                    else -> {
                        R.color.btc
                    }
                }))
        helper.itemView.findViewById<TextView>(R.id.about_car).text = "约车人：${item?.book_name?:""}"

        // An empty or null service type hides the tag; an unknown non-empty code still shows the
        // tag with blank text.
        if (item?.order_service_type.isNullOrEmpty()){
            helper.itemView.findViewById<EasyTextView>(R.id.order_type_tv).visibility = View.GONE
        }else{
            helper.itemView.findViewById<EasyTextView>(R.id.order_type_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<EasyTextView>(R.id.order_type_tv).text = when(item?.order_service_type){
                "1"->{
                    "实时单"
                }
                "2"->{
                    "预约单"
                }
                "3"->{
                    "接机"
                }
                "4"->{
                    "送机"
                }
                else->{
                    ""
                }
            }
        }

        helper.itemView.findViewById<TextView>(R.id.city_tv).text = item?.depart_city?:""
        // Company name, or "暂无" when it is null, followed by a space and the category label:
        // cp_name null and car_type "3" give "暂无 豪华型", and an unknown category leaves a trailing
        // space.
        helper.itemView.findViewById<TextView>(R.id.car_type_tv).text = "${item?.cp_name?:"暂无"} ${
            when(item?.car_type){
                "1"->{
                    "经济型"
                }
                "2"->{
                    "舒适型"
                }
                "3"->{
                    "豪华型"
                }
                "4"->{
                    "商务车"
                }
                "5"->{
                    "大巴（20人以下）"
                }
                "6"->{
                    "大巴（20人以上）"
                }
                "7"->{
                    "出租车"
                }
                else->{
                    ""
                }
            }}"

        if (item?.order_price.isNullOrEmpty()){
            helper.itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.price).text = item?.order_price
        }
        // With a null departure time the let is skipped and the text is set to null, which shows
        // as empty.
        helper.itemView.findViewById<TextView>(R.id.time_tv).text = item?.depart_time?.let { "${it}用车" }
        helper.itemView.findViewById<TextView>(R.id.dpt_address_tv).text = item?.depart_place?:""
        helper.itemView.findViewById<TextView>(R.id.arr_address_tv).text = item?.arrive_place?:""
        helper.itemView.findViewById<TextView>(R.id.desc_tv).text="乘车人：${item?.passenger_name?:""}"

        // A new listener is attached on each bind so it captures this row's item; order_id is
        // passed even when it is null.
        helper.itemView.setOnClickListener{
            mContext.startActivity(Intent(mContext, CarOrderDetailActivity::class.java).
            putExtra("order_id", item?.order_id))
        }


        // type is read at bind time, so changing it affects only rows bound afterwards.
        if (type == "2"){
            helper.itemView.findViewById<TextView>(R.id.about_car).visibility = View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.about_car).visibility = View.VISIBLE
        }

        // Only the exact string "1" shows the belong_status badge; null or any other value hides
        // it.
        if ("1" == item?.belong_status){
            helper.itemView.findViewById<TextView>(R.id.belong_status).visibility = View.VISIBLE
        }else{
            helper.itemView.findViewById<TextView>(R.id.belong_status).visibility = View.GONE
        }

    }
}
