/*
 * Shows a flight and cabin the user has already picked, asks the server for cheaper flights in a
 * time window around its departure, and lets the user keep the original or switch to a
 * recommendation. Either way the caller gets RESULT_OK with "flight", "cabin" and "agreement"
 * extras. initView reads the extras, draws the chosen flight, then starts goLowPrice, whose reply
 * fills searchResultBean and drives the list built in initData. Keeping the original while
 * recommendations exist, or taking a row whose low_price_recommend is not "0", first needs a
 * reason from a popup and a successful lowPriceReason call. Rule viewing chains a rule request
 * into a luggage request before opening PlaneRuleLuggageActivity. Every request runs on the io
 * scheduler and delivers on the main thread behind one shared loading overlay.
 */
package ming.iatavip.nuanjie.activity.plane;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Objects;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.plane.PlaneLowPriceAdapter;
import ming.iatavip.nuanjie.base.BaseTransparentActivity;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse;
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean;
import ming.iatavip.nuanjie.bean.request.PlaneSearchRequestBean;
import ming.iatavip.nuanjie.bean.respone.AddInfo;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundAndBaggageFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.ExtendClassKt;
import ming.iatavip.nuanjie.utils.PopupWindowUtils;
import ming.iatavip.nuanjie.utils.ShowAirlineUtils;
import ming.iatavip.nuanjie.utils.ToastUtil;
import ming.iatavip.nuanjie.widget.MyListView;

/**
 * Desc:双程低价推荐
 */
public class PlaneDoubleLowPriceActivity extends BaseTransparentActivity implements View.OnClickListener {

    /**
     * Read from the "code" extra and used only in goLowPrice: 1 searches from startCity to
     * returnCity, and any other value searches the reverse way for type 1, or startCity1 to
     * returnCity1 for type 2.
     */
    private int requestCode;

    /**
     * Read from the "type" extra; 1 sends flight type "02" and 2 sends "03" in goLowPrice, while
     * any other value leaves flight type and both cities unset on the search request.
     */
    private int flightOrderType;

    @Override
    public void initView() {
        // Extras are read before any view work because initChooseFlight and goLowPrice both
        // dereference flightBean and cabinBean, so a caller must pass "flight" and "cabin". A
        // missing "arr_time" defaults to 0, which turns off the departure-time filter in initData.
        flightBean = (PlaneSearchResponse.FlightInfosBean) getIntent().getSerializableExtra("flight");
        cabinBean = (CabinInfosBean) getIntent().getSerializableExtra("cabin");
        agreement = getIntent().getBooleanExtra("agreement", false);
        flightOrderType = getIntent().getIntExtra("type", 0);
        requestCode = getIntent().getIntExtra("code",0);
        mStartDateStr = getIntent().getStringExtra("date");
        startCity = getIntent().getStringExtra("start");
        returnCity = getIntent().getStringExtra("return");
        startCity1 = getIntent().getStringExtra("start1");
        returnCity1 = getIntent().getStringExtra("return1");
        mCabin = getIntent().getStringExtra("mCabin");
        arrTime = getIntent().getIntExtra("arr_time", 0);

        // Each id must exist in the layout returned by getContentResId; findViewById returns null
        // for an absent id, and that field then fails on first use.
        closeIv = findViewById(R.id.iv_close);
        loadLayout = findViewById(R.id.ll_loading);//加载
        animLayout = findViewById(R.id.ll_anim);//动画
        loadIv = findViewById(R.id.iv_load);//动画
        loadTv = findViewById(R.id.ll_tv);
        loadIv1 = findViewById(R.id.iv_load_1);//动画
        alreadyTv = findViewById(R.id.tv_already);//已搜最新低价货
        logoIv = findViewById(R.id.iv_logo);
        agreementTv = findViewById(R.id.tv_agreement);//协议价
        agreementPriceTv = findViewById(R.id.tv_agreement_price);//协议价（价格）
        directIv = findViewById(R.id.iv_direct_label);//直连
        fastIv = findViewById(R.id.iv_fast_label);//极速出票
        greenIv = findViewById(R.id.iv_green_label);//环保标
        infoTv = findViewById(R.id.tv_flight_info);
        cabinTv = findViewById(R.id.tv_cabin);
        discountTv = findViewById(R.id.tv_discount);
        dTimeTv = findViewById(R.id.tv_dTime);
        aTimeTv = findViewById(R.id.tv_aTime);
        dPortTv = findViewById(R.id.tv_dPort);
        aPortTv = findViewById(R.id.tv_aPort);
        durationTv = findViewById(R.id.tv_duration);
        ruleTv = findViewById(R.id.tv_rule);
        priceTv = findViewById(R.id.tv_price);
        btn = findViewById(R.id.btn_next);

        lowestTv = findViewById(R.id.tv_lowest);
        timeTv = findViewById(R.id.tv_time);
        recommendLayout = findViewById(R.id.ll_recommend);
        lv = findViewById(R.id.lv_flights);

        // Listeners are set and the chosen flight is drawn synchronously before goLowPrice starts
        // the asynchronous search; the list is filled only later, when the search reply calls
        // initData.
        initListener();

        initChooseFlight();

        goLowPrice();
    }

