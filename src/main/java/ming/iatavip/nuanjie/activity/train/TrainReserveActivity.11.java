package ming.iatavip.nuanjie.activity.train;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.DialogCheckFailAdapter;
import ming.iatavip.nuanjie.adapter.DialogCheckPhoneAdapter;
import ming.iatavip.nuanjie.adapter.DialogOverStandardAdapter;
import ming.iatavip.nuanjie.adapter.DialogStopoverStationAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReservePeopleAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.BookCheckResponse;
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo;
import ming.iatavip.nuanjie.bean.CheckPhoneStatusResponse;
import ming.iatavip.nuanjie.bean.QueryOrderStatusResponse;
import ming.iatavip.nuanjie.bean.QueryStopStationResponse;
import ming.iatavip.nuanjie.bean.SeatTypeItem;
import ming.iatavip.nuanjie.bean.SelectTicketBean;
import ming.iatavip.nuanjie.bean.StationListInfo;
import ming.iatavip.nuanjie.bean.ViolationBean;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.ToastUtil;
import ming.iatavip.nuanjie.widget.DialogUtils;

public class TrainReserveActivity extends BaseActivity {
    TextView tvStartAddress;
    TextView tvEndAddress;

    SelectTicketBean mSelectTicketSeatBean;

    private boolean isRobTicket;//=== 是否抢票
    ArrayList<CheckOutPeopleInfo> mCheckPhoneData=new ArrayList<>();

    private String mExamineId="";
    private int isPersonal=0;

