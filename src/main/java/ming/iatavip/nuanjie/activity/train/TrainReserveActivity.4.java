package ming.iatavip.nuanjie.activity.train;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReserveInsuranceAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.ContactsInfo;
import ming.iatavip.nuanjie.bean.InsuranceBean;
import ming.iatavip.nuanjie.bean.SelectTicketBean;
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse;
import ming.iatavip.nuanjie.bean.TrainReserveResponse;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.ToastUtil;

/**
 * 火车票 预定
 */
public class TrainReserveActivity extends BaseActivity {
    ImageView img_right;
    TextView proName;
    //保险信息
    RecyclerView rv_insurance;
    private CheckBox cb;
    View rlPro, rlMatter, view_hint, loginLayout;
    EditText edMatter;
    //是否需要强制购买保险
    private boolean isNeedInsurance = false;
    //保险
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;
    //乘车人
    CommonReserveContactListAdapter reserveContactsAdapter;
    ArrayList<ContactsInfo> contactsList = new ArrayList<>();
    //服务价格
    private String service_price = "0";
    private String proId = "";
    private String proNameStr;
    //0:公务 1：因私
    private int isPersonal = 0;
    private boolean serviceSelected = false;
    private String initService;
    //抢票
    private boolean isRobTicket;

    private String maxPrice = "";
    SelectTicketBean mSelectTicketSeatBean;

    private String mExamineId = "";
    private boolean is12306;

    private RelativeLayout serviceLayout;
    private ArrayList<ServiceResponse> serviceList;
    private TextView servicePriceTv;
    private boolean isChangeOrder;

    private void requestOrderDetail(String detailsId) {
        Objects.requireNonNull(Retrofit.Companion.getRetrofit())
                .queryOrderDetail(detailsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TrainOrderDetailResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends TrainOrderDetailResponse> response) {
                        dismissProDialog();
                        if (response != null) {
                            if ("10000".equals(response.getRet_code())) {
                                TrainOrderDetailResponse data = response.getData();
                                if (data != null) {
                                    // On the detail path the project, reason, hint and login rows
                                    // are hidden. The project comes from the existing order
                                    // instead of user input.
                                    rlPro.setVisibility(View.GONE);
                                    rlMatter.setVisibility(View.GONE);
                                    view_hint.setVisibility(View.GONE);
                                    loginLayout.setVisibility(View.GONE);
                                    proId = data.getProject_id();
                                    proNameStr = data.getProject_name();
                                    ArrayList<ContactsInfo> contactsInfoList = data.getContacts_list();
                                    ArrayList<ContactsInfo> infos = new ArrayList<>();

                                    // Only name and phone are copied into new ContactsInfo
                                    // objects, so the adapter does not share the server's list
                                    // entries.
                                    for (int i = 0; i < contactsInfoList.size(); i++) {
                                        infos.add(new ContactsInfo(contactsInfoList.get(i).getName(), contactsInfoList.get(i).getPhone()));
                                    }

                                    if (reserveContactsAdapter != null) {
                                        // Type 1 is set before setNewData so the new rows are
                                        // bound in that mode.
                                        reserveContactsAdapter.setType(1);
                                        reserveContactsAdapter.setNewData(infos);
                                    }
                                }
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProDialog();
                        error(e);
                    }
                });
    }