    /**
     * Only these three views get listeners here; taps on recommended rows arrive through the
     * adapter callbacks set in initData.
     */
    private void initListener() {
        closeIv.setOnClickListener(this);
        ruleTv.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    /**
     * Builds the low-price search for the leg being viewed and shows the transparent search
     * overlay while it runs. Example: type 1, code 2, startCity A and returnCity B searches from B
     * to A.
     */
    private void goLowPrice() {
        PlaneSearchRequestBean requestBean = new PlaneSearchRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        if (flightOrderType == 1) {
            requestBean.setFlight_type("02");
            if (requestCode == 1) {
                requestBean.setDpt_city(ExtendClassKt.extractEnglish(startCity)); // 出发城市
                requestBean.setArr_city(ExtendClassKt.extractEnglish(returnCity)); // 到达城市
            }else {
                requestBean.setDpt_city(ExtendClassKt.extractEnglish(returnCity)); // 出发城市
                requestBean.setArr_city(ExtendClassKt.extractEnglish(startCity)); // 到达城市
            }
        } else if (flightOrderType == 2) {
            requestBean.setFlight_type("03");
            if (requestCode == 1) {
                requestBean.setDpt_city(ExtendClassKt.extractEnglish(startCity)); // 出发城市
                requestBean.setArr_city(ExtendClassKt.extractEnglish(returnCity)); // 到达城市
            }else {
                requestBean.setDpt_city(ExtendClassKt.extractEnglish(startCity1)); // 出发城市
                requestBean.setArr_city(ExtendClassKt.extractEnglish(returnCity1)); // 到达城市
            }
        }
        // The date extra is written here, but the setDpt_date call a few steps below replaces it
        // with the chosen flight's full departure time, so that is the value the request carries.
        requestBean.setDpt_date(mStartDateStr); // 出发日期
        // A null or empty mCabin leaves base_cabin_type unset rather than sending an empty value.
        if (!TextUtils.isEmpty(mCabin)) {
            requestBean.setBase_cabin_type(mCabin);//航司查询仓位
        }
        requestBean.setCurrent_price(cabinBean.getPrice());//货架价
        requestBean.setDpt_date(flightBean.getDpt_time());
        showLoadSearch();
        Retrofit.Companion.getRetrofit().planeLowPrice(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneSearchResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends PlaneSearchResponse> response) {
                // The overlay is hidden before any branch, so it closes whatever the return code
                // is.
                hideLoad();
                if (response != null) {
                    if ("10000".equals(response.getRet_code())) {
                        // A success with a null flight list leaves searchResultBean null, yet
                        // initData still runs and shows the no-cheaper-flight views; btn_next then
                        // returns the original choice without asking for a reason.
                        if (response.getData().getFlight_infos() != null) {
                            searchResultBean = response.getData();
                        }

                        initData();
                    } else if ("99012".equals(response.getRet_code())) {//用户登录超时
                        login();
                    } else {
                        ToastUtil.showLong(response.getRet_msg());
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoad();
                // InterruptedIOException includes socket timeouts, since SocketTimeoutException
                // extends it; those and SocketException get the weak-network toast, and any other
                // error goes to error(e).
                if (e instanceof InterruptedIOException || e instanceof SocketException) {
                    dismissProDialog();
                    ToastUtil.showShort("当前网络环境差，请检查网络连接状况");
                } else {
                    error(e);
                }
            }
        });
    }

    /**
     * 显示已选航班信息
     */
    private void initChooseFlight() {
        // Concatenating a null getter result yields the text "null", so every "null" substring is
        // stripped from the assembled line; any real word containing those letters would lose them
        // too.
        ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext, logoIv, flightBean.getAirline());
        String food = flightBean.isIs_food() ? "有餐食" : "无餐食";
        String info = flightBean.getAirline_name() + " " + flightBean.getFlight_no() + "｜"
                + flightBean.getPlane_type() + flightBean.getPlane_size() + "｜" + food + " "
                + cabinBean.getCabin_name();
        infoTv.setText(info.replace("null", ""));
        cabinTv.setText(cabinBean.getCabin());
        // A discount of exactly 10 shows full price in grey, below 10 shows the value with 折 in
        // orange, above 10 shows a percentage in grey. The cast binds before the multiplication,
        // so 12.5 becomes 12, then 120, shown as "120%". parseDouble throws on a null or
        // non-numeric discount.
        double discount = Double.parseDouble(cabinBean.getDiscount());
        if (discount == 10.0) {
            discountTv.setText("全价");
            discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (discount < 10.0) {
            discountTv.setText(cabinBean.getDiscount() + "折");
            discountTv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
        } else {
            discountTv.setText((int) discount * 10 + "%");
            discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        // Source "0" or "2" shows the fast-ticketing icon and "1" or "3" the direct icon; these
        // views are only ever made visible here, so for other codes they keep the layout's default
        // visibility.
        String source = cabinBean.getSource();
        if (TextUtils.equals(source, "0") || TextUtils.equals(source, "2")) {
            fastIv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(source, "1") || TextUtils.equals(source, "3")) {
            directIv.setVisibility(View.VISIBLE);
        }
        // The flexbox is emptied before filling, so each index i handed to initLabelView equals
        // the current child count and the labels keep list order.
        FlexboxLayout labelLayout = findViewById(R.id.fl_additional_label);
        if (cabinBean.getProduct_additional_info_list() != null
                && cabinBean.getProduct_additional_info_list().size() > 0) {
            labelLayout.setVisibility(View.VISIBLE);
            labelLayout.removeAllViews();
            for (int i = 0; i < cabinBean.getProduct_additional_info_list().size(); i++) {
                initLabelView(labelLayout, cabinBean.getProduct_additional_info_list().get(i), i);
            }
        } else {
            labelLayout.setVisibility(View.GONE);
        }
        // Three cases for the green slot: source "1" on airline 9C with product OPL23 shows the
        // green-wing icon; source "4" picks an icon for PRO_N, PRO_S or PRO_Y and hides the view
        // for any other product type; every other case hides it.
        if (TextUtils.equals(source, "1") && TextUtils.equals(flightBean.getAirline(), "9C")
                && TextUtils.equals(cabinBean.getProduct_type(), "OPL23")) {
            greenIv.setVisibility(View.VISIBLE);
            greenIv.setImageResource(R.mipmap.plane_green_wing_9c_icon);
        } else if (TextUtils.equals(source, "4")) {
            greenIv.setVisibility(View.VISIBLE);
            switch (cabinBean.getProduct_type()) {
                case "PRO_N":
                    greenIv.setImageResource(R.mipmap.plan_discounts_flight_icon);
                    break;
                case "PRO_S":
                    greenIv.setImageResource(R.mipmap.plan_join_flight_icon);
                    break;
                case "PRO_Y":
                    greenIv.setImageResource(R.mipmap.plan_excellent_flight_icon);
                    break;
                default:
                    greenIv.setVisibility(View.GONE);
                    break;
            }
        } else {
            greenIv.setVisibility(View.GONE);
        }
        // Departure and arrival values are expected as a date and a time separated by a space;
        // index 1 takes the time part, and a value with no space throws
        // ArrayIndexOutOfBoundsException. Airport names are cut to their first two characters
        // before the terminal is appended, so they need at least two characters.
        dTimeTv.setText(flightBean.getDpt_time().split(" ")[1]);
        aTimeTv.setText(flightBean.getArr_time().split(" ")[1]);
        dPortTv.setText(flightBean.getDpt_airport_name().substring(0, 2) + flightBean.getDpt_terminal());
        aPortTv.setText(flightBean.getArr_airport_name().substring(0, 2) + flightBean.getArr_terminal());
        durationTv.setText(DateUtils.getDatePoor(flightBean.getDpt_time(), flightBean.getArr_time()));
        // Only a trailing ".00" or ".0" is removed, so "800.00" shows "800" and "800.05" stays.
        priceTv.setText(cabinBean.getPrice().replaceAll("\\.00$", "").replaceAll("\\.0$", ""));
        // The agreement views are only made visible here, never hidden, so when agreement is false
        // they keep the layout's default.
        if (agreement) {
            agreementTv.setVisibility(View.VISIBLE);
            agreementPriceTv.setVisibility(View.VISIBLE);
            agreementPriceTv.setText("节省" + cabinBean.getSave_price() + "元");
        }
        // Both ends of the window come from DateUtils.getLowPriceTime with the same LOW_PRICE_TIME
        // offset, once negated and once positive, giving a span on either side of the chosen
        // departure.
        timeTv.setText("根据贵公司规定及您所选的出发时间，在"
                + DateUtils.getLowPriceTime(flightBean.getDpt_time(), -Global.Common.Companion.getLOW_PRICE_TIME())
                + "——"
                + DateUtils.getLowPriceTime(flightBean.getDpt_time(), Global.Common.Companion.getLOW_PRICE_TIME())
                + "之间，已为您推荐以下符合您差标的低价航班。");
        // 中转航班：分别展示前后两段
        if ("1".equals(flightBean.getIs_g5_transfer_notice())) {
            findViewById(R.id.view_transfer_line).setVisibility(View.VISIBLE);
            ConstraintLayout transferLayout = findViewById(R.id.cl_transfer);
            transferLayout.setVisibility(View.VISIBLE);
            LinearLayout flightInfoLayout = findViewById(R.id.ll_flight_info);
            flightInfoLayout.setVisibility(View.GONE);
            ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext, findViewById(R.id.iv_transfer_logo),
                    flightBean.getAirline());
            TextView transferFlightTv = findViewById(R.id.tv_transfer_flight);
            transferFlightTv.setText(flightBean.getAirline_name() + " " + flightBean.getFlight_no());

            TextView frontInfoTv = findViewById(R.id.tv_front_info);
            String frontInfo = flightBean.getFront_airline_name() + " " + flightBean.getFront_flight_no() + " | "
                    + flightBean.getFront_aircraft_code() + " | " + food + " | "
                    + cabinBean.getFront_cabin_name() + "  " + cabinBean.getFront_cabin();
            // SimpleText's all() marks each occurrence of the front cabin code in the line and
            // colours it orange.
            frontInfoTv.setText(SimpleText.from(frontInfo).all(cabinBean.getFront_cabin())
                    .textColor(R.color.color_fe8f00));
            TextView frontDiscountTv = findViewById(R.id.tv_front_discount);
            // Same three-way rule as the main discount, using float parsing: "9.5" shows "9.5折" in
            // orange and "10" shows full price.
            float frontDiscount = Float.parseFloat(cabinBean.getFront_discount());
            if (frontDiscount == 10.0F) {
                frontDiscountTv.setText("全价");
                frontDiscountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            } else if (frontDiscount < 10.0F) {
                frontDiscountTv.setText(cabinBean.getFront_discount() + "折");
                frontDiscountTv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
            } else {
                frontDiscountTv.setText((int) frontDiscount * 10 + "%");
                frontDiscountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }

            TextView afterInfoTv = findViewById(R.id.tv_after_info);
            String afterInfo = flightBean.getAfter_airline_name() + " " + flightBean.getAfter_flight_no() + " | "
                    + flightBean.getAfter_aircraft_code() + " | " + food + " | "
                    + cabinBean.getAfter_cabin_name() + "  " + cabinBean.getAfter_cabin();
            afterInfoTv.setText(SimpleText.from(afterInfo).all(cabinBean.getAfter_cabin())
                    .textColor(R.color.color_fe8f00));
            TextView afterDiscountTv = findViewById(R.id.tv_after_discount);
            // The after segment repeats the identical rule, so a change to discount display has to
            // be made in all three copies in this method.
            float afterDiscount = Float.parseFloat(cabinBean.getAfter_discount());
            if (afterDiscount == 10.0F) {
                afterDiscountTv.setText("全价");
                afterDiscountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            } else if (afterDiscount < 10.0F) {
                afterDiscountTv.setText(cabinBean.getAfter_discount() + "折");
                afterDiscountTv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
            } else {
                afterDiscountTv.setText((int) afterDiscount * 10 + "%");
                afterDiscountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
        } else {
            // Both branches set the separator, the transfer block and the info row, so neither
            // layout is left half visible.
            findViewById(R.id.view_transfer_line).setVisibility(View.GONE);
            ConstraintLayout transferLayout = findViewById(R.id.cl_transfer);
            transferLayout.setVisibility(View.GONE);
            LinearLayout flightInfoLayout = findViewById(R.id.ll_flight_info);
            flightInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the recommendation list from searchResultBean, or shows the lowest-price notice when
     * it is null, and wires the row callbacks; it depends on goLowPrice having stored the reply
     * first.
     */
    private void initData() {
        if (searchResultBean == null) {
            lowestTv.setVisibility(View.VISIBLE);
            recommendLayout.setVisibility(View.GONE);
            alreadyTv.setVisibility(View.VISIBLE);
        } else {
            // With a non-zero arrTime, only flights whose departure clock time, read as HHmm
            // digits, is later than arrTime are kept. Example: arrTime 930 against "08:45" gives
            // 845 and is dropped, "10:05" gives 1005 and stays, and an equal value is dropped.
            if (arrTime != 0) {
                ArrayList<PlaneSearchResponse.FlightInfosBean> bigList = searchResultBean.getFlight_infos();
                ArrayList<PlaneSearchResponse.FlightInfosBean> smallList = new ArrayList<>();
                for (int i = 0; i < bigList.size(); i++) {
                    int bTime = Integer.parseInt(bigList.get(i).getDpt_time().split(" ")[1].replace(":", ""));
                    if (arrTime < bTime) {
                        smallList.add(bigList.get(i));
                    }
                }
                // The test is on the unfiltered list: an empty server list shows the no-result
                // views and returns, while a non-empty list whose entries were all dropped is
                // stored as an empty list and reaches the adapter without those views.
                if (bigList.size() > 0) {
                    searchResultBean.setFlight_infos(smallList);
                } else {
                    lowestTv.setVisibility(View.VISIBLE);
                    recommendLayout.setVisibility(View.GONE);
                    alreadyTv.setVisibility(View.VISIBLE);
                    return;
                }
            }
            PlaneLowPriceAdapter adapter = new PlaneLowPriceAdapter(mContext);
            lv.setAdapter(adapter);
            adapter.setData(searchResultBean.getFlight_infos());
            // Rule taps use the single-argument getPlaneRule, which reads the row's first cabin
            // entry instead of the chosen cabin.
            adapter.setOnRuleClickListener(new PlaneLowPriceAdapter.OnRuleClickListener() {
                @Override
                public void onRuleClick(PlaneSearchResponse.FlightInfosBean data) {
                    getPlaneRule(data);
                }
            });
            adapter.setOnOrderClickListener(new PlaneLowPriceAdapter.OnOrderClickListener() {
                @Override
                public void onOrderClick(PlaneSearchResponse.FlightInfosBean data) {
                    // This local cabinBean shadows the field and copies only the listed fields of
                    // the row's first cabin entry, so an empty cabin list throws here; the numeric
                    // discount becomes a string through + "" to fit CabinInfosBean.
                    CabinInfosBean cabinBean = new CabinInfosBean();
                    cabinBean.setSource(data.getCabin_infos().get(0).getSource());
                    cabinBean.setPrice(data.getCabin_infos().get(0).getPrice());
                    cabinBean.setNum(data.getCabin_infos().get(0).getNum());
                    cabinBean.set_exceed(data.getCabin_infos().get(0).isIs_exceed());
                    cabinBean.setDiscount(data.getCabin_infos().get(0).getDiscount() + "");
                    cabinBean.setCabin_name(data.getCabin_infos().get(0).getCabin_name());
                    cabinBean.setCabin(data.getCabin_infos().get(0).getCabin());
                    cabinBean.setBase_cabin(data.getCabin_infos().get(0).getBase_cabin());
                    cabinBean.setCabin_info_uuid(data.getCabin_infos().get(0).getCabin_info_uuid());
                    // low_price_recommend "0" returns the row at once as RESULT_OK; any other
                    // value opens the reason popup, whose position indexes LOW_PRICE_REASONS, and
                    // the result is set only if lowPriceReason succeeds.
                    if (data.getLow_price_recommend().equals("0")) {
                        Intent intent = new Intent();
                        intent.putExtra("flight", data);
                        intent.putExtra("cabin", cabinBean);
                        intent.putExtra("agreement", data.getCabin_infos().get(0).isIs_agreement());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        PopupWindowUtils.chooseLowPriceReason(mContext, logoIv, 0,
                                position -> lowPriceReason(Global.Common.Companion.getLOW_PRICE_REASONS().get(position), data, cabinBean));
                    }
                }
            });
        }
    }

    /**
     * 查看退改及行李说明
     */
    private void optimization(String cabinInfoUuid) {
        // Uses the blocking progress dialog instead of the overlay, so both callbacks close it
        // with dismissProDialog; the first argument goes out as an empty string, and a failure
        // closes the dialog without any message.
        showProDialog();
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).refundAndBaggageMessage("", UserManager.getUserId(), cabinInfoUuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<AndBaggageMessageResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends AndBaggageMessageResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            // The returned refund and baggage data is shown in a
                            // PlaneRefundAndBaggageFragment dialog added with an empty tag.
                            PlaneRefundAndBaggageFragment fragment = PlaneRefundAndBaggageFragment.Companion.newInstance(response.getData());
                            fragment.show(getSupportFragmentManager(), "");
                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProDialog();
                    }
                });
    }

    /**
     * 添加自定义标签（例如:9c、G5）
     *
     * @param layout flexboxLayout
     */
    private void initLabelView(FlexboxLayout layout, AddInfo item, int i) {
        // Each label is inflated without a parent, filled with its text and a Glide-loaded icon
        // from item.getIcon(), then inserted at position i of the flexbox.
        View child = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null);
        TextView tv = child.findViewById(R.id.tv_9c_and_g5_additional_label);
        tv.setText(item.getValue_text());
        Glide.with(mContext).load(item.getIcon()).into((ImageView) child.findViewById(R.id.image));
        layout.addView(child, i);
    }

