/*
 * Binds each 12306 passenger row: a status line that first reports failed identity or phone checks
 * and otherwise shows the ID type and number, plus ticket type, an owner tag, a reservation or
 * approval badge and a selection icon. Taps on the right icon pass the bound item to onEditClick.
 * A non-empty home hides the selection icon on every row.
 */
package ming.iatavip.nuanjie.adapter.train

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerInfo

/**
 * 12306乘车人
 */
class Train12306MemberAdapter(data:ArrayList<Common12306PassengerInfo>, val onEditClick:(item: Common12306PassengerInfo)->Unit, var home:String?="")
    :BaseQuickAdapter<Common12306PassengerInfo, BaseViewHolder>(R.layout.train_item_12306_member, data){
    @SuppressLint("ResourceType", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: Common12306PassengerInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.passenger_name
        // Status checks run in priority order and stop at the first that fails: check_status must
        // be "1", then phone must be non-empty, then phone_check_status must not be "2". Each
        // failure shows its own message in color_ef6e33. Example: check_status "1" with an empty
        // phone gives the missing-phone message whatever phone_check_status holds.
        var check = item?.check_status=="1"
        if (!check){
            helper.itemView.findViewById<TextView>(R.id.id_tv).text = mContext.getString(R.string.passenger_id_12306_uncheck)
            helper.itemView.findViewById<TextView>(R.id.id_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
        }else{
            check = !item?.phone.isNullOrEmpty()
            if (!check){
                helper.itemView.findViewById<TextView>(R.id.id_tv).text = mContext.getString(R.string.passenger_12306_phone_null)
                helper.itemView.findViewById<TextView>(R.id.id_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            }else{
                check = item?.phone_check_status =="2"
                if (check){
                    helper.itemView.findViewById<TextView>(R.id.id_tv).text = mContext.getString(R.string.passenger_12306_uncheck)
                    helper.itemView.findViewById<TextView>(R.id.id_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                }else{
                    // Reached only when all three checks pass; the ID number is prefixed with a
                    // label picked by id_type. A code outside this list sets no text, so the view
                    // keeps what it last showed, though the color below still turns gray.
                    when(item?.id_type){
                        "00" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "身份证："+item?.id_no
                        "01" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "护照："+item?.id_no
                        "02" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "军人证："+item?.id_no
                        "03" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "回乡证："+item?.id_no
                        "04" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "港澳通行证："+item?.id_no
                        "05" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "台湾通行证："+item?.id_no
                        "06" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "台胞证："+item?.id_no
                        "07" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "海员证："+item?.id_no
                        "09" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "其它："+item?.id_no
                        "12" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "外国人永久居留身份证："+item?.id_no
                        "13" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "港澳台居民居住证："+item?.id_no
                        "14" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "出生证明："+item?.id_no
                        "15" ->helper.itemView.findViewById<TextView>(R.id.id_tv).text = "户口簿："+item?.id_no
                    }
                    helper.itemView.findViewById<TextView>(R.id.id_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_7c7b7b))
                }
            }
        }
        // Only "CHD" gives the child label; any other value, null included, shows adult.
        helper.itemView.findViewById<TextView>(R.id.passenger_type_tv).text = if (item?.passenger_type=="CHD") "儿童票" else "成人票"
        // The owner tag and the edit icon are exclusive: an entry with is_user_self "1" shows the
        // tag and offers no edit icon.
        helper.itemView.findViewById<TextView>(R.id.owner_tv).visibility = if (item?.is_user_self == "1") View.VISIBLE else View.GONE
        helper.itemView.findViewById<ImageView>(R.id.right_iv).visibility = if (item?.is_user_self == "1") View.GONE else View.VISIBLE
        // out_reservation "0" takes precedence over approval "1", so a row with both shows only
        // member_out_img. With neither, the badge is hidden, which also clears a badge left on a
        // recycled view.
        if (item?.out_reservation=="0"){
            //非预约乘机人
            helper.itemView.findViewById<ImageView>(R.id.type_iv).setImageResource(R.drawable.member_out_img)
            helper.itemView.findViewById<ImageView>(R.id.type_iv).visibility = View.VISIBLE
        }else if (item?.approval=="1"){
            helper.itemView.findViewById<ImageView>(R.id.type_iv).setImageResource(R.drawable.member_uncheck_img)
            helper.itemView.findViewById<ImageView>(R.id.type_iv).visibility = View.VISIBLE
        }else{
            helper.itemView.findViewById<ImageView>(R.id.type_iv).visibility = View.GONE
        }
        // audit "1" forces the plain unchecked icon whatever isChecked holds; otherwise isChecked
        // picks the checked icon or the blue unchecked one.
        if (item?.audit == "1"){
            helper.itemView.findViewById<ImageView>(R.id.left_iv).setImageResource(R.mipmap.check_false_round)
        }else if (item?.isChecked ==  true){
            helper.itemView.findViewById<ImageView>(R.id.left_iv).setImageResource(R.mipmap.check_true_round)
        }else{
            helper.itemView.findViewById<ImageView>(R.id.left_iv).setImageResource(R.mipmap.check_false_round_blue)
        }
        // The listener is set again on every bind so it captures the item now shown; a null item
        // sends no callback.
        helper.itemView.findViewById<ImageView>(R.id.right_iv).setOnClickListener {
            if (item!=null){
                onEditClick(item)
            }
        }
        // left_iv is only ever hidden here and never made visible again, so the selection icon
        // stays off on all rows while home is non-empty.
        if (!home.isNullOrEmpty()){
            helper.itemView.findViewById<ImageView>(R.id.left_iv).visibility = View.GONE
        }
    }
}
