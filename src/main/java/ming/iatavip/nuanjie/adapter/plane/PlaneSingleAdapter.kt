/*
 * Binds each flight search result to one list row. Each row shows departure and arrival times and
 * airports, the first cabin's price, discount and name, a stop marker, a delay note and an info
 * line about the flight. A tap on the row either opens a dialog with violation_msg when booking is
 * disallowed or hands the item to onclick, and a tap on the stop label reports a flight number and
 * departure date through onStopClick. The info area has three forms: G5 transfer rows show two
 * legs and service tags, code-share rows get an expandable carrier line whose state is kept per
 * adapter position in expandedStates, and other rows get a plain line. setDate swaps the date used
 * to shorten delay text and rebinds every row.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyConstraintLayout
import com.google.android.flexbox.FlexboxLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.plan.G5ServiceTagInfo
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ShowAirlineUtils
import ming.iatavip.nuanjie.widget.SignKeyWordTextView
import ming.iatavip.nuanjie.widget.Truss

/**
 * Takes the flight list, a row-tap callback, a stop-tap callback that receives a flight number and
 * a date string, and an optional date that starts as the mDate property.
 */
class PlaneSingleAdapter(
    data: ArrayList<PlaneSearchResponse.FlightInfosBean>,
    val onclick: (PlaneSearchResponse.FlightInfosBean?) -> Unit,
    val onStopClick: (String, String) -> Unit,
    mDate: String? = ""
) :
    BaseQuickAdapter<PlaneSearchResponse.FlightInfosBean, BaseViewHolder>(R.layout.item_plane_single, data) {

    /**
     * Date string compared with the date part of delay_time; when they match, the delay note shows
     * only the time.
     */
    var mDate: String? = ""

    init {
        // The constructor parameter has the same name as the property and is not itself a
        // property, so the explicit this is what stores it.
        this.mDate = mDate
    }

    /**
     * Rows are recycled, so most views get their visibility, text and listeners set on both sides
     * of each condition; otherwise a row could keep what a previous flight left there.
     */
    override fun convert(helper: BaseViewHolder, item: PlaneSearchResponse.FlightInfosBean?) {
        helper.itemView.findViewById<RelativeLayout>(R.id.main_layout).setOnClickListener {
            // Only an explicit false blocks booking; a null item or a true allow_book falls
            // through to onclick.
            if (item?.allow_book == false) {
                CommonDialogFragment.Builder()
                    .header("超标提醒")
                    .message(item?.violation_msg.orEmpty())
                    .setPositiveButton(mContext.getString(R.string.i_know)) {}
                    .build()
                    .show((mContext as AppCompatActivity).supportFragmentManager, "")
            } else {
                onclick(item)
            }
        }

        // Both times use the text after the first space; a value shaped as "<date> 08:30" yields
        // "08:30".
        helper.itemView.findViewById<TextView>(R.id.a_time_tv).text = item?.arr_time?.split(" ")?.get(1).orEmpty()
        helper.itemView.findViewById<TextView>(R.id.d_time_tv).text = item?.dpt_time?.split(" ")?.get(1).orEmpty()
        // is_exceed only marks the row and lets the marker open the violation dialog, while
        // allow_book == false blocks the whole row tap.
        if (item?.is_exceed == true) {
            helper.itemView.findViewById<TextView>(R.id.over_standard_tv).visibility = View.VISIBLE

            helper.itemView.findViewById<TextView>(R.id.over_standard_tv).setOnClickListener {
                val violation_msg = item.violation_msg ?: ""
                CommonDialogFragment.Builder()
                    .header("超标提醒")
                    .message(violation_msg)
                    .setPositiveButton(mContext.getString(R.string.i_know)) {}
                    .build()
                    .show((mContext as AppCompatActivity).supportFragmentManager, "")

            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.over_standard_tv).visibility = View.GONE
        }

        if ("1" == item?.is_g5_transfer_notice) {
            // The stop city, or an empty string when it is null, is followed by the duration.
            helper.itemView.findViewById<TextView>(R.id.duration_tv).text =
                    (item.stop_city ?: "") + DateUtils.getDatePoor(
                item.dpt_time,
                item.arr_time
            )
        } else {
            // The !! here, together with the smart cast in the other branch, is what lets every
            // later line use item without safe calls.
            helper.itemView.findViewById<TextView>(R.id.duration_tv).text =
                DateUtils.getDatePoor(item!!.dpt_time, item.arr_time)
        }
        //去掉机场名中的“国际”和“机场”字样
        helper.itemView.findViewById<TextView>(R.id.a_airport_tv).text =
            "${item.arr_airport_name.orEmpty().replace(
                "国际",
                ""
            ).replace(
                "机场",
                ""
            )}${item.arr_terminal}"
                .replace("null", "")
        // A null terminal interpolates as the text "null", which the final replace removes;
        // "XX国际机场" with terminal "T2" becomes "XXT2".
        helper.itemView.findViewById<TextView>(R.id.d_airport_tv).text =
                "${item.dpt_airport_name.orEmpty().replace(
                    "国际",
                    ""
                ).replace(
                    "机场",
                    ""
                )}${item.dpt_terminal}"
                    .replace("null", "")
        // Only cabin_infos[0] is shown; a null or empty list skips price, discount and cabin
        // together.
        if (item.cabin_infos?.size ?: 0 > 0) {
            //去掉价格末尾的 .00 / .0
            helper.itemView.findViewById<TextView>(R.id.price_tv).text =
                    item.cabin_infos[0].price.orEmpty().replace(Regex("\\.00$"), "").replace(Regex("\\.0$"), "")


            val disccont = item.cabin_infos[0].discount

            // The branch order matters: 10.0 shows "全价", 0.0 shows nothing, 8.5 shows "8.5折", and
            // 12.5 reaches else, where toInt gives 12 and the text becomes "120%".
            when {
                disccont == 10.0 -> {
                    helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "全价"
                }
                disccont == 0.0 -> {
                    helper.itemView.findViewById<TextView>(R.id.discount_tv).text = ""
                }
                disccont < 10 -> {
                    helper.itemView.findViewById<TextView>(R.id.discount_tv).text =
                            "${item.cabin_infos[0].discount}折"
                }
                else -> {
                    helper.itemView.findViewById<TextView>(R.id.discount_tv).text =
                            "${(disccont.toInt() * 10)}%"
                }
            }

            helper.itemView.findViewById<TextView>(R.id.cabin_tv).text = item.cabin_infos[0].cabin_name.orEmpty()
        }
        //经停航班显示经停标识，AQ航班的经停不可点击
        if (item.stop_num > 0) {
            helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility = View.VISIBLE
            // AQ stop labels are grey and get no click listener here.
            if (item.airline == "AQ") {
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
            } else {
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.btc
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setOnClickListener {
                    // Code-share flights report share_flight_no and other flights report
                    // flight_no, each with the part of dpt_time before the first space.
                    if (item.isIs_code_share) {
                        onStopClick(
                            item.share_flight_no,
                            item.dpt_time.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                        )
                    } else {
                        onStopClick(
                            item.flight_no,
                            item.dpt_time.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                        )
                    }
                }
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility = View.GONE
        }
        //华夏通程处理

        if ("1" == item.is_g5_transfer_notice) {
            // For G5 transfers the stop label is shown even when stop_num is 0, and its text
            // replaces the "经停" set on other rows.
            helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.stop_tv).text = "华夏通程"
            helper.itemView.findViewById<TextView>(R.id.info_tv).text="${item.airline_name} ${item.flight_no}"
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.arrow_iv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.huaxia_flag).visibility = View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_layout).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.first_air_text).text =
                    item.front_airline_name + " " + item.front_flight_no
            helper.itemView.findViewById<TextView>(R.id.two_air_text).text =
                    item.after_airline_name + " " + item.after_flight_no

            // removeAllViews comes first because a recycled row may still hold the previous
            // flight's tags, which the loop would otherwise add to.
            if (item.g5_service_tag_list!=null && item.g5_service_tag_list.size > 0) {
                helper.itemView.findViewById<FlexboxLayout>(R.id.g5_service_show).visibility = View.VISIBLE
                helper.itemView.findViewById<FlexboxLayout>(R.id.g5_service_show).removeAllViews()
                for (i in 0 until item.g5_service_tag_list.size) {
                    initLabelView(helper.itemView.findViewById(R.id.g5_service_show), item.g5_service_tag_list[i], i)
                }
            } else {
                helper.itemView.findViewById<FlexboxLayout>(R.id.g5_service_show).visibility = View.GONE
            }
        } else {
            // The text is reset because a recycled G5 row may have left "华夏通程" in this view.
            helper.itemView.findViewById<TextView>(R.id.stop_tv).text = "经停"
            if (item.isIs_code_share) {
                // 使用与类关联的状态管理
                val position = helper.adapterPosition
                // The state is keyed by adapter position, not by flight, and a position never seen
                // before counts as collapsed.
                val isExpanded = expandedStates[position] ?: false

                // 构建带格式的info_tv文本
                helper.itemView.findViewById<TextView>(R.id.info_tv).text = buildInfoText(item, !isExpanded)

                // 箭头显示并设置初始状态
                helper.itemView.findViewById<ImageView>(R.id.arrow_iv).visibility = View.VISIBLE
                // Rotation 180 points the arrow up when expanded and 0 points it down when
                // collapsed, matching the animated values in the click listener.
                helper.itemView.findViewById<ImageView>(R.id.arrow_iv).rotation = if (isExpanded) 180f else 0f
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).visibility =
                        if (isExpanded) View.VISIBLE else View.GONE
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).text =
                        "实际承运：${item.share_airline_name}${item.share_flight_no}"

                // 设置箭头位置(展开和收起时不同)
                val arrowParams =
                    helper.itemView.findViewById<ImageView>(R.id.arrow_iv).layoutParams as ConstraintLayout.LayoutParams
                if (isExpanded) {
                    // 展开时，箭头位于share_tv右侧、垂直居中
                    arrowParams.startToEnd = helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).id
                    arrowParams.topToTop = helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).id
                    arrowParams.bottomToBottom = helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).id
                } else {
                    // 收起时，箭头位于info_tv_layout右侧、垂直居中
                    arrowParams.startToEnd = helper.itemView.findViewById<LinearLayout>(R.id.info_tv_layout).id
                    arrowParams.topToTop = helper.itemView.findViewById<LinearLayout>(R.id.info_tv_layout).id
                    arrowParams.bottomToBottom = helper.itemView.findViewById<LinearLayout>(R.id.info_tv_layout).id
                }
                helper.itemView.findViewById<ImageView>(R.id.arrow_iv).layoutParams = arrowParams

                // 扩大点击区域
                val touchExpand = (10 * mContext.resources.displayMetrics.density).toInt()
                // post defers the work until after layout, so getHitRect returns real bounds
                // relative to info_tv_bg rather than an empty rect.
                helper.itemView.findViewById<EasyConstraintLayout>(R.id.info_tv_bg).post {
                    val rect = Rect()
                    helper.itemView.findViewById<LinearLayout>(R.id.info_tv_layout).getHitRect(rect)
                    rect.top -= touchExpand
                    rect.left -= touchExpand
                    rect.bottom += touchExpand
                    rect.right += touchExpand
                    helper.itemView.findViewById<EasyConstraintLayout>(R.id.info_tv_bg).touchDelegate =
                        TouchDelegate(rect, helper.itemView.findViewById<LinearLayout>(R.id.info_tv_layout))
                }
                // This runnable is queued after the one above, so a delegate already exists when
                // it runs; it then replaces that delegate with one for the arrow, because a view
                // holds a single TouchDelegate.
                helper.itemView.findViewById<EasyConstraintLayout>(R.id.info_tv_bg).post {
                    val rect = Rect()
                    helper.itemView.findViewById<ImageView>(R.id.arrow_iv).getHitRect(rect)
                    rect.top -= touchExpand
                    rect.left -= touchExpand
                    rect.bottom += touchExpand
                    rect.right += touchExpand
                    if (helper.itemView.findViewById<EasyConstraintLayout>(R.id.info_tv_bg).touchDelegate != null) {
                        helper.itemView.findViewById<EasyConstraintLayout>(R.id.info_tv_bg).touchDelegate =
                            TouchDelegate(rect, helper.itemView.findViewById<ImageView>(R.id.arrow_iv))
                    }
                }
                if (isExpanded) {
                    helper.itemView.findViewById<EasyConstraintLayout>(R.id.info_tv_bg).post {
                        val rect = Rect()
                        helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).getHitRect(rect)
                        rect.top -= touchExpand
                        rect.left -= touchExpand
                        rect.bottom += touchExpand
                        rect.right += touchExpand
                    }
                }

                // 定义点击事件处理函数
                val clickListener = View.OnClickListener {
                    // Flips the stored state and falls back to collapsed when no entry exists, the
                    // same default used at bind time.
                    val newExpandedState =
                            if (expandedStates[position] ?: false) false else true
                    // position is the one captured at bind time, so the toggle writes to the slot
                    // the row was bound with.
                    expandedStates[position] = newExpandedState

                    // 更新文本内容为新的格式
                    helper.itemView.findViewById<TextView>(R.id.info_tv).text =
                            buildInfoText(item, !newExpandedState)

                    // 更新箭头位置约束
                    val newArrowParams =
                        helper.itemView.findViewById<ImageView>(R.id.arrow_iv).layoutParams as ConstraintLayout.LayoutParams
                    // Same constraint choice as at bind time, so a rebind after the toggle lays
                    // the arrow out the same way.
                    if (newExpandedState) {
                        // 展开时，箭头位于share_tv右侧
                        newArrowParams.startToEnd = helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).id
                        newArrowParams.topToTop = helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).id
                        newArrowParams.bottomToBottom = helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).id
                    } else {
                        // 收起时，箭头位于info_tv_layout右侧
                        newArrowParams.startToEnd = helper.itemView.findViewById<LinearLayout>(R.id.info_tv_layout).id
                        newArrowParams.topToTop = helper.itemView.findViewById<LinearLayout>(R.id.info_tv_layout).id
                        newArrowParams.bottomToBottom = helper.itemView.findViewById<LinearLayout>(R.id.info_tv_layout).id
                    }
                    helper.itemView.findViewById<ImageView>(R.id.arrow_iv).layoutParams = newArrowParams

                    // 更新箭头旋转角度
                    helper.itemView.findViewById<ImageView>(R.id.arrow_iv).animate().rotation(if (newExpandedState) 180f else 0f).setDuration(200)
                        .start()

                    // 更新分享航班的可见性
                    if (newExpandedState) {
                        // share_tv visibility has to follow the state here as well, because the
                        // toggle changes the views in place without rebinding the row.
                        helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).visibility = View.VISIBLE
                    } else {
                        helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).visibility = View.GONE
                    }
                }
                // The info block, the arrow and the carrier line all share one listener, so
                // tapping any of them toggles the same stored state.
                helper.itemView.findViewById<LinearLayout>(R.id.info_tv_layout).setOnClickListener(clickListener)
                // 箭头图标和分享航班文本框使用同一点击事件
                helper.itemView.findViewById<ImageView>(R.id.arrow_iv).setOnClickListener(clickListener)
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).setOnClickListener(clickListener)
            } else {
                // 不共享航班的情况，简单显示基本信息
                val builder = Truss()
                    .append(item.airline_name)
                    .append(" ")
                    .append(item.flight_no)
                    .append("｜")
                    .append(item.plane_type)
                    .append(item.plane_size)
                    .append("｜")


                // 添加餐饮信息
                val mealIconResId = if (item.isIs_food) R.drawable.ic_food_10dp else R.drawable.ic_no_food_10dp
                // When the drawable cannot be loaded, a text label stands in for the meal icon.
                val mealIcon: Drawable? = ContextCompat.getDrawable(mContext, mealIconResId)
                if (mealIcon != null) {
                    // The icon is sized to 12dp in pixels, for example 36px at density 3.0, and
                    // passed to appendFit.
                    val iconSize = (12 * mContext.resources.displayMetrics.density).toInt()
                    builder.appendFit(mealIcon, iconSize, 0)
                } else {
                    builder.append(if (item.isIs_food) "有餐食" else "无餐食")
                }
                helper.itemView.findViewById<TextView>(R.id.info_tv).text = builder.build()
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).visibility = View.GONE
                helper.itemView.findViewById<ImageView>(R.id.arrow_iv).visibility = View.GONE
                // 清除点击事件和扩大的点击区域
                helper.itemView.findViewById<LinearLayout>(R.id.info_tv_layout).setOnClickListener(null)
                // This clears the enlarged hit area a code-share binding may have left on this
                // recycled row.
                helper.itemView.findViewById<EasyConstraintLayout>(R.id.info_tv_bg).touchDelegate = null
            }

            // These views belong only to G5 transfer rows, so every other row hides them.
            helper.itemView.findViewById<TextView>(R.id.huaxia_flag).visibility = View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_layout).visibility = View.GONE

            helper.itemView.findViewById<FlexboxLayout>(R.id.g5_service_show).visibility = View.GONE
        }
        // The logo is picked from the airline code.
        ShowAirlineUtils.showAirlineLogo(mContext, helper.itemView.findViewById(R.id.logo_iv), item.airline)

        // Compares the date parts of departure and arrival, and shows the marker when the arrival
        // falls on a different day.
        if (!TextUtils.equals(item.dpt_time.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()[0], item.arr_time.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()[0])) {
            helper.itemView.findViewById<TextView>(R.id.more_than_one).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.more_than_one).visibility = View.GONE
        }

        // Both views are hidden on every bind.
        helper.itemView.findViewById<TextView>(R.id.no_more_tv).visibility = View.GONE
        helper.itemView.findViewById<LinearLayout>(R.id.sub_layout).visibility = View.GONE
        //显示航班延误信息
        if (TextUtils.isEmpty(item.delay_time)) {
            helper.itemView.findViewById<TextView>(R.id.delay_tv).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.delay_tv).visibility = View.VISIBLE
            // When the delay date equals mDate, only the time is shown, as in "预计延误至21:40".
            // Otherwise the third dash-separated field of the date is taken as the day, giving
            // "预计延误至05日  21:40".
            if (TextUtils.equals(mDate, item.delay_time.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()[0])) {
                helper.itemView.findViewById<TextView>(R.id.delay_tv).text =
                        "预计延误至${item.delay_time.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()[1]}"
            } else {
                helper.itemView.findViewById<TextView>(R.id.delay_tv).text =
                        "预计延误至${item.delay_time.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()[0].split("-").dropLastWhile { it.isEmpty() }.toTypedArray()[2]}日  ${item.delay_time.split(
                            " "
                        ).dropLastWhile { it.isEmpty() }.toTypedArray()[1]}"
            }
        }
    }

    /**
     * Maps adapter position to expanded; the shown code never removes entries, so a state stays
     * with its position even if different flights later fill it.
     */
    private val expandedStates = mutableMapOf<Int, Boolean>()

    // 构建带格式的info_tv文本
    private fun buildInfoText(
        item: PlaneSearchResponse.FlightInfosBean, isCollapsed: Boolean
    ): CharSequence {
        // 使用Truss构建文本和图标
        val builder = Truss()
            .append(item.airline_name)
            .append(" ")
            .append(item.flight_no).append(" | ").append(item.plane_type)
            .append(item.plane_size).append("｜")

        // 添加餐饮信息
        val mealIconResId = if (item.isIs_food) R.drawable.ic_food_10dp else R.drawable.ic_no_food_10dp
        // Same icon-or-text fallback as the plain line, so both layouts show meal status even if
        // the drawable is missing.
        val mealIcon: Drawable? = ContextCompat.getDrawable(mContext, mealIconResId)
        if (mealIcon != null) {
            // The icon size matches the plain line: 12dp converted to pixels.
            val iconSize = (12 * mContext.resources.displayMetrics.density).toInt()
            builder.appendFit(mealIcon, iconSize, 0)
        } else {
            builder.append(if (item.isIs_food) "有餐食" else "无餐食")
        }

        // 收起时添加"含共享"字样
        if (isCollapsed) {
            // The suffix tells a collapsed row that a carrier line can be shown; an expanded row
            // shows that line itself instead.
            builder.append(" | 含共享")
        }

        // The built sequence is what info_tv shows, in both the bind and the toggle listener.
        return builder.build()
    }

    /**
     * Inflates one tag view with title and icon, makes a tap on it open a dialog with the tag's
     * title and content, and inserts it into the flex container.
     */
    private fun initLabelView(
        labelView: FlexboxLayout, label: G5ServiceTagInfo, position: Int
    ) {

        val child = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null)
        child.findViewById<TextView>(R.id.serviceName).setText(label.title)
        // Glide loads the icon URL or model asynchronously into the ImageView found by that
        // library's image id.
        Glide.with(mContext).load(label.icon).into(child.findViewById<View>(com.jaychang.st.R.id.image) as ImageView)
        child.setOnClickListener {
            CommonDialogFragment.Builder()
                .header(label.title)
                .message(label.content)
                .setPositiveButton(mContext.getString(R.string.i_know)) {}
                .build()
                .show((mContext as AppCompatActivity).supportFragmentManager, "")

        }
        // The caller passes indices 0, 1, 2… in order after clearing the container, so inserting
        // at position keeps the tags in list order.
        labelView.addView(child, position)
    }

    fun setDate(date: String) {
        this.mDate = date
        // A full rebind is needed because every row's delay text depends on mDate.
        notifyDataSetChanged()
    }
}
