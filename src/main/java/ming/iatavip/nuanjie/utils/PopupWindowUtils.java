/*
 * Shows the modal popups of the booking flows: a registration notice, price-change confirmations,
 * pickers for low-price and over-standard reasons, a certificate switcher and an approval chooser.
 * Each method inflates its layout, opens a focusable full-screen PopupWindow centred on parent,
 * wires its buttons and reports the user's choice through one of the nested listener interfaces.
 * Selection state sits in one-element int arrays that the click lambdas update; -1 means nothing
 * chosen and -2 means the free-text "other" row. Callers must pass a parent view that is attached
 * to a window, because showAtLocation needs its window token.
 */
package ming.iatavip.nuanjie.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity;
import ming.iatavip.nuanjie.adapter.ChangePaperAdapter;
import ming.iatavip.nuanjie.adapter.ExamineStandardReasonAdapter;
import ming.iatavip.nuanjie.adapter.ExamineStandardTripAdapter;
import ming.iatavip.nuanjie.adapter.OrderDetailApprovalAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlaneLowPriceReasonAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlaneOverStandardAdapter;
import ming.iatavip.nuanjie.bean.ApprovalBean;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.bean.respone.ExamineStandardResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse;
import ming.iatavip.nuanjie.bean.respone.PriorCheckInfo;
import ming.iatavip.nuanjie.bean.respone.ViolationReasonsInfo;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.widget.MyListView;

public class PopupWindowUtils {
    /**
     * Receives 0 when btn_save is pressed and 1 when btn_cancel is pressed, in both price-check
     * popups.
     */
    public interface ChoosePriceListener {
        void onChoose(int position);
    }

    /**
     * Receives the index of the tapped row in whichever low-price reason list was shown.
     */
    public interface ChooseReasonListener {
        void onChoose(int position);
    }

    /**
     * position is a list index, -2 for the free-text "other" row, or -1 when a reason is optional
     * and none was picked; reason carries the typed text where the caller method passes it.
     */
    public interface OverStandReasonListener {
        void onChoose(int position, String reason);
    }

    /**
     * Gets back the same list that was passed to changePaper, after its certificates were
     * reordered in place.
     */
    public interface OnPaperChangeListener {
        void onPaperChange(ArrayList<CommonPassengerBookInfo> changeResponses);
    }