    /**
     * 查看机票规则
     *
     * @param flightBean 航班信息
     * @param cabinBean  舱位信息
     */
    private void getPlaneRule(PlaneSearchResponse.FlightInfosBean flightBean, CabinInfosBean cabinBean) {
        // Built from the flight and cabin chosen before this screen; price and discount are
        // strings parsed to double, so a non-numeric value throws NumberFormatException before any
        // request or overlay starts.
        PlaneRuleRequestBean requestBean = new PlaneRuleRequestBean();
        requestBean.setMember_id(UserManager.getUserId()); // 会员ID
        requestBean.setAirline(flightBean.getAirline()); // 航空公司
        requestBean.setCabin(cabinBean.getCabin()); // 仓位
        requestBean.setLanguage_type("CHS"); // 语言类型
        requestBean.setDpt_time(flightBean.getDpt_time()); // 出发时间
        requestBean.setFlight_no(flightBean.getFlight_no()); // 航班号
        requestBean.setDpt_airport(flightBean.getDpt_airport()); // 出发机场
        requestBean.setArr_airport(flightBean.getArr_airport()); // 到达机场
        requestBean.setSource(cabinBean.getSource()); // 航司来源
        requestBean.setPrice(Double.parseDouble(cabinBean.getPrice())); // 价格
        requestBean.setDiscount(Double.parseDouble(cabinBean.getDiscount())); // 折扣
        requestBean.setCabin_info_uuid(cabinBean.getCabin_info_uuid()); // 舱位信息唯一标识

        // On a 10000 reply the overlay stays up, because onSuccess hands straight to getLuggage
        // and its callback hides it; every other path hides it in this method.
        showLoadAnim();
        Retrofit.Companion.getRetrofit().planeRule(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneRuleResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneRuleResponse> response) {
                        if (response != null) {
                            if ("10000".equals(response.getRet_code())) {
                                getLuggage(response.getData(), flightBean, cabinBean);
                            } else if ("99012".equals(response.getRet_code())) {//用户登录超时
                                // On login timeout both the progress dialog and the overlay are
                                // closed before nothing further happens on this screen.
                                login();
                                dismissProDialog();
                                hideLoad();
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                                hideLoad();
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                            hideLoad();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        hideLoad();
                    }
                });
    }

