/*
 * Fills a flight detail screen from two serialized beans in the fragment arguments, and lets the
 * user open a route map. onCreateView binds the views of three sections, and initView then fills
 * them: the preceding flight from pre_flt of the first flt_info entry, the user's flight from
 * my_flt of the same entry, and a queue list with three tag pairs from the second entry. initView
 * also stores the "result" bean in varItemInfoBean. getFlightRouteMap reads that bean when the
 * status label is tapped and opens PlaneMapActivity with the server's reply.
 */
package ming.iatavip.nuanjie.fragment.flight;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.plane.PlaneMapActivity;
import ming.iatavip.nuanjie.activity.plane.PlanePreorderActivity;
import ming.iatavip.nuanjie.adapter.plane.PlanQueueListAdapter;
import ming.iatavip.nuanjie.base.BaseFragment;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.respone.FlightDetailResponse;
import ming.iatavip.nuanjie.bean.respone.FlightRouteMapResponse;
import ming.iatavip.nuanjie.bean.respone.FlightSecondDetailResponse;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.utils.ToastUtil;
import ming.iatavip.nuanjie.widget.MyListView;

public class FlightFactorFragment extends BaseFragment {
    private LinearLayout preLayout,ListLayout;
    private TextView preTv, preNumTv, preStatusTv;
    private TextView myTv, myNumTv, myStatusTv;
    private TextView dTv, aTv, dTimeTv, aTimeTv;
    private TextView titleTv, subTitleTv;
    private MyListView listView;
    private TextView tagTTv1, tagCTv1, tagTTv2, tagCTv2, tagTTv3, tagCTv3;
    private LinearLayout noDataLayout;
    /**
     * Set in initView from the "result" argument. It supplies the four query parameters of the
     * route map request and the "info" extra of the map screen.
     */
    private FlightDetailResponse.VarItemInfoBean varItemInfoBean;
    /**
     * Holds the data of the last reply that came back with code 10000, which is also passed on as
     * the "data" extra.
     */
    private FlightRouteMapResponse mapResultBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the root of fragment_flight_factor get no
        // LayoutParams from the container here.
        View view = inflater.inflate(R.layout.fragment_flight_factor, null);
        // M1 Start
        preTv = view.findViewById(R.id.pre_tv);
        preLayout = view.findViewById(R.id.pre_layout);
        preNumTv = view.findViewById(R.id.pre_num_tv);
        preStatusTv = view.findViewById(R.id.pre_status_tv);
        // M1 End
        // M2 Start
        myTv = view.findViewById(R.id.my_tv);
        myStatusTv = view.findViewById(R.id.my_status_tv);
        // The status label also serves as the route map button. The request reads varItemInfoBean,
        // so a tap relies on initView having set it.
        myStatusTv.setOnClickListener(v -> getFlightRouteMap());
        myNumTv = view.findViewById(R.id.my_num_tv);
        dTv = view.findViewById(R.id.d_tv);
        dTimeTv = view.findViewById(R.id.d_time_tv);
        aTv = view.findViewById(R.id.a_tv);
        aTimeTv = view.findViewById(R.id.a_time_tv);
        // M2 End
        // M3 Start
        titleTv = view.findViewById(R.id.title_tv);
        subTitleTv = view.findViewById(R.id.sub_title_tv);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        ListLayout = view.findViewById(R.id.list_layout);
        listView = view.findViewById(R.id.listView);
        tagTTv1 = view.findViewById(R.id.tag_t_tv1);
        tagTTv2 = view.findViewById(R.id.tag_t_tv2);
        tagTTv3 = view.findViewById(R.id.tag_t_tv3);
        tagCTv1 = view.findViewById(R.id.tag_c_tv1);
        tagCTv2 = view.findViewById(R.id.tag_c_tv2);
        tagCTv3 = view.findViewById(R.id.tag_c_tv3);
        // M3 End
        return view;
    }

    @Override
    protected void initView() {
        // Uses the views bound in onCreateView, so it has to run after the view is created. With
        // no arguments, nothing is filled and the layout keeps its inflated state.
        Bundle arguments = getArguments();
        if (arguments != null) {
            try {
                // If a different Serializable is stored under one of these keys, the cast throws.
                // The catch at the end then skips the whole fill.
                FlightSecondDetailResponse resultBean = (FlightSecondDetailResponse) arguments.getSerializable("data");
                varItemInfoBean = (FlightDetailResponse.VarItemInfoBean) arguments.getSerializable("result");
                // M1
                FlightSecondDetailResponse.DadInfoBean.FltInfoBean.MyFltBeanX.PreFltBean preFlt = resultBean.getDad_info().getFlt_info().get(0).getMy_flt().getPre_flt();
                if (preFlt == null) { // 没有数据时，布局隐藏
                    preLayout.setVisibility(View.GONE);
                } else {
                    preNumTv.setText(preFlt.getF_info().getFno());
                    preStatusTv.setText(preFlt.getF_info().getStatus());
                    // Maps the status to a color. The diversion, delay and possible-takeoff
                    // statuses share color_ef8c3d, and cancellation uses color_fa4943. Every other
                    // value, listed or not, falls to color_1fc08f. A null status throws in the
                    // switch, after setText has already run.
                    switch (preFlt.getF_info().getStatus()) {
                        case "航班备降":
                        case "航班延误":
                        case "可能起飞":
                            preStatusTv.setTextColor(getResources().getColor(R.color.color_ef8c3d));
                            break;
                        case "航班取消":
                            preStatusTv.setTextColor(getResources().getColor(R.color.color_fa4943));
                            break;
                        case "航班计划":
                        case "航班起飞":
                        case "正在登机":
                        case "登机结束":
                        case "航班到达":
                        default:
                            preStatusTv.setTextColor(getResources().getColor(R.color.color_1fc08f));
                            break;
                    }
                    // The listener is attached only when a preceding flight exists. It opens
                    // PlanePreorderActivity with no extras.
                    preTv.setOnClickListener(v -> {
                        Intent selectIntent = new Intent(mContext, PlanePreorderActivity.class);
                        startActivity(selectIntent);
                    });
                }
                // M2
                FlightSecondDetailResponse.DadInfoBean.FltInfoBean.MyFltBeanX.MyFltBean myFlt = resultBean.getDad_info().getFlt_info().get(0).getMy_flt().getMy_flt();
                myTv.setText(myFlt.getDc_name() + "-" + myFlt.getAc_name());
                myNumTv.setText(myFlt.getF_info().getFno());
                myStatusTv.setText(myFlt.getF_info().getStatus());
                // Uses the same status grouping as above. Each case also puts a right-edge arrow
                // drawable in a matching color on the label, replacing any other compound
                // drawables.
                switch (myFlt.getF_info().getStatus()) {
                    case "航班取消":
                        myStatusTv.setTextColor(getResources().getColor(R.color.color_fa4943));
                        myStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_right_red_6dp), null);
                        break;
                    case "航班延误":
                    case "航班备降":
                    case "可能起飞":
                        myStatusTv.setTextColor(getResources().getColor(R.color.color_ef8c3d));
                        myStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.right_arr_orange), null);
                        break;
                    case "航班计划":
                    case "航班起飞":
                    case "正在登机":
                    case "登机结束":
                    case "航班到达":
                    default:
                        myStatusTv.setTextColor(getResources().getColor(R.color.color_1fc08f));
                        myStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_right_green_6dp), null);
                        break;
                }
                dTv.setText(myFlt.getF_info().getD_text());
                dTimeTv.setText(myFlt.getF_info().getD_time());
                aTv.setText(myFlt.getF_info().getA_text());
                aTimeTv.setText(myFlt.getF_info().getA_time());
                // M3
                FlightSecondDetailResponse.DadInfoBean.FltInfoBean.TInfoBean tInfo = resultBean.getDad_info().getFlt_info().get(1).getT_info();
                titleTv.setText(tInfo.getTitle());
                subTitleTv.setText(tInfo.getS_title());
                // Only a null queue shows the no-data layout. An empty list takes the else branch
                // and shows the list layout with no rows.
                if (resultBean.getDad_info().getFlt_info().get(1).getFlt_queue().getFlt_queue() == null) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    ListLayout.setVisibility(View.VISIBLE);
                    ArrayList<FlightSecondDetailResponse.DadInfoBean.FltInfoBean.FltQueueBeanX.FltQueueBean> fltQueue = resultBean.getDad_info().getFlt_info().get(1).getFlt_queue().getFlt_queue();
                    PlanQueueListAdapter adapter = new PlanQueueListAdapter(mContext);
                    listView.setAdapter(adapter);
                    adapter.setData(fltQueue);
                    ArrayList<FlightSecondDetailResponse.DadInfoBean.FltInfoBean.FltQueueBeanX.TagInfoBean> tagInfo = resultBean.getDad_info().getFlt_info().get(1).getFlt_queue().getTag_info();
                    // There are exactly three tag slots. tag_info needs at least three items or
                    // get throws, and any items past the third are ignored. The queue list is
                    // already filled by this point.
                    tagTTv1.setText(tagInfo.get(0).getTitle());
                    tagTTv2.setText(tagInfo.get(1).getTitle());
                    tagTTv3.setText(tagInfo.get(2).getTitle());
                    tagCTv1.setText(tagInfo.get(0).getText());
                    tagCTv2.setText(tagInfo.get(1).getText());
                    tagCTv3.setText(tagInfo.get(2).getText());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 飞机路线图呈现
     */
    private void getFlightRouteMap() {
        // The dialog is dismissed in both onSuccess and onFailure, so it is closed on every
        // outcome.
        showProDialog();
        // The request runs on the io scheduler, and the result is delivered on the Android main
        // thread, where the dialog and startActivity calls happen.
        Retrofit.Companion.getRetrofit().getFlightRouteMap(varItemInfoBean.getFlt_no(), varItemInfoBean.getDp_date(), varItemInfoBean.getDpcode(), varItemInfoBean.getApcode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightRouteMapResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightRouteMapResponse> responseBean) {
                        dismissProDialog();
                        if (responseBean != null) {
                            // Code 10000 opens the map, 99012 calls login(), and any other code
                            // shows ret_msg as a long toast. A null response gets a fixed short
                            // toast instead.
                            if ("10000".equals(responseBean.getRet_code())) {
                                mapResultBean = responseBean.getData();
                                Intent intent = new Intent(mContext, PlaneMapActivity.class);
                                intent.putExtra("info", varItemInfoBean);
                                intent.putExtra("data", mapResultBean);
                                startActivity(intent);
                            } else if ("99012".equals(responseBean.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(responseBean.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failure only closes the dialog and shows no message to the user.
                        dismissProDialog();
                    }
                });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