    private void initInsurance() {
        trainReserveInsuranceAdapter = new TrainReserveInsuranceAdapter(new ArrayList<>(), position -> {
            // Tapping a selected item deselects it, then the rules below may select it again.
            // Tapping an unselected item always selects it, so several items can be selected at
            // once.
            if (trainReserveInsuranceAdapter.getData().get(position).getIsselect()) {
                trainReserveInsuranceAdapter.getData().get(position).set_isselect(false);
                // For a business trip with forced insurance, at least one item must stay selected.
                // Removing the last one shows a toast and reselects it.
                if (isPersonal == 0 && trainReserveInsuranceAdapter.getForcePurchaseInsurance().equals("1")) {
                    boolean select = false;
                    for (InsuranceBean bean : trainReserveInsuranceAdapter.getData()) {
                        if (bean.getIsselect()) {
                            select = true;
                            break;
                        }
                    }
                    if (!select) {
                        ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险");
                        trainReserveInsuranceAdapter.getData().get(position).set_isselect(true);
                    }
                } else if (TextUtils.equals(Global.Common.Companion.getTRAIN_INS_CONFIG(), "1") || TextUtils.equals(Global.Common.Companion.getTRAIN_INS_CONFIG(), "2")) {
                    if (trainReserveInsuranceAdapter.getData().size() == 1) {
                        trainReserveInsuranceAdapter.getData().get(position).set_isselect(true);
                    }
                }
            } else {
                trainReserveInsuranceAdapter.getData().get(position).set_isselect(true);
            }
            trainReserveInsuranceAdapter.notifyDataSetChanged();
            //更新价格
            upAllPrice();
            return null;
        });
        rv_insurance.setLayoutManager(new LinearLayoutManager(mContext));
        rv_insurance.setAdapter(trainReserveInsuranceAdapter);
    }

