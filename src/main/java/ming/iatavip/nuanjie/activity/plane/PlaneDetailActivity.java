/*
 * Shows the detail page for one flight picked from a search list, which arrives as a serialized
 * FlightBean under the "data" extra. initView binds the views and starts the detail request. When
 * that request succeeds, the response sections are stored in fields and two more things happen.
 * initData fills the header, status and recommendation cards, then starts the weather and
 * punctuality request, whose result initFlight renders. isFlightFollow then checks whether the
 * user already follows the flight and, if not, shows a follow card. The fields set by the detail
 * response are shared by every later request and click handler, so none of them has data before
 * that first request succeeds.
 */
package ming.iatavip.nuanjie.activity.plane;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.request.FlightDetailRequestBean;
import ming.iatavip.nuanjie.bean.request.FlightRequestBean;
import ming.iatavip.nuanjie.bean.request.FlightWeatherRequestBean;
import ming.iatavip.nuanjie.bean.respone.FlightDetailResponse;
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse;
import ming.iatavip.nuanjie.bean.respone.FlightTimeWeatherResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.ImageUtil;
import ming.iatavip.nuanjie.utils.ShowAirlineUtils;
import ming.iatavip.nuanjie.utils.StringUtils;
import ming.iatavip.nuanjie.utils.ToastUtil;
import ming.iatavip.nuanjie.widget.FadingScrollView;

/**
 * 航班详情
 */