    /**
     * 查询行李额
     */
    private void getLuggage(PlaneRuleResponse ruleBean, PlaneSearchResponse.FlightInfosBean flightBean, CabinInfosBean cabinBean) {
        // Second step of the rule chain: asks for the baggage allowance of the same cabin with its
        // base cabin, uuid and agreement flag, and on success opens PlaneRuleLuggageActivity with
        // the rule reply, the luggage data and the cabin's optimization label under the "cabin"
        // key.
        Retrofit.Companion.getRetrofit().planeLuggage(UserManager.getUserId(), flightBean.getAirline(), cabinBean.getCabin(), cabinBean.getBase_cabin(), cabinBean.getCabin_info_uuid(), cabinBean.is_agreement()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneLuggageResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends PlaneLuggageResponse> response) {
                // hideLoad runs first, closing the overlay opened in getPlaneRule whichever branch
                // follows.
                hideLoad();
                if (response != null) {
                    if ("10000".equals(response.getRet_code())) {
                        Intent intent = new Intent(mContext, PlaneRuleLuggageActivity.class);
                        intent.putExtra("rule", ruleBean);
                        intent.putExtra("luggage", response.getData());
                        intent.putExtra("cabin", cabinBean.getOptimization_list_label());
                        startActivity(intent);
                    } else if ("99012".equals(response.getRet_code())) {//用户登录超时
                        login();
                    } else {
                        ToastUtil.showLong(response.getRet_msg());
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
                hideLoad();
            }
        });
    }

