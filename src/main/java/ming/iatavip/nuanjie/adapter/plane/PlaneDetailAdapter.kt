/*
 * Binds each flight segment of a ticket's detail page into one list row. Each row has two view
 * groups, and the segment's isExpand flag picks which one shows. Tapping the row flips that flag
 * and rebinds the whole list. The host passes in callbacks for the rule link, the stop-city link
 * and the flight-status link. mFlightType, together with the row position, picks the leg label.
 * isShowFlag gates the product badge and the extra service labels.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import java.text.SimpleDateFormat
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.bean.respone.AddInfo
import ming.iatavip.nuanjie.bean.respone.SegmentListInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ShowAirlineUtils
import ming.iatavip.nuanjie.widget.SignKeyWordTextView

//机票详情页面-航班列表
class PlaneDetailAdapter(
    data: ArrayList<SegmentListInfo>,
    private val mFlightType: String,
    private val integral_price: String,
    val onRuleClick: (item: SegmentListInfo?, position: Int) -> Unit,
    val onStopClick: (flightNo: String, dptTime: String?) -> Unit,
    private val isRoute: Boolean? = false,
    private val onclickForLookFlight: (item: SegmentListInfo?) -> Unit = { },
    private var isShowFlag: Boolean? = false
) :
    BaseQuickAdapter<SegmentListInfo, BaseViewHolder>(
        R.layout.item_flight_detail_layout,
        data
    ) {

    // BaseQuickAdapter calls this for every row it binds. Most views are set in both branches of
    // each check because a recycled holder still carries the previous row's visibility, text and
    // drawables.
    @SuppressLint("SimpleDateFormat")
    override fun convert(helper: BaseViewHolder, item: SegmentListInfo?) {

        // sb is built in stages: the text up to the city pair goes to info_big_tv, then the same
        // buffer is extended for info_small_tv.
        val sb = StringBuffer()
        // Takes the part of dpt_time before the first space, which is the date. This is null only
        // when dpt_time is null.
        val date = item?.dpt_time?.split(" ".toRegex())
            ?.toTypedArray()?.get(0)
        // substring(5) drops the first five characters, the year and its dash in yyyy-MM-dd,
        // leaving month-day. It needs the date part to have at least five characters.
        sb.append(date?.substring(5)).append("\r")
        var dayOfWeek = ""
        // Parses the full departure time with the "yyyy-MM-dd HH:mm" pattern and formats it with
        // "E", which gives the default locale's short weekday name. If parsing fails, dayOfWeek
        // stays empty and the row still binds.
        try {
            dayOfWeek =
                DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.dpt_time ?: ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        sb.append(dayOfWeek).append("\r")
        sb.append(item?.dpt_city_name).append("-")
            .append(item?.arr_city_name)

        // "国际" and "机场" are stripped so long airport-style city names fit the header.
        helper.itemView.findViewById<TextView>(R.id.info_big_tv).text =
            sb.toString().replace("国际", "").replace("机场", "")

        // The buffer still holds the big header text, so the small text equals that header
        // followed by airline name and flight number.
        sb.append("\r")
            .append(item?.airline_name).append("\r")
            .append(item?.flight_no)

        helper.itemView.findViewById<TextView>(R.id.info_small_tv).text =
            sb.toString().replace("国际", "").replace("机场", "")
        // The right drawable prefers the procurement tag over the airline-sale tag. Passing null
        // when neither flag is set clears a tag left by a recycled row.
        helper.itemView.findViewById<TextView>(R.id.info_big_tv).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (item?.is_procurement == true) ContextCompat.getDrawable(
                mContext,
                R.mipmap.gov_tag
            ) else if (item?.air_line_sale_flag == true) ContextCompat.getDrawable(
                mContext,
                R.mipmap.guan
            ) else null,
            null
        )

        helper.itemView.findViewById<TextView>(R.id.info_small_tv).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (item?.is_procurement == true) ContextCompat.getDrawable(
                mContext,
                R.mipmap.gov_tag
            ) else if (item?.air_line_sale_flag == true) ContextCompat.getDrawable(
                mContext,
                R.mipmap.guan
            ) else null,
            null
        )


        //手风琴折叠时候的item
        helper.itemView.findViewById<TextView>(R.id.dpt_time_tv).text =
            item?.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(1) //时间
        // Like the departure time, this takes the part after the first space, so arr_time must
        // contain a space before the clock time.
        helper.itemView.findViewById<TextView>(R.id.arr_time_tv).text =
            item?.arr_time?.split(" ".toRegex())?.toTypedArray()?.get(1)
        helper.itemView.findViewById<TextView>(R.id.fromCityTv).text =
            item?.dpt_city_name
        helper.itemView.findViewById<TextView>(R.id.toCityTv).text =
            item?.arr_city_name
        // Shows both airports with "国际" and "机场" removed, each followed by its terminal, then the
        // trip length from DateUtils.getDatePoor in parentheses.
        helper.itemView.findViewById<TextView>(R.id.travelInfo)
            .setText(StringBuilder().append((item?.dpt_airport_name ?: "").replace("国际", "").replace("机场", ""))
                .append(item?.dpt_terminal)
                .append('-')
                .append((item?.arr_airport_name ?: "").replace("国际", "").replace("机场", ""))
                .append(item?.arr_terminal)
                .append(" (")
                .append(
                    DateUtils.getDatePoor(
                        item?.dpt_time,
                        item?.arr_time
                    )
                )
                .append(')')
                .toString())


        ShowAirlineUtils.showAirlineLogo(
            mContext,
            helper.itemView.findViewById(R.id.logo_iv),
            item?.airline
        )
        helper.itemView.findViewById<TextView>(R.id.airline_tv).text =

            StringBuilder().append(item?.airline_name)
                .append('\r')
                .append(item?.flight_no)
                .toString()
        // For code-share flights, share_tv names the operating airline and flight number;
        // otherwise it is hidden.
        if (item != null && item.is_code_share == true) {
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).text = "实际承运：" + item.share_airline_name + item.share_flight_no
        } else {
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).visibility = View.GONE
        }

        helper.itemView.findViewById<TextView>(R.id.plane_tv).text =
            StringBuilder().append(item?.plane_type ?: "")
                .append(item?.plane_size ?: "")
                .toString()
        helper.itemView.findViewById<TextView>(R.id.food_tv).text =
            if (item?.is_food == true) "有餐食" else "无餐食"
        helper.itemView.findViewById<TextView>(R.id.cabin_name_tv).text =
            StringBuilder().append(item?.cabin_name).append('/').append(item?.cabin).toString()
        //Cabin权限
        var describe_content = item?.describe_content?:""
        // A non-empty describe_content turns the cabin text into a link that opens a dialog with
        // that content.
        if (describe_content.isNotEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.cabin_name_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            helper.itemView.findViewById<TextView>(R.id.cabin_name_tv).setOnClickListener {
                val commonDataDialog = CommonDialogFragment
                    .Builder()
                    .header((item?.cabin_name?:"")+"权益")
                    .message(item?.describe_content ?: "")
                    .setPositiveButton("知道了") {}
                    .build()
                // This cast requires the adapter's context to be an AppCompatActivity.
                commonDataDialog.show((mContext as AppCompatActivity).supportFragmentManager, "")
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.cabin_name_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        }

        // A missing discount counts as 0.0, which leaves the text empty. For example, 10.0 shows
        // "全价" and 8.5 shows "8.5折". A value above 10, such as 12.5, goes to the last branch: 12.5
        // × 10 = 125, shown as "125%".
        var discount = item?.discount?.toDouble() ?: 0.0
        if (discount == 10.0) {
            //全价
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "全价"
            helper.itemView.findViewById<TextView>(R.id.discount_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        } else if (discount == 0.0) {
            //""
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = ""
        } else if (discount < 10.0) {
            //1-9
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "${discount}折"
            helper.itemView.findViewById<TextView>(R.id.discount_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
        } else {
            //10-100
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "${(discount * 10).toInt()}%"
            helper.itemView.findViewById<TextView>(R.id.discount_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }

        // adapterPosition is read when the tap happens, not when the row is bound.
        helper.itemView.findViewById<TextView>(R.id.rule_tv).setOnClickListener {
            item?.let {
                onRuleClick.invoke(
                    item,
                    helper.adapterPosition
                )
            }
        }


        // Elvis binds tighter than <=, so this reads (length ?: 0) <= 0. A null or empty stop_city
        // hides the stop link.
        if (item == null || null == item.stop_city || item.stop_city?.length ?: 0 <= 0) {
            helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility = View.VISIBLE
            // For airline "AQ", the stop text is grey and no click listener is set here.
            if (item.airline == "AQ") {
                //不让点
                helper.itemView.findViewById<TextView>(R.id.stop_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            } else {
                helper.itemView.findViewById<TextView>(R.id.stop_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setOnClickListener {
                    // Code-share flights report the shared flight number; others report their own.
                    // The second argument is the date part of dpt_time.
                    onStopClick.invoke(
                        if (item.is_code_share == true) item.share_flight_no?:"" else item.flight_no?:"",
                        item.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(0)
                    )
                }
            }
        }



        // Any type other than "1", "2" or "3" leaves the labels untouched. For "2", position 0 is
        // "去程" and every later row is "返程". For "3", position 0 is "第1程" and every later row is
        // "第2程".
        when (mFlightType) {
            "1" //单程
            -> {
                helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "单程"
                helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "单程"
            }
            "2" //往返
            -> if (helper.adapterPosition == 0) {
                helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "去程"
                helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "去程"
            } else {
                helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "返程"
                helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "返程"
            }
            "3" //联程
            -> if (helper.adapterPosition == 0) {
                helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "第1程"
                helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "第1程"
            } else {
                helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "第2程"
                helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "第2程"
            }
        }
        // The badge and its link show only when source is "4", product_type is "PRO_Y" and
        // isShowFlag is true.
        if ("4" == item?.source && "PRO_Y" == item?.product_type && isShowFlag == true) {
            helper.itemView.findViewById<ImageView>(R.id.green_iv)
                .visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.c9_product)
                .visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.green_iv)
                .visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.c9_product)
                .visibility = View.GONE
        }
        //手风琴需要的隐藏和显示
        if (item?.isExpand == true) {
            // This block must run after the ones above. When expanded, it hides the share, stop
            // and badge views no matter what the earlier checks set.
            helper.itemView.findViewById<Group>(R.id.big_group).visibility = View.GONE
            helper.itemView.findViewById<Group>(R.id.small_group).visibility = View.VISIBLE
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.green_iv)
                .visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.c9_product)
                .visibility = View.GONE

        } else {
            // When collapsed, share_tv and stop_tv keep what the earlier checks set, and the badge
            // condition is applied again.
            helper.itemView.findViewById<Group>(R.id.big_group).visibility = View.VISIBLE
            helper.itemView.findViewById<Group>(R.id.small_group).visibility = View.GONE
            if ("4" == item?.source && "PRO_Y" == item?.product_type && isShowFlag == true) {
                helper.itemView.findViewById<ImageView>(R.id.green_iv)
                    .visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.c9_product)
                    .visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<ImageView>(R.id.green_iv)
                    .visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.c9_product)
                    .visibility = View.GONE
            }

        }


        //手风琴折叠的实现设置
        helper.itemView.findViewById<ConstraintLayout>(R.id.item_layout).setOnClickListener {
            if (item != null) {
                // A null isExpand counts as collapsed, so a tap expands the row.
                item.isExpand = item.isExpand != true
            }
            // This rebinds every row, not just the tapped one, so the list redraws each row's
            // expand state.
            this.notifyDataSetChanged()
        }

        //行程单
        if (isRoute == true) {
            // The flight-status link shows only when isRoute is true. A null isRoute counts as
            // false.
            helper.itemView.findViewById<TextView>(R.id.look_flight_state).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.look_flight_state).visibility = View.GONE
        }
        helper.itemView.findViewById<TextView>(R.id.look_flight_state).setOnClickListener {
            onclickForLookFlight.invoke(item)
        }
        // Opens a web page under Global.Common.baseHostUrl in CommonWebViewActivity, passing the
        // URL and the title as extras.
        helper.itemView.findViewById<TextView>(R.id.c9_product).setOnClickListener {
            mContext.startActivity(
                Intent(
                    mContext,
                    CommonWebViewActivity::class.java
                )
                    .putExtra(
                        "url",
                        Global.Common.baseHostUrl + "sdk_flight/#/staticH5yxf"
                    )
                    .putExtra("title", "《春秋“优选飞”预订须知》")
            )
        }
        // The flexbox is emptied before labels are added, so a recycled row does not pile up
        // labels from earlier binds.
        var addList = item?.product_additional_info_list?: arrayListOf()
        if (addList.isNotEmpty() && isShowFlag == true) {
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).visibility = View.VISIBLE
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).removeAllViews()
            addList.forEachIndexed { index, labelInfo ->
                initLabelView(
                    helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox),
                    labelInfo,
                    index
                )
            }
        } else {
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).visibility = View.GONE
        }
    }

    // Inflates one label, sets its text and its Glide-loaded icon, then inserts it at index. The
    // caller passes indexes 0, 1, 2… in order, so each label lands after the previous one.
    private fun initLabelView(labelView: FlexboxLayout, label: AddInfo, index: Int) {
        val view = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null)
        view.findViewById<TextView>(R.id.tv_content).text = label.value_text
        // The image view id comes from the com.jaychang.st R class, so the inflated label layout
        // must contain a view with that id.
        Glide.with(mContext).load(label.icon).into(view.findViewById<ImageView>(com.jaychang.st.R.id.image))
        labelView.addView(view, index)
    }
}
