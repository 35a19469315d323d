/*
 * Shows one chosen flight and cabin in a header, searches for cheaper flights around its departure
 * time, and drives booking from there. initView first copies the launch extras into fields, then
 * draws the header and starts the low-price search. Every later request reads those fields. Each
 * network call follows the same pattern: it runs on the io scheduler, its result arrives on the
 * main thread, and its ret_code is checked. A booking first goes through an optional low-price
 * reason, then a price check, and only then opens PlaneReserveActivity with the collected extras.
 * The rule link instead chains a rule lookup and a luggage lookup before opening
 * PlaneRuleLuggageActivity.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.jaychang.st.SimpleText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.InterruptedIOException
import java.io.Serializable
import java.net.SocketException

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlaneLowPriceAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse
import ming.iatavip.nuanjie.bean.plan.G5ServiceTagInfo
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneSearchRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneStandardCheckRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneVerifyPriceRequestBean
import ming.iatavip.nuanjie.bean.respone.AddInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundAndBaggageFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.PopupWindowUtils
import ming.iatavip.nuanjie.utils.ShowAirlineUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractEnglish
import ming.iatavip.nuanjie.widget.MyListView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Annotated with BindEventBus; getString at the end of the class is the Subscribe handler it
 * relies on for string events delivered on the main thread.
 */
@BindEventBus
class PlaneLowPriceActivity : BaseTransparentActivity() {
    /**
     * City text for departure and arrival. It passes through extractEnglish for the search request
     * and through extractChinese for the "s1" route label given to the reservation screen.
     */
    private var startCity: String? = null
    private var returnCity: String? = null
    /**
     * Flight and cabin the user originally chose. They fill the header, feed the rule link, and
     * are what the main button books.
     */
    private var flightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var cabinBean: CabinInfosBean? = null
    /**
     * Sent as dpt_date in goLowPrice, but that request field is set again from the flight's
     * dpt_time before the call goes out.
     */
    private var mDateStr: String? = null
    /**
     * Sent as base_cabin_type only when it is neither null nor empty; otherwise the request field
     * is left unset.
     */
    private var mCabin: String? = null
    /**
     * Stays null unless the low-price search returns flight_infos. While null, the main button
     * books the original cabin directly; once set, a low-price reason must be picked first.
     */
    private var searchResultBean: PlaneSearchResponse? = null
    /**
     * Decides which extra pairs initView reads and which ones the reservation intents forward:
     * examineId and examine for 1, member and member_list for 2, neither for other values.
     */
    private var homeSource = 0//0:首页默认  1:审批流程  2:预定差旅
    /**
     * Filled only when homeSource is 2, and forwarded unchanged as "member" and "member_list".
     */
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null
    /**
     * When true, the header shows the agreement badge and the saving. It is also passed as "a1"
     * when the original cabin is booked.
     */
    private var agreement = false
    private var isPersonal = false//个人预定
    /**
     * Also hides the green wing and product icons in initChooseFlight when true.
     */
    private var isGov = false//是否是公务舱
    //报销需要的参数
    private var mExamineId :String? = null
    /**
     * Filled only when homeSource is 1, and forwarded as "examine" together with mExamineId.
     */
    private var mExamineBean :ApplyDetailsInfo? = null
    /**
     * Starts as an empty list and is replaced only when the extra is present. It is passed on
     * unchanged as "flightListPriceOne" to every reservation launch.
     */
    private var flightListPriceOne: ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> =
        ArrayList<PlaneStandardCheckRequestBean.verifyAirModel>()

    /**
     * Layout inflated by the base activity. Every findViewById in this class looks up its views.
     */
    override fun getContentResId(): Int {
        return R.layout.activity_plane_low_price
    }