    /**
     * Variant for a recommended row: cabin, source, price, discount and uuid come from the first
     * entry of its cabin list; the discount is already numeric, so only the price string is
     * parsed. Success continues to the two-argument getLuggage.
     */
    private void getPlaneRule(PlaneSearchResponse.FlightInfosBean mFlightBean) {
        PlaneRuleRequestBean requestBean = new PlaneRuleRequestBean();
        requestBean.setMember_id(UserManager.getUserId()); // 会员ID
        requestBean.setAirline(mFlightBean.getAirline()); // 航空公司
        requestBean.setCabin(mFlightBean.getCabin_infos().get(0).getCabin()); // 仓位
        requestBean.setLanguage_type("CHS"); // 语言类型
        requestBean.setDpt_time(mFlightBean.getDpt_time()); // 出发时间
        requestBean.setFlight_no(mFlightBean.getFlight_no()); // 航班号
        requestBean.setDpt_airport(mFlightBean.getDpt_airport()); // 出发机场
        requestBean.setArr_airport(mFlightBean.getArr_airport()); // 到达机场
        requestBean.setSource(mFlightBean.getCabin_infos().get(0).getSource()); // 航司来源
        requestBean.setPrice(Double.parseDouble(mFlightBean.getCabin_infos().get(0).getPrice())); // 价格
        requestBean.setDiscount(mFlightBean.getCabin_infos().get(0).getDiscount()); // 折扣
        requestBean.setCabin_info_uuid(mFlightBean.getCabin_infos().get(0).getCabin_info_uuid()); // 舱位信息唯一标识

        showLoadAnim();
        Retrofit.Companion.getRetrofit().planeRule(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneRuleResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneRuleResponse> response) {
                        if (response != null) {
                            if ("10000".equals(response.getRet_code())) {
                                getLuggage(response.getData(), mFlightBean);
                            } else if ("99012".equals(response.getRet_code())) {//用户登录超时
                                login();
                                dismissProDialog();
                                hideLoad();
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                                hideLoad();
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                            hideLoad();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        hideLoad();
                    }
                });
    }

