/*
 * Builds and shows modal dialogs on one shared DialogUtils instance: over-standard reason picking,
 * refund-rule confirmation, verifier selection, phone entry, failure and stop-station lists,
 * rejection details, travel-standard display and a bottom-sheet train filter. Each show method
 * inflates a layout into a new Dialog, stores it in the shared customDialog field, sizes the
 * window, wires the buttons and reports results through one of the nested callback interfaces.
 * dismissDialog closes whichever dialog was created last. The advance filter keeps its chip lists
 * and switch states in instance fields, restores them as Gson JSON from the MMKV store with id
 * config, and writes them back on confirm; clearSP wipes both. The travel-standard dialogs turn
 * seat codes into names with spliteString and control types into labels with switchString.
 */
package ming.iatavip.nuanjie.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.AdvanceFilteringAdapter;
import ming.iatavip.nuanjie.adapter.DialogCheckPhoneAdapter;
import ming.iatavip.nuanjie.adapter.DialogOverStandardAdapter;
import ming.iatavip.nuanjie.adapter.DialogStopoverStationAdapter;
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo;
import ming.iatavip.nuanjie.bean.SeatInfo;
import ming.iatavip.nuanjie.bean.TrainInfo;
import ming.iatavip.nuanjie.bean.TrainListDateInfo;
import ming.iatavip.nuanjie.bean.ViolationBean;
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerInfo;
import ming.iatavip.nuanjie.bean.respone.TrainStandardsInfo;
import ming.iatavip.nuanjie.bean.respone.TravelStandardResponse;
import ming.iatavip.nuanjie.utils.LogUtil;
import ming.iatavip.nuanjie.utils.PixelUtil;
import ming.iatavip.nuanjie.utils.StringUtils;
import ming.iatavip.nuanjie.utils.ToastUtil;

/**
 * 说名:对话框类
 */
public class DialogUtils {

    /**
     * Volatile so that the double-checked read in getInstance sees a fully built instance from any
     * thread.
     */
    private static  volatile DialogUtils mDialogUtils = null;
    /**
     * Creates the single instance on first use. The outer null check skips locking after the first
     * call, and the inner one stops two threads that both passed the outer check from creating two
     * instances.
     */
    public static DialogUtils getInstance() {
        if (mDialogUtils == null) {
            synchronized (DialogUtils.class) {
                if (mDialogUtils == null) {
                    mDialogUtils = new DialogUtils();
                }
            }
        }
        return mDialogUtils;
    }


    /**
     * Dismisses the dialog held in customDialog, which is the one created by the most recent show
     * call; it does nothing before any dialog was shown. A listener from an older dialog that
     * calls this acts on the current dialog, whichever that is.
     */
    public void dismissDialog(){
        if (customDialog!=null)
            customDialog.dismiss();
    }
    /**
     * Shared by every show method; each one replaces it before building its own dialog.
     */
    Dialog customDialog;

    /**
     * Selected reason text and its id for the over-standard dialog. They live on the singleton,
     * keep their values between dialogs, and change only on an item tap or when typed text
     * replaces the 其他 entry on confirm.
     */
    private String overStand = null;
    private int     id = 0 ;
    /**
     * Shows a 320dp-wide centered list of ViolationBean reasons. Tapping one marks it in the
     * adapter, and picking 其他 reveals a text field. Confirm reports (reason, id) through the
     * callback, with id 0 for a typed reason. Confirm does not close the dialog; only tv_item1, an
     * allowed outside touch or dismissDialog does.
     */
    public void showOverStandardDialog(Activity activity, DialogOverStandardAdapter dialogOverStandardAdapter, boolean outside, DialogStringBackTwo dialogStringBack){
        customDialog = new Dialog(activity,R.style.CenterDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_over_standard_layout, null);
        customDialog.setContentView(view);
        customDialog.setCanceledOnTouchOutside(outside);

        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        // 320 dp converted to pixels for this display; height follows the content.
        int width = PixelUtil.dip2px(activity,320);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);

        // ll_qita holds the free-text input and is shown only while 其他 is the selected reason.
        RecyclerView rv_overstand = customDialog.findViewById(R.id.rv_overstand);
        EditText ed_overstand = customDialog.findViewById(R.id.ed_overstand);
        LinearLayout ll_qita = customDialog.findViewById(R.id.ll_qita);
        rv_overstand.setLayoutManager(new LinearLayoutManager(activity));

        // Single choice: the adapter highlights the tapped position, the whole list redraws, and
        // the reason and id are read from the tapped bean.
        dialogOverStandardAdapter.setOnItemClickListener((adapter, view1, position) -> {
            List<ViolationBean> data = dialogOverStandardAdapter.getData();
            dialogOverStandardAdapter.setSelectPosition(position);
            dialogOverStandardAdapter.notifyDataSetChanged();
            overStand = data.get(position).getReason();
            // The 其他 entry needs free text, so the input row appears and id becomes 0. Any other
            // reason hides the row and takes the bean's own id.
            if ("其他".equals(data.get(position).getReason())){
                ll_qita.setVisibility(View.VISIBLE);
                id=0;
            }else{
                ll_qita.setVisibility(View.GONE);
                id = data.get(position).getId();
            }
        });
        rv_overstand.setAdapter(dialogOverStandardAdapter);

        customDialog.show();