    /**
     * Fields must be filled from the intent before initChooseFlight and goLowPrice run, because
     * both read them. For that reason the extras are read first, then the click handlers are
     * wired, and the header and search come last.
     */
    override fun initView() {
        // A missing "set" extra gives 0, so neither the examine nor the member extras are read.
        homeSource = intent.getIntExtra("set", 0)
        if (homeSource == 1) {
            mExamineId = intent.getStringExtra("examineId")
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        } else if (homeSource == 2) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
        }
        // Each hasExtra guard leaves the field at its declared default when the key is absent,
        // instead of writing the getter's fallback.
        if (intent.hasExtra("start")) {
            startCity = intent.getStringExtra("start")
        }
        if (intent.hasExtra("return")) {
            returnCity = intent.getStringExtra("return")
        }
        if (intent.hasExtra("personal")) {
            isPersonal = intent.getBooleanExtra("personal", false)
        }
        if (intent.hasExtra("flight")) {
            flightBean = intent.getSerializableExtra("flight") as PlaneSearchResponse.FlightInfosBean?
        }
        if (intent.hasExtra("cabin")) {
            cabinBean = intent.getSerializableExtra("cabin") as CabinInfosBean?
        }
        if (intent.hasExtra("agreement")) {
            agreement = intent.getBooleanExtra("agreement", false)
        }
        if (intent.hasExtra("date")) {
            mDateStr = intent.getStringExtra("date")
        }
        if (intent.hasExtra("mCabin")) {
            mCabin = intent.getStringExtra("mCabin")
        }
        if (intent.hasExtra("is_gov")) {
            isGov = intent.getBooleanExtra("is_gov", false)
        }
        //合规预定携带过来的参数
        if (intent.hasExtra("flightListPriceOne")) {
            flightListPriceOne =
                intent.getSerializableExtra("flightListPriceOne") as ArrayList<PlaneStandardCheckRequestBean.verifyAirModel>
        }
        // A non-empty optimization list label on the cabin switches the rule link to the
        // refund-and-baggage dialog. Otherwise the rule and luggage lookups open a separate
        // screen.
        findViewById<TextView>(R.id.rule_tv).setOnClickListener { _ ->
            if (!cabinBean?.getOptimization_list_label().isNullOrEmpty()){
                optimization(cabinBean?.cabin_info_uuid)
            }else{
                getPlaneRule(flightBean, cabinBean)
            }
        }
        // Reads searchResultBean when tapped, not when wired, so the branch taken depends on
        // whether the search has already finished with results.
        findViewById<TextView>(R.id.btn).setOnClickListener { _ ->
            if (searchResultBean == null) {
                val cabinPriceBean = PlaneVerifyPriceRequestBean.CabinPriceBean()
                cabinPriceBean.price = cabinBean?.price
                cabinPriceBean.cabin_info_uuid = cabinBean?.cabin_info_uuid
                // A null cabin or a null is_agreement result is sent as false.
                cabinPriceBean.isIs_agreement = cabinBean?.is_agreement() ?: false
                planeVerifyPrice(cabinPriceBean, flightBean, cabinBean, agreement)
            } else {
                // The reason picker returns an index into Global.Common.LOW_PRICE_REASONS, and
                // that entry's text is what lowPriceReason sends.
                PopupWindowUtils.chooseLowPriceReason(
                    mContext as Activity?, findViewById(R.id.logo_iv),
                    0
                ) { position: Int -> lowPriceReason(Global.Common.LOW_PRICE_REASONS[position]) }
            }
        }
        // Header first, then the search. The search shows its own overlay until the response
        // arrives.
        initChooseFlight()
        goLowPrice()
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { _ -> finish() }
    }


    /**
     * Fills the header from flightBean and cabinBean: airline logo, description line, cabin and
     * discount, source icons, service labels, product icon, times, airports, duration, price and
     * agreement saving, and the recommendation window text. A transfer notice switches it to the
     * two-leg layout.
     */
    @SuppressLint("SetTextI18n")
    private fun initChooseFlight() {
        ShowAirlineUtils.showAirlineLogo(mContext, findViewById(R.id.logo_iv), flightBean?.getAirline())
        // This food flag is reused for both legs of the transfer layout below.
        val isIs_food = flightBean?.isIs_food() == true
        val isFood = if (isIs_food) "有餐食" else "无餐食"
        // Joining nullable values writes "null" for each missing one. The replace removes every
        // "null" substring from the finished line, wherever it appears.
        findViewById<TextView>(R.id.info_tv).text = (flightBean?.getAirline_name() + " " + flightBean?.getFlight_no() + "｜" + flightBean?.getPlane_type()
                + flightBean?.getPlane_size() + "｜" + isFood + " " + cabinBean?.cabin_name).replace("null", "")
        // Cabin code text; a null cabin leaves the view empty.
        findViewById<TextView>(R.id.cabin_tv).text = cabinBean?.cabin //舱位等级
        // A null or non-numeric discount becomes 0.0 and so takes the "below 10" branch.
        val discount = cabinBean?.discount?.toDoubleOrNull() ?: 0.0
        // Three cases. Exactly 10 shows full price in gray. Below 10 shows the raw text followed
        // by 折 in orange, so "7.5" becomes "7.5折". Above 10 truncates to an integer and multiplies
        // by 10, so 12.5 gives 12 × 10 = "120%" in gray.
        if (discount == 10.0) {
            findViewById<TextView>(R.id.discount_tv).text = "全价"
            findViewById<TextView>(R.id.discount_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        } else if (discount < 10) {
            findViewById<TextView>(R.id.discount_tv).text = "" + cabinBean?.discount + "折"
            findViewById<TextView>(R.id.discount_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
        } else {
            findViewById<TextView>(R.id.discount_tv).text = "" + (discount.toInt() * 10) + "%"
            findViewById<TextView>(R.id.discount_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }

        // Source "0" or "2" reveals the fast icon, and "1" or "3" the direct icon. Both icons are
        // only ever made visible here and never hidden.
        val source = cabinBean?.source
        if ("0" == source || "2" == source) {
            findViewById<View>(R.id.fast_iv).visibility = View.VISIBLE
        }
        if ("1" == source || "3" == source) {
            findViewById<View>(R.id.direct_iv).visibility = View.VISIBLE
        }
        //标签
        if (cabinBean?.product_additional_info_list != null) {
            if ((cabinBean?.product_additional_info_list?.size ?: 0) > 0) {
                findViewById<View>(R.id.c9_service_flexbox).visibility = View.VISIBLE
                findViewById<FlexboxLayout>(R.id.c9_service_flexbox).removeAllViews()

                // The running index inserts each label at its list position, so the row keeps the
                // order of product_additional_info_list.
                var labelIndex = 0
                cabinBean?.product_additional_info_list?.let {
                    for (additinal in it) {
                        initLabelC9View(findViewById(R.id.c9_service_flexbox), additinal, labelIndex++)
                    }
                }
            } else {
                findViewById<View>(R.id.c9_service_flexbox).visibility = View.GONE
            }
        } else {
            findViewById<View>(R.id.c9_service_flexbox).visibility = View.GONE
        }


        /*绿色图标*/
        if (source == "1" && flightBean?.getAirline() == "9C" && cabinBean?.getProduct_type() == "OPL23" && !isGov) {
            findViewById<View>(R.id.green_iv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.green_iv)
                .setImageResource(R.mipmap.plane_green_wing_9c_icon)
        } else if (source == "4" && !isGov) {
            findViewById<View>(R.id.green_iv).visibility = View.VISIBLE
            when (cabinBean?.getProduct_type()) {
                "PRO_Y"
                    -> findViewById<ImageView>(R.id.green_iv)
                    .setImageResource(R.mipmap.plan_excellent_flight_icon)

                "PRO_S"
                    -> findViewById<ImageView>(R.id.green_iv)
                    .setImageResource(R.mipmap.plan_join_flight_icon)

                "PRO_N"
                    -> findViewById<ImageView>(R.id.green_iv)
                    .setImageResource(R.mipmap.plan_discounts_flight_icon)

                else -> findViewById<View>(R.id.green_iv).visibility = View.GONE
            }
        } else {
            findViewById<View>(R.id.green_iv).visibility = View.GONE
        }

        // Splits on single spaces and drops trailing empty parts. Index 1 is the time part shown;
        // with a null dpt_time the view gets an empty string.
        val date: Array<String>? =
            flightBean?.getDpt_time()?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()
        findViewById<TextView>(R.id.d_time_tv).text = date?.get(1) ?: ""
        val a_date: Array<String>? =
            flightBean?.getArr_time()?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()
        findViewById<TextView>(R.id.a_time_tv).text = a_date?.get(1) ?: ""
        // Keeps only the first two characters of the airport name and appends the terminal
        // directly after them.
        findViewById<TextView>(R.id.d_airport_tv).text =
            (flightBean?.getDpt_airport_name()?.substring(0, 2)
                    + flightBean?.getDpt_terminal())

        findViewById<TextView>(R.id.a_airport_tv).text =
            (flightBean?.getArr_airport_name()?.substring(0, 2)
                    + flightBean?.getArr_terminal())
        // Duration text comes from DateUtils.getDatePoor applied to the raw departure and arrival
        // strings.
        findViewById<TextView>(R.id.duration_tv).text =
            DateUtils.getDatePoor(flightBean?.getDpt_time(), flightBean?.getArr_time())
        // A null price becomes "" so the regex replacements below always work on a String.
        var price = cabinBean?.price
        if (price == null) {
            price = ""
        }
        // Only a trailing ".00" or ".0" is removed: "680.00" and "680.0" become "680", "1.05" stays.
        price = price.replace(Regex("\\.00$"), "")
        price = price.replace(Regex("\\.0$"), "")
        findViewById<TextView>(R.id.price_tv).text = price
        // There is no else branch, so the agreement views keep their layout visibility when
        // agreement is false.
        if (agreement) {
            findViewById<View>(R.id.agreement_tv).visibility = View.VISIBLE
            findViewById<View>(R.id.agreement_price_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.agreement_price_tv).text = "节省" + cabinBean?.getSave_price() + "元"
        }

        // The window bounds come from DateUtils.getLowPriceTime, with the departure time shifted
        // back and forward by Global.Common.LOW_PRICE_TIME. The two bounds are joined with a dash.
        findViewById<TextView>(R.id.time_tv).text =
            "根据贵公司规定及您所选的出发时间，在" + DateUtils.getLowPriceTime(
                flightBean?.getDpt_time(),
                -Global.Common.LOW_PRICE_TIME
            ) + "——" + DateUtils.getLowPriceTime(flightBean?.getDpt_time(), Global.Common.LOW_PRICE_TIME) + "之间，已为您推荐以下符合您差标的低价航班。"

        // A transfer notice of "1" hides the single-flight info row and shows the flag and the
        // two-leg layout. Any other value, including null, restores the single row.
        if (flightBean?.is_g5_transfer_notice == "1") {
            findViewById<TextView>(R.id.huaxia_flag).visibility = View.VISIBLE
            findViewById<View>(R.id.cathay_flight_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.info_tv_layout).visibility = View.GONE

            ShowAirlineUtils.showAirlineLogo(
                mContext,
                findViewById<ImageView>(R.id.cathay_logo_iv),
                flightBean?.getAirline()
            )
            findViewById<TextView>(R.id.cathay_info).text = flightBean?.airline_name + " " + flightBean?.flight_no

            //第1个航班
            val duanString =
                flightBean?.front_airline_name + " " + flightBean?.front_flight_no + " | " + flightBean?.front_aircraft_code + " | " + (if (isIs_food) "有餐食" else "无餐食") + " | " + cabinBean?.front_cabin_name + "  " + cabinBean?.front_cabin
            // SimpleText colors each occurrence of front_cabin in the leg text orange.
            val span = SimpleText.from(duanString)
            findViewById<TextView>(R.id.first_air_cathay_text).text =
                span.all(cabinBean?.front_cabin)
                    .textColor(R.color.color_fe8f00)

            // 第1个航班的折扣
            if (cabinBean?.getFront_discount()?.toFloatOrNull() == 10.0f) {
                findViewById<TextView>(R.id.first_discount_tv).text = "全价"
                findViewById<TextView>(R.id.first_discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            } else {
                if ((cabinBean?.getFront_discount()?.toFloatOrNull() ?: 0F) < 10) {
                    findViewById<TextView>(R.id.first_discount_tv).text = "" + cabinBean?.getFront_discount() + "折"
                    findViewById<TextView>(R.id.first_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                } else {
                    // Above 10, the value is truncated and scaled the same way, so "11.0" gives 11
                    // × 10 = "110%".
                    findViewById<TextView>(R.id.first_discount_tv).text =
                        "" + (((cabinBean?.getFront_discount()?.toFloatOrNull() ?: 0F).toInt()) * 10) + "%"
                    findViewById<TextView>(R.id.first_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                }
            }

            //第2个航班
            val twoString = flightBean?.after_airline_name + " " + flightBean?.after_flight_no + " | " + flightBean?.after_aircraft_code + " | " + (if (isIs_food) "有餐食" else "无餐食") + " | " + cabinBean?.after_cabin_name + "  " + cabinBean?.after_cabin
            val twospan = SimpleText.from(twoString)
            findViewById<TextView>(R.id.two_air_cathay_text).text =
                twospan.all(cabinBean?.after_cabin)
                    .textColor(R.color.color_fe8f00)

            // 第2个航班的折扣
            if (cabinBean?.getAfter_discount()?.toFloatOrNull() == 10.0f) {
                findViewById<TextView>(R.id.two_discount_tv).text = "全价"
                findViewById<TextView>(R.id.two_discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            } else {
                if ((cabinBean?.getAfter_discount()?.toFloatOrNull() ?: 0F) < 10) {
                    findViewById<TextView>(R.id.two_discount_tv).text = "" + cabinBean?.getAfter_discount() + "折"
                    findViewById<TextView>(R.id.two_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                } else {
                    findViewById<TextView>(R.id.two_discount_tv).text =
                        "" + (((cabinBean?.getAfter_discount()?.toFloatOrNull() ?: 0F).toInt()) * 10) + "%"
                    findViewById<TextView>(R.id.two_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                }
            }


            //标签
            if (flightBean?.g5_service_tag_list != null) {
                if ((flightBean?.g5_service_tag_list?.size ?: 0) > 0) {
                    findViewById<View>(R.id.g5_service_show).visibility = View.VISIBLE
                    findViewById<FlexboxLayout>(R.id.g5_service_show).removeAllViews()

                    var labelIndex = 0
                    flightBean?.g5_service_tag_list?.let {
                        for (label in it) {
                            initLabelView(findViewById(R.id.g5_service_show), label, labelIndex++)
                        }
                    }
                } else {
                    findViewById<View>(R.id.g5_service_show).visibility = View.GONE
                }
            } else {
                findViewById<View>(R.id.g5_service_show).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.huaxia_flag).visibility = View.GONE
            findViewById<View>(R.id.cathay_flight_layout).visibility = View.GONE
            findViewById<View>(R.id.info_tv_layout).visibility = View.VISIBLE
        }


    }

    /**
     * Inflates the shared label item, sets value_text and loads the icon through Glide. The view
     * is inserted at labelIndex and has no click action.
     */
    private fun initLabelC9View(labelView: FlexboxLayout, label: AddInfo, labelIndex: Int) {
        val mView =
            View.inflate(this@PlaneLowPriceActivity, R.layout.item_9c_and_g5_add_business_service, null)
        mView.findViewById<TextView>(R.id.item_flight_text_title).text = label.value_text

        Glide.with(this).load(label.icon).into(mView.findViewById(R.id.image))

        labelView.addView(mView, labelIndex)
    }
    //标签显示
    private fun initLabelView(labelView: FlexboxLayout, label: G5ServiceTagInfo, labelIndex: Int) {
        val mView =
            View.inflate(this@PlaneLowPriceActivity, R.layout.item_9c_and_g5_add_business_service, null)
        mView.findViewById<TextView>(R.id.item_flight_text_title).text = label.title


        Glide.with(this).load(label.icon).into(mView.findViewById(R.id.image))


        mView.setOnClickListener {
            CommonDialogFragment.Builder()
                .header(label.title)
                .message(label.content)
                .setPositiveButton(mContext.getString(R.string.i_know)) {
                }.build().show(supportFragmentManager, "")
        }
        labelView.addView(mView, labelIndex)
    }

    //查询低价航班
    private fun goLowPrice() {
        val requestBean = PlaneSearchRequestBean()
        requestBean.member_id = UserManager.getUserId()
        // Flight type "01" is fixed for this search.
        requestBean.flight_type = "01"
        requestBean.dpt_city = startCity.extractEnglish()
        requestBean.arr_city = returnCity.extractEnglish()
        requestBean.dpt_date = mDateStr
        //判断是否是基础舱
        if (!mCabin.isNullOrEmpty()) {
            requestBean.base_cabin_type = mCabin
        }
        // The chosen cabin's price is sent as the comparison price for the search.
        requestBean.current_price = cabinBean?.price
        // Overwrites the dpt_date set above, so the request carries the flight's departure time
        // string rather than mDateStr.
        requestBean.dpt_date = flightBean?.dpt_time

        // Search overlay: a transparent background with a text line, not the dimmed booking
        // animation.
        showLoadSearch()
        Retrofit.getRetrofit()!!.planeLowPrice(requestBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneSearchResponse>() {
                override fun onSuccess(resBean: BaseResponse<PlaneSearchResponse>) {
                    hideLoad()
                    if (resBean != null) {
                        // "10000" means success and "99012" sends the user to login(). Any other
                        // code shows ret_msg. Every handler in this class uses the same three-way
                        // check.
                        if ("10000" == resBean.ret_code) {
                            // Without flight_infos, searchResultBean stays null, but initData
                            // still runs so the empty state is shown.
                            if (resBean.data?.flight_infos != null) {
                                searchResultBean = resBean.data
                            }
                            initData()
                        } else if ("99012" == resBean.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    hideLoad()
                    // Timeouts and socket errors show a network toast. Every other error goes to
                    // error(e).
                    if (e is InterruptedIOException || e is SocketException) {
                        dismissProDialog()
                        ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
                    } else {
                        error(e)
                    }
                }
            })
    }

    /**
     * Draws either the empty state or the recommendation list. It runs only after the search
     * succeeds with code "10000".
     */
    private fun initData() {
        // The empty state shows the "lowest" and "already" messages and hides the recommendation
        // block.
        if (searchResultBean == null) {
            findViewById<TextView>(R.id.lowest_tv).visibility = View.VISIBLE
            findViewById<View>(R.id.recommend_layout).visibility = View.GONE
            findViewById<TextView>(R.id.already_tv).visibility = View.VISIBLE
        } else {
            // A new adapter is created on each call and attached to the list view before its data
            // is set.
            val lowPriceAdapter = PlaneLowPriceAdapter(mContext)
            findViewById<MyListView>(R.id.lv).setAdapter(lowPriceAdapter)
            lowPriceAdapter.setData(searchResultBean?.flight_infos)
            // Recommended flights use the single-argument rule and luggage overloads, which read
            // only cabin_infos[0].
            lowPriceAdapter.setOnRuleClickListener { flightBean ->
                getPlaneRule(flightBean)
            }
            // A low_price_recommend of "0" books that flight's first cabin straight away. Any
            // other value asks for a low-price reason before the price check.
            lowPriceAdapter.setOnOrderClickListener { mFlightBean ->
                if ("0" == mFlightBean.low_price_recommend) {
                    val cabinPriceBean = PlaneVerifyPriceRequestBean.CabinPriceBean()
                    cabinPriceBean.price = mFlightBean.cabin_infos[0].price
                    cabinPriceBean.cabin_info_uuid = mFlightBean.cabin_infos[0].cabin_info_uuid
                    cabinPriceBean.isIs_agreement = mFlightBean.cabin_infos[0].isIs_agreement
                    planeVerifyPrice(cabinPriceBean, mFlightBean)
                } else {
                    PopupWindowUtils.chooseLowPriceReason(
                        mContext as Activity?, findViewById(R.id.logo_iv), 0
                    ) { position ->
                        lowPriceReason(
                            Global.Common.LOW_PRICE_REASONS[position],
                            mFlightBean
                        )
                    }
                }
            }
        }
    }

    /**
     * Calls refundAndBaggageMessage with an empty first argument, the user id and the cabin uuid,
     * where a null uuid is sent as "". On success the result opens in a
     * PlaneRefundAndBaggageFragment dialog. A failure only removes the progress dialog.
     */
    private fun optimization(cabinInfoUuid: String?) {
        showProDialog()
        Retrofit.getRetrofit()!!.refundAndBaggageMessage("", UserManager.getUserId(), cabinInfoUuid ?: "").subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseResponseObserver<AndBaggageMessageResponse>() {
                    override fun onSuccess(resBean: BaseResponse<AndBaggageMessageResponse>) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            PlaneRefundAndBaggageFragment.newInstance(resBean?.data as AndBaggageMessageResponse?)
                                .show(supportFragmentManager,"")
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                    }
                }
            )
    }

    /**
     * Rule lookup for the originally chosen flight and cabin. Missing strings are sent as "" and
     * unparsable price or discount as 0.0, with language "CHS". On success it hands over to the
     * three-argument getLuggage.
     */
    private fun getPlaneRule(mFlightBean: PlaneSearchResponse.FlightInfosBean?, mCabinBean: CabinInfosBean?) {
        val ruleRequestBean = PlaneRuleRequestBean()
        ruleRequestBean.member_id = UserManager.getUserId()
        ruleRequestBean.airline = mFlightBean?.airline
        ruleRequestBean.cabin = mCabinBean?.cabin
        ruleRequestBean.language_type = "CHS"
        ruleRequestBean.dpt_time = mFlightBean?.dpt_time ?: ""
        ruleRequestBean.flight_no = mFlightBean?.flight_no ?: ""
        ruleRequestBean.dpt_airport = mFlightBean?.dpt_airport ?: ""
        ruleRequestBean.arr_airport = mFlightBean?.arr_airport ?: ""
        ruleRequestBean.source = mCabinBean?.source
        ruleRequestBean.price = (mCabinBean?.price?.toDoubleOrNull() ?: 0.0)
        ruleRequestBean.discount = (mCabinBean?.discount?.toDoubleOrNull() ?: 0.0)
        ruleRequestBean.cabin_info_uuid = mCabinBean?.cabin_info_uuid ?: ""

        // The overlay stays up across both requests: the rule handler hides it only on error, and
        // getLuggage hides it when it finishes.
        showLoadAnim()
        Retrofit.getRetrofit()!!.planeRule(ruleRequestBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneRuleResponse>() {
                override fun onSuccess(result: BaseResponse<PlaneRuleResponse>) {
                    if (result != null) {
                        if ("10000" == result.ret_code) {
                            // The rule result is held and passed along, so both responses open the
                            // rule screen together.
                            getLuggage(result.data as PlaneRuleResponse?, mFlightBean, mCabinBean)
                        } else if ("99012" == result.ret_code) {
                            login()
                            dismissProDialog()
                            hideLoad()
                        } else {
                            ToastUtil.showLong(result.ret_msg)
                            hideLoad()
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                        hideLoad()
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * Luggage lookup using the cabin's own base_cabin. When both lookups succeed,
     * PlaneRuleLuggageActivity opens with the rule, the luggage and the cabin's optimization list
     * label.
     */
    private fun getLuggage(
        ruleBean: PlaneRuleResponse?,
        mFlightBean: PlaneSearchResponse.FlightInfosBean?,
        mCabinBean: CabinInfosBean?
    ) {
        Retrofit.getRetrofit()!!.planeLuggage(
            UserManager.getUserId(),
            mFlightBean?.airline ?: "",
            mCabinBean?.cabin ?: "",
            mCabinBean?.base_cabin ?: "",
            mCabinBean?.cabin_info_uuid ?: "",
            mCabinBean?.is_agreement() ?: false
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneLuggageResponse>() {
                override fun onSuccess(result: BaseResponse<PlaneLuggageResponse>) {
                    hideLoad()
                    if (result != null) {
                        if ("10000" == result.ret_code) {
                            val intent =
                                Intent(mContext, PlaneRuleLuggageActivity::class.java)
                            intent.putExtra("rule", ruleBean as Serializable?)
                            intent.putExtra("luggage", result.data as Serializable?)
                            // The label comes from the cabin passed in, which is the activity's
                            // cabinBean when the call comes from the rule link.
                            intent.putExtra("cabin",mCabinBean?.getOptimization_list_label())
                            startActivity(intent)
                        } else if ("99012" == result.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(result.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * Rule lookup for a recommended flight. Every cabin value comes from cabin_infos[0], so the
     * list must hold at least one entry and its price must parse as a double.
     */
    private fun getPlaneRule(flightBean: PlaneSearchResponse.FlightInfosBean) {
        val ruleRequestBean = PlaneRuleRequestBean()
        ruleRequestBean.member_id = UserManager.getUserId()
        ruleRequestBean.airline = flightBean.airline
        ruleRequestBean.cabin = flightBean.cabin_infos[0].cabin
        ruleRequestBean.language_type = "CHS"
        ruleRequestBean.dpt_time = flightBean.dpt_time
        ruleRequestBean.flight_no = flightBean.flight_no
        ruleRequestBean.dpt_airport = flightBean.dpt_airport
        ruleRequestBean.arr_airport = flightBean.arr_airport
        ruleRequestBean.source = flightBean.cabin_infos[0].source
        ruleRequestBean.price = flightBean.cabin_infos[0].price.toDouble()
        ruleRequestBean.discount = flightBean.cabin_infos[0].discount
        ruleRequestBean.cabin_info_uuid = flightBean.cabin_infos[0].cabin_info_uuid

        showLoadAnim()
        Retrofit.getRetrofit()!!.planeRule(ruleRequestBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneRuleResponse>() {
                override fun onSuccess(result: BaseResponse<PlaneRuleResponse>) {
                    if (result != null) {
                        if ("10000" == result.ret_code) {
                            // On success it chains to the two-argument getLuggage, which works out
                            // the base cabin from the cabin name.
                            getLuggage(result.data as PlaneRuleResponse?, flightBean)
                        } else if ("99012" == result.ret_code) {
                            login()
                            dismissProDialog()
                            hideLoad()
                        } else {
                            ToastUtil.showLong(result.ret_msg)
                            hideLoad()
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                        hideLoad()
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * Works out the base cabin from the first cabin's name. A name containing 头等 gives "F";
     * otherwise a name containing 务 gives "C"; anything else gives "Y". For example, a name
     * containing 公务 gives "C" and one containing 经济 gives "Y".
     */
    private fun getLuggage(ruleBean: PlaneRuleResponse?, mFlightBean: PlaneSearchResponse.FlightInfosBean) {
        val base = if (mFlightBean.cabin_infos[0].cabin_name.contains("头等")) {
            "F"
        } else {
            if (mFlightBean.cabin_infos[0].cabin_name.contains("务")) {
                "C"
            } else {
                "Y"
            }
        }

        // The same luggage request as the three-argument overload, except that the base cabin is
        // the code derived above.
        Retrofit.getRetrofit()!!.planeLuggage(
            UserManager.getUserId(),
            mFlightBean.airline,
            mFlightBean.cabin_infos[0].cabin,
            base,
            mFlightBean.cabin_infos[0].cabin_info_uuid ?: "",
            mFlightBean.cabin_infos[0].isIs_agreement
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneLuggageResponse>() {
                override fun onSuccess(result: BaseResponse<PlaneLuggageResponse>) {
                    hideLoad()
                    if (result != null) {
                        if ("10000" == result.ret_code) {
                            val intent =
                                Intent(mContext, PlaneRuleLuggageActivity::class.java)
                            intent.putExtra("rule", ruleBean as Serializable?)
                            intent.putExtra("luggage", result.data as Serializable?)
                            // Taken from the activity's cabinBean, so the label passed
                            // belongs to the originally selected cabin.
                            intent.putExtra("cabin",cabinBean?.getOptimization_list_label())
                            startActivity(intent)
                        } else if ("99012" == result.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(result.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * Sends the chosen reason for skipping cheaper flights for the original flight. On success it
     * runs the price check on the original cabin, using the agreement flag.
     */
    private fun lowPriceReason(msg: String) {
        showLoadAnim()
        Retrofit.getRetrofit()!!.planeLowPriceReason(
            UserManager.getUserId(),
            flightBean?.dpt_airport ?: "",
            flightBean?.arr_airport ?: "",
            flightBean?.dpt_time?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()?.get(0) ?: "",
            msg
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoad()
                    if (result != null) {
                        if ("10000" == result.ret_code) {
                            val cabinPriceBean = PlaneVerifyPriceRequestBean.CabinPriceBean()
                            cabinPriceBean.price = cabinBean?.price
                            // Unlike the button handler, this path sends "" instead of null when
                            // the cabin uuid is missing.
                            cabinPriceBean.cabin_info_uuid = cabinBean?.cabin_info_uuid ?: ""
                            cabinPriceBean.isIs_agreement = cabinBean?.is_agreement() ?: false
                            planeVerifyPrice(
                                cabinPriceBean,
                                flightBean,
                                cabinBean,
                                agreement
                            )
                        } else if ("99012" == result.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(result.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    //航班差标
    private fun lowPriceReason(msg: String, mFlightBean: PlaneSearchResponse.FlightInfosBean) {
        showLoadAnim()
        Retrofit.getRetrofit()!!.planeLowPriceReason(
            UserManager.getUserId(),
            mFlightBean.dpt_airport,
            mFlightBean.arr_airport,
            mFlightBean.dpt_time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0],
            msg
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoad()
                    if (result != null) {
                        if ("10000" == result.ret_code) {
                            val cabinPriceBean = PlaneVerifyPriceRequestBean.CabinPriceBean()
                            cabinPriceBean.price = mFlightBean.cabin_infos[0].price
                            cabinPriceBean.cabin_info_uuid = mFlightBean.cabin_infos[0].cabin_info_uuid
                            cabinPriceBean.isIs_agreement = mFlightBean.cabin_infos[0].isIs_agreement
                            planeVerifyPrice(cabinPriceBean, mFlightBean)
                        } else if ("99012" == result.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(result.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * Price check for the original cabin. One cabin price is wrapped in a list with passenger type
     * "ADT". The response decides between opening the reservation screen directly and asking the
     * user about a price change.
     */
    private fun planeVerifyPrice(
        cabinPriceBean: PlaneVerifyPriceRequestBean.CabinPriceBean,
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabinBean: CabinInfosBean?,
        agreement: Boolean
    ) {
        val cabin_price_infos: ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> =
            ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean>()
        cabin_price_infos.add(cabinPriceBean)
        val requestBean = PlaneVerifyPriceRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.type = "ADT"
        requestBean.cabin_price_infos = cabin_price_infos
        showLoadAnim()
        Retrofit.getRetrofit()!!.planeVerifyPrice(requestBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneVerifyPriceResponse>() {
                override fun onSuccess(result: BaseResponse<PlaneVerifyPriceResponse>) {
                    hideLoad()
                    if (result != null) {
                        if ("10000" == result.ret_code) {
                            // Both prices are compared as doubles, so "680" and "680.00" count as
                            // equal. A null or unparsable returned price counts as 0.0, which
                            // differs from any non-zero submitted price and therefore leads to the
                            // popup.
                            if (cabinPriceBean.price.toDouble() == (result.data?.price?.toDoubleOrNull() ?: 0.0)) {
                                val intent =
                                    Intent(mContext, PlaneReserveActivity::class.java)
                                // Type 0, the flight and cabin as "f1" and "c1", the agreement as
                                // "a1", and the "start-return" label as "s1". The verified price
                                // data goes as "price" and the source as "set", followed by the
                                // source-specific extras.
                                intent.putExtra("type", 0)
                                intent.putExtra("start", startCity)
                                intent.putExtra("return", returnCity)
                                intent.putExtra("f1", flightBean as Serializable?)
                                intent.putExtra("c1", cabinBean as Serializable?)
                                intent.putExtra("a1", agreement)
                                intent.putExtra(
                                    "s1",
                                    startCity.extractChinese() + "-" + returnCity.extractChinese()
                                )
                                // The verified data carries the current price, so the reservation
                                // screen uses the checked figure rather than the cabin's listed
                                // price.
                                intent.putExtra("price", result.data)
                                intent.putExtra("set", homeSource)
                                if (homeSource == 1) {
                                    intent.putExtra("examineId", mExamineId)
                                    intent.putExtra("examine", mExamineBean as Serializable?)
                                } else if (homeSource == 2) {
                                    intent.putExtra("member", memberBean as Serializable?)
                                    intent.putExtra("member_list", memberListInfo as Serializable?)
                                }
                                intent.putExtra("personal", isPersonal)
                                intent.putExtra("is_gov", isGov)
                                //合规预定携带过来的参数
                                intent.putExtra("flightListPriceOne", flightListPriceOne as Serializable)
                                startActivity(intent)
                            } else {
                                // The popup shows the original cabin together with the newly
                                // returned price data, and its choice decides whether booking
                                // continues.
                                PopupWindowUtils.showPlaneVerifyPrice(
                                    mContext as Activity?, findViewById(R.id.logo_iv),
                                    cabinBean,
                                    result.data
                                ) { position: Int ->
                                    if (position == 1) {
                                        val intent =
                                            Intent(mContext, PlaneReserveActivity::class.java)
                                        intent.putExtra("type", 0)
                                        intent.putExtra("start", startCity)
                                        intent.putExtra("return", returnCity)
                                        intent.putExtra("f1", flightBean as Serializable?)
                                        intent.putExtra("c1", cabinBean as Serializable?)
                                        intent.putExtra("a1", agreement)
                                        intent.putExtra(
                                            "s1",
                                            startCity.extractChinese() + "-" + returnCity.extractChinese()
                                        )
                                        intent.putExtra("price", result.data as Serializable?)
                                        intent.putExtra("set", homeSource)
                                        if (homeSource == 1) {
                                            intent.putExtra("examineId", mExamineId)
                                            intent.putExtra("examine", mExamineBean as Serializable?)
                                        } else if (homeSource == 2) {
                                            intent.putExtra("member", memberBean as Serializable?)
                                            intent.putExtra("member_list", memberListInfo as Serializable?)
                                        }
                                        intent.putExtra("personal", isPersonal)
                                        intent.putExtra("is_gov", isGov)
                                        //合规预定携带过来的参数
                                        intent.putExtra("flightListPriceOne", flightListPriceOne as Serializable)
                                        startActivity(intent)
                                    } else {
                                        setResult(RESULT_OK)
                                        finish()
                                    }
                                }
                            }
                        } else if ("99012" == result.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(result.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * Price check for a recommended flight's first cabin. It follows the same accept-or-ask flow,
     * but "c1" is a cabin object built from cabin_infos[0] and "a1" is that cabin's own agreement
     * flag.
     */
    private fun planeVerifyPrice(
        cabinPriceBean: PlaneVerifyPriceRequestBean.CabinPriceBean,
        mFlightBean: PlaneSearchResponse.FlightInfosBean
    ) {
        val cabin_price_infos: ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> =
            ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean>()
        cabin_price_infos.add(cabinPriceBean)
        val requestBean = PlaneVerifyPriceRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.type = "ADT"
        requestBean.cabin_price_infos = cabin_price_infos
        showLoadAnim()
        Retrofit.getRetrofit()!!.planeVerifyPrice(requestBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneVerifyPriceResponse>() {
                override fun onSuccess(resBean: BaseResponse<PlaneVerifyPriceResponse>) {
                    hideLoad()
                    if (resBean != null) {
                        if ("10000" == resBean.ret_code) {
                            if (cabinPriceBean.price.toDouble() == (resBean.data?.price?.toDoubleOrNull() ?: 0.0)) {
                                val intent =
                                    Intent(mContext, PlaneReserveActivity::class.java)
                                intent.putExtra("type", 0)
                                intent.putExtra("start", startCity)
                                intent.putExtra("return", returnCity)
                                intent.putExtra("f1", mFlightBean as Serializable)
                                // Only these fields are copied into the new cabin object; every
                                // other property keeps the default of a fresh CabinInfosBean. The
                                // discount is turned into a String by concatenation.
                                val b = CabinInfosBean()
                                b.base_cabin = mFlightBean.cabin_infos[0].base_cabin
                                b.cabin = mFlightBean.cabin_infos[0].cabin
                                b.cabin_info_uuid = mFlightBean.cabin_infos[0].cabin_info_uuid
                                b.cabin_name = mFlightBean.cabin_infos[0].cabin_name
                                b.discount = "" + mFlightBean.cabin_infos[0].discount
                                b.is_exceed = mFlightBean.cabin_infos[0].isIs_exceed
                                b.num = mFlightBean.cabin_infos[0].num
                                b.price = mFlightBean.cabin_infos[0].price
                                b.source = mFlightBean.cabin_infos[0].source
                                intent.putExtra("c1", b as Serializable)
                                intent.putExtra("a1", mFlightBean.cabin_infos[0].isIs_agreement)
                                intent.putExtra(
                                    "s1",
                                    startCity.extractChinese() + "-" + returnCity.extractChinese()
                                )
                                intent.putExtra("price", resBean.data)
                                intent.putExtra("set", homeSource)
                                if (homeSource == 1) {
                                    intent.putExtra("examineId", mExamineId)
                                    intent.putExtra("examine", mExamineBean as Serializable?)
                                } else if (homeSource == 2) {
                                    intent.putExtra("member", memberBean as Serializable?)
                                    intent.putExtra("member_list", memberListInfo as Serializable?)
                                }
                                intent.putExtra("personal", isPersonal)
                                intent.putExtra("is_gov", isGov)
                                //合规预定携带过来的参数
                                intent.putExtra("flightListPriceOne", flightListPriceOne as Serializable)
                                startActivity(intent)
                            } else {
                                // The popup gets a cabin built by firstCabinOf, which holds the
                                // same fields as the object sent as "c1".
                                PopupWindowUtils.showPlaneVerifyPrice(
                                    mContext as Activity?, findViewById(R.id.logo_iv),
                                    firstCabinOf(mFlightBean),
                                    resBean.data
                                ) { position: Int ->
                                    if (position == 1) {
                                        val intent =
                                            Intent(mContext, PlaneReserveActivity::class.java)
                                        intent.putExtra("type", 0)
                                        intent.putExtra("start", startCity)
                                        intent.putExtra("return", returnCity)
                                        intent.putExtra("f1", mFlightBean as Serializable)
                                        val b = CabinInfosBean()
                                        b.base_cabin = mFlightBean.cabin_infos[0].base_cabin
                                        b.cabin = mFlightBean.cabin_infos[0].cabin
                                        b.cabin_info_uuid = mFlightBean.cabin_infos[0].cabin_info_uuid
                                        b.cabin_name = mFlightBean.cabin_infos[0].cabin_name
                                        b.discount = "" + mFlightBean.cabin_infos[0].discount
                                        b.is_exceed = mFlightBean.cabin_infos[0].isIs_exceed
                                        b.num = mFlightBean.cabin_infos[0].num
                                        b.price = mFlightBean.cabin_infos[0].price
                                        b.source = mFlightBean.cabin_infos[0].source
                                        intent.putExtra("c1", b as Serializable)
                                        intent.putExtra("a1", mFlightBean.cabin_infos[0].isIs_agreement)
                                        intent.putExtra(
                                            "s1",
                                            startCity.extractChinese() + "-" + returnCity.extractChinese()
                                        )
                                        intent.putExtra("price", resBean.data as Serializable?)
                                        intent.putExtra("set", homeSource)
                                        if (homeSource == 1) {
                                            intent.putExtra("examineId", mExamineId)
                                            intent.putExtra("examine", mExamineBean as Serializable?)
                                        } else if (homeSource == 2) {
                                            intent.putExtra("member", memberBean as Serializable?)
                                            intent.putExtra("member_list", memberListInfo as Serializable?)
                                        }
                                        intent.putExtra("personal", isPersonal)
                                        intent.putExtra("is_gov", isGov)
                                        //合规预定携带过来的参数
                                        intent.putExtra("flightListPriceOne", flightListPriceOne as Serializable)
                                        startActivity(intent)
                                    } else {
                                        setResult(RESULT_OK)
                                        finish()
                                    }
                                }
                            }
                        } else if ("99012" == resBean.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * Copies the first cabin entry into a new CabinInfosBean. It copies the same fields as the two
     * inline copies in planeVerifyPrice, so a field added to one should be added to all three.
     */
    private fun firstCabinOf(mFlightBean: PlaneSearchResponse.FlightInfosBean): CabinInfosBean {
        val b = CabinInfosBean()
        b.base_cabin = mFlightBean.cabin_infos[0].base_cabin
        b.cabin = mFlightBean.cabin_infos[0].cabin
        b.cabin_info_uuid = mFlightBean.cabin_infos[0].cabin_info_uuid
        b.cabin_name = mFlightBean.cabin_infos[0].cabin_name
        b.discount = "" + mFlightBean.cabin_infos[0].discount
        b.is_exceed = mFlightBean.cabin_infos[0].isIs_exceed
        b.num = mFlightBean.cabin_infos[0].num
        b.price = mFlightBean.cabin_infos[0].price
        b.source = mFlightBean.cabin_infos[0].source
        return b
    }

    /**
     * Booking overlay: a half-transparent background with the animation layout, started from
     * load_iv's frame animation, and no text line.
     */
    private fun showLoadAnim() {
        findViewById<RelativeLayout>(R.id.load_layout).setBackgroundColor(
            ContextCompat.getColor(mContext, R.color.transparent_50)
        )
        findViewById<RelativeLayout>(R.id.load_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.anim_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.load_tv).visibility = View.GONE
        val animationDrawable = this.findViewById<ImageView>(R.id.load_iv).drawable as AnimationDrawable
        animationDrawable.start()
    }

    /**
     * Search overlay: a transparent background with the text line, and the animation comes from
     * load_iv1 instead of load_iv.
     */
    private fun showLoadSearch() {
        findViewById<RelativeLayout>(R.id.load_layout).setBackgroundColor(
            ContextCompat.getColor(mContext, R.color.transparent)
        )
        findViewById<RelativeLayout>(R.id.load_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.anim_layout).visibility = View.GONE
        findViewById<View>(R.id.load_tv).visibility = View.VISIBLE
        val animationDrawable = this.findViewById<ImageView>(R.id.load_iv1).drawable as AnimationDrawable
        animationDrawable.start()
    }

    /**
     * Only hides the shared container. Both overlay styles use it, and the frame animations are
     * not stopped.
     */
    private fun hideLoad() {
        findViewById<RelativeLayout>(R.id.load_layout).visibility = View.GONE
    }

    /**
     * Closes this screen when the string "hotel_order_success" is posted. Every other string event
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "hotel_order_success") {
            finish()
        }
    }
}