    /**
     * 查询行李额
     */
    private void getLuggage(PlaneRuleResponse ruleBean, PlaneSearchResponse.FlightInfosBean bean) {
        // The row carries no base cabin, so it is derived from the cabin name: containing 头等 gives
        // "F", otherwise containing 务 gives "C", otherwise "Y". Example: 公务舱 contains 务 and yields
        // "C"; the first check wins when both appear.
        String base_cabin = "";
        if (bean.getCabin_infos().get(0).getCabin_name().contains("头等")) {
            base_cabin = "F";
        } else if (bean.getCabin_infos().get(0).getCabin_name().contains("务")) {
            base_cabin = "C";
        } else {
            base_cabin = "Y";
        }
        // Airline, cabin and base cabin come from the row, but the cabin uuid, the agreement flag
        // and the optimization label passed to the next screen come from the cabinBean field, the
        // cabin chosen before this screen.
        Retrofit.Companion.getRetrofit().planeLuggage(UserManager.getUserId(), bean.getAirline(), bean.getCabin_infos().get(0).getCabin(), base_cabin, cabinBean.getCabin_info_uuid(), cabinBean.is_agreement()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneLuggageResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends PlaneLuggageResponse> response) {
                hideLoad();
                if (response != null) {
                    if ("10000".equals(response.getRet_code())) {
                        Intent intent = new Intent(mContext, PlaneRuleLuggageActivity.class);
                        intent.putExtra("rule", ruleBean);
                        intent.putExtra("luggage", response.getData());
                        intent.putExtra("cabin", cabinBean.getOptimization_list_label());
                        startActivity(intent);
                    } else if ("99012".equals(response.getRet_code())) {//用户登录超时
                        login();
                    } else {
                        ToastUtil.showLong(response.getRet_msg());
                        hideLoad();
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
                hideLoad();
            }
        });
    }

