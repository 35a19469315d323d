package ming.iatavip.nuanjie.activity.plane;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Objects;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse;
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneStopResponse;
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundAndBaggageFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneStopFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.ToastUtil;

public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout addContactLayout;
    private RelativeLayout addMemberLayout;
    private TextView btn;
    private CheckBox cb;
    private TextView detailTv;
    private TextView projectTv;
    private RelativeLayout serviceLayout;

    /**
     * Every clickable view routes to this activity's onClick, which must tell them apart by view.
     */
    private void initListener() {
        addMemberLayout.setOnClickListener(this);
        projectTv.setOnClickListener(this);
        addContactLayout.setOnClickListener(this);
        detailTv.setOnClickListener(this);
        btn.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        cb.setOnClickListener(this);
    }


    // Loads the refund and baggage rules and shows them in a dialog fragment.
    private void optimization(String flightNo) {
        showProDialog();
        // requireNonNull fails fast with NullPointerException if no Retrofit instance is
        // available. The other requests call it directly.
        Objects.requireNonNull(Retrofit.Companion.getRetrofit())
                .refundAndBaggageMessage("", UserManager.getUserId(), flightNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<AndBaggageMessageResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends AndBaggageMessageResponse> response) {
                        dismissProDialog();
                        // Only ret_code "10000" is treated as success. Any other code shows the
                        // server's ret_msg as a toast.
                        if ("10000".equals(response.getRet_code())) {
                            PlaneRefundAndBaggageFragment.Companion.newInstance(response.getData()).show(getSupportFragmentManager(), "");
                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Unlike the other requests, a failure here only closes the dialog and
                        // does not call error(e), so the user gets no message.
                        dismissProDialog();
                    }
                });

    }

    /**
     * Loads stop-over information for a flight at the given departure time and shows it in
     * PlaneStopFragment.
     */
    private void getPlaneStop(String dptTime,String flightNo) {
        showProDialog();
        Retrofit.Companion.getRetrofit()
                .planeStop(UserManager.getUserId(),flightNo, dptTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneStopResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneStopResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            // With code "10000" but no stop list, or an empty one, nothing is
                            // shown and no message appears.
                            if (response.getData() != null && response.getData().getFlight_stop_infos() != null && !response.getData().getFlight_stop_infos().isEmpty())
                                PlaneStopFragment.Companion.newInstance(response.getData().getFlight_stop_infos()).show(getSupportFragmentManager(), "");
                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });

    }

    /**
     * Builds the rule request from the selected flight and cabin, then chains into the luggage
     * request.
     */
    private void getPlaneRule(PlaneSearchResponse.FlightInfosBean flightBean,CabinInfosBean cabinBean) {

        PlaneRuleRequestBean requestBean = new PlaneRuleRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setAirline(flightBean.getAirline());
        requestBean.setCabin(cabinBean.getCabin());
        requestBean.setLanguage_type("CHS");
        requestBean.setDpt_time(flightBean.getDpt_time());
        requestBean.setFlight_no(flightBean.getFlight_no());
        requestBean.setDpt_airport(flightBean.getDpt_airport());
        requestBean.setArr_airport(flightBean.getArr_airport());
        requestBean.setSource(cabinBean.getSource());
        // Double.parseDouble throws on a null or non-numeric price or discount. This happens
        // before showProDialog, so no dialog is left open and no request is sent.
        requestBean.setPrice(Double.parseDouble(cabinBean.getPrice()));
        requestBean.setDiscount(Double.parseDouble(cabinBean.getDiscount()));
        // The same cabin_info_uuid goes to both the rule request and the luggage request, tying
        // both to one cabin.
        requestBean.setCabin_info_uuid(cabinBean.getCabin_info_uuid());
        showProDialog();
        Retrofit.Companion.getRetrofit()
                .planeRule(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneRuleResponse>() {

                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneRuleResponse> response) {
                        // The dialog is dismissed before the code check so that it closes on every
                        // outcome. On success, getLuggage opens a new one.
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            // The rule result is not shown here but carried into getLuggage, so
                            // the rule and luggage screen opens only after both requests return
                            // ret_code "10000". A failure at either step stops the chain with a
                            // toast or error(e).
                            getLuggage(response.getData(),flightBean,cabinBean);
                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Requests luggage data for the chosen cabin. On success it opens PlaneRuleLuggageActivity
     * with the earlier rule result, the luggage data and the cabin's optimization label.
     */
    private void getLuggage(PlaneRuleResponse ruleBean,PlaneSearchResponse.FlightInfosBean bean,CabinInfosBean cabinBean) {
        showProDialog();
        Retrofit.Companion.getRetrofit()
                .planeLuggage(UserManager.getUserId(), bean.getAirline(), cabinBean.getCabin(), cabinBean.getBase_cabin(), cabinBean.getCabin_info_uuid(),cabinBean.is_agreement())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneLuggageResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneLuggageResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            // These extra keys ("rule", "luggage", "cabin") must match the keys
                            // PlaneRuleLuggageActivity reads, and the values put here must be
                            // Parcelable or Serializable.
                            Intent intent = new Intent(mContext,PlaneRuleLuggageActivity.class);
                            intent.putExtra("rule",ruleBean);
                            intent.putExtra("luggage",response.getData());
                            intent.putExtra("cabin",cabinBean.getOptimization_list_label());
                            startActivity(intent);
                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }




}