    //获取服务费价格
    private void getService(boolean isFirstLoad) {
        if (isFirstLoad)
            showProDialog();

        ArrayList<String> list = new ArrayList<>();
        list.add(maxPrice);
        // The price list holds only maxPrice. The last argument is "10" for a rob-ticket order and
        // "1" for a normal booking.
        Retrofit.Companion.getRetrofit().getServicePrice("3", isPersonal == 1, list, "", isRobTicket ? "10" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> response) {
                        dismissProDialog();
                        // Only a ret_code of "10000" counts as success. Any other code shows the
                        // server message and closes the screen, because booking cannot go on
                        // without a service price.
                        if ("10000".equals(response.getRet_code())) {
                            serviceList = response.getData();
                            // Each pass overwrites initService, so only the last entry in the list
                            // decides the price. An empty list leaves initService at its previous
                            // value, which is null on first load.
                            for (int i = 0; i < response.getData().size(); i++) {
                                // A 12306 booking shows show_service_price, and any other booking
                                // shows show_service_price_commission. A blank value becomes
                                // "0.00" so the price label and the price sum get a number.
                                if (is12306) {
                                    if (TextUtils.isEmpty(response.getData().get(i).getShow_service_price())) {
                                        initService = "0.00";
                                    } else {
                                        initService = response.getData().get(i).getShow_service_price();
                                    }
                                } else {
                                    if (TextUtils.isEmpty(response.getData().get(i).getShow_service_price_commission())) {
                                        initService = "0.00";
                                    } else {
                                        initService = response.getData().get(i).getShow_service_price_commission();
                                    }
                                }
                            }
                            // The fee is optional only when TRAIN_SERVICE_SELECT is "2", the trip
                            // is business (isPersonal 0), and this is not a change order. In that
                            // case it starts at "0" until the user ticks the box. In every other
                            // case the fee is always charged.
                            if (Global.Common.Companion.getTRAIN_SERVICE_SELECT().equals("2") && isPersonal == 0 && !isChangeOrder) {
                                //公务订单  选填项
                                serviceLayout.setVisibility(View.VISIBLE);
                                service_price = "0";
                            } else {
                                //必填项
                                service_price = initService;
                            }
                            servicePriceTv.setText("¥ " + initService + "/人");

                            // initData is chained here so the reserve info, and the upAllPrice
                            // call at its end, run only after service_price has been set.
                            initData(isFirstLoad);
                        } else {
                            ToastUtil.showLong(response.getRet_msg());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        finish();
                    }
                });
    }

    //获取预定初始数据
    private void initData(boolean isFirstLoad) {
        if (isFirstLoad)
            showProDialog();

        HashMap<String, Object> params = new HashMap<>();
        params.put("member_id", UserManager.getUserId());
        params.put("is_admin_login_id", "");
        params.put("apply_detail_id", mExamineId);
        //公务or因私
        if (isPersonal == 0) {
            // travel_type is the reverse of isPersonal. A business trip (0) sends 1, and a
            // personal trip (1) sends 0.
            params.put("travel_type", 1);
        } else {
            params.put("travel_type", 0);
        }
        // mSelectTicketSeatBean must be set before this runs, or getPrice throws.
        params.put("ticket_price", mSelectTicketSeatBean.getPrice());

        Retrofit.Companion.getRetrofit().getReserveInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TrainReserveResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends TrainReserveResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            //默认联系人
                            contactsList = new ArrayList<>();
                            contactsList.add(new ContactsInfo(response.getData().getContacts_name(), response.getData().getContacts_phone()));
                            initContacts();
                            cb = findViewById(R.id.cb_select_service);
                            // The row and the checkbox share the same toggle. serviceSelected is
                            // the source of truth, and setChecked keeps the box in step even when
                            // the row is tapped.
                            serviceLayout.setOnClickListener(v -> {
                                serviceSelected = !serviceSelected;
                                cb.setChecked(serviceSelected);
                                if (serviceSelected) {
                                    service_price = initService;
                                } else {
                                    service_price = "0";
                                }
                                upAllPrice();
                            });
                            cb.setOnClickListener(v -> {
                                serviceSelected = !serviceSelected;
                                cb.setChecked(serviceSelected);
                                if (serviceSelected) {
                                    service_price = initService;
                                } else {
                                    service_price = "0";
                                }
                                upAllPrice();
                            });
                            // force_purchase_insurance must not be null here, or equals throws.
                            isNeedInsurance = response.getData().getForce_purchase_insurance().equals("1");
                            // Only a non-empty insurance list is bound. If it is empty the adapter
                            // gets an empty list. If the adapter is null, the else branch would
                            // throw on setNewData.
                            if (trainReserveInsuranceAdapter != null && !response.getData().getInsurance_list().isEmpty()) {
                                ArrayList<InsuranceBean> insuranceList = response.getData().getInsurance_list();

                                //根据服务器扭转强制购买保险
                                if (response.getData().getForce_purchase_insurance().equals("1") && isPersonal == 0) {
                                    insuranceList.get(0).set_isselect(true);
                                    trainReserveInsuranceAdapter.setForcePurchaseInsurance("1");
                                } else if (TextUtils.equals(Global.Common.Companion.getTRAIN_INS_CONFIG(), "1") || TextUtils.equals(Global.Common.Companion.getTRAIN_INS_CONFIG(), "2")) {
                                    // Under TRAIN_INS_CONFIG "1" or "2", a lone insurance item is
                                    // preselected. This matches the tap rule that keeps it from
                                    // being deselected.
                                    if (insuranceList.size() == 1) {
                                        insuranceList.get(0).set_isselect(true);
                                    }
                                }
                                trainReserveInsuranceAdapter.setNewData(insuranceList);
                            } else {
                                ArrayList<InsuranceBean> infos = new ArrayList<>();

                                trainReserveInsuranceAdapter.setNewData(infos);
                            }
                            trainReserveInsuranceAdapter.notifyDataSetChanged();
                            //设置项目名称
                            if (!TextUtils.isEmpty(mExamineId)) {
                                if (!TextUtils.isEmpty(response.getData().getProject_name())) {
                                    rlPro.setVisibility(View.VISIBLE);
                                    rlPro.setEnabled(false);
                                    proNameStr = response.getData().getProject_name();
                                    proId = response.getData().getProject_id();
                                    proName.setEnabled(false);
                                    proName.setText(response.getData().getProject_name());
                                    img_right.setVisibility(View.GONE);

                                } else {
                                    rlPro.setVisibility(View.GONE);
                                    rlPro.setEnabled(false);
                                }
                            }
                            //出差事由
                            if (!TextUtils.isEmpty(mExamineId)) {
                                if (!TextUtils.isEmpty(response.getData().getDelivery_remark())) {
                                    edMatter.setText(response.getData().getDelivery_remark());
                                    edMatter.setFocusable(false);
                                    edMatter.setFocusableInTouchMode(false);
                                    rlMatter.setVisibility(View.VISIBLE);
                                } else {
                                    edMatter.setText("");
                                    edMatter.setFocusable(false);
                                    edMatter.setFocusableInTouchMode(false);
                                    rlMatter.setVisibility(View.GONE);
                                }
                            }

                            //更新价格
                            upAllPrice();

                        } else {
                            ToastUtil.showLong(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

}