    /**
     * 注册完成
     */
    public static void registerComplete(Activity activity, View parent) {
        View contentview = View.inflate(activity, R.layout.popup_register_complete, null);
        PopupWindow popupWindow = new PopupWindow(contentview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Dims the activity behind the popup; the dismiss listener below restores full opacity
        // whenever the popup closes, and OK also finishes the host activity.
        Authority.INSTANCE.setBackgroundAlpha(0.5f, activity);
        popupWindow.setOnDismissListener(() -> Authority.INSTANCE.setBackgroundAlpha(1f, activity));

        Button button = contentview.findViewById(R.id.btn_ok);
        button.setOnClickListener(v -> {
            popupWindow.dismiss();
            activity.finish();
        });
    }


    /**
     * 低价校验
     */
    public static void showPlaneVerifyPrice(Activity activity, View parent, CabinInfosBean vipCabinInfo, PlaneVerifyPriceResponse verifyPrice, final ChoosePriceListener chooseListener) {
        // Any exception, such as a non-numeric discount or an empty verify-price list, is printed
        // and swallowed; if it happens after showAtLocation, the popup stays on screen with partly
        // filled text.
        try {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            View contentview = View.inflate(activity, R.layout.popup_plane_verify_price, null);
            PopupWindow popupWindow = new PopupWindow(contentview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.showAtLocation(parent, Gravity.CENTER, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            TextView o_price_tv = contentview.findViewById(R.id.o_price_tv);
            TextView n_price_tv = contentview.findViewById(R.id.n_price_tv);
            // Discounts are in 折 units, so 10 means full fare: a discount of "10" shows "(全价)",
            // while "8.5" shows "¥850(8.5折)". The cabin discount is text that gets parsed; the
            // verified discount is compared directly.
            if (Double.parseDouble(vipCabinInfo.getDiscount()) == 10) {
                o_price_tv.setText("¥" + vipCabinInfo.getPrice() + "(全价)");
            } else {
                o_price_tv.setText("¥" + vipCabinInfo.getPrice() + "(" + vipCabinInfo.getDiscount() + "折)");
            }
            // Only the first verify-price entry is shown, so the list must hold at least one.
            if (verifyPrice.getVerify_price_infos().get(0).getDiscount() == 10) {
                n_price_tv.setText("¥" + verifyPrice.getVerify_price_infos().get(0).getPrice() + "(全价)");
            } else {
                n_price_tv.setText("¥" + verifyPrice.getVerify_price_infos().get(0).getPrice() + "(" + verifyPrice.getVerify_price_infos().get(0).getDiscount() + "折)");
            }
            Button btn_save = contentview.findViewById(R.id.btn_save);
            btn_save.setOnClickListener(v -> {
                chooseListener.onChoose(0);
                popupWindow.dismiss();
            });
            Button btn_cancel = contentview.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(v -> {
                chooseListener.onChoose(1);
                popupWindow.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 差价低价校验
     */
    public static void showPlaneVerifyPriceDiff(Context context, View parent, int segmentsNum, CabinInfosBean vipCabinInfo, CabinInfosBean goDiffVipCabinInfo, PlaneVerifyPriceResponse verifyPrice, final ChoosePriceListener chooseListener) {
        try {
            // The context must be an Activity; any other type fails the cast and ends in the catch
            // block below.
            if (context == null || ((Activity) context).isFinishing()) {
                return;
            }

            View contentview = View.inflate(context, R.layout.popup_plane_verify_price_diff, null);
            PopupWindow popupWindow = new PopupWindow(contentview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.showAtLocation(parent, Gravity.CENTER, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            double back_vip_price = Double.parseDouble(vipCabinInfo.getPrice());
            double back_dif_price = Double.parseDouble(goDiffVipCabinInfo.getPrice());
            double back_n_vip_price;
            double back_n_dif_price;
            // Verified prices come either as one entry per leg or, when only one entry exists, as
            // that entry's segment_prices list. The first two values are taken in either case, so
            // two legs are required.
            if (verifyPrice.getVerify_price_infos().size() > 1) {
                back_n_vip_price = Double.parseDouble(verifyPrice.getVerify_price_infos().get(0).getPrice());
                back_n_dif_price = Double.parseDouble(verifyPrice.getVerify_price_infos().get(1).getPrice());
            } else {
                back_n_vip_price = Double.parseDouble(verifyPrice.getVerify_price_infos().get(0).getSegment_prices().get(0).getPrice());
                back_n_dif_price = Double.parseDouble(verifyPrice.getVerify_price_infos().get(0).getSegment_prices().get(1).getPrice());
            }

            LinearLayout ll1 = contentview.findViewById(R.id.layout1);
            LinearLayout ll2 = contentview.findViewById(R.id.layout2);
            TextView title1 = contentview.findViewById(R.id.title1);
            TextView title2 = contentview.findViewById(R.id.title2);
            // segmentsNum 1 labels the legs as outbound and return; any other value labels them
            // first and second leg.
            if (segmentsNum == 1) {
                title1.setText("去程");
                title2.setText("返程");
            } else {
                title1.setText("第1程");
                title2.setText("第2程");
            }

            TextView back_o_price_tv1 = contentview.findViewById(R.id.o_tv1);
            TextView back_o_price_tv2 = contentview.findViewById(R.id.o_tv2);
            if (Double.parseDouble(vipCabinInfo.getDiscount()) == 10) {
                // The shown prices are the parsed doubles, so a price of "800" displays as ¥800.0.
                back_o_price_tv1.setText("¥" + back_vip_price + "(全价)");
            } else {
                back_o_price_tv1.setText("¥" + back_vip_price + "(" + vipCabinInfo.getDiscount() + "折)");
            }
            if (Double.parseDouble(goDiffVipCabinInfo.getDiscount()) == 10) {
                back_o_price_tv2.setText("¥" + back_dif_price + "(全价)");
            } else {
                back_o_price_tv2.setText("¥" + back_dif_price + "(" + goDiffVipCabinInfo.getDiscount() + "折)");
            }

            TextView back_n_price_tv1 = contentview.findViewById(R.id.n_tv1);
            TextView back_n_price_tv2 = contentview.findViewById(R.id.n_tv2);
            if (verifyPrice.getVerify_price_infos().size() > 1) {
                if (verifyPrice.getVerify_price_infos().get(0).getDiscount() == 10) {
                    back_n_price_tv1.setText("¥" + back_n_vip_price + "(全价)");
                } else {
                    back_n_price_tv1.setText("¥" + back_n_vip_price + "(" + verifyPrice.getVerify_price_infos().get(0).getDiscount() + "折)");
                }
                if (verifyPrice.getVerify_price_infos().get(1).getDiscount() == 10) {
                    back_n_price_tv2.setText("¥" + back_n_dif_price + "(全价)");
                } else {
                    back_n_price_tv2.setText("¥" + back_n_dif_price + "(" + verifyPrice.getVerify_price_infos().get(1).getDiscount() + "折)");
                }
            } else {

                // A single combined entry gives no per-leg discount, so the new discounts are
                // derived below from the old ones.
                double back_v_old = Double.parseDouble(vipCabinInfo.getDiscount());
                double back_d_old = Double.parseDouble(goDiffVipCabinInfo.getDiscount());

                // Full fare is old price / old discount * 10, and the new discount is new price /
                // full fare * 10, rounded down to one decimal. Example: 800 at 8折 gives a full
                // fare of 1000, so a new price of 650 gives 6.5折.
                double back_d_new = new BigDecimal(back_n_vip_price / (back_vip_price / back_v_old * 10) * 10).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                double back_v_new = new BigDecimal(back_n_dif_price / (back_dif_price / back_d_old * 10) * 10).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();

                if (back_d_new == 10) {
                    back_n_price_tv1.setText("¥" + back_n_vip_price + "(全价)");
                } else {
                    back_n_price_tv1.setText("¥" + back_n_vip_price + "(" + back_d_new + "折)");
                }
                if (back_v_new == 10) {
                    back_n_price_tv2.setText("¥" + back_n_dif_price + "(全价)");
                } else {
                    back_n_price_tv2.setText("¥" + back_n_dif_price + "(" + back_v_new + "折)");
                }
            }


            // A leg whose price is exactly unchanged is hidden, so the popup lists only the legs
            // that changed.
            if (back_vip_price == back_n_vip_price) {
                ll1.setVisibility(View.GONE);
            }
            if (back_dif_price == back_n_dif_price) {
                ll2.setVisibility(View.GONE);
            }

            Button btn_save = contentview.findViewById(R.id.btn_save);
            btn_save.setOnClickListener(v -> {
                chooseListener.onChoose(0);
                popupWindow.dismiss();
            });
            Button btn_cancel = contentview.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(v -> {
                chooseListener.onChoose(1);
                popupWindow.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 选择低价原因
     */
    public static void chooseLowPriceReason(Activity activity, View parent, int type, final ChooseReasonListener chooseListener) {
        // A one-element array lets the click lambdas update the choice; -1 means no reason has
        // been picked yet.
        final int[] choosePosition = {-1};
        View view = View.inflate(activity, R.layout.popup_plane_low_price_reason, null);
        PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // This view and dialog_login_tv both close the popup without calling the listener.
        TextView tv_cancel = view.findViewById(R.id.dialog_login_no_account_tv);
        tv_cancel.setOnClickListener(v -> popupWindow.dismiss());

        ListView listView = view.findViewById(R.id.listview);
        PlaneLowPriceReasonAdapter adapter = new PlaneLowPriceReasonAdapter(activity);
        listView.setAdapter(adapter);
        // type 0 lists LOW_PRICE_REASONS and any other value lists CABIN_LOW_PRICE_REASONS; the
        // reported index refers to whichever list was shown.
        if (type == 0) {
            adapter.setData(Global.Common.Companion.getLOW_PRICE_REASONS());
        } else {
            adapter.setData(Global.Common.Companion.getCABIN_LOW_PRICE_REASONS());
        }

        listView.setOnItemClickListener((parent1, view1, position, id) -> {
            choosePosition[0] = position;
            adapter.setPosition(position);
        });

        Button btn_ok = view.findViewById(R.id.btn_ok);
        /*确定*/
        btn_ok.setOnClickListener(v -> {
            // OK keeps the popup open and shows a toast until a row has been tapped.
            if (choosePosition[0] == -1) {
                ToastUtil.showLong("请选择原因");
                return;
            }
            chooseListener.onChoose(choosePosition[0]);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.dialog_login_tv).setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * 选择超标原因
     */
    public static void chooseOverStandardReason(Activity activity, View parent, final OverStandReasonListener chooseListener, ArrayList<ViolationReasonsInfo> responseList, boolean necessaryReason) {
        // -1 means no choice, a list index means a preset reason, and -2 means the "other" row
        // with typed text.
        final int[] choosePosition = {-1};
        View view = View.inflate(activity, R.layout.popup_plane_over_standard_reason, null);
        PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        EditText et = view.findViewById(R.id.et);
        ImageView iv = view.findViewById(R.id.iv);
        MyListView listView = view.findViewById(R.id.listview);
        PlaneOverStandardAdapter standardAdapter = new PlaneOverStandardAdapter(activity);
        listView.setAdapter(standardAdapter);
        standardAdapter.setData(responseList);

        listView.setOnItemClickListener((parent1, view1, position, id) -> {
            choosePosition[0] = position;
            standardAdapter.setPosition(position);
            // Picking a preset unticks the "other" row and hides its text box, but the typed text
            // stays in it.
            iv.setImageResource(R.mipmap.check_false_round);
            et.setVisibility(View.GONE);
        });
        RelativeLayout rl = view.findViewById(R.id.other_layout);
        rl.setOnClickListener(v -> {
            iv.setImageResource(R.mipmap.check_true_round);
            // -2 is also passed to the adapter so that no preset row stays marked.
            choosePosition[0] = -2;
            standardAdapter.setPosition(-2);
            et.setVisibility(View.VISIBLE);
        });
        // This button only closes the popup, without reporting a choice.
        Button btn_cancel = view.findViewById(R.id.btn_save);
        btn_cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        Button btn_ok = view.findViewById(R.id.btn_ok);
        /*确定*/
        btn_ok.setOnClickListener(v -> {
            // When a reason is optional, OK closes at once and reports the current position,
            // possibly -1. It also passes whatever text is in the box, even if a preset row was
            // picked after typing.
            if (!necessaryReason) {
                popupWindow.dismiss();
                chooseListener.onChoose(choosePosition[0], et.getText().toString());
                return;
            }
            // With a required reason, the "other" row needs non-empty text before OK goes through.
            if (choosePosition[0] == -2) {
                if (TextUtils.isEmpty(et.getText().toString())) {
                    ToastUtil.showLong("请输入原因");
                    return;
                } else {
                    popupWindow.dismiss();
                    chooseListener.onChoose(choosePosition[0], et.getText().toString());
                    return;
                }
            }
            if (choosePosition[0] == -1) {
                ToastUtil.showLong("请选择原因");
                return;
            }
            // A preset choice reports an empty reason string along with its index.
            popupWindow.dismiss();
            chooseListener.onChoose(choosePosition[0], "");
        });
    }

    /**
     * 选择超标原因
     */
    public static void chooseExamineOverStandard(Activity activity, View parent, ExamineStandardResponse examineStandardResponse, final OverStandReasonListener chooseListener) {
        final int[] choosePosition = {-1};
        View view = View.inflate(activity, R.layout.create_examine_over_standard_layout, null);
        PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        EditText et = view.findViewById(R.id.et);
        ImageView iv = view.findViewById(R.id.other_cb);

        RecyclerView recyclerView = view.findViewById(R.id.over_standard_trip_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<PriorCheckInfo> response = new ArrayList<>();

        // Only prior checks whose violation flag is TRUE are listed; a null flag counts as not
        // violated.
        List<PriorCheckInfo> overStandardResponseSrc = examineStandardResponse.getPrior_check_responses();

        // 只保留超标的行程
        for (PriorCheckInfo overStandardResponse : overStandardResponseSrc) {
            if (Boolean.TRUE.equals(overStandardResponse.getViolation())) {
                response.add(overStandardResponse);
            }
        }

        ExamineStandardTripAdapter standardTripAdapter = new ExamineStandardTripAdapter(response);
        recyclerView.setAdapter(standardTripAdapter);
        MyListView listView = view.findViewById(R.id.over_standard_reason_listView);
        ExamineStandardReasonAdapter standardAdapter = new ExamineStandardReasonAdapter(activity);
        listView.setAdapter(standardAdapter);
        // The reason rows come from the same response, and the reported position indexes this
        // list.
        standardAdapter.setData(examineStandardResponse.getViolation_reasons());
        listView.setOnItemClickListener((parent1, view1, position, id) -> {
            choosePosition[0] = position;
            standardAdapter.setPosition(position);
            iv.setImageResource(R.mipmap.check_false_round);
            et.setVisibility(View.GONE);
        });
        RelativeLayout rl = view.findViewById(R.id.other_layout);
        rl.setOnClickListener(v -> {
            choosePosition[0] = -2;
            standardAdapter.setPosition(-2);
            iv.setImageResource(R.mipmap.check_true_round);
            et.setVisibility(View.VISIBLE);
        });

        TextView tv_cancel = view.findViewById(R.id.dialog_login_no_account_tv);
        tv_cancel.setOnClickListener(v -> popupWindow.dismiss());
        Button btn_ok = view.findViewById(R.id.btn_ok);
        /*确定*/
        btn_ok.setOnClickListener(v -> {
            // Validation runs only when violation_reason is TRUE; otherwise OK reports whatever is
            // selected, including -1.
            if (Boolean.TRUE.equals(examineStandardResponse.getViolation_reason())) {
                if (choosePosition[0] == -2) {
                    if (TextUtils.isEmpty(et.getText().toString())) {
                        ToastUtil.showLong("请输入原因");
                        return;
                    }
                }
                if (choosePosition[0] == -1) {
                    ToastUtil.showLong("请选择原因");
                    return;
                }
            }
            // The typed text is sent in every case, even for a preset row, where it may be hidden
            // leftover text.
            chooseListener.onChoose(choosePosition[0], et.getText().toString());
            popupWindow.dismiss();
        });
    }

    /**
     * 更换证件号
     */
    public static void changePaper(Context context, View parent, ArrayList<CommonPassengerBookInfo> commonPassengerBookInfos, int position, final OnPaperChangeListener listener) {
        // changeResponses is the same list object as the argument, not a copy, so the swap below
        // also changes the caller's data.
        ArrayList<CommonPassengerBookInfo> changeResponses = commonPassengerBookInfos;
        View view = View.inflate(context, R.layout.popup_change_paper, null);
        PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        TextView tv_cancel = view.findViewById(R.id.dialog_login_no_account_tv);
        tv_cancel.setOnClickListener(v -> popupWindow.dismiss());

        RecyclerView recyclerView = view.findViewById(R.id.passenger_rv);
        // Rows are the certificates of the passenger at position, so position must be a valid
        // index.
        ChangePaperAdapter adapter = new ChangePaperAdapter(changeResponses.get(position).getCommon_passenger_certificates(), changeResponses.get(position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view1, position1) -> {
            // Tapping any row but the first swaps it with the first certificate: [A, B, C] with
            // row 2 tapped becomes [C, B, A]. Tapping the first row only closes the popup, without
            // calling the listener.
            if (position1 != 0) {
                CommonPassengerCertificatesInfo temp = commonPassengerBookInfos.get(position).getCommon_passenger_certificates().get(0);
                CommonPassengerCertificatesInfo temp1 = commonPassengerBookInfos.get(position).getCommon_passenger_certificates().get(position1);
                commonPassengerBookInfos.get(position).getCommon_passenger_certificates().set(position1, temp);
                commonPassengerBookInfos.get(position).getCommon_passenger_certificates().set(0, temp1);
                listener.onPaperChange(changeResponses);
            }
            popupWindow.dismiss();
        });
    }

    /**
     * Lets the user pick one approval and opens its detail screen. approvals must not be empty,
     * because OK indexes it by the adapter's current choice.
     */
    public static void chooseOrderApproval(final Activity activity, View parent, ArrayList<ApprovalBean> approvals) {
        View view = View.inflate(activity, R.layout.pop_approval_list, null);
        PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        view.findViewById(R.id.dialog_login_tv).setOnClickListener(v -> popupWindow.dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.passenger_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final OrderDetailApprovalAdapter adapter = new OrderDetailApprovalAdapter(approvals);
        // The first approval is preselected so that OK has a choice before any tap; each tap then
        // moves the choice.
        adapter.setChoose(0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            adapter.setChoose(position);
        });
        Button btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(v -> {
            // Passes flag "0" plus the chosen approval's apply_id and handle_id as extras.
            activity.startActivity(new Intent(activity, ExamineDetailActivity.class)
                    .putExtra("flag", "0")
                    .putExtra("id", approvals.get(adapter.getChoose()).getApply_id())
                    .putExtra("h_id", approvals.get(adapter.getChoose()).getHandle_id()));
            popupWindow.dismiss();
        });
    }
}