        customDialog.findViewById(R.id.tv_item1).setOnClickListener(v -> {
            dismissDialog();
        });
        // Validation order: a reason must be picked, and if it is 其他 the typed text must be
        // non-empty and then replaces overStand. With no callback the button does nothing.
        customDialog.findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (dialogStringBack!=null){
                if (TextUtils.isEmpty(overStand)){
                    ToastUtil.showShort("请选择超标原因");
                    return;
                }else{
                    if (overStand.equals("其他")){
                        String s = ed_overstand.getText().toString();
                        if (TextUtils.isEmpty(s)){
                            ToastUtil.showShort("请输入其他原因");
                            return;
                        }
                        // overStand now holds the typed text, so a later confirm no longer equals
                        // 其他 and sends this same text without re-reading the field.
                        overStand = s;
                    }
                }
                // id is the last tapped bean's id, or 0 after 其他 was chosen.
                dialogStringBack.ClickedRight(overStand,id);
            }
        });
    }

    //退票规则确认
    public void showBackTicketDialog(Activity activity, boolean outside,String backTicketHint,String backTicketContent,String tv_backTicketContent, DialogStringBack dialogStringBack){
        // Wrap-content centered dialog for refund rules; the three strings fill the title, rule
        // text and amount views.
        customDialog = new Dialog(activity,R.style.CenterDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_back_ticket_layout, null);
        customDialog.setContentView(view);
        customDialog.setCanceledOnTouchOutside(outside);

        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;;
        window.setLayout(width, height);

        TextView tv_title = (TextView) customDialog.findViewById(R.id.tv_title);
        TextView tv_callcontent = (TextView) customDialog.findViewById(R.id.tv_callcontent);
        TextView tv_sunprice = (TextView) customDialog.findViewById(R.id.tv_sunprice);

        // Drops the last character of the hint; for example, a 5-character hint shows its first 4.
        // An empty hint makes substring(0, -1) throw, so callers must pass at least one character.
        tv_title.setText(backTicketHint.substring(0,backTicketHint.length()-1));
        tv_callcontent.setText(backTicketContent);
        tv_sunprice.setText(tv_backTicketContent);

        customDialog.show();

        customDialog.findViewById(R.id.tv_item1).setOnClickListener(v -> {
            dismissDialog();
        });
        //右边按钮
        customDialog.findViewById(R.id.tv_right).setOnClickListener(v -> {
            // Closes first and then calls back with null. Because dismissDialog reads the shared
            // field, closing before the callback keeps any dialog the callback opens from being
            // the one dismissed. With no callback the button does nothing.
            if (dialogStringBack!=null){
                dismissDialog();
                dialogStringBack.ClickedRight(null);
            }
        });
    }
    //核验人
    public void showCheckPhoneDialog(Activity activity, DialogCheckPhoneAdapter dialogCheckPhoneAdapter, boolean outside, DialogListBack dialogStringBack){
        // Verifier picker: a 345dp-wide list of CheckOutPeopleInfo rows that toggle on tap.
        // Confirm copies the ticked people into AddOrUpdatePassengerInfo beans and passes them to
        // the callback.
        customDialog = new Dialog(activity,R.style.CenterDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_checkphone, null);
        customDialog.setContentView(view);
        customDialog.setCanceledOnTouchOutside(outside);

        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        int width = PixelUtil.dip2px(activity,345);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);

        RecyclerView rv_overstand = customDialog.findViewById(R.id.rv_overstand);
        rv_overstand.setLayoutManager(new LinearLayoutManager(activity));

        // Multi-select: each tap flips is_select on the adapter's data beans, so the selection is
        // stored on those objects rather than in this class.
        dialogCheckPhoneAdapter.setOnItemClickListener((adapter, view1, position) -> {
            List<CheckOutPeopleInfo> data = dialogCheckPhoneAdapter.getData();
            data.get(position).set_select(!data.get(position).is_select());
            dialogCheckPhoneAdapter.notifyDataSetChanged();
        });
        rv_overstand.setAdapter(dialogCheckPhoneAdapter);

        customDialog.show();

        customDialog.findViewById(R.id.tv_item1).setOnClickListener(v -> {
            dismissDialog();
        });
        customDialog.findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (dialogStringBack!=null){
                List<CheckOutPeopleInfo> data = dialogCheckPhoneAdapter.getData();
                //选中的人
                ArrayList<AddOrUpdatePassengerInfo> listInfo = new ArrayList<>();
                // Copies name, phone, id type, id number and passenger type of each ticked person,
                // in list order. For example, ticks on rows 0 and 2 of three give a two-item list.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).is_select()){
                        AddOrUpdatePassengerInfo bean = new AddOrUpdatePassengerInfo();
                        CheckOutPeopleInfo peopleInfo = data.get(i);
                        bean.setPassenger_name(peopleInfo.getName());
                        bean.setPhone(peopleInfo.getPhone());
                        bean.setId_type(peopleInfo.getId_type());
                        bean.setId_no(peopleInfo.getId_no());
                        bean.setPassenger_type(peopleInfo.getPassenger_type());
                        listInfo.add(bean);
                    }
                }
                // With nobody ticked, the dialog stays open and shows a toast. Otherwise the list
                // goes to the callback before the dialog closes.
                if (listInfo.isEmpty()){
                    ToastUtil.showShort("请选择核验人");
                }else{
                    dialogStringBack.ClickedRight(listInfo);
                    // Runs after the callback. Because dismissDialog reads the shared customDialog
                    // field, it closes whatever dialog is current at that moment.
                    dismissDialog();
                }
            }
        });
    }

    //添加手机号
    public void showUpPhoneDialog(Activity activity, boolean outside,DialogStringBack dialogStringBack){
        // Phone entry dialog, 309dp wide. Confirm passes the text to the callback only when
        // StringUtils reports it as a phone number, and shows a toast otherwise. Neither path
        // closes the dialog.
        customDialog = new Dialog(activity,R.style.CenterDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_upphone, null);
        customDialog.setContentView(view);
        customDialog.setCanceledOnTouchOutside(outside);

        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        int width = PixelUtil.dip2px(activity,309);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);

        customDialog.show();
        EditText ed_phone = customDialog.findViewById(R.id.ed_phone);
        customDialog.findViewById(R.id.tv_item1).setOnClickListener(v -> {
            dismissDialog();
        });
        customDialog.findViewById(R.id.tv_right).setOnClickListener(v -> {
            String s = ed_phone.getText().toString();
            // The text is checked exactly as typed; nothing trims it first.
            boolean phoneNumber = StringUtils.Companion.isPhoneNumber(s);
            if (phoneNumber){
                if (dialogStringBack!=null)
                    dialogStringBack.ClickedRight(s);
            }else{
                ToastUtil.showShort("请输入正确的手机号！");
            }
        });
    }

    //下订失败
    public void showPhoneFailDialog(Context activity, BaseQuickAdapter adapter, boolean outside, DialogStringBack dialogStringBack){
        // Order-failure dialog, 350dp wide, showing the caller's adapter as a vertical list. Both
        // buttons close it, and the right one then calls back with null.
        customDialog = new Dialog(activity,R.style.CenterDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_phonefail, null);
        customDialog.setContentView(view);
        customDialog.setCanceledOnTouchOutside(outside);

        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        int width = PixelUtil.dip2px(activity,350);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);

        customDialog.show();
        RecyclerView rv_overstand = customDialog.findViewById(R.id.rv_view);
        rv_overstand.setLayoutManager(new LinearLayoutManager(activity));

        rv_overstand.setAdapter(adapter);

        customDialog.findViewById(R.id.tv_item1).setOnClickListener(v -> {
            dismissDialog();
        });
        customDialog.findViewById(R.id.tv_right).setOnClickListener(v -> {
            // Dismiss comes before the callback, so a dialog opened inside the callback is not the
            // one closed through the shared field.
            dismissDialog();
            if (dialogStringBack!=null)
                dialogStringBack.ClickedRight(null);
        });
    }

    //经停站，过路站
    public void showStopOverStationDialog(Activity activity, DialogStopoverStationAdapter adapter, boolean outside,int position){
        // Stop-station list, 350dp wide, opened at the given adapter position. It reports nothing
        // back, and only iv_dd or an allowed outside touch closes it.
        customDialog = new Dialog(activity,R.style.CenterDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_stopover_staticon, null);
        customDialog.setContentView(view);
        customDialog.setCanceledOnTouchOutside(outside);

        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        int width = PixelUtil.dip2px(activity,350);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);

        RecyclerView rv_overstand = customDialog.findViewById(R.id.rv_overstand);
        rv_overstand.setLayoutManager(new LinearLayoutManager(activity));

        rv_overstand.setAdapter(adapter);
        // The scroll is requested before the first layout; RecyclerView applies it when it lays
        // out, so the list opens at that row.
        rv_overstand.scrollToPosition(position);
        customDialog.show();

        customDialog.findViewById(R.id.iv_dd).setOnClickListener(v -> {
            dismissDialog();
        });
    }

    /**
     * Callback for single-string results; several dialogs call it with null when only the confirm
     * action matters.
     */
    public interface DialogStringBack{
        void ClickedRight(String string);
    }
    /**
     * Receives the verifiers built from the ticked rows; it is only called with a non-empty list.
     */
    public interface DialogListBack{
        void ClickedRight(ArrayList<AddOrUpdatePassengerInfo> string);
    }
    /**
     * Receives the chosen or typed over-standard reason and the bean id, which is 0 for a typed
     * reason.
     */
    public interface DialogStringBackTwo{
        void ClickedRight(String string,int code);
    }
    /**
     * onDetermine gets the trains that pass every active filter group; onCancel fires when the
     * cancel title is tapped.
     */
    public interface DialogTicketListCallBack{
        void onDetermine(ArrayList<TrainInfo> list);
        void onCancel();
    }

    /**
     * Removes repeated names through a HashSet. The result follows the set's iteration order, not
     * the input order, so chip order may differ from the train list; for example, [A, B, A] gives
     * A and B in unspecified order.
     */
    private ArrayList<String> removeDuplicate(ArrayList<String> list){
        HashSet<String> h  =   new  HashSet<>(list);
        return new ArrayList<>(h);
    }


    /**
     * Turns a string of numeric seat codes into names joined by commas. It splits on # when one is
     * present and on commas otherwise. Empty parts, non-integers and codes missing from the switch
     * add nothing. For example, 71#74 gives 二等座,商务座 and 0,abc,72 gives 不限,一等座.
     */
    private StringBuilder spliteString(String largeSeat) {
        if (TextUtils.isEmpty(largeSeat))
            return new StringBuilder();
        String[] parts ;
        if (largeSeat.contains("#")){
            parts = largeSeat.split("#");
        }else{
            parts = largeSeat.split(",");
        }
        StringBuilder sb = new StringBuilder();
        for (String s: parts){
            if (!TextUtils.isEmpty(s)){
                if (isInteger(s)){
                    switch (s){
                        case "0":
                            sb.append("不限,");
                            break;
                        case "71":
                            sb.append("二等座,");
                            break;
                        case "72":
                            sb.append("一等座,");
                            break;
                        case "73":
                            sb.append("特等座,");
                            break;
                        case "74":
                            sb.append("商务座,");
                            break;
                        case "75":
                            sb.append("优选一等座,");
                            break;
                        case "91":
                            sb.append("硬座,");
                            break;
                        case "92":
                            sb.append("硬卧,");
                            break;
                        case "93":
                            sb.append("软卧,");
                            break;
                        case "94":
                            sb.append("高级软卧,");
                            break;
                        case "95":
                            sb.append("软座,");
                            break;
                        case "96":
                            sb.append("动卧,");
                            break;
                        case "97":
                            sb.append("无座,");
                            break;
                        case "98":
                            sb.append("其他,");
                            break;
                        case "99":
                            sb.append("高级软包上,");
                            break;
                        case "100":
                            sb.append("高级软包下,");
                            break;
                        case "101":
                            sb.append("一等软座,");
                            break;
                        case "102":
                            sb.append("二等软座,");
                            break;
                        case "103":
                            sb.append("一人软包,");
                            break;
                        case "104":
                            sb.append("高级动卧,");
                            break;
                        case "105":
                            sb.append("一等卧,");
                            break;
                        case "106":
                            sb.append("二等卧,");
                            break;
                    }
                }
            }
        }
        // Every appended name ends in a comma, so the last one is cut; input with no known codes
        // stays empty.
        if (sb.length()>0){
            sb.setLength(sb.length()-1);
        }
        return sb;
    }

    /**
     * True when Integer.parseInt accepts the text. A leading sign is allowed; spaces and values
     * beyond int range are not.
     */
    private boolean isInteger(String s){
        try{
            Integer.parseInt(s);
            return true;
        }catch (NumberFormatException e){
            return false;
        }
    }

    /**
     * Chip lists for the five filter groups. They persist on the singleton across openings, are
     * refilled from MMKV whenever stored JSON is non-empty, and are mutated in place by chip taps.
     */
    ArrayList<TrainListDateInfo> mDepartureStation = null;
    ArrayList<TrainListDateInfo> mArriveStation = null;
    ArrayList<TrainListDateInfo> mTrainTypeSelects = null;
    ArrayList<TrainListDateInfo> mDepartureTimeSelects = null;
    ArrayList<TrainListDateInfo> mSeatType = null;

    /**
     * Kept in fields because each click lambda refreshes its own group through these references.
     */
    AdvanceFilteringAdapter mTrainTypeAdapter  = null;
    AdvanceFilteringAdapter mDepartureTimeAdapter  = null;
    AdvanceFilteringAdapter mDepartureStationAdapter  = null;
    AdvanceFilteringAdapter mArriveStationAdapter  = null;
    AdvanceFilteringAdapter mSeatTypeAdapter  = null;

    /**
     * Switch states: selectOther requires pullin_by_id_card to be 1, ticketOnly requires a seat
     * with tickets, and standardOnly requires a seat within the standard. They are reloaded from
     * MMKV each time the filter dialog opens.
     */
    boolean selectOther = false;
    boolean ticketOnly = false;
    boolean standardOnly = false;
    /**
     * Full-width bottom sheet for filtering trainInfoList. It restores each group's chips from
     * MMKV, builds defaults for missing groups, lets the user toggle chips and switches, and on
     * confirm saves everything and passes the filtered trains to the callback. Within one group a
     * train passes when it matches any selected chip, and a group with nothing selected lets every
     * train through; a train must pass all groups.
     */
    public void showAdvanceFilteringDialog(ArrayList<TrainInfo> trainInfoList,ArrayList<String> seatTypelist, String largeSeat,Context context, DialogTicketListCallBack dialogAdvanceFilteringSelectedCallBack){
        // Filters a copy, so later additions or removals in the caller's list do not change what
        // confirm sees. Null or empty input gives an empty copy; confirm then saves nothing and
        // never calls onDetermine.
        final ArrayList<TrainInfo> trainInfos = new ArrayList<>();
        if (trainInfoList!=null && !trainInfoList.isEmpty()){
            trainInfos.addAll(trainInfoList);
        }
        // All filter state lives in the MMKV instance with id config; the log prints the raw
        // stored JSON.
        String trainType = MMKV.mmkvWithID("config").decodeString("TrainTypeSelects", "");
        LogUtil.e("mxb999",trainType);
        Gson gson = new Gson();
        // The stored value is a JSON array of TrainListDateInfo. An empty string, as written by
        // clearSP, skips parsing and leaves the current field as it is.
        if (!TextUtils.isEmpty(trainType)){
           mTrainTypeSelects = gson.fromJson(trainType, new TypeToken<List<TrainListDateInfo>>() {}.getType());
        }
        // Defaults apply only when nothing usable is stored or left from an earlier call: four
        // train-type chips, with the first two preselected only when largeSeat is non-empty.
        if (mTrainTypeSelects==null || mTrainTypeSelects.isEmpty()){
            mTrainTypeSelects = new ArrayList<>();
            TrainListDateInfo trainListDateInfo = new TrainListDateInfo();
            trainListDateInfo.setValueString("高铁（G/C）");
            trainListDateInfo.set_isSelected( !TextUtils.isEmpty(largeSeat));
            mTrainTypeSelects.add(trainListDateInfo);

            TrainListDateInfo trainListDateInfo1 = new TrainListDateInfo();
            trainListDateInfo1.setValueString("动车（D）");
            trainListDateInfo1.set_isSelected( !TextUtils.isEmpty(largeSeat));
            mTrainTypeSelects.add(trainListDateInfo1);

            TrainListDateInfo trainListDateInfo2 = new TrainListDateInfo();
            trainListDateInfo2.setValueString("普通（Z/T/K）");
            trainListDateInfo2.set_isSelected(false);
            mTrainTypeSelects.add(trainListDateInfo2);

            TrainListDateInfo trainListDateInfo3 = new TrainListDateInfo();
            trainListDateInfo3.setValueString("其他（L/Y）等");
            trainListDateInfo3.set_isSelected(false);
            mTrainTypeSelects.add(trainListDateInfo3);
        }

        // Same restore-or-default pattern for departure time: four six-hour ranges, all
        // unselected. Their texts must match the strings compared in the confirm handler.
        String departureTimeSelect = MMKV.mmkvWithID("config").decodeString("DepartureTimeSelects", "");
        if (departureTimeSelect!=null && !departureTimeSelect.equals("")){
            mDepartureTimeSelects = gson.fromJson(departureTimeSelect, new TypeToken<List<TrainListDateInfo>>() {}.getType());
        }
        if (mDepartureTimeSelects==null || mDepartureTimeSelects.isEmpty()){
            mDepartureTimeSelects = new ArrayList<>();
            TrainListDateInfo bean = new TrainListDateInfo();
            bean.setValueString("00:00-06:00");
            bean.set_isSelected(false);
            mDepartureTimeSelects.add(bean);

            TrainListDateInfo bean1 = new TrainListDateInfo();
            bean1.setValueString("06:00-12:00");
            bean1.set_isSelected(false);
            mDepartureTimeSelects.add(bean1);

            TrainListDateInfo bean2 = new TrainListDateInfo();
            bean2.setValueString("12:00-18:00");
            bean2.set_isSelected(false);
            mDepartureTimeSelects.add(bean2);

            TrainListDateInfo bean3 = new TrainListDateInfo();
            bean3.setValueString("18:00-24:00");
            bean3.set_isSelected(false);
            mDepartureTimeSelects.add(bean3);
        }

        // Station names come from the trains passed in. Arrival names skip nulls and departure
        // names do not; both lists are then deduplicated.
        ArrayList<String> stringArrayList = new ArrayList<>();
        ArrayList<String> arriveArrayList = new ArrayList<>();
        for (TrainInfo bean : trainInfos){
            stringArrayList.add(bean.getFrom_station_name());
            String arrive_station_name = bean.getArrive_station_name();
            if (arrive_station_name!=null)
                arriveArrayList.add(arrive_station_name);
        }
        stringArrayList = removeDuplicate(stringArrayList);
        arriveArrayList = removeDuplicate(arriveArrayList);
        // A non-empty saved station list takes priority over the names just gathered, even when
        // this train list has other stations.
        String sss = MMKV.mmkvWithID("config").decodeString("DepartureStation", "");
        if (!TextUtils.isEmpty(sss)){
            mDepartureStation = gson.fromJson(sss, new TypeToken<List<TrainListDateInfo>>() {}.getType());
        }
        if (mDepartureStation==null || mDepartureStation.isEmpty()){
            mDepartureStation = new ArrayList<>();
            for (String s : stringArrayList){
                LogUtil.i("DialogUtils", "showAdvanceFilteringDialog: name:" + s);
                TrainListDateInfo listDateInfo = new TrainListDateInfo();
                listDateInfo.set_isSelected(false);
                listDateInfo.setValueString(s);
                mDepartureStation.add(listDateInfo);
            }
        }

        String arriveStation = MMKV.mmkvWithID("config").decodeString("ArriveStation", "");
        if (!TextUtils.isEmpty(arriveStation)){
            mArriveStation = gson.fromJson(arriveStation, new TypeToken<List<TrainListDateInfo>>() {}.getType());
        }
        if (mArriveStation==null || mArriveStation.isEmpty()){
            mArriveStation = new ArrayList<>();
            for (String s : arriveArrayList){
                TrainListDateInfo listDateInfo = new TrainListDateInfo();
                listDateInfo.setValueString(s);
                listDateInfo.set_isSelected(false);
                mArriveStation.add(listDateInfo);
            }
        }

        // Seat chips are read with a null default and, when nothing is stored, built from
        // seatTypelist. If that list is also empty, mSeatType keeps its previous value, possibly
        // null, which the confirm loop treats as empty.
        String seatType = MMKV.mmkvWithID("config").decodeString("SeatType", null);
        if (!TextUtils.isEmpty(seatType)){
            mSeatType = gson.fromJson(seatType, new TypeToken<List<TrainListDateInfo>>() {}.getType());
        }
        List<String> seatLLst =new ArrayList<>();
        if (seatTypelist!=null && !seatTypelist.isEmpty()){
            seatLLst.addAll(seatTypelist);
        }
        if (!seatLLst.isEmpty()) {

            if (mSeatType == null || mSeatType.isEmpty()) {
                mSeatType = new ArrayList<>();
                for (String s : seatLLst) {
                    TrainListDateInfo listDateInfo = new TrainListDateInfo();
                    listDateInfo.setValueString(s);
                    listDateInfo.set_isSelected(false);
                    mSeatType.add(listDateInfo);
                }
            }
        }
        // Collects the trains that pass the filters; it belongs to this dialog and is cleared on
        // cancel.
        ArrayList<TrainInfo> list = new ArrayList<>();
        // Plain Dialog with no style. The background is removed and the window is anchored to the
        // bottom at the display's full width.
        customDialog = new Dialog(context);
        View layoutView = View.inflate(context, R.layout.dialog_ticket_list_advance_filtering, null);
        customDialog.setContentView(layoutView);
        customDialog.setCanceledOnTouchOutside(false);
        Window window = customDialog.getWindow();
        window.setBackgroundDrawable(null);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;

        // Width is the display width in pixels from the deprecated Display API, so the sheet spans
        // the screen.
        WindowManager window1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = window1.getDefaultDisplay().getWidth();
        layoutParams.width = width;
        window.setAttributes(layoutParams);

        // The pattern must match TrainInfo.from_time for the hour to be read; the confirm handler
        // falls back to hour 0 when parsing fails.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TextView cancelView = layoutView.findViewById(R.id.dialog_ticket_list_advance_filtering_title_cancle);
        TextView determineView = layoutView.findViewById(R.id.dialog_ticket_list_advance_filtering_title_determine);
        TextView ticketsOnlyView = layoutView.findViewById(R.id.dialog_ticket_list_advance_filtering_tickets_only);
        TextView standardOnlyView = layoutView.findViewById(R.id.dialog_ticket_list_advance_filtering_standard_only);
        MaxRecyclerView departureTimeRecycler = layoutView.findViewById(R.id.dialog_ticket_list_advance_filtering_departure_time_recycle);
        departureTimeRecycler.setLayoutManager(new GridLayoutManager(context,3));
        // The departure-time handler ignores taps when its list is missing or empty. All group
        // handlers flip the tapped chip's flag in place and redraw only their own group.
        mDepartureTimeAdapter = new AdvanceFilteringAdapter(mDepartureTimeSelects, 5, (integer, info) -> {
            if (mDepartureTimeSelects==null || mDepartureTimeSelects.isEmpty()){
                return null;
            }
            info.set_isSelected(!info.isSelected());
            mDepartureTimeAdapter.notifyDataSetChanged();
            return null;
        });
        departureTimeRecycler.setAdapter(mDepartureTimeAdapter);
        MaxRecyclerView trainTypeRecycler = layoutView.findViewById(R.id.dialog_ticket_list_advance_filtering_train_type_recycle);
        trainTypeRecycler.setLayoutManager(new GridLayoutManager(context,3));
        mTrainTypeAdapter = new AdvanceFilteringAdapter(mTrainTypeSelects, 4, (integer, info) -> {
            info.set_isSelected(!info.isSelected());
            mTrainTypeAdapter.notifyDataSetChanged();
            return null;
        });
        trainTypeRecycler.setAdapter(mTrainTypeAdapter);
        MaxRecyclerView arriveStationRecycler = layoutView.findViewById(R.id.dialog_ticket_list_advance_filtering_arrive_station_recycle);
        arriveStationRecycler.setLayoutManager(new GridLayoutManager(context,3));
        mArriveStationAdapter = new AdvanceFilteringAdapter(mArriveStation, 2, (integer, info) -> {
            info.set_isSelected(!info.isSelected());
            mArriveStationAdapter.notifyDataSetChanged();
            return null;
        });
        arriveStationRecycler.setAdapter(mArriveStationAdapter);
        MaxRecyclerView departureStationRecycler = layoutView.findViewById(R.id.dialog_ticket_list_advance_filtering_departure_station_recycle);
        departureStationRecycler.setLayoutManager(new GridLayoutManager(context,3));
        mDepartureStationAdapter = new AdvanceFilteringAdapter(mDepartureStation, 1, (integer, info) -> {
            info.set_isSelected(!info.isSelected());
            mDepartureStationAdapter.notifyDataSetChanged();
            return null;
        });
        departureStationRecycler.setAdapter(mDepartureStationAdapter);
        MaxRecyclerView seatTypeRecycler = layoutView.findViewById(R.id.dialog_ticket_list_advance_filtering_seat_type_recycle);
        seatTypeRecycler.setLayoutManager(new GridLayoutManager(context,3));
        // mSeatType can be null here when nothing was stored and seatTypelist was empty; the
        // adapter receives it as it is.
        mSeatTypeAdapter = new AdvanceFilteringAdapter(mSeatType, 3, (integer, info) -> {
            info.set_isSelected(!info.isSelected());
            mSeatTypeAdapter.notifyDataSetChanged();
            return null;
        });
        seatTypeRecycler.setAdapter(mSeatTypeAdapter);
        TextView otherView = layoutView.findViewById(R.id.dialog_ticket_list_advance_filtering_indenty);

        // Switches reload from MMKV, so a toggle that was changed and then cancelled reverts on
        // the next opening. Chip taps revert only when a stored list is reparsed.
        ticketOnly = MMKV.mmkvWithID("config").decodeBool("ticketsOnlySelect", false);
        standardOnly = MMKV.mmkvWithID("config").decodeBool("standardSelect", false);
        selectOther = MMKV.mmkvWithID("config").decodeBool("selectOther", false);
        // Selected switches use bg_208cff_4_31_shape with white text, unselected ones
        // bg_f6f7f9_4_31_shape with color_333333; the click cases swap the same pairs.
        if (ticketOnly){
            ticketsOnlyView.setTextColor(context.getResources().getColor(R.color.white));
            ticketsOnlyView.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
        }else{
            ticketsOnlyView.setTextColor(context.getResources().getColor(R.color.color_333333));
            ticketsOnlyView.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
        }
        if (standardOnly){
            standardOnlyView.setTextColor(context.getResources().getColor(R.color.white));
            standardOnlyView.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
        }else{
            standardOnlyView.setTextColor(context.getResources().getColor(R.color.color_333333));
            standardOnlyView.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
        }
        if (!selectOther) {
            otherView.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
            otherView.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            otherView.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
            otherView.setTextColor(context.getResources().getColor(R.color.white));
        }

        // One listener serves cancel, confirm and the three switches, dispatched by view id.
        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                // Cancel closes the dialog, notifies the caller and empties the result list; chip
                // and switch changes are not saved.
                case R.id.dialog_ticket_list_advance_filtering_title_cancle:
                    if (customDialog != null) {
                        customDialog.dismiss();
                    }
                    dialogAdvanceFilteringSelectedCallBack.onCancel();
                    list.clear();
                    break;
                // Confirm always closes the dialog. When trains are present, it saves every group
                // and switch to MMKV, filters, and calls onDetermine even if the result is empty.
                case R.id.dialog_ticket_list_advance_filtering_title_determine:
                    if (customDialog != null) {
                        customDialog.dismiss();
                    }
                    if (!trainInfos.isEmpty()) {
                        // Saved before filtering so the next opening restores exactly these
                        // selections; clearSP writes the same keys back to empty values.
                        MMKV.mmkvWithID("config").encode("ticketsOnlySelect", ticketOnly);
                        MMKV.mmkvWithID("config").encode("standardSelect", standardOnly);
                        MMKV.mmkvWithID("config").encode("TrainTypeSelects", gson.toJson(mTrainTypeSelects));
                        MMKV.mmkvWithID("config").encode("DepartureTimeSelects", gson.toJson(mDepartureTimeSelects));
                        MMKV.mmkvWithID("config").encode("ArriveStation", gson.toJson(mArriveStation));
                        MMKV.mmkvWithID("config").encode("SeatType", gson.toJson(mSeatType));
                        MMKV.mmkvWithID("config").encode("DepartureStation", gson.toJson(mDepartureStation));
                        MMKV.mmkvWithID("config").encode("selectOther", selectOther);
                        // Each train runs through the groups in order: ticket and standard
                        // switches, train type, departure time, departure station, arrival
                        // station, seat type and the id-card switch. A failed group skips the
                        // train with continue, so noselect is false on entry to each group.
                        for (TrainInfo listBean : trainInfos) {
                            LogUtil.i("DialogUtils", "showAdvanceFilteringDialog: listBean");
                            boolean noselect = false;
                            ArrayList<SeatInfo> seat_list = listBean.getSeat_list();
                            //是否有票
                            boolean has_ticket = false;
                            //票是否超标
                            boolean not_exceed = false;
                            // ticket_number must be empty or an integer string, and empty counts
                            // as 0. One seat with more than zero tickets is enough; a null or
                            // empty seat_list fails this check.
                            if (ticketOnly) {
                                if (seat_list!=null && !seat_list.isEmpty()){
                                    for (SeatInfo seatsBean : seat_list) {
                                        int i = 0;
                                        if (!TextUtils.isEmpty(seatsBean.getTicket_number())) {
                                            i = Integer.parseInt(seatsBean.getTicket_number());
                                        }
                                        if (i > 0) {
                                            has_ticket = true;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                has_ticket = true;
                            }
                            // is_exceed 0 marks a seat within the standard, and one such seat is
                            // enough to pass.
                            if (standardOnly) {
                                if (seat_list!=null && !seat_list.isEmpty()) {
                                    for (SeatInfo seatsBean : seat_list) {
                                        if (seatsBean.is_exceed() == 0) {
                                            not_exceed = true;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                not_exceed = true;
                            }
                            //勾选仅看有票、仅看标准时须同时满足，不满足则跳过；下面任一筛选项选中且匹配时也记为匹配
                            boolean matched = has_ticket && not_exceed;
                            if (!matched) {
                                continue;
                            }
                            // noselect turns true on each selected chip that fails and false again
                            // on the first that matches, so the group passes when any selected
                            // chip matches. For example, with 高铁 and 动车 selected and train type D,
                            // 高铁 fails, 动车 matches, and the train is kept.
                            String train_type = listBean.getTrain_type();
                            if (mTrainTypeSelects != null && !mTrainTypeSelects.isEmpty()) {
                                for (TrainListDateInfo trainListDateInfo : mTrainTypeSelects) {
                                    boolean selected = trainListDateInfo.isSelected();
                                    String name = trainListDateInfo.getValueString();
                                    if (selected) {
                                        // Letters per chip: G or C; D; Z, T or K; and L, Y or O
                                        // for the last chip. The chip text must equal these
                                        // literals exactly.
                                        if ((name.equals("高铁（G/C）")) && (train_type.equals("G") || train_type.equals("C")) || (name.equals("动车（D）")) && (train_type.equals("D")) || (name.equals("普通（Z/T/K）")) && (train_type.equals("Z") || train_type.equals("T") || train_type.equals("K")) || (name.equals("其他（L/Y）等")) && (train_type.equals("L") || train_type.equals("Y")|| train_type.equals("O"))) {
                                            matched = true;
                                            noselect = false;
                                            break;
                                        } else {
                                            noselect = true;
                                        }
                                    }
                                }
                            }
                            if (noselect) {
                                continue;
                            }
                            // If parsing fails, hour stays 0 and the train falls in 00:00-06:00.
                            // For example, a from_time whose HH part is 13 matches only
                            // 12:00-18:00.
                            String from_departure_time = listBean.getFrom_time();
                            int hour = 0;
                            try {
                                Date parse = simpleDateFormat.parse(from_departure_time);
                                 hour = parse.getHours();
                            }catch (Exception e){
                                e.printStackTrace();
                                LogUtil.i("DialogUtil", "showAdvanceFilteringDialog: 时间转化异常");
                            }
                            if (mDepartureTimeSelects != null && !mDepartureTimeSelects.isEmpty()) {
                                for (TrainListDateInfo trainListDateInfo : mDepartureTimeSelects) {
                                    boolean selected = trainListDateInfo.isSelected();
                                    String name = trainListDateInfo.getValueString();
                                    if (selected) {
                                        // Ranges are half-open on the hour, so hour 6 counts as
                                        // 06:00-12:00 and not 00:00-06:00; minutes are ignored.
                                        if ((name.equals("00:00-06:00")) && (hour >= 0 && hour < 6) || (name.equals("06:00-12:00")) && (hour >= 6 && hour < 12) || (name.equals("12:00-18:00")) && (hour >= 12 && hour < 18) || (name.equals("18:00-24:00")) && (hour >= 18 && hour < 24)) {
                                            matched = true;
                                            noselect = false;
                                            break;
                                        } else {
                                            noselect = true;
                                        }
                                    }
                                }
                            }
                            if (noselect) {
                                continue;
                            }
                            // Exact name match against the train's departure station; unselected
                            // chips are skipped.
                            if (mDepartureStation != null && !mDepartureStation.isEmpty()) {
                                for (TrainListDateInfo trainListDateInfo : mDepartureStation) {
                                    if (trainListDateInfo.isSelected()) {
                                        String name = trainListDateInfo.getValueString();
                                        String from_station_name = listBean.getFrom_station_name();
                                        boolean equals = name.equals(from_station_name);
                                        if (!equals) {
                                            noselect = true;
                                        } else {
                                            matched = true;
                                            noselect = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (noselect) {
                                continue;
                            }
                            // Same match on the arrival station. A train with a null arrival name
                            // fails whenever any arrival chip is selected.
                            if (mArriveStation != null && !mArriveStation.isEmpty()) {
                                for (TrainListDateInfo trainListDateInfo : mArriveStation) {
                                    if (trainListDateInfo.isSelected()) {
                                        String name = trainListDateInfo.getValueString();
                                        String from_station_name = listBean.getArrive_station_name();
                                        boolean equals = name.equals(from_station_name);
                                        if (!equals) {
                                            noselect = true;
                                        } else {
                                            matched = true;
                                            noselect = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (noselect) {
                                continue;
                            }
                            // A null mSeatType is read as empty. Once a seat chip is selected,
                            // this loop assumes seat_list is non-null. A train passes this group when one
                            // selected seat name equals any seat's seat_type_name.
                            for (TrainListDateInfo trainListDateInfo : mSeatType != null ? mSeatType : new ArrayList<TrainListDateInfo>()) {
                                if (trainListDateInfo.isSelected()) {
                                    boolean contains = false;
                                    for (SeatInfo seatsBean : seat_list) {
                                        String seat_type_name = seatsBean.getSeat_type_name();
                                        String name = trainListDateInfo.getValueString();
                                        if (name.equals(seat_type_name)) {
                                            contains = true;
                                            break;
                                        } else {
                                            contains = false;
                                        }
                                    }
                                    // A selected seat chip that no seat matches sets noselect; the
                                    // first match clears it and ends the group.
                                    if (!contains) {
                                        noselect = true;
                                    } else {
                                        matched = true;
                                        noselect = false;
                                        break;
                                    }
                                }
                            }
                            if (noselect) {
                                continue;
                            }
                            // With the switch on, pullin_by_id_card must be the string 1, and
                            // anything else skips the train.
                            if (selectOther) {
                                String pullinByIdCard = listBean.getPullin_by_id_card();
                                if (pullinByIdCard.equals("1")) {
                                    matched = true;
                                } else {
                                    noselect = true;
                                }
                            }
                            if (noselect || !matched) {
                                continue;
                            }
                            // The result keeps the order of the input list.
                            list.add(listBean);
                        }
                        dialogAdvanceFilteringSelectedCallBack.onDetermine(list);
                    }
                    break;
                // Each switch case flips its flag and swaps background and text color to match;
                // the flags are saved only on confirm.
                case R.id.dialog_ticket_list_advance_filtering_tickets_only:
                    if (ticketOnly) {
                        ticketsOnlyView.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
                        ticketsOnlyView.setTextColor(context.getResources().getColor(R.color.color_333333));
                        ticketOnly = false;
                    } else {
                        ticketsOnlyView.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
                        ticketsOnlyView.setTextColor(context.getResources().getColor(R.color.white));
                        ticketOnly = true;
                    }
                    break;
                case R.id.dialog_ticket_list_advance_filtering_standard_only:
                    if (standardOnly) {
                        standardOnlyView.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
                        standardOnlyView.setTextColor(context.getResources().getColor(R.color.color_333333));
                        standardOnly = false;
                    } else {
                        standardOnlyView.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
                        standardOnlyView.setTextColor(context.getResources().getColor(R.color.white));
                        standardOnly = true;
                    }
                    break;
                case R.id.dialog_ticket_list_advance_filtering_indenty:
                    if (!selectOther) {
                        otherView.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
                        otherView.setTextColor(context.getResources().getColor(R.color.white));
                        selectOther = true;
                    } else {
                        otherView.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
                        otherView.setTextColor(context.getResources().getColor(R.color.color_333333));
                        selectOther = false;
                    }
                    break;
                default:
                    break;
            }
        };
        cancelView.setOnClickListener(clickListener);
        determineView.setOnClickListener(clickListener);
        ticketsOnlyView.setOnClickListener(clickListener);
        standardOnlyView.setOnClickListener(clickListener);
        otherView.setOnClickListener(clickListener);
        customDialog.show();
    }
    /**
     * Travel standard used by the one-argument showTravelStandardDialog; set it with setBean
     * before that call. A null bean shows the standard rows as inflated, with no text set here.
     */
    TravelStandardResponse bean = null;
    public void setBean(TravelStandardResponse bean){
        this.bean = bean;
    }

    /**
     * Bottom-sheet travel standard for the given non-null bean. The checks run in order: standard
     * disabled, standard not set, no train standards; the first that applies replaces the rows
     * with a message. Boolean.FALSE.equals treats a null status as not false, so null falls
     * through to the next check.
     */
    public void showTravelStandardDialog(Context context, TravelStandardResponse bean) {
        customDialog = new Dialog(context);
        View layoutView = View.inflate(context, R.layout.dialog_travel_standard, null);
        customDialog.setContentView(layoutView);
        customDialog.setCanceledOnTouchOutside(true);
        Window window = customDialog.getWindow();
        window.setBackgroundDrawable(null);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;

        WindowManager window1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = window1.getDefaultDisplay().getWidth();
        layoutParams.width = width;
        window.setAttributes(layoutParams);
        TextView standardTravelNull = layoutView.findViewById(R.id.standard_travel_null);
        standardTravelNull.setVisibility(View.GONE);
        LinearLayout standardLinear = layoutView.findViewById(R.id.standard_linear);
        standardLinear.setVisibility(View.VISIBLE);
        TextView travelStandardNormal = layoutView.findViewById(R.id.travel_standard_normal);
        TextView travelStandardD = layoutView.findViewById(R.id.travel_standard_d);
        TextView travelStandardG = layoutView.findViewById(R.id.travel_standard_g);
        TextView dialogTravelStandardSightMy = layoutView.findViewById(R.id.dialog_travel_standard_normal_no);
        TextView dialogTravelStandardSightLow = layoutView.findViewById(R.id.dialog_travel_standard_motor_no);
        TextView dialogTravelStandardSightHigh = layoutView.findViewById(R.id.dialog_travel_standard_g_no);
        View dialogTravelStandardClose = layoutView.findViewById(R.id.dialog_travel_standard_close);
        dialogTravelStandardClose.setOnClickListener(v -> {
            if (customDialog != null) {
                customDialog.dismiss();
            }
        });
        if (Boolean.FALSE.equals(bean.getStandard_open_status())) {
            standardTravelNull.setText("该业务差旅标准未启用");
            standardLinear.setVisibility(View.GONE);
            standardTravelNull.setVisibility(View.VISIBLE);
        }else{
            if (Boolean.FALSE.equals(bean.getStandard_set_status())){
                standardTravelNull.setText("该业务未设置差旅标准");
                standardLinear.setVisibility(View.GONE);
                standardTravelNull.setVisibility(View.VISIBLE);
            }else {
                TrainStandardsInfo train_standards = bean.getTrain_standards();
                if (train_standards==null){
                    standardTravelNull.setText("该业务未设置火车差旅标准");
                    standardLinear.setVisibility(View.GONE);
                    standardTravelNull.setVisibility(View.VISIBLE);
                }else{
                    // For normal, motor and high-speed trains alike, a value containing 未 is shown
                    // as it is and any other value goes through spliteString. An empty value
                    // leaves the row untouched.
                    String largeSeat = train_standards.getNormal_train();
                    if (!TextUtils.isEmpty(largeSeat)){
                        if (largeSeat.contains("未")){
                            travelStandardNormal.setText(largeSeat);
                        }else {
                            StringBuilder stringBuilder = spliteString(largeSeat);
                            travelStandardNormal.setText(stringBuilder);
                        }
                    }

                    String largeSeat1 = train_standards.getMotor_train();
                    if (!TextUtils.isEmpty(largeSeat1)){
                        if (largeSeat1.contains("未")){
                            travelStandardD.setText(largeSeat1);
                        }else {
                            StringBuilder stringBuilder = spliteString(largeSeat1);
                            travelStandardD.setText(stringBuilder);
                        }
                    }

                    String largeSeat2 = train_standards.getHigh_train();
                    if (!TextUtils.isEmpty(largeSeat2)){
                        if (largeSeat2.contains("未")){
                            travelStandardG.setText(largeSeat2);
                        }else {
                            StringBuilder stringBuilder = spliteString(largeSeat2);
                            travelStandardG.setText(stringBuilder);
                        }
                    }
                    // Control types go through switchString with null read as 0; for example, 2
                    // shows 不允许预订 and null shows 不限制.
                    dialogTravelStandardSightHigh.setText(switchString(parseIntSafe(train_standards.getHigh_control_type())));
                    dialogTravelStandardSightLow.setText(switchString(parseIntSafe(train_standards.getMotor_control_type())));
                    dialogTravelStandardSightMy.setText(switchString(parseIntSafe(train_standards.getNormal_control_type())));
                }
            }
        }
        customDialog.show();
    }

    /**
     * 获取差旅标准数据
     */
    public void showTravelStandardDialog(Context context){
        // Same sheet, driven by the bean stored with setBean. When train standards are present
        // they are shown as in the two-argument version. Otherwise the message is picked in this
        // order: standard disabled, no traveller chosen, standard not set, and the disabled
        // message again as the last fallback.
        customDialog = new Dialog(context);
        View layoutView = View.inflate(context, R.layout.dialog_travel_standard, null);
        customDialog.setContentView(layoutView);
        customDialog.setCanceledOnTouchOutside(true);
        Window window = customDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;

        WindowManager window1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = window1.getDefaultDisplay().getWidth();
        layoutParams.width = width;
        window.setAttributes(layoutParams);
        //没有数据提示
        TextView standardTravelNull = layoutView.findViewById(R.id.standard_travel_null);
        standardTravelNull.setVisibility(View.GONE);
        //正常状态
        LinearLayout standardLinear = layoutView.findViewById(R.id.standard_linear);
        standardLinear.setVisibility(View.VISIBLE);
        //普通
        TextView travelStandardNormal = layoutView.findViewById(R.id.travel_standard_normal);
        //动车
        TextView travelStandardD = layoutView.findViewById(R.id.travel_standard_d);
        //高铁
        TextView travelStandardG = layoutView.findViewById(R.id.travel_standard_g);
        TextView dialogTravelStandardSightMy = layoutView.findViewById(R.id.dialog_travel_standard_normal_no);
        TextView dialogTravelStandardSightLow = layoutView.findViewById(R.id.dialog_travel_standard_motor_no);
        TextView dialogTravelStandardSightHigh = layoutView.findViewById(R.id.dialog_travel_standard_g_no);
        View dialogTravelStandardClose = layoutView.findViewById(R.id.dialog_travel_standard_close);
        dialogTravelStandardClose.setOnClickListener(v -> {
            if (customDialog != null) {
                customDialog.dismiss();
            }
        });
        // A null bean skips everything below, leaving the rows visible as inflated.
        if (bean != null){
            if (bean.getTrain_standards()!=null){
                TrainStandardsInfo train_standards = bean.getTrain_standards();
                String largeSeat = train_standards.getNormal_train();
                if (!TextUtils.isEmpty(largeSeat)){
                    if (largeSeat.contains("未")){
                        travelStandardNormal.setText(largeSeat);
                    }else {
                        StringBuilder stringBuilder = spliteString(largeSeat);
                        travelStandardNormal.setText(stringBuilder);
                    }
                }

                String largeSeat1 = train_standards.getMotor_train();
                if (!TextUtils.isEmpty(largeSeat1)){
                    if (largeSeat1.contains("未")){
                        travelStandardD.setText(largeSeat1);
                    }else {
                        StringBuilder stringBuilder = spliteString(largeSeat1);
                        travelStandardD.setText(stringBuilder);
                    }
                }

                String largeSeat2 = train_standards.getHigh_train();
                if (!TextUtils.isEmpty(largeSeat2)){
                    if (largeSeat2.contains("未")){
                        travelStandardG.setText(largeSeat2);
                    }else {
                        StringBuilder stringBuilder = spliteString(largeSeat2);
                        travelStandardG.setText(stringBuilder);
                    }
                }
                dialogTravelStandardSightHigh.setText(switchString(parseIntSafe(train_standards.getHigh_control_type())));
                dialogTravelStandardSightLow.setText(switchString(parseIntSafe(train_standards.getMotor_control_type())));
                dialogTravelStandardSightMy.setText(switchString(parseIntSafe(train_standards.getNormal_control_type())));
            }else{
                if (bean!=null){
                    Boolean standard_open_status = bean.getStandard_open_status();
                    if (Boolean.FALSE.equals(standard_open_status)){
                        standardTravelNull.setText("该业务差旅标准未启用");
                    }else{
                        Boolean passenger_permit = bean.getPassenger_permit();
                        if (Boolean.FALSE.equals(passenger_permit)){
                            standardTravelNull.setText("当前没有选择出行人，需要先选择出行人，才能展示当前出行的差旅标准");
                        }else{
                            Boolean standard_set_status = bean.getStandard_set_status();
                            if (Boolean.FALSE.equals(standard_set_status)){
                                standardTravelNull.setText("该业务未设置差旅标准");
                            }else{
                                standardTravelNull.setText("该业务差旅标准未启用");
                            }
                        }
                    }
                    // The rows are hidden and the message shown only on this branch, after one of
                    // the texts above was chosen.
                    standardLinear.setVisibility(View.GONE);
                    standardTravelNull.setVisibility(View.VISIBLE);
                }
            }
        }
        customDialog.show();
    }

    /**
     * Resets the filter: drops all chip lists and adapters, then writes empty JSON and false
     * switches under the same MMKV keys, so the next showAdvanceFilteringDialog rebuilds its
     * defaults from its arguments.
     */
    public void clearSP(){
        mDepartureStation = null;
        mArriveStation = null;
        mTrainTypeSelects = null;
        mDepartureTimeSelects = null;
        mSeatType = null;

        mTrainTypeAdapter = null;
        mDepartureTimeAdapter = null;
        mDepartureStationAdapter = null;
        mArriveStationAdapter = null;
        mSeatTypeAdapter = null;

        MMKV config = MMKV.mmkvWithID("config");
        config.encode("selectOther", false);
        // Empty strings, not removals; the loader's TextUtils.isEmpty checks treat them as nothing
        // stored.
        config.encode("SeatType", "");
        config.encode("ArriveStation", "");
        config.encode("DepartureStation", "");
        config.encode("DepartureTimeSelects", "");
        config.encode("TrainTypeSelects", "");
        config.encode("ticketsOnlySelect", false);
        config.encode("standardSelect", false);
    }

    /**
     * Maps a null Integer to 0 so that switchString always gets a value.
     */
    private int parseIntSafe(Integer value) {
        return value != null ? value : 0;
    }
    /**
     * Control-type label: 0 and 1 show 不限制, 2 shows 不允许预订, 3 shows 只做提醒, and any other value shows
     * 限制.
     */
    private String switchString(int type){
        switch (type){
            case 0:
            case 1:
                return "不限制";
            case 2:
                return "不允许预订";
            case 3:
                return "只做提醒";
            default:
                return "限制";
        }
    }

    /**
     * 查看回退原因
     */
    public void showTurnDownFaiDialog(Context context, String Title, String number, String people, String reason, boolean outside) {
        // Rejection details dialog, wrap-content and centered. It fills the title, approval number
        // and approver, and shows a fixed hint when reason is null or empty. Only tv_item1 or an
        // allowed outside touch closes it.
        customDialog = new Dialog(context,R.style.CenterDialogStyle);
        View view = View.inflate(context, R.layout.dialog_reject_fail, null);
        customDialog.setContentView(view);
        customDialog.setCanceledOnTouchOutside(outside);

        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        customDialog.show();

        TextView tv_spnum = customDialog.findViewById(R.id.tv_spnum);
        TextView tv_title = customDialog.findViewById(R.id.tv_title);
        TextView tv_sppeople = customDialog.findViewById(R.id.tv_sppeople);
        TextView tv_spreson = customDialog.findViewById(R.id.tv_spreson);
        tv_title.setText(Title);
        tv_spnum.setText(number);
        tv_sppeople.setText(people);
        if (TextUtils.isEmpty(reason)){
            tv_spreson.setText("未填写驳回原因，有疑问请联系审批人");
        }else {
            tv_spreson.setText(reason);
        }
        //左边按钮
        customDialog.findViewById(R.id.tv_item1).setOnClickListener(v -> {
            dismissDialog();
        });
    }
}