public class PlaneDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only the flight number, departure time and departure and arrival codes of this bean are
     * read, and only to build the detail query.
     */
    private FlightSearchResponse.FlightBean flightBean;
    /**
     * Set from the detail response. It feeds the header and airport labels, the weather,
     * follow-check and follow requests, and is passed as-is to the plan and aircraft screens. It
     * stays null until the detail request succeeds.
     */
    private FlightDetailResponse.VarItemInfoBean varItemInfoBean;
    /**
     * The top, status and basic sections of the detail response. They are kept so initData can
     * read them after the callback has stored them.
     */
    private FlightDetailResponse.DetailItemBean.TopInfoBean topInfoBean;
    private FlightDetailResponse.DetailItemBean.StatusInfoBean statusInfoBean;
    private FlightDetailResponse.DetailItemBean.BasicItemInfoBean basicItemInfoBean;
    /**
     * Recommendation lists from the response. initData and onClick use fixed positions: 0 to 2 of
     * the core list and 0 to 3 of the normal list.
     */
    private ArrayList<FlightDetailResponse.DetailItemBean.RecommendInfoBean.CoreInfoBean> coreInfoBeans;
    private ArrayList<FlightDetailResponse.DetailItemBean.RecommendInfoBean.NormalInfoBean> normalInfoBeans;
    /**
     * Filled by scanning the weather response: the card with id 1003 goes here and the one with id
     * 1004 goes to flightWeatherBean. Each stays null when no card carries its id, and initFlight
     * then renders nothing.
     */
    private FlightTimeWeatherResponse.NewCardsInfo flightTimeBean;
    private FlightTimeWeatherResponse.NewCardsInfo flightWeatherBean;
    private ImageView backIv, logoIv, rightArrTv, planeIv;
    private FadingScrollView fadingScrollView;
    /**
     * nac_layout is the nav bar that the scroll view fades in and out. queueLayout is only shown
     * when the punctuality card has a subtitle.
     */
    private LinearLayout nac_layout, queueLayout;
    /**
     * cv is the follow card. Its visibility is driven by the follow-check and follow responses and
     * by scroll position.
     */
    private CardView cv, planeCv, luggageCv;
    private RelativeLayout flightPlanLayout;
    private TextView flightTitleTv, flightNumTv, shareFlightTv, statusTv, statusMsgTv, statusTagTv,
            dAirportTv, aAirportTv, dPlanTv, aPlanTv, dTimeTv, aTimeTv,
            dPlanSubTv, aPlanSubTv, coreTv1, coreTv2, coreTv3, coreContentTv1,
            coreContentTv2, coreContentTv3, coreSubTv1, coreSubTv2, coreSubTv3,
            normalTv1, normalTv2, normalTv3, normalTv4, normalContentTv1, normalContentTv2,
            normalContentTv3, normalContentTv4, timeTitleTv, avgOntimeTv, avgDelayTv,
            q11, q12, q13, q14, q15, q22, q23, q24, q25, q31, q32, q33, q34, q35,
            planeNameTv, planeSpaceTv, planeWidthTv, planeAngleTv,
            planeCntTv1, planeCntTv2, planeCntTv3, planeCntTv4, flightInfoTv,
            dCityTv, dTempTv, dWeatherTv, aCityTv, aTempTv, aWeatherTv;
    private Button followBtn;

    @Override
    public int getContentResId() {
        // Layout resource handed to the base class for this screen.
        return R.layout.activity_flight_detail;
    }

    @Override
    public void initToolBar() {
        // The shared toolbar is hidden, because this screen uses its own back icon and a fading
        // nav bar inside the scroll view.
        mCommonToolbar.setVisibility(View.GONE);
        setToolBar();
        // Puts the status bar in light mode, with dark icons, over the page header.
        StatusBarUtil.setLightMode(PlaneDetailActivity.this);
    }

    @Override
    public void initView() {
        // The extra is cast without a check, and getFlightDetail reads from it straight away. The
        // screen must therefore be started with a FlightBean under "data".
        flightBean = (FlightSearchResponse.FlightBean) getIntent().getSerializableExtra("data");
        backIv = findViewById(R.id.back_iv);
        nac_layout = findViewById(R.id.nac_layout);
        // The nav bar starts fully transparent. The scroll view is then given this bar to fade and
        // the header image as its height reference.
        nac_layout.setAlpha(0f);
        fadingScrollView = findViewById(R.id.nac_root);
        fadingScrollView.setFadingView(nac_layout);
        fadingScrollView.setFadingHeightView(findViewById(R.id.nac_image));
        flightTitleTv = findViewById(R.id.flight_title_tv);
        logoIv = findViewById(R.id.logo_iv);
        flightNumTv = findViewById(R.id.flight_num_tv);
        shareFlightTv = findViewById(R.id.share_flight_tv);
        statusTv = findViewById(R.id.status_tv);
        statusMsgTv = findViewById(R.id.status_msg_tv);
        statusTagTv = findViewById(R.id.status_tag_tv);
        dAirportTv = findViewById(R.id.d_airport_tv);
        aAirportTv = findViewById(R.id.a_airport_tv);
        dPlanTv = findViewById(R.id.d_plan_tv);
        aPlanTv = findViewById(R.id.a_plan_tv);
        dTimeTv = findViewById(R.id.d_time_tv);
        aTimeTv = findViewById(R.id.a_time_tv);
        dPlanSubTv = findViewById(R.id.d_plan_sub_tv);
        aPlanSubTv = findViewById(R.id.a_plan_sub_tv);
        coreTv1 = findViewById(R.id.core_tv1);
        coreTv2 = findViewById(R.id.core_tv2);
        coreTv3 = findViewById(R.id.core_tv3);
        coreContentTv1 = findViewById(R.id.core_content_tv1);
        coreContentTv2 = findViewById(R.id.core_content_tv2);
        coreContentTv3 = findViewById(R.id.core_content_tv3);
        coreSubTv1 = findViewById(R.id.core_sub_tv1);
        coreSubTv2 = findViewById(R.id.core_sub_tv2);
        coreSubTv3 = findViewById(R.id.core_sub_tv3);
        normalTv1 = findViewById(R.id.normal_tv1);
        normalTv2 = findViewById(R.id.normal_tv2);
        normalTv3 = findViewById(R.id.normal_tv3);
        normalTv4 = findViewById(R.id.normal_tv4);
        normalContentTv1 = findViewById(R.id.normal_content_tv1);
        normalContentTv2 = findViewById(R.id.normal_content_tv2);
        normalContentTv3 = findViewById(R.id.normal_content_tv3);
        normalContentTv4 = findViewById(R.id.normal_content_tv4);
        flightPlanLayout = findViewById(R.id.flight_plan_layout);
        flightPlanLayout.setOnClickListener(this);
        rightArrTv = findViewById(R.id.right_arr_iv);
        luggageCv = findViewById(R.id.luggage_cv);
        timeTitleTv = findViewById(R.id.time_title_tv);
        queueLayout = findViewById(R.id.queue_layout);
        avgOntimeTv = findViewById(R.id.avg_ontime_tv);
        avgDelayTv = findViewById(R.id.avg_delay_tv);
        q11 = findViewById(R.id.q11);
        q12 = findViewById(R.id.q12);
        q13 = findViewById(R.id.q13);
        q14 = findViewById(R.id.q14);
        q15 = findViewById(R.id.q15);
        q22 = findViewById(R.id.q22);
        q23 = findViewById(R.id.q23);
        q24 = findViewById(R.id.q24);
        q25 = findViewById(R.id.q25);
        q31 = findViewById(R.id.q31);
        q32 = findViewById(R.id.q32);
        q33 = findViewById(R.id.q33);
        q34 = findViewById(R.id.q34);
        q35 = findViewById(R.id.q35);
        planeCv = findViewById(R.id.plane_cv);
        planeNameTv = findViewById(R.id.plane_name_tv);
        planeIv = findViewById(R.id.plane_iv);
        planeSpaceTv = findViewById(R.id.plane_space_tv);
        planeWidthTv = findViewById(R.id.plane_width_tv);
        planeAngleTv = findViewById(R.id.plane_angle_tv);
        planeCntTv1 = findViewById(R.id.plane_cnt_tv1);
        planeCntTv2 = findViewById(R.id.plane_cnt_tv2);
        planeCntTv3 = findViewById(R.id.plane_cnt_tv3);
        planeCntTv4 = findViewById(R.id.plane_cnt_tv4);
        flightInfoTv = findViewById(R.id.flight_info_tv);
        dCityTv = findViewById(R.id.d_city_tv);
        dTempTv = findViewById(R.id.d_temp_tv);
        dWeatherTv = findViewById(R.id.d_weather_tv);
        aCityTv = findViewById(R.id.a_city_tv);
        aTempTv = findViewById(R.id.a_temp_tv);
        aWeatherTv = findViewById(R.id.a_weather_tv);
        cv = findViewById(R.id.cv);
        followBtn = findViewById(R.id.follow_btn);
        // Only the fixed listeners are attached here. The core and normal labels get theirs later
        // in initData, and only when their item carries extend info.
        initListener();
        // Every other request on this screen is started from this request's success path, so it
        // must run last in initView, after all views are bound.
        getFlightDetail();
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        flightPlanLayout.setOnClickListener(this);
        flightInfoTv.setOnClickListener(this);
        followBtn.setOnClickListener(this);
        luggageCv.setOnClickListener(this);
    }

    /**
     * Routes every click on the screen. Only labels that initData wired up can reach the core and
     * normal cases, so coreInfoBeans and normalInfoBeans are already set whenever those cases run.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back_iv:      //返回
                finish();
                break;
            case R.id.luggage_cv:   //国内乘机行李
                // Opens the baggage page in the shared web view. The URL is the configured base
                // host plus a fixed route, and the title travels as a separate extra.
                intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", "国内乘机行李");
                intent.putExtra("url", Global.Common.Companion.getBaseHostUrl() + "flight_dynamics/#/baggage");
                startActivity(intent);
                break;
            case R.id.follow_btn:       //关注
                // Sends the follow request directly. The button has no check of its own against an
                // earlier follow.
                followFlight();
                break;
            case R.id.flight_plan_layout:    //航班计划
                // The plan and aircraft screens both receive varItemInfoBean, which is null until
                // the detail request has succeeded.
                intent = new Intent(mContext, PlanePlanActivity.class);
                intent.putExtra("data", varItemInfoBean);
                startActivity(intent);
                break;
            case R.id.flight_info_tv:   //飞机信息
                intent = new Intent(mContext, PlaneInfoActivity.class);
                intent.putExtra("data", varItemInfoBean);
                startActivity(intent);
                break;
            // All three labels of a core card open the same tips screen, with mode 1 and that
            // card's extend info. Cards 2 and 3 below differ only by list index.
            case R.id.core_tv1:
            case R.id.core_content_tv1:
            case R.id.core_sub_tv1:
                goTipsActivity(1, coreInfoBeans.get(0).getExtend_info(), null);
                break;
            case R.id.core_tv2:
            case R.id.core_content_tv2:
            case R.id.core_sub_tv2:
                goTipsActivity(1, coreInfoBeans.get(1).getExtend_info(), null);
                break;
            case R.id.core_tv3:
            case R.id.core_content_tv3:
            case R.id.core_sub_tv3:
                goTipsActivity(1, coreInfoBeans.get(2).getExtend_info(), null);
                break;
            // Normal cards have no sub label, so each uses two ids. Mode 2 sends the normal extend
            // info and null for the core slot.
            case R.id.normal_tv1:
            case R.id.normal_content_tv1:
                goTipsActivity(2, null, normalInfoBeans.get(0).getExtend_info());
                break;
            case R.id.normal_tv2:
            case R.id.normal_content_tv2:
                goTipsActivity(2, null, normalInfoBeans.get(1).getExtend_info());
                break;
            case R.id.normal_tv3:
            case R.id.normal_content_tv3:
                goTipsActivity(2, null, normalInfoBeans.get(2).getExtend_info());
                break;
            case R.id.normal_tv4:
            case R.id.normal_content_tv4:
                goTipsActivity(2, null, normalInfoBeans.get(3).getExtend_info());
                break;
        }
    }

    /**
     * Builds the detail query from the passed-in flight and sends it. On success the response
     * sections are stored and rendering and the follow check begin. On any failure the screen
     * closes.
     */
    private void getFlightDetail() {
        FlightDetailRequestBean requestBean = new FlightDetailRequestBean();
        FlightDetailRequestBean.DetailBean detailBean = new FlightDetailRequestBean.DetailBean();
        detailBean.setFltno(flightBean.getFno());
        // Keeps only the text before the first space of the departure time. A value with no space
        // is sent whole, since split then returns a one-element array.
        detailBean.setQuery_date(flightBean.getD_time().split(" ")[0]);
        detailBean.setD_port(flightBean.getDcode());
        detailBean.setA_port(flightBean.getAcode());
        requestBean.setFlt_item(detailBean);
        // The progress dialog opened here stays up through the chained requests. On success it is
        // closed by the weather or follow-check callback, not by this one.
        showProDialog();
        // The request runs on the io scheduler and its callbacks come back on the main thread, so
        // the handlers below can touch views directly.
        Retrofit.Companion.getRetrofit().getFlightDetail(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightDetailResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightDetailResponse> response) {
                        // Drops the result once the activity is finishing, so nothing is written
                        // to views of a screen that is going away.
                        if (isFinishing()) return;
                        try {
                            if (null == response) {
                                ToastUtil.showShort("服务端异常，请稍后再试");
                            } else {
                                // "10000" is handled as success and "99012" leads to login(). Any
                                // other code shows the server message, closes the dialog and
                                // finishes the screen.
                                if ("10000".equals(response.getRet_code())) {
                                    if (null != response.getData()) {
                                        // All of these chained getters assume the response holds
                                        // detail, recommend, core and normal sections; any failure
                                        // inside is caught below and closes the screen.
                                        varItemInfoBean = response.getData().getVar_item_info();
                                        topInfoBean = response.getData().getDetail_item().getTop_info();
                                        statusInfoBean = response.getData().getDetail_item().getStatus_info();
                                        basicItemInfoBean = response.getData().getDetail_item().getBasic_item_info();
                                        coreInfoBeans = response.getData().getDetail_item().getRecommend_info().getCore_info();
                                        normalInfoBeans = response.getData().getDetail_item().getRecommend_info().getNormal_info();
                                        // initData runs first and itself starts the weather
                                        // request. The follow check is sent right after, so both
                                        // later requests are in flight at the same time.
                                        initData();
                                        isFlightFollow();
                                    }
                                } else if ("99012".equals(response.getRet_code())) {
                                    login();
                                } else {
                                    ToastUtil.showLong(response.getRet_msg());
                                    dismissProDialog();
                                    finish();
                                }
                            }
                        } catch (Exception e) {
                            // Because initData runs inside this try, an exception thrown while
                            // filling views also ends up here, not only one thrown while reading
                            // the response.
                            e.printStackTrace();
                            ToastUtil.showShort("服务端异常，请稍后再试");
                            dismissProDialog();
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (isFinishing()) return;
                        // The screen closes after error() because it has nothing to show without
                        // the detail data.
                        error(e);
                        finish();
                    }
                });
    }

    /**
     * Fills the header, status block, airport and time rows and recommendation cards from the
     * fields stored by the detail callback, then starts the weather request. All five detail
     * fields must be set before it runs.
     */
    private void initData() {
        flightTitleTv.setText(topInfoBean.getTitle() + " " + topInfoBean.getDcname());
        ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext, logoIv, varItemInfoBean.getAirline_code());
        flightNumTv.setText(varItemInfoBean.getAirline_name() + " " + varItemInfoBean.getFlt_no());
        // The shared-flight label is only ever made visible here, and only when a c_airline_name
        // is present. It is never hidden.
        if (!TextUtils.isEmpty(varItemInfoBean.getC_airline_name())) {
            shareFlightTv.setVisibility(View.VISIBLE);
        }


        statusTv.setText(statusInfoBean.getStatus());
        // default sits in the first group, so any status string not listed gets the green style.
        // Only the three strings in the second group get the brand and orange style, and only
        // "航班取消" gets the red one.
        switch (statusInfoBean.getStatus()) {
            case "航班计划":
            case "航班起飞":
            case "正在登机":
            case "登机结束":
            case "航班到达":
            default:
                statusMsgTv.setTextColor(getResources().getColor(R.color.color_33A689));
                statusTv.setBackgroundResource(R.drawable.bg_47dabf_13b981_5_shape);
                statusTv.setTextColor(Color.WHITE);
                flightPlanLayout.setBackgroundResource(R.drawable.bg_corner_8dp_f6fff8);
                rightArrTv.setImageResource(R.drawable.ic_arrow_right_green_6dp);
                break;
            case "可能起飞":
            case "航班延误":
            case "航班备降":
                statusMsgTv.setTextColor(getResources().getColor(R.color.brand_text_color));
                statusTv.setBackgroundResource(R.drawable.bg_corner_6dp_brand_gradient);
                statusTv.setTextColor(getResources().getColor(R.color.tcp));
                flightPlanLayout.setBackgroundResource(R.drawable.bg_corner_8dp_fff9ef);
                rightArrTv.setImageResource(R.mipmap.right_arr_orange);
                break;
            case "航班取消":
                statusMsgTv.setTextColor(getResources().getColor(R.color.error_color));
                statusTv.setBackgroundResource(R.drawable.bg_f27574_fd4849_5_shape);
                statusTv.setTextColor(Color.WHITE);
                flightPlanLayout.setBackgroundResource(R.drawable.bg_corner_8dp_fff2ef);
                rightArrTv.setImageResource(R.drawable.ic_arrow_right_red_6dp);
                break;
        }
        // Each message is followed by a space, and then every literal "null" is removed. For
        // example, messages "A" and null build "A null ", which is shown as "A  ".
        if (statusInfoBean.getStatus_msg().size() != 0) {
            StringBuffer buffer = new StringBuffer();
            for (int a = 0; a < statusInfoBean.getStatus_msg().size(); a++) {
                buffer.append(statusInfoBean.getStatus_msg().get(a)).append(" ");
            }
            statusMsgTv.setText(buffer.toString().replace("null", ""));
        }
        // Each tag adds its title, content and desc with no separator, then a space, and any
        // "null" text is then removed. For example, title "T", content null and desc "D" build
        // "TnullD ", which is shown as "TD ".
        if (statusInfoBean.getStatus_tags().size() != 0) {
            StringBuffer buffer = new StringBuffer();
            for (int a = 0; a < statusInfoBean.getStatus_tags().size(); a++) {
                buffer.append(statusInfoBean.getStatus_tags().get(a).getTitle());
                buffer.append(statusInfoBean.getStatus_tags().get(a).getContent());
                buffer.append(statusInfoBean.getStatus_tags().get(a).getDesc()).append(" ");
            }
            statusTagTv.setText(buffer.toString().replace("null", ""));
        }
        // The airport name and terminal are joined directly. A null terminal would add the text
        // "null", which the replace removes, leaving only the name.
        dAirportTv.setText((varItemInfoBean.getDpname() + varItemInfoBean.getD_terminal()).replace("null", ""));
        aAirportTv.setText((varItemInfoBean.getApname() + varItemInfoBean.getA_terminal()).replace("null", ""));
        dPlanTv.setText(basicItemInfoBean.getD_item_info().getM_status());
        aPlanTv.setText(basicItemInfoBean.getA_item_info().getM_status());
        dTimeTv.setText(basicItemInfoBean.getD_item_info().getM_time());
        aTimeTv.setText(basicItemInfoBean.getA_item_info().getM_time());
        // The sub status and sub time are joined with a single space.
        dPlanSubTv.setText(basicItemInfoBean.getD_item_info().getSub_status() + " " + basicItemInfoBean.getD_item_info().getSub_time());
        aPlanSubTv.setText(basicItemInfoBean.getA_item_info().getSub_status() + " " + basicItemInfoBean.getA_item_info().getSub_time());
        // One question-mark drawable is fetched once and set at the right of every title label
        // whose item has extend info.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.question_img);
        // Core card 1 always shows its title and content. The sub label appears only for non-empty
        // sub content. The icon and listeners are added only when extend info exists, and that is
        // what makes the matching onClick cases reachable.
        coreTv1.setText(coreInfoBeans.get(0).getTitle());
        coreContentTv1.setText(coreInfoBeans.get(0).getContent());
        if (!TextUtils.isEmpty(coreInfoBeans.get(0).getSub_content())) {
            coreSubTv1.setVisibility(View.VISIBLE);
            coreSubTv1.setText(coreInfoBeans.get(0).getSub_content());
        }
        if (null != coreInfoBeans.get(0).getExtend_info()) {
            coreTv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            coreTv1.setOnClickListener(this);
            coreContentTv1.setOnClickListener(this);
            coreSubTv1.setOnClickListener(this);
        }
        // Same steps for the second core card, at index 1.
        coreTv2.setText(coreInfoBeans.get(1).getTitle());
        coreContentTv2.setText(coreInfoBeans.get(1).getContent());
        if (!TextUtils.isEmpty(coreInfoBeans.get(1).getSub_content())) {
            coreSubTv2.setVisibility(View.VISIBLE);
            coreSubTv2.setText(coreInfoBeans.get(1).getSub_content());
        }
        if (null != coreInfoBeans.get(1).getExtend_info()) {
            coreTv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            coreTv2.setOnClickListener(this);
            coreContentTv2.setOnClickListener(this);
            coreSubTv2.setOnClickListener(this);
        }
        // Same steps for the third core card, at index 2.
        coreTv3.setText(coreInfoBeans.get(2).getTitle());
        coreContentTv3.setText(coreInfoBeans.get(2).getContent());
        if (!TextUtils.isEmpty(coreInfoBeans.get(2).getSub_content())) {
            coreSubTv3.setVisibility(View.VISIBLE);
            coreSubTv3.setText(coreInfoBeans.get(2).getSub_content());
        }
        if (null != coreInfoBeans.get(2).getExtend_info()) {
            coreTv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            coreTv3.setOnClickListener(this);
            coreContentTv3.setOnClickListener(this);
            coreSubTv3.setOnClickListener(this);
        }
        // The normal cards follow the same pattern without a sub label, at indices 0 to 3. Each
        // gets the icon and two listeners only when its extend info is non-null.
        normalTv1.setText(normalInfoBeans.get(0).getTitle());
        normalContentTv1.setText(normalInfoBeans.get(0).getContent());
        if (null != normalInfoBeans.get(0).getExtend_info()) {
            normalTv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            normalTv1.setOnClickListener(this);
            normalContentTv1.setOnClickListener(this);
        }
        normalTv2.setText(normalInfoBeans.get(1).getTitle());
        normalContentTv2.setText(normalInfoBeans.get(1).getContent());
        if (null != normalInfoBeans.get(1).getExtend_info()) {
            normalTv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            normalTv2.setOnClickListener(this);
            normalContentTv2.setOnClickListener(this);
        }
        normalTv3.setText(normalInfoBeans.get(2).getTitle());
        normalContentTv3.setText(normalInfoBeans.get(2).getContent());
        if (null != normalInfoBeans.get(2).getExtend_info()) {
            normalTv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            normalTv3.setOnClickListener(this);
            normalContentTv3.setOnClickListener(this);
        }
        normalTv4.setText(normalInfoBeans.get(3).getTitle());
        normalContentTv4.setText(normalInfoBeans.get(3).getContent());
        if (null != normalInfoBeans.get(3).getExtend_info()) {
            normalTv4.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            normalTv4.setOnClickListener(this);
            normalContentTv4.setOnClickListener(this);
        }
        // Started only after the detail views are filled, because the request reads its codes from
        // varItemInfoBean.
        getFlightWeather();
    }

    private void goTipsActivity(int from, FlightDetailResponse.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean coreBean,
                                FlightDetailResponse.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX normalBean) {
        // from selects which bean goes under "data": 1 sends coreBean, and any other value sends
        // normalBean. from itself is passed along as an extra too.
        Intent intent = new Intent(mContext, PlaneTipsActivity.class);
        intent.putExtra("from", from);
        if (from == 1) {
            intent.putExtra("data", coreBean);
        } else {
            intent.putExtra("data", normalBean);
        }
        startActivity(intent);
    }

    /**
     * Builds the weather and punctuality query from varItemInfoBean: port and city codes, city
     * ids, flight number, departure date and both terminals.
     */
    private void getFlightWeather() {
        FlightWeatherRequestBean requestBean = new FlightWeatherRequestBean();
        FlightWeatherRequestBean.WeatherBean weatherBean = new FlightWeatherRequestBean.WeatherBean();
        weatherBean.setDpcode(varItemInfoBean.getDpcode());
        weatherBean.setApcode(varItemInfoBean.getApcode());
        weatherBean.setDccode(varItemInfoBean.getDcode());
        weatherBean.setAccode(varItemInfoBean.getAcode());
        weatherBean.setDcid(varItemInfoBean.getDcid());
        weatherBean.setAcid(varItemInfoBean.getAcid());
        weatherBean.setFno(varItemInfoBean.getFlt_no());
        weatherBean.setDdate(varItemInfoBean.getDp_date());
        weatherBean.setDbdname(varItemInfoBean.getD_terminal());
        weatherBean.setAbdname(varItemInfoBean.getA_terminal());
        requestBean.setFinfo(weatherBean);
        Retrofit.Companion.getRetrofit().getFlightWeather(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightTimeWeatherResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightTimeWeatherResponse> response) {
                        // The dialog is closed on every reply before the code is checked. A code
                        // other than "10000" or "99012" leaves the page unchanged, with no
                        // message.
                        dismissProDialog();
                        if (null == response) {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        } else {
                            if ("10000".equals(response.getRet_code())) {
                                // Every card is checked. If several share id 1003 or 1004, the
                                // last one in the list is kept.
                                if (null != response.getData().getNewcards() && response.getData().getNewcards().size() != 0) {
                                    for (FlightTimeWeatherResponse.NewCardsInfo newCardsInfo : response.getData().getNewcards()) {
                                        if (newCardsInfo.getId() == 1003) {
                                            flightTimeBean = newCardsInfo;
                                        }
                                        if (newCardsInfo.getId() == 1004) {
                                            flightWeatherBean = newCardsInfo;
                                        }
                                    }
                                }
                                // Called for every "10000" reply, even when no card matched.
                                // initFlight then finds a null field and leaves that part of the
                                // page as it was.
                                initFlight();
                            } else if ("99012".equals(response.getRet_code())) {
                                login();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only error() runs here. The detail already shown stays on screen and the
                        // screen is not closed.
                        error(e);
                    }
                });
    }

    /**
     * Renders the punctuality block, the queue table, the weather row and the aircraft card. It
     * does nothing unless both stored cards exist and each has at least one entry.
     */
    private void initFlight() {
        if (null == flightTimeBean || null == flightWeatherBean || null == flightTimeBean.getCards() ||
                null == flightWeatherBean.getCards() || flightTimeBean.getCards().size() == 0 || flightWeatherBean.getCards().size() == 0) {
            // 数据不完整时不做处理
        } else {
            // The first entry of the 1003 card holds the punctuality data. The block is skipped
            // when that entry has none.
            if (null != flightTimeBean.getCards().get(0).getFltpunct()) {
                if (!TextUtils.isEmpty(flightTimeBean.getCards().get(0).getFltpunct().getTitle())) {
                    timeTitleTv.setText(flightTimeBean.getCards().get(0).getFltpunct().getTitle());
                }
                // A non-empty subtitle is the only thing that reveals the queue table. The first
                // three entries of the queue list then fill it.
                if (!TextUtils.isEmpty(flightTimeBean.getCards().get(0).getFltpunct().getSubtitle())) {
                    queueLayout.setVisibility(View.VISIBLE);
                    ArrayList<FlightTimeWeatherResponse.NewCardsInfo.CardsBean.FltpunctBean.FltqueueBean> beans =
                            flightTimeBean.getCards().get(0).getFltpunct().getFltqueue();
                    // Queue entries 0, 1 and 2 each fill one row of labels. The columns are
                    // sequence number, flight number, ac_name, status and ed_time.
                    q11.setText(beans.get(0).getSeq_no());
                    q31.setText(beans.get(2).getSeq_no());
                    q12.setText(beans.get(0).getFlight_no());
                    q22.setText(beans.get(1).getFlight_no());
                    q32.setText(beans.get(2).getFlight_no());
                    q13.setText(beans.get(0).getAc_name());
                    q23.setText(beans.get(1).getAc_name());
                    q33.setText(beans.get(2).getAc_name());
                    q14.setText(beans.get(0).getFlight_status());
                    q24.setText(beans.get(1).getFlight_status());
                    q34.setText(beans.get(2).getFlight_status());
                    q15.setText(beans.get(0).getEd_time());
                    q25.setText(beans.get(1).getEd_time());
                    q35.setText(beans.get(2).getEd_time());
                }
                // The average on-time value is shown as received, with no unit added.
                avgOntimeTv.setText(flightTimeBean.getCards().get(0).getFltpunct().getAvgpunct());
                // An empty average delay shows "--". Otherwise "min" is appended, so "25" is shown
                // as "25min".
                if (TextUtils.isEmpty(flightTimeBean.getCards().get(0).getFltpunct().getAvgdelay())) {
                    avgDelayTv.setText("--");
                } else {
                    avgDelayTv.setText(flightTimeBean.getCards().get(0).getFltpunct().getAvgdelay() + "min");
                }
            }
            // The first entry of the 1004 card holds the weather. In its city list, index 0 fills
            // the departure labels and index 1 fills the arrival labels.
            if (null != flightWeatherBean.getCards().get(0).getWeather_and_time_info()) {
                dCityTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(0).getCity_name());
                aCityTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(1).getCity_name());
                dTempTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(0).getTemp());
                aTempTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(1).getTemp());
                dWeatherTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(0).getWeather_name());
                aWeatherTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(1).getWeather_name());
            }
            // The aircraft card comes from a second entry of the 1003 card, not the 1004 card.
            // With only one entry it is hidden.
            if (flightTimeBean.getCards().size() < 2) {
                planeCv.setVisibility(View.GONE);
            } else {
                planeCv.setVisibility(View.VISIBLE);
                planeNameTv.setText(flightTimeBean.getCards().get(1).getMyflt().getTitle());
                ImageUtil.Companion.displayImage(planeIv, flightTimeBean.getCards().get(1).getMyflt().getTopic_info().getTopic_pic());
                // newcontents 0, 1 and 2 fill the space, width and angle labels. fltinfos 0 to 3
                // fill the four count labels.
                planeSpaceTv.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getNewcontents().get(0).getCnt());
                planeWidthTv.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getNewcontents().get(1).getCnt());
                planeAngleTv.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getNewcontents().get(2).getCnt());
                planeCntTv1.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(0).getCnt());
                planeCntTv2.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(1).getCnt());
                planeCntTv3.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(2).getCnt());
                planeCntTv4.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(3).getCnt());
            }
        }
    }

    /**
     * Asks whether the current user already follows this flight. It passes the user id, arrival
     * and departure airport codes, flight number and the current epoch milliseconds as text.
     */
    private void isFlightFollow() {
        long time = new Date().getTime();
        Retrofit.Companion.getRetrofit().isFlightFollow(
                UserManager.getUserId(), varItemInfoBean.getApcode(), varItemInfoBean.getDpcode(),
                varItemInfoBean.getFlt_no(), time + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        dismissProDialog();
                        if (null == response) {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        } else {
                            if ("10000".equals(response.getRet_code())) {
                                // The data is turned back into JSON and compared with the text
                                // "false", so only a JSON boolean false counts as not followed. A
                                // null gives "null" and the string "false" gives a quoted value,
                                // so both hide the card.
                                if (TextUtils.equals("false", new Gson().toJson(response.getData()))) {
                                    //未关注过
                                    cv.setVisibility(View.VISIBLE);
                                    //监听
                                    fadingScrollView.setScanScrollChangedListener(new FadingScrollView.ISmartScrollChangedListener() {
                                        @Override
                                        public void onScrolledToBottom() {
                                            cv.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onScrolledToTop() {
                                            cv.setVisibility(View.VISIBLE);
                                        }
                                    });
                                } else {
                                    //已关注过
                                    cv.setVisibility(View.GONE);
                                }
                            } else if ("99012".equals(response.getRet_code())) {
                                login();
                                dismissProDialog();
                            } else {
                                // Any other code shows the server message. The card's visibility
                                // is left as the layout set it.
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Sends a follow request built from varItemInfoBean, with airline, both airports and
     * terminals, both times, flight number and user id. On success it hides the follow card for
     * good.
     */
    private void followFlight() {
        FlightRequestBean requestBean = new FlightRequestBean();
        requestBean.setAirline_code(varItemInfoBean.getAirline_code());
        requestBean.setAirline_name(varItemInfoBean.getAirline_name());
        requestBean.setArr_port_code(varItemInfoBean.getApcode());
        requestBean.setArr_port_name(varItemInfoBean.getApname());
        requestBean.setArr_port_terminal(varItemInfoBean.getA_terminal());
        // ":00" is appended to the stored arrival date text before StringUtils turns it into a
        // timestamp. The departure time below goes through the same steps.
        requestBean.setArr_time(StringUtils.Companion.dateToTimeStamp(varItemInfoBean.getAp_date() + ":00") + "");
        requestBean.setDpt_port_code(varItemInfoBean.getDpcode());
        requestBean.setDpt_port_name(varItemInfoBean.getDpname());
        requestBean.setDpt_port_terminal(varItemInfoBean.getD_terminal());
        requestBean.setDpt_time(StringUtils.Companion.dateToTimeStamp(varItemInfoBean.getDp_date() + ":00") + "");
        requestBean.setFlt_no(varItemInfoBean.getFlt_no());
        requestBean.setMember_id(UserManager.getUserId());
        // query_date is the current time in epoch milliseconds, sent as a string.
        requestBean.setQuery_date((new Date().getTime() + ""));
        showProDialog();
        Retrofit.Companion.getRetrofit().followFlight(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        dismissProDialog();
                        if (null == response) {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        } else {
                            if ("10000".equals(response.getRet_code())) {
                                ToastUtil.showLong("关注成功");
                                // Clearing the scroll listener matters: without it, scrolling back
                                // to the top would show the follow card again after a successful
                                // follow.
                                cv.setVisibility(View.GONE);
                                fadingScrollView.setScanScrollChangedListener(null);
                            } else if ("99012".equals(response.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }
}
