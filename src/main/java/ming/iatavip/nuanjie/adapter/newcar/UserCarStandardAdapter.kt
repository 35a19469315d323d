/*
 * Binds one row per car-use standard, filling fixed TextViews with the scene, car type, places,
 * times, models and price, each paired with a control-type label. After the text is set, convert
 * passes each control-type string to setTextColor, which picks a color resource by exact string
 * match. The label text and its color therefore always come from the same field.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.car.UserCarStandardInfo

@SuppressLint("SetTextI18n")
class UserCarStandardAdapter(
    data: ArrayList<UserCarStandardInfo>
) : BaseQuickAdapter<UserCarStandardInfo, BaseViewHolder>(
    R.layout.item_user_car_standard_layout, data
) {

    override fun convert(helper: BaseViewHolder, item: UserCarStandardInfo?) {

        helper.itemView.findViewById<TextView>(R.id.user_car_scene).text =
            item?.car_limit_type?:""

        helper.itemView.findViewById<TextView>(R.id.user_car_type).text =
            item?.car_type?:""
        helper.itemView.findViewById<TextView>(R.id.order_status).text =
            item?.car_type_control_type?:""
        // Places are joined with commas and then every comma becomes a line break, so ["A", "B"]
        // shows as two lines, and a comma inside one entry also splits that entry. A null list
        // sets null text, which a TextView shows as empty.
        helper.itemView.findViewById<TextView>(R.id.user_car_address).text =
            item?.car_place_list?.joinToString(",")?.replace(",","\n")
        helper.itemView.findViewById<TextView>(R.id.address_status).text =
            item?.car_place_control_type?:""
        helper.itemView.findViewById<TextView>(R.id.user_car_time).text =
            item?.car_time_list?.joinToString(",")?.replace(",","\n")
        helper.itemView.findViewById<TextView>(R.id.time_status).text =
            item?.car_time_control_type?:""
        helper.itemView.findViewById<TextView>(R.id.user_car_model).text =
            item?.car_models?:""
        helper.itemView.findViewById<TextView>(R.id.model_status).text =
            item?.car_models_control_type?:""
        helper.itemView.findViewById<TextView>(R.id.user_car_price).text =
            item?.car_price?:""
        helper.itemView.findViewById<TextView>(R.id.price_status).text =
            item?.car_price_control_type?:""

        //设置颜色
        setTextColor(helper.itemView.findViewById(R.id.order_status),item?.car_type_control_type?:"")
        setTextColor(helper.itemView.findViewById(R.id.address_status),item?.car_place_control_type?:"")
        setTextColor(helper.itemView.findViewById(R.id.time_status),item?.car_time_control_type?:"")
        setTextColor(helper.itemView.findViewById(R.id.model_status),item?.car_models_control_type?:"")
        setTextColor(helper.itemView.findViewById(R.id.price_status),item?.car_price_control_type?:"")


    }


    /**
     * 设置状态文字颜色
     * 禁止预订 禁止预定
     */
    fun setTextColor(view: TextView, text: String) {

        // The match is exact: "禁止预订" or "禁止预定" maps to color_e65733 and "只做提醒" maps to
        // color_fe8f00. Any other value, including the empty string used for a null field, falls
        // back to color_666666.
        val color = when (text) {
            "禁止预订", "禁止预定" -> {
                R.color.color_e65733
            }
            "只做提醒" ->{
                R.color.color_fe8f00
            }else ->{
                R.color.color_666666
            }
        }
        // The resource id is resolved to a color int through the adapter's mContext, because
        // setTextColor expects a color value, not a resource id.
        view.setTextColor(ContextCompat.getColor(mContext, color))
    }
}