    /**
     * 重新推荐选择原因
     */
    private void lowPriceReason(String cancelReason) {
        // Reports the chosen reason for keeping the original flight, identified by its airports
        // and the date part of its departure time; only a 10000 reply returns that flight, cabin
        // and agreement flag as RESULT_OK and closes the screen, and any other reply leaves it
        // open.
        showLoadAnim();
        Retrofit.Companion.getRetrofit().planeLowPriceReason(UserManager.getUserId(), flightBean.getDpt_airport(),
                flightBean.getArr_airport(), flightBean.getDpt_time().split(" ")[0], cancelReason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        hideLoad();
                        if (response != null) {
                            if ("10000".equals(response.getRet_code())) {
                                Intent intent = new Intent();
                                intent.putExtra("flight", flightBean);
                                intent.putExtra("cabin", cabinBean);
                                intent.putExtra("agreement", agreement);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if ("99012".equals(response.getRet_code())) {//用户登录超时
                                login();
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        hideLoad();
                    }
                });
    }

    /**
     * Same report for a recommended row: airports and date come from mFlightBean, and on success
     * the row, the cabin built in onOrderClick and the first cabin entry's agreement flag are
     * returned.
     */
    private void lowPriceReason(String cancelReason, PlaneSearchResponse.FlightInfosBean mFlightBean, CabinInfosBean mCabinBean) {
        showLoadAnim();
        Retrofit.Companion.getRetrofit().planeLowPriceReason(UserManager.getUserId(), mFlightBean.getDpt_airport(),
                mFlightBean.getArr_airport(), mFlightBean.getDpt_time().split(" ")[0], cancelReason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        hideLoad();
                        if (response != null) {
                            if ("10000".equals(response.getRet_code())) {
                                Intent intent = new Intent();
                                intent.putExtra("flight", mFlightBean);
                                intent.putExtra("cabin", mCabinBean);
                                intent.putExtra("agreement", mFlightBean.getCabin_infos().get(0).isIs_agreement());
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if ("99012".equals(response.getRet_code())) {//用户登录超时
                                login();
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        hideLoad();
                    }
                });
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_plane_low_price;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_rule:
                // A non-empty optimization label on the chosen cabin opens the refund-and-baggage
                // dialog; otherwise the rule request chains into the luggage screen.
                if (!TextUtils.isEmpty(cabinBean.getOptimization_list_label())) {
                    optimization(cabinBean.getCabin_info_uuid());
                } else {
                    getPlaneRule(flightBean, cabinBean);
                }
                break;
            case R.id.btn_next:
                // With no stored recommendations the original choice returns at once; when they
                // exist the user must pick a reason first, and the result is set only after
                // lowPriceReason succeeds.
                if (searchResultBean == null) {
                    Intent intent = new Intent();
                    intent.putExtra("flight", flightBean);
                    intent.putExtra("cabin", cabinBean);
                    intent.putExtra("agreement", agreement);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    PopupWindowUtils.chooseLowPriceReason(mContext, logoIv, 0, position -> {
                        lowPriceReason(Global.Common.Companion.getLOW_PRICE_REASONS().get(position));
                    });
                }
                break;
        }
    }

    /**
     * Overlay for rule and reason calls: half-transparent background, animation block shown,
     * search text hidden, loadIv animated; the cast needs loadIv's drawable to be an
     * AnimationDrawable or it throws ClassCastException.
     */
    private void showLoadAnim() {
        loadLayout.setBackgroundColor(getResources().getColor(R.color.transparent_50));
        loadLayout.setVisibility(View.VISIBLE);
        animLayout.setVisibility(View.VISIBLE);
        loadTv.setVisibility(View.GONE);
        AnimationDrawable drawable = (AnimationDrawable) loadIv.getDrawable();
        drawable.start();
    }

    /**
     * Overlay for the initial search: fully transparent background, the text block shown instead
     * of the animation block, and loadIv1 animated.
     */
    private void showLoadSearch() {
        loadLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        loadLayout.setVisibility(View.VISIBLE);
        animLayout.setVisibility(View.GONE);
        loadTv.setVisibility(View.VISIBLE);
        AnimationDrawable drawable = (AnimationDrawable) loadIv1.getDrawable();
        drawable.start();
    }

    /**
     * Hiding only the container is enough because each show method sets the inner blocks'
     * visibility every time it runs.
     */
    private void hideLoad() {
        loadLayout.setVisibility(View.GONE);
    }

    /**
     * The flight, cabin and agreement flag chosen before this screen, read from extras and
     * returned unchanged whenever the user keeps the original.
     */
    private PlaneSearchResponse.FlightInfosBean flightBean;
    private CabinInfosBean cabinBean;
    private boolean agreement;


    private LinearLayout animLayout;
    private LinearLayout loadTv;
    private TextView alreadyTv;
    private ImageView loadIv1;
    private ImageView greenIv;
    private TextView aTimeTv;
    private TextView aPortTv;
    /**
     * Sent as base_cabin_type in the search only when non-empty.
     */
    private String mCabin;
    /**
     * Departure threshold compared as an HHmm number in initData; 0 disables the filter.
     */
    private int arrTime;
    private RelativeLayout loadLayout;
    private ImageView loadIv;
    private ImageView closeIv;
    private ImageView logoIv;
    private TextView agreementTv;
    private TextView agreementPriceTv;
    private ImageView directIv;
    private ImageView fastIv;
    private TextView infoTv;
    private TextView cabinTv;
    private TextView discountTv;
    private TextView dTimeTv;
    private TextView dPortTv;
    private TextView durationTv;
    private TextView ruleTv;
    private TextView priceTv;

    private TextView lowestTv;
    private TextView timeTv;
    private TextView btn;
    private LinearLayout recommendLayout;
    private MyListView lv;

    /**
     * City extras passed through extractEnglish for the search; startCity1 and returnCity1 are
     * used only for type 2 when requestCode is not 1.
     */
    private String startCity;
    private String startCity1;
    private String returnCity;
    private String returnCity1;
    private String mStartDateStr;

    /**
     * Stays null until a search reply brings a non-null flight list; while null, initData shows
     * the no-result views and btn_next returns the original choice without a reason.
     */
    private PlaneSearchResponse searchResultBean;
}
