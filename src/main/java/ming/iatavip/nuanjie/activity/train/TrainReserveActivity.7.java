package ming.iatavip.nuanjie.activity.train;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.jaychang.st.SimpleText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ListIterator;

import butterknife.BindView;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.train.TrainReservePeopleAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo;
import ming.iatavip.nuanjie.bean.SelectTicketBean;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.ToastUtil;

/**
 * 订单确认
 */

public class TrainReserveActivity extends BaseActivity {
    @BindView(R.id.tv_startData)
    TextView tvStartData;
    @BindView(R.id.tv_startAddress)
    TextView tvStartAddress;
    @BindView(R.id.tv_allTime)
    TextView tvAllTime;
    @BindView(R.id.tv_seatGrade)
    TextView tvSeatGrade;
    @BindView(R.id.bed_tip)
    TextView bedTip;
    @BindView(R.id.tv_seatPrice)
    TextView tvSeatPrice;
    @BindView(R.id.tv_endAddress)
    TextView tvEndAddress;
    @BindView(R.id.tv_endData)
    TextView tvEndData;
    @BindView(R.id.tv_trainNumber)
    TextView tvTrainNumber;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.img_id_card)
    ImageView img_id_card;

    /* 成人票价格 */
    float adtPrice;
    /* 儿童票价格 */
    float childPrice;

    SelectTicketBean mSelectTicketSeatBean;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    @BindView(R.id.selectNumber)
    TextView selectNumber;
    /**
     * Together these cap how many seats selectSeat keeps.
     */
    private int adtNum = 0;
    private int childNum = 0;
    //底部座位图标列表
    private ArrayList<ImageView> seatImageList = new ArrayList<>();
    //底部文字列表
    private ArrayList<TextView> seatTextList = new ArrayList<>();
    //已选择座位数量下标集合
    private ArrayList<Integer> selectList = new ArrayList<>();
    //已选座位名称的集合
    private ArrayList<String> seatListResult = new ArrayList<>();
    /**
     * Read by initTitleData, so it must be set before that runs.
     */
    private boolean isRobTicket;
    ArrayList<CheckOutPeopleInfo> mCheckPhoneData = new ArrayList<>();
    ArrayList<CheckOutPeopleInfo> mCheckoutSelectBean = new ArrayList<>();

    private void onClickCheck() {
        // Fresh lists on every check, so repeated taps do not pile up duplicate passengers.
        mCheckPhoneData = new ArrayList<>();
        mCheckoutSelectBean = new ArrayList<>();
        if (mTrainReservePeopleAdapter != null) {
            ArrayList<CommonPassengerBookInfo> mBeanList = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
            if (!mBeanList.isEmpty()) {
                for (int i = 0; i < mBeanList.size(); i++) {
                    CommonPassengerBookInfo mCommonPassengerBookInfo = mBeanList.get(i);
                    // Passengers whose verification status is exactly "1" are left out of both
                    // lists.
                    if (!mCommonPassengerBookInfo.getTrain_verification_status().equals("1")) {
                        CheckOutPeopleInfo mCheckPhoneInfo = new CheckOutPeopleInfo();

                        // Only the first certificate is read. The listed types always use the
                        // member name. Any other type prefers the English name and falls back to
                        // the member name when that is empty.
                        switch (mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type()) {
                            case "00":
                            case "02":
                            case "09":
                            case "13":
                            case "14":
                            case "15":
                                mCheckPhoneInfo.setName(mCommonPassengerBookInfo.getMember_name());
                                break;
                            default:
                                if (!TextUtils.isEmpty(mCommonPassengerBookInfo.getMember_english_name())) {
                                    mCheckPhoneInfo.setName(mCommonPassengerBookInfo.getMember_english_name());
                                } else {
                                    mCheckPhoneInfo.setName(mCommonPassengerBookInfo.getMember_name());
                                }
                                break;
                        }
                        if (!TextUtils.isEmpty(mCommonPassengerBookInfo.getMember_phone())) {
                            mCheckPhoneInfo.setPhone(mCommonPassengerBookInfo.getMember_phone());
                        } else {
                            // Stops at the first passenger without a phone number, so
                            // checkedIdCard is not reached and the lists stay partly filled.
                            ToastUtil.showLong("请补全出行人手机号码");
                            return;
                        }
                        mCheckPhoneInfo.setId_type(mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type());
                        mCheckPhoneInfo.setId_no(mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_number());

                        // In this list any type other than "ADT" or "CHD" is sent as "1".
                        if (mCommonPassengerBookInfo.getPassenger_type().equals("ADT")) {
                            mCheckPhoneInfo.setPassenger_type("1");
                        } else if (mCommonPassengerBookInfo.getPassenger_type().equals("CHD")) {
                            mCheckPhoneInfo.setPassenger_type("2");
                        } else {
                            mCheckPhoneInfo.setPassenger_type("1");
                        }
                        mCheckPhoneInfo.set_select(true);
                        mCheckPhoneData.add(mCheckPhoneInfo);

                        CheckOutPeopleInfo mSelectCheckInfo = new CheckOutPeopleInfo();

                        switch (mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type()) {
                            case "00":
                            case "02":
                            case "09":
                            case "13":
                            case "14":
                            case "15":
                                mSelectCheckInfo.setName(mCommonPassengerBookInfo.getMember_name());
                                break;
                            default:
                                if (!TextUtils.isEmpty(mCommonPassengerBookInfo.getMember_english_name())) {
                                    mSelectCheckInfo.setName(mCommonPassengerBookInfo.getMember_english_name());
                                } else {
                                    mSelectCheckInfo.setName(mCommonPassengerBookInfo.getMember_name());
                                }
                                break;
                        }
                        if (!TextUtils.isEmpty(mCommonPassengerBookInfo.getMember_phone())) {
                            mSelectCheckInfo.setPhone(mCommonPassengerBookInfo.getMember_phone());
                        } else {
                            ToastUtil.showLong("请补全出行人手机号码");
                            return;
                        }
                        mSelectCheckInfo.setId_type(mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type());
                        mSelectCheckInfo.setId_no(mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_number());

                        // In this list anything other than "ADT" is sent as "2".
                        if (mCommonPassengerBookInfo.getPassenger_type().equals("ADT")) {
                            mSelectCheckInfo.setPassenger_type("1");
                        } else {
                            mSelectCheckInfo.setPassenger_type("2");
                        }
                        mCheckoutSelectBean.add(mSelectCheckInfo);
                    }
                }
            }
        }
        // Also runs with an empty list when there is no adapter or every passenger is verified.
        checkedIdCard(mCheckoutSelectBean);
    }

    private void initTitleData() {
        mSelectTicketSeatBean = (SelectTicketBean) getIntent().getSerializableExtra("mTicketBean");

        adtPrice = Float.parseFloat(mSelectTicketSeatBean.getPrice());

        /* 当高铁票儿童票价不为整数时候 */
        childPrice = mSelectTicketSeatBean.getPrice().contains(".5") ? (adtPrice / 2) + 0.05f : adtPrice / 2;

        if (mSelectTicketSeatBean != null) {

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式

            try {
                // from_time must start with a "yyyy-MM-dd" date. substring(5, 10) keeps the
                // "MM-dd" part and is shown with the weekday name. A parse failure only logs, and
                // the date view is left unchanged.
                String week = DateUtils.formatDate("E",df.parse(mSelectTicketSeatBean.getFrom_time().substring(0, 10)));
                tvStartData.setText(mSelectTicketSeatBean.getFrom_time().substring(5, 10) + "  " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            tvStartAddress.setText(mSelectTicketSeatBean.getFrom_station_name());
            // run_time is in minutes, so 135 shows as "2时15分".
            tvAllTime.setText(mSelectTicketSeatBean.getRun_time() / 60 + "时" + mSelectTicketSeatBean.getRun_time() % 60 + "分");
            tvSeatGrade.setText(mSelectTicketSeatBean.getSeat_type_name());

            // In rob-ticket mode the tip text is filled but kept hidden. Otherwise the tip shows
            // only for seat names containing "卧".
            if(isRobTicket){
                bedTip.setVisibility(View.GONE);
                bedTip.setText("系统先按抢票方案中最高价收取，抢票成功后按实际车票价格退还差价。抢票成功后系统会自动出票，并短信通知您。");
            }else{
                bedTip.setVisibility(mSelectTicketSeatBean.getSeat_type_name().contains("卧")?View.VISIBLE:View.GONE);
            }

            tvSeatPrice.setText(mSelectTicketSeatBean.getPrice());
            tvEndAddress.setText(mSelectTicketSeatBean.getArrive_station_name());

            try {
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                // Same layout rule as the departure date: the first ten characters must be a date.
                String week = DateUtils.formatDate("E",simpleDateFormat1.parse(mSelectTicketSeatBean.getArrive_time().substring(0,10)));
                tvEndData.setText(mSelectTicketSeatBean.getArrive_time().substring(5, 10) + "  " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            tvTrainNumber.setText(mSelectTicketSeatBean.getTrain_code());
            // The last five characters are taken as the clock time, such as "08:30".
            tvStartTime.setText(mSelectTicketSeatBean.getFrom_time().substring(mSelectTicketSeatBean.getFrom_time().length() - 5));
            tvEndTime.setText(mSelectTicketSeatBean.getArrive_time().substring(mSelectTicketSeatBean.getArrive_time().length() - 5));

            // Only the exact value "1" shows the ID-card icon. Null or anything else hides it.
            if ("1".equals(mSelectTicketSeatBean.getPullin_by_id_card())) {
                img_id_card.setVisibility(View.VISIBLE);
            }else {
                img_id_card.setVisibility(View.GONE);
            }
        }
    }

    public void selectSeat(int index) {
        // The first pick is added without the capacity check.
        if (selectList.isEmpty()) {
            selectList.add(index);
            upDataSeat();
        } else {
            if (selectList.contains(index)) {
                for (ListIterator<Integer> it = selectList.listIterator(); it.hasNext(); ) {
                    int indexValue = it.next();
                    if (index == indexValue) {
                        it.remove();
                        upDataSeat();
                        break;
                    }
                }
            } else {
                // When the selection already holds adtNum + childNum seats, the oldest pick is
                // dropped before the new one is added. The count therefore never grows past the
                // passenger total. If that total is 0, each pick simply replaces the last one.
                if (selectList.size() >= adtNum + childNum) {
                    selectList.remove(0);
                }
                selectList.add(index);
                upDataSeat();
            }
        }
    }

    //选中座位后的样式变更
    public void upDataSeat() {
        // Rebuilt on every call, so it always reflects the current selection only.
        seatListResult = new ArrayList<>();
        int selectNum = selectList.size();

        // Only the leading count digits before the slash get the brand colour. For "12/15" the
        // range is (0, 1).
        selectNumber.setText(SimpleText.from(selectNum + "/" + (adtNum + childNum))
                .range(0, String.valueOf(selectNum).length() - 1)
                .textColor(R.color.brand_text_color));

        if (!selectList.isEmpty()) {

            for (int i = 0; i < seatImageList.size(); i++) {
                // selectList holds positions into seatImageList, and seatTextList must be
                // index-aligned with it.
                if (selectList.contains(i)) {
                    seatImageList.get(i).setImageResource(R.drawable.img_seat_select);
                    // Each seat's tag must be a String, or this cast fails. seatListResult follows
                    // seat order, not the order the seats were clicked.
                    seatListResult.add((String) seatImageList.get(i).getTag());
                    seatTextList.get(i).setTextColor(Color.parseColor("#240007"));
                } else {
                    seatImageList.get(i).setImageResource(R.drawable.img_seatnoselect);
                    seatTextList.get(i).setTextColor(Color.parseColor("#666666"));
                }
            }

        } else {
            seatListResult.clear();
            for (int i = 0; i < seatImageList.size(); i++) {
                seatImageList.get(i).setImageResource(R.drawable.img_seatnoselect);
                seatTextList.get(i).setTextColor(Color.parseColor("#666666"));
            }
        }
    }

}
