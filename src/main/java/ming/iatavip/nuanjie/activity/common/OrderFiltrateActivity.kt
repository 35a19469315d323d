/*
 * Lets the user pick order filters (a date mode, a start and end date, an ownership choice and,
 * when enabled, a ticket-use status) and hands them back to the calling screen. initView seeds the
 * filter fields from the launching intent's extras, mirrors them into the radio groups and date
 * labels, and wires three tabs that each show one content panel. Dates come from two chained
 * pickers: confirming a date in the picker built by initPvTimeStart builds and opens the picker
 * from initPvTimeEnd, whose range depends on that start date. Tapping show_result returns all five
 * values as extras with RESULT_OK.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.jiangquan.pickerview.TimePickerView

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.android.synthetic.main.acitivity_order_filtrate.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass

class OrderFiltrateActivity : BaseTransparentActivity() {
    override fun getContentResId(): Int {
        return R.layout.acitivity_order_filtrate
    }
    /**
     * Date mode: "1" marks order_time checked and "2" marks trip_time; it also decides how
     * initPvTimeStart and initPvTimeEnd set their ranges.
     */
    private var filtrateType = "1"
    /**
     * Both dates are yyyy-MM-dd strings or empty; initPvTimeEnd parses startTime, so startTime
     * must be set before that runs.
     */
    private var startTime = ""
    private var endTime = ""
    private var belongStatus = "0"
    private var ticketUseStatus = ""
    /**
     * Range bounds handed to the pickers; initPvTimeStart and initPvTimeEnd overwrite them each
     * time they build a picker.
     */
    private var calendarStart = Calendar.getInstance()
    private var calendarEnd = Calendar.getInstance()
    private var pvTimeStart: TimePickerView? = null
    private var pvTimeEnd: TimePickerView? = null
    /**
     * Today's date as a yyyy-MM-dd string. It caps mode 1 end dates and becomes both dates
     * whenever the date mode is switched.
     */
    private var currentTime = ""
    override fun initView() {
        // A missing extra becomes an empty string, replacing the field defaults above; with no
        // belongStatus extra, no branch of the belongStatus when below checks a button.
        filtrateType = intent.getStringExtra("filtrateType")?:""
        startTime = intent.getStringExtra("startTime")?:""
        currentTime =  ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd")?:""
        endTime = intent.getStringExtra("endTime")?:""
        belongStatus = intent.getStringExtra("belongStatus")?:""
        ticketUseStatus = intent.getStringExtra("ticketUseStatus")?:""
        if (intent.hasExtra("hotel_filtrate_type")) {
            trip_text.text = intent.getStringExtra("hotel_filtrate_type")
        }
        if (intent.hasExtra("use_car_filtrate_type")) {
            time_text.text = intent.getStringExtra("use_car_filtrate_type")
        }
        // Any other mode value leaves both images as the layout sets them.
        if (filtrateType == "1") {
            order_time.setImageResource(R.mipmap.check_true_round)
            trip_time.setImageResource(R.mipmap.check_false_round)
        } else if (filtrateType == "2") {
            order_time.setImageResource(R.mipmap.check_false_round)
            trip_time.setImageResource(R.mipmap.check_true_round)
        }
        if (startTime.isNotEmpty()) {
            start_date.text = startTime
        }
        if (endTime.isNotEmpty()) {
            end_date.text = endTime
        }
        // Built here so the picker exists before start_layout is tapped; it opens on startTime if
        // one was passed in.
        initPvTimeStart()
        // Each of the four mode listeners resets both dates to today and rebuilds the start
        // picker, so its range and initial date follow the new mode; time_text and order_time
        // select mode 1, trip_text and trip_time mode 2.
        time_text.setOnClickListener {
            order_time.setImageResource(R.mipmap.check_true_round)
            trip_time.setImageResource(R.mipmap.check_false_round)
            filtrateType = "1"
            startTime = currentTime
            endTime = startTime
            start_date.text = startTime
            end_date.text = endTime
            initPvTimeStart()
        }
        order_time.setOnClickListener {
            order_time.setImageResource(R.mipmap.check_true_round)
            trip_time.setImageResource(R.mipmap.check_false_round)
            filtrateType = "1"
            startTime = currentTime
            endTime = startTime
            start_date.text = startTime
            end_date.text = endTime
            initPvTimeStart()
        }

        trip_text.setOnClickListener {
            order_time.setImageResource(R.mipmap.check_false_round)
            trip_time.setImageResource(R.mipmap.check_true_round)
            filtrateType = "2"
            startTime = currentTime
            endTime = startTime
            start_date.text = startTime
            end_date.text = endTime
            initPvTimeStart()
        }
        trip_time.setOnClickListener {
            order_time.setImageResource(R.mipmap.check_false_round)
            trip_time.setImageResource(R.mipmap.check_true_round)
            filtrateType = "2"
            startTime = currentTime
            endTime = startTime
            start_date.text = startTime
            end_date.text = endTime
            initPvTimeStart()
        }

        show_result.setOnClickListener {
            // Any open picker is dismissed before the result is set and the activity finishes.
            pvTimeStart?.dismissImmediately()
            pvTimeEnd?.dismissImmediately()
            val intent = Intent()
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            intent.putExtra("ticketUseStatus",ticketUseStatus)
            //调用setResult把上一个界面的数据返回出去
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // When checking type_1 or user_status_type_1 changes the selection, the group listeners
        // run too and store the same defaults; filtrateType and the already built pickers are left
        // as they were.
        reSet.setOnClickListener {
            startTime = ""
            endTime = ""
            start_date.text = ""
            end_date.text = ""
            belongStatus = "0"
            type_1.isChecked = true
            ticketUseStatus = ""
            user_status_type_1.isChecked = true
        }
        start_layout.setOnClickListener {
            pvTimeEnd?.dismissImmediately()
            if (pvTimeStart?.isShowing != true) {
                pvTimeStart?.show()
            }
        }
        // Like start_layout, this opens the start picker; the end picker is only shown after a
        // start date is confirmed.
        end_layout.setOnClickListener {
            pvTimeEnd?.dismissImmediately()
            if (pvTimeStart?.isShowing != true) {
                pvTimeStart?.show()
            }
        }
        outside.setOnClickListener {
            finish()
        }
        outside1.setOnClickListener {
            finish()
        }

        // The ticket-use tab appears only when the global setting is "1" and the caller passed a
        // ticketUseStatus extra.
        if (Global.Common.ticketUseStatusConf=="1" && intent.hasExtra("ticketUseStatus")) {
            user_status_filtrate.visibility = View.VISIBLE
        }else {
            user_status_filtrate.visibility = View.GONE
        }

        // The time tab starts selected; each tab listener below highlights its own tab and shows
        // its panel while greying and hiding the other two.
        time_filtrate.setTextColor(ContextCompat.getColor(this, R.color.btc))
        time_filtrate.setBackgroundResource(R.color.white)
        time_filtrate_context.visibility = View.VISIBLE


        time_filtrate.setOnClickListener {
            time_filtrate.setTextColor(ContextCompat.getColor(this, R.color.btc))
            time_filtrate.setBackgroundResource(R.color.white)
            time_filtrate_context.visibility = View.VISIBLE

            order_filtrate.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            order_filtrate.setBackgroundResource(R.color.color_f6f7f9)
            order_filtrate_context.visibility = View.GONE
            user_status_filtrate.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            user_status_filtrate.setBackgroundResource(R.color.color_f6f7f9)
            user_status_filtrate_context.visibility = View.GONE
        }
        order_filtrate.setOnClickListener {

            time_filtrate.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            time_filtrate.setBackgroundResource(R.color.color_f6f7f9)
            time_filtrate_context.visibility = View.GONE

            order_filtrate.setTextColor(ContextCompat.getColor(this, R.color.btc))
            order_filtrate.setBackgroundResource(R.color.white)
            order_filtrate_context.visibility = View.VISIBLE

            user_status_filtrate.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            user_status_filtrate.setBackgroundResource(R.color.color_f6f7f9)
            user_status_filtrate_context.visibility = View.GONE
        }
        user_status_filtrate.setOnClickListener {
            time_filtrate.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            time_filtrate.setBackgroundResource(R.color.color_f6f7f9)
            time_filtrate_context.visibility = View.GONE

            order_filtrate.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            order_filtrate.setBackgroundResource(R.color.color_f6f7f9)
            order_filtrate_context.visibility = View.GONE
            
            user_status_filtrate.setTextColor(ContextCompat.getColor(this, R.color.btc))
            user_status_filtrate.setBackgroundResource(R.color.white)
            user_status_filtrate_context.visibility = View.VISIBLE
        }

        // Maps each button to the belongStatus code sent back in the result: type_1 to "0", type_2
        // to "1", type_3 to "2".
        type_rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.type_1 -> {
                    belongStatus = "0"
                }
                R.id.type_2 -> {
                    belongStatus = "1"
                }
                R.id.type_3 -> {
                    belongStatus = "2"
                }
            }
        }
        // Restores the caller's choice; a value outside "0", "1" and "2" checks no button here.
        when (belongStatus) {
            "0" -> {
                type_1.isChecked = true
            }
            "1" -> {
                type_2.isChecked = true
            }
            "2" -> {
                type_3.isChecked = true
            }
        }

        user_status_type_rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.user_status_type_1 -> {
                    ticketUseStatus = ""
                }
                R.id.user_status_type_2 -> {
                    ticketUseStatus = "未使用"
                }
                R.id.user_status_type_3 -> {
                    ticketUseStatus = "已使用"
                }
                R.id.user_status_type_4 -> {
                    ticketUseStatus = "已挂起"
                }
            }
        }

        // An empty value and the 不限 label both select the first button; any other unlisted value
        // checks none.
        when (ticketUseStatus) {
            "" ,"不限"-> {
                user_status_type_1.isChecked = true
            }
            "未使用" -> {
                user_status_type_2.isChecked = true
            }
            "已使用" -> {
                user_status_type_3.isChecked = true
            }
            "已挂起" -> {
                user_status_type_4.isChecked = true
            }
        }

    }

    /**
     * Builds the start-date picker, whose range runs from the same month and day five years before
     * currentTime up to now; confirming a date stores it in startTime and the label, closes this
     * picker and opens a freshly built end picker.
     */
    private fun initPvTimeStart() {
        val builder: TimePickerView.Builder = TimePickerView.Builder(
                mContext,
                TimePickerView.OnTimeSelectListener { date, _ ->
                    start_date.text = DateUtils.getTime(date)
                    startTime = DateUtils.getTime(date)
                    pvTimeStart?.dismiss()
                    initPvTimeEnd()
                    pvTimeEnd?.show()
                })
        if (filtrateType == "1") {
            // Year arithmetic on the string: split takes the four-digit year before the first
            // dash, five is subtracted, and substring(4) re-attaches the -MM-dd tail, so a day in
            // year N becomes the same month and day in year N-5. This needs currentTime to be
            // non-empty with a four-digit year.
            calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse((currentTime.split("-")[0].toInt() - 5).toString()+ currentTime.substring(4))
        }else {
            // Unlike mode 1, a fresh Calendar replaces the one initPvTimeEnd may have changed; the
            // resulting lower bound is the same.
            calendarStart = Calendar.getInstance()
            calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse((currentTime.split("-")[0].toInt() - 5).toString()+ currentTime.substring(4))
        }
        calendarEnd = Calendar.getInstance()
        builder.setRangDate(calendarStart, calendarEnd)
                //年月日时分秒 的显示与否
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(16)
                .setTitleSize(16)
                .setTitleText("请选择开始日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.btc))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
                .isCenterLabel(false)
        pvTimeStart = builder.build()
        val instance = Calendar.getInstance()
        // With no start date chosen, the picker opens on today.
        if (startTime.isNotEmpty()) {
            instance.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)
        }
        pvTimeStart?.setDate(instance)
    }

    /**
     * Builds the end-date picker from startTime: the earliest day is startTime and the latest is
     * one year later, capped at today in mode 1; confirming a date only updates endTime and its
     * label. It is called only from the start picker's confirm callback, after startTime is set.
     */
    private fun initPvTimeEnd() {
        val builder: TimePickerView.Builder = TimePickerView.Builder(
                mContext,
                TimePickerView.OnTimeSelectListener { date, _ ->
                    end_date.text = DateUtils.getTime(date)
                    endTime = DateUtils.getTime(date)
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)

        calendarEnd = Calendar.getInstance()
        if (filtrateType == "1") {
            calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)
            //startTime+1
            val endTime = (startTime.split("-")[0].toInt() + 1).toString() + startTime.substring(4)
            // String comparison orders these like dates only while both share the same zero-padded
            // yyyy-MM-dd layout; a year-later day after today is replaced by now.
            if (endTime > currentTime) {
                calendarEnd = Calendar.getInstance()
            } else {
                calendarEnd.time = SimpleDateFormat("yyyy-MM-dd").parse(endTime)
            }
        } else {
            calendarStart = Calendar.getInstance()
            calendarStart.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)
            // In mode 2 the upper bound is a full year after the start, even if that lies beyond
            // today.
            calendarEnd.time = SimpleDateFormat("yyyy-MM-dd").parse((startTime.split("-")[0].toInt() + 1).toString() + startTime.substring(4))
        }

        builder.setRangDate(calendarStart, calendarEnd)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(16)
                .setTitleSize(16)
                .setTitleText("请选择结束日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.btc))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
                .isCenterLabel(false)
        pvTimeEnd = builder.build()
        val calendar = Calendar.getInstance()
        // The picker opens on the start date, the earliest day its range allows.
        calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)
        pvTimeEnd?.setDate(calendar)
    }
}