    // 轮询占座状态，占座完成后跳转订单详情
    private void TakeSeat(String order_id){
        showProDialog("占座中...");
        Retrofit.Companion.getRetrofit().queryOrderStatus(order_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<QueryOrderStatusResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends QueryOrderStatusResponse> t) {
                if (t != null) {
                    if("10000".equals(t.getRet_code())){
                        if(t.getData()!=null&&t.getData().getOccupied_end()){
                            // Clear any pending callback before leaving the screen, so nothing
                            // posted through runnable fires after finish().
                            if(runnable!=null&&handler!=null){
                                handler.removeCallbacks(runnable);
                            }
                            dismissProDialog();
                            Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                            intent.putExtra("order_id",order_id);
                            startActivity(intent);
                            finish();
                        }else{
                            if(!isStop){
                                // Occupied_end not yet true: poll again after 1000 ms on the
                                // main-thread handler, so the loop runs about once a second until
                                // the seat is taken, the server returns a non-10000 code, or
                                // isStop is set. The lambda is posted, not the runnable field, so
                                // removeCallbacks(runnable) does not cancel this repeat; isStop is
                                // what ends it.
                                handler.postDelayed(() -> TakeSeat(order_id),1000);
                            }
                        }
                    }else{
                        dismissProDialog();
                        ToastUtil.showLong(t.getRet_msg());
                    }
                } else {
                    // A null response still opens the order detail for this order_id, since the
                    // order already exists even though its seat status is unknown.
                    dismissProDialog();
                    ToastUtil.showShort("服务端异常，请稍后再试");
                    Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                    intent.putExtra("order_id",order_id);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A network failure stops polling for good: no further TakeSeat is posted, and the
                // user stays on this screen with the progress dialog closed.
                error(e);
                dismissProDialog();
            }
        });
    }

    /**
     * Entry point before placing an order. Personal trips book at once; business trips first ask
     * bookCheck whether the travel policy allows booking and whether it is exceeded.
     */
    public void checkBook(){//下单前接口
        // At least one passenger is required; without this the member id list sent to the server
        // would be empty.
        if(mTrainReservePeopleAdapter==null||mTrainReservePeopleAdapter.getData().isEmpty()){
            ToastUtil.showShort("请添加出行人");return;
        }
        if(isPersonal==1){//个人
            bookOrder();
        }else{//因公
            HashMap<String, Object> param = new HashMap<>();
            param.put("apply_detail_id", mExamineId);
            // The train fields are read without a null check, so mSelectTicketSeatBean must be set
            // before a business booking.
            param.put("dep_date", mSelectTicketSeatBean.getFrom_time());
            param.put("dep_station_name", mSelectTicketSeatBean.getFrom_station_name());
            param.put("arr_station_name", mSelectTicketSeatBean.getArrive_station_name());
            String train_type = mSelectTicketSeatBean.getTrain_type();
            // Only "D" and "G" get their own car type; any other train type, including an empty
            // string, is sent as an ordinary train.
            if (train_type.equals("D")){
                param.put("car_type","动车");
            }else if(train_type.equals("G")){
                param.put("car_type","高铁");
            }else{
                param.put("car_type","普通车");
            }
            param.put("seat_type", mSelectTicketSeatBean.getSeat_type_name());
            // Seat type alternatives are sent only when grabbing tickets; a normal booking sends
            // just the single seat_type.
            if(isRobTicket){
                param.put("seat_type_list", SeatTypeList);
            }
            ArrayList<String> memberIds=new ArrayList<>();
            // Each adapter item is cast to CommonPassengerBookInfo, so the passenger list must
            // hold only that type.
            for(int i=0;i<mTrainReservePeopleAdapter.getData().size();i++){
                memberIds.add(((CommonPassengerBookInfo) mTrainReservePeopleAdapter.getData().get(i)).getMember_id());
            }
            param.put("passenger_member_ids", memberIds);//乘车人id
            param.put("member_id", UserManager.getUserId());
            Retrofit.Companion.getRetrofit().bookCheck(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<BookCheckResponse>() {
                @Override
                public void onSuccess(BaseResponse<?extends BookCheckResponse> t) {
                    if("10000".equals(t.getRet_code())){
                        // Booking refused: ticket grabbing offers to choose again or cancel the
                        // grab, while a normal booking closes the screen when the user confirms.
                        if(!t.getData().getAllow_booking()){
                            if(isRobTicket){//===抢票弹框
                                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder().setCancelable(false)
                                        .header("温馨提示")
                                        .message(t.getData().getViolation_reminder())
                                        .setPositiveButton("重新选择方案", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                            return null;
                                        })
                                        .setNegativeButton("取消抢票", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> {
                                            finish();
                                            return null;
                                        });
                                builder.build().show(getSupportFragmentManager(), "");
                            }else{
                                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder().setCancelable(false)
                                        .header("温馨提示")
                                        .message(t.getData().getViolation_reminder())
                                        .setGravity(Gravity.LEFT)
                                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                            finish();
                                            return null;
                                        })
                                        .setNegativeButton(getString(R.string.cancel), R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> {
                                            return null;
                                        });
                                builder.build().show(getSupportFragmentManager(), "");
                            }
                        }else{
                            // Kept for later use when the order is placed, whether or not the
                            // policy is exceeded.
                            exceed_detail=t.getData().getExceed_detail();
                            if(t.getData().getViolation()){
                                // Over the standard but allowed: the user must pick a reason in
                                // the dialog first; the chosen name and id are stored in outStr
                                // and outId before bookOrder runs.
                                isExceed=true;
                                ArrayList<ViolationBean> violation_reasons=t.getData().getViolation_reasons();
                                DialogOverStandardAdapter mDialogOverStandardAdapter=new DialogOverStandardAdapter(violation_reasons);
                                DialogUtils.getInstance().showOverStandardDialog(TrainReserveActivity.this,mDialogOverStandardAdapter,false,(oaName,oaId)->{
                                    outStr=oaName;
                                    outId=oaId;
                                    DialogUtils.getInstance().dismissDialog();
                                    // This branch is reached only when getAllow_booking() was
                                    // true, so the same value read inside the dialog callback
                                    // leads to bookOrder.
                                    if(t.getData().getAllow_booking()){
                                        bookOrder();//===超标下单
                                    }else{
                                        ToastUtil.showShort(t.getData().getViolation_reminder());
                                    }
                                });

                            }else{
                                bookOrder();//===下单
                            }
                        }
                    }else if("99012".equals(t.getRet_code())){
                        // 99012 is treated as a lost login in every request on this screen.
                        login();
                    }else if("10003".equals(t.getRet_code())){
                        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message(t.getRet_msg())
                                .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                    return null;
                                });
                        builder.build().show(getSupportFragmentManager(), "");
                    }else{
                        ToastUtil.showLong(t.getRet_msg());
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    error(e);
                }
            });
        }
    }

    //===超标
    private Object exceed_detail;
    private boolean isExceed=false;

    //==超标参数
    private String outStr;
    private int outId;

    //==停止轮询占座
    private boolean isStop=false;
    public Handler handler=new Handler();


    /**
     * Shows the stops between the chosen stations. The date sent is the first 10 characters of
     * from_time, so from_time must be at least 10 characters long or substring throws.
     */
    private void shouStopStation() {
        if(mSelectTicketSeatBean==null){return;}
        Retrofit.Companion.getRetrofit().trainStopStation(mSelectTicketSeatBean.getTrain_code(), mSelectTicketSeatBean.getFrom_time().substring(0,10),mSelectTicketSeatBean.getFrom_station_name(),mSelectTicketSeatBean.getArrive_station_name(),mSelectTicketSeatBean.getTrain_no())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<QueryStopStationResponse>() {
            @Override
            public void onSuccess(BaseResponse<?extends QueryStopStationResponse> t) {
                if(t!=null){
                    if("10000".equals(t.getRet_code())){
                        ArrayList<StationListInfo> station_list=t.getData().getStation_list();
                        int startIndex=0;
                        int endIndex=0;
                        // Start and end are found by matching names with the text shown in the
                        // station views. A name with no match leaves the index at 0, and if a name
                        // appears twice, the last match wins.
                        for(int i=0;i<station_list.size();i++){
                            if(station_list.get(i).getStation_name().equals(tvStartAddress.getText().toString())){
                                startIndex=i;
                            }
                            if(station_list.get(i).getStation_name().equals(tvEndAddress.getText().toString())){
                                endIndex=i;
                            }
                        }
                        DialogStopoverStationAdapter mDialogStopoverStationAdapter=new DialogStopoverStationAdapter(station_list,startIndex,endIndex);
                        mDialogStopoverStationAdapter.notifyDataSetChanged();
                        DialogUtils.getInstance().showStopOverStationDialog(mContext,mDialogStopoverStationAdapter,true,endIndex);
                    }else if("99012".equals(t.getRet_code())){
                        login();
                    }else{
                        ToastUtil.showLong(t.getRet_msg());
                    }
                }else{
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }
            @Override
            public void onFailure(Throwable e) {
                error(e);
            }
        });
    }

    TrainReservePeopleAdapter mTrainReservePeopleAdapter;

    //===身份核验
    private void checkedIdCard(ArrayList<CheckOutPeopleInfo> listData){
        // Cleared here and again when the response arrives, so failures from an earlier check
        // never mix into this result.
        failList.clear();
        showProDialog();

        Retrofit.Companion.getRetrofit().checkOutPeople(listData,UserManager.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<CheckPhoneStatusResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends CheckPhoneStatusResponse> t) {
                dismissProDialog();
                if (t != null) {
                    if("10000".equals(t.getRet_code())){
                        // An empty passenger list leaves the progress dialog closed and shows
                        // nothing else.
                        if(t.getData()!=null&&!t.getData().getPassenger_list().isEmpty()){
                            ArrayList<CheckOutPeopleInfo> checkPhoneList=t.getData().getPassenger_list();
                            failList.clear();
                            boolean status=true;
                            for(int i=0;i<checkPhoneList.size();i++){
                                if(!checkPhoneList.get(i).getStatus().equals("1")){
                                    CheckOutPeopleInfo mCheckOutPeopleInfo=new CheckOutPeopleInfo();
                                    mCheckOutPeopleInfo.setName(checkPhoneList.get(i).getName());
                                    // The ID number is stored in the phone field, so the fail
                                    // dialog shows it where a phone number would be.
                                    mCheckOutPeopleInfo.setPhone(checkPhoneList.get(i).getId_no());
                                    failList.add(mCheckOutPeopleInfo);
                                    status=false;
                                }
                            }
                            if(status){
                                // All passed: go to the phone check screen for a result (request
                                // code 101). The failure path below starts it without expecting a
                                // result.
                                DialogCheckPhoneAdapter mDialogCheckPhoneAdapter=new DialogCheckPhoneAdapter(mCheckPhoneData);
                                DialogUtils.getInstance().showCheckPhoneDialog(TrainReserveActivity.this,mDialogCheckPhoneAdapter,false,(mGridListData)->{
                                    Intent intent = new Intent(mContext, CheckPhoneNewActivity.class);
                                    intent.putParcelableArrayListExtra("mdata", mGridListData);
                                    startActivityForResult(intent,101);
                                });
                            }else{
                                DialogCheckFailAdapter mDialogCheckFailAdapter=new DialogCheckFailAdapter(failList);
                                DialogUtils.getInstance().showPhoneFailDialog(mContext,mDialogCheckFailAdapter,false,(reCheckPhoneList)->{
                                    DialogCheckPhoneAdapter mDialogCheckPhoneAdapter=new DialogCheckPhoneAdapter(mCheckPhoneData);
                                    DialogUtils.getInstance().showCheckPhoneDialog(TrainReserveActivity.this,mDialogCheckPhoneAdapter,false,(mGridListData)->{
                                        Intent intent = new Intent(mContext, CheckPhoneNewActivity.class);
                                        intent.putParcelableArrayListExtra("mdata", mGridListData);
                                        startActivity(intent);
                                    });
                                });
                            }
                        }
                    }else if("99012".equals(t.getRet_code())){
                        login();
                    }else{
                        // The progress dialog was already closed at the top of onSuccess; closing
                        // it again here has no further effect.
                        dismissProDialog();
                        ToastUtil.showLong(t.getRet_msg());
                    }
                } else {
                    dismissProDialog();
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);dismissProDialog();
            }
        });
    }
    ArrayList<CheckOutPeopleInfo> failList=new ArrayList<>();

    /**
     * Holds the callback that TakeSeat removes from the handler when seat-taking finishes.
     */
    Runnable runnable;
    private Set<SeatTypeItem> SeatTypeList;
}
