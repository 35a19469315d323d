/*
 * Binds one editable identity-document row for each MemberPaperInfo in a list, showing type,
 * validity date, issuing place and number. Choosing a type or place, removing a row and editing
 * the number are not applied here. Each is passed out through a constructor callback along with
 * the row's adapter position, and the parent updates the list. The validity date is picked inline
 * with a wheel date picker, whose result is both reported and written straight into the row. The
 * passengerType field and the item's certification_type decide which required-field markers and
 * issuing-place views appear.
 */
package ming.iatavip.nuanjie.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jiangquan.pickerview.TimePickerView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.request.MemberPaperInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.StringUtils

/**
 * The callbacks get helper.adapterPosition as it is when the click or edit happens, not the
 * position at bind time, so they still target the right row after items are removed or moved.
 */
class UserPapersAdapter(
    data: ArrayList<MemberPaperInfo>,
    val onPaperTypeClick: (Int) -> Unit,
    val onRemoveClick: (Int) -> Unit,
    val onDateClick: (Int, String) -> Unit,
    val onPlaceClick: (Int) -> Unit,
    val saveIdCarNumberClick: (Int, String) -> Unit
) :
    BaseQuickAdapter<MemberPaperInfo, BaseViewHolder>(R.layout.item_member_papers, data) {
    /**
     * Read only inside convert, so a new value affects just the rows bound after it is set; the
     * empty default shows the red required markers.
     */
    var passengerType: String = ""
    /**
     * The item is nullable, and every field read falls back to an empty string, so a null item
     * renders as a blank row.
     */
    override fun convert(helper: BaseViewHolder, item: MemberPaperInfo?) {

        helper.itemView.findViewById<TextView>(R.id.paper_type_tv).text = item?.certification_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.paper_type_tv).setOnClickListener {
            onPaperTypeClick.invoke(helper.adapterPosition)
        }
        helper.itemView.findViewById<TextView>(R.id.validity_tips_tv).setOnClickListener {
            // The cast makes the adapter's context an AppCompatActivity a precondition; any other
            // context throws ClassCastException when the tip is tapped.
            CommonDialogFragment.Builder()
                .header("证件有效期说明")
                .message("为保证您的出行，请确保您的证件在有效期时间范围内，使用外国人永久居留证、护照、港澳通行证、台胞证、回乡证时必填")
                .setPositiveButton("知道了") {

                }.build().show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        // With a single entry the remove button is hidden, so the last remaining document row
        // cannot be removed from here.
        if (data.size == 1) {
            helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.GONE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.VISIBLE
        }
        helper.itemView.findViewById<ImageView>(R.id.remove_iv).setOnClickListener {
            onRemoveClick.invoke(helper.adapterPosition)
        }
        // For passengerType "INF" both labels lose their right-hand drawable; every other value,
        // the empty default included, gets the red star.
        if (passengerType == "INF") {
            helper.itemView.findViewById<TextView>(R.id.paper_type_label_tv)
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            helper.itemView.findViewById<TextView>(R.id.paper_num_label_tv)
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
        } else {
            helper.itemView.findViewById<TextView>(R.id.paper_type_label_tv)
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null
                )
            helper.itemView.findViewById<TextView>(R.id.paper_num_label_tv)
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null
                )
        }
        // The same four certification_type codes also choose the 100-year date range in the
        // validity picker below.
        if ("00" == item?.certification_type || "13" == item?.certification_type || "14" == item?.certification_type || "15" == item?.certification_type) {
            //不显示签发地
            helper.itemView.findViewById<View>(R.id.paper_place_line).visibility = View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.paper_place_layout).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.paper_must_iv).visibility = View.GONE
        } else {
            //显示签发地
            helper.itemView.findViewById<View>(R.id.paper_place_line).visibility = View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.paper_place_layout).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.paper_must_iv).visibility = View.VISIBLE
        }
        helper.itemView.findViewById<TextView>(R.id.validity_tv).text = item?.certification_deadline ?: ""
        helper.itemView.findViewById<TextView>(R.id.validity_tv).setOnClickListener {
            // The picker range starts at the current day, so past dates cannot be chosen.
            val startDate = Calendar.getInstance()
            var year = startDate.get(Calendar.YEAR)
            var month = startDate.get(Calendar.MONTH)
            var day = startDate.get(Calendar.DAY_OF_MONTH)   //从当前日期开始
            val endDate = Calendar.getInstance()
            // Calendar.MONTH is zero-based, hence the month + 1 when building the end date. In the
            // current month index 2, year Y, day D, the end date parses from "(Y+100)-3-D" for
            // these four codes and from "(Y+10)-3-D" for any other type. If parsing fails, endDate
            // stays at the current time and the range collapses to today.
            if ("00" == item?.certification_type || "13" == item?.certification_type || "14" == item?.certification_type || "15" == item?.certification_type) {
                try {
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    year += 100
                    endDate.time = format.parse(year.toString() + "-" + (month + 1) + "-" + day)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    year += 10
                    endDate.time = format.parse(year.toString() + "-" + (month + 1) + "-" + day)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // On confirm, the formatted date goes to onDateClick and is also set on validity_tv
            // directly, so the row shows it without a rebind.
            TimePickerView.Builder(mContext) { date, v ->
                onDateClick.invoke(helper.adapterPosition, DateUtils.getTime(date))
                helper.itemView.findViewById<TextView>(R.id.validity_tv).text = DateUtils.getTime(date)
            }.setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(startDate, endDate)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("请选择证件有效期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(ContextCompat.getColor(mContext, R.color.dialog_title_color))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.btc))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build().show()
        }
        helper.itemView.findViewById<TextView>(R.id.paper_place_tv).text = item?.place_issue_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.paper_place_tv).setOnClickListener {
            onPlaceClick.invoke(helper.adapterPosition)
        }
        // The stored number is displayed through StringUtils.showIdNum; the handlers below treat
        // any '*' in the field as this display form rather than user input.
        helper.itemView.findViewById<EditText>(R.id.paper_num_et).setText(
            StringUtils.showIdNum(
                item?.certification_number ?: "", true
            )
        )
        // Tapping a field that still contains '*' clears it for fresh typing; text without '*' is
        // left for editing.
        helper.itemView.findViewById<EditText>(R.id.paper_num_et).setOnClickListener {
            val text: Editable = helper.itemView.findViewById<EditText>(R.id.paper_num_et).text
            if (text.contains("*")) {
                helper.itemView.findViewById<EditText>(R.id.paper_num_et).setText("")
            }
        }
        // Every text change, including setText calls, runs afterTextChanged and pushes a number to
        // saveIdCarNumberClick.
        helper.itemView.findViewById<EditText>(R.id.paper_num_et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Any text containing "*" is treated as still masked, and the number of the item
                // the row holds now (not the one of this bind) is saved instead.
                saveIdCarNumberClick.invoke(helper.adapterPosition, if (editable.toString()
                        .contains("*")
                ) getItem(helper.adapterPosition)?.certification_number ?: ""
                else editable.toString())
            }

            // Only the finished text in afterTextChanged is used; the two per-keystroke hooks do
            // nothing.
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
        })
    }
}
