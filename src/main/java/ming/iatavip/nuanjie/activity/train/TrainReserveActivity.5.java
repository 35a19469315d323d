package ming.iatavip.nuanjie.activity.train;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jaychang.st.SimpleText;
import java.util.ArrayList;
import java.util.Iterator;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.common.CostCenterActivity;
import ming.iatavip.nuanjie.activity.usandload.AddMemberAndEditActivity;
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter;
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReservePeopleAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo;
import ming.iatavip.nuanjie.bean.ContactsInfo;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo;
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.PopupWindowUtils;
import ming.iatavip.nuanjie.widget.DialogUtils;

/**
 * Booking screen for train tickets. It keeps the passenger list, the optional seat picker, the
 * contact rows and the list of mail recipients in step with each other.
 */
public class TrainReserveActivity extends BaseActivity {
    private MemberListInfo mMemberListInfo;
    MemberListInfo.MemberBean memberBean;
    ArrayList<MemberListInfo.MemberBean> memberBeans;

    TextView selectNumber; //已选座位 2/4
    View llSeat; //整体
    View llSeatBusiness; //智能商务
    View llSeatOne; //一等智能座
    LinearLayout llSeatTwo; //二等智能座
    View rlSeatBusinessTwo;
    View rlSeatOneTwo;
    View rlSeatTwoTwo;

    ImageView imgSeatBusinessOneA; //智能商务座一排A
    ImageView imgSeatBusinessOneB; //智能商务座一排C
    ImageView imgSeatBusinessOneC; //智能商务座一排F
    ImageView imgSeatBusinessTwoA; //智能商务座二排A
    ImageView imgSeatBusinessTwoB; //智能商务座二排C
    ImageView imgSeatBusinessTwoC; //智能商务座二排F

    TextView tvSeatBusinessOneA;
    TextView tvSeatBusinessOneB;
    TextView tvSeatBusinessOneC;
    TextView tvSeatBusinessTwoA;
    TextView tvSeatBusinessTwoB;
    TextView tvSeatBusinessTwoC;

    ImageView imgSeatOneOneA; //一等智能座一排A
    ImageView imgSeatOneOneB; //一等智能座一排C
    ImageView imgSeatOneOneC; //一等智能座一排D
    ImageView imgSeatOneOneD; //一等智能座一排F
    ImageView imgSeatOneTwoA; //一等智能座二排A
    ImageView imgSeatOneTwoB; //一等智能座二排C
    ImageView imgSeatOneTwoC; //一等智能座二排D
    ImageView imgSeatOneTwoD; //一等智能座二排F

    TextView tvSeatOneOneA;
    TextView tvSeatOneOneB;
    TextView tvSeatOneOneC;
    TextView tvSeatOneOneD;
    TextView tvSeatOneTwoA;
    TextView tvSeatOneTwoB;
    TextView tvSeatOneTwoC;
    TextView tvSeatOneTwoD;

    ImageView imgSeatTwoOneA; //二等智能座一排A
    ImageView imgSeatTwoOneB; //二等智能座一排B
    ImageView imgSeatTwoOneC; //二等智能座一排C
    ImageView imgSeatTwoOneD; //二等智能座一排D
    ImageView imgSeatTwoOneF; //二等智能座一排F
    ImageView imgSeatTwoTwoA; //二等智能座二排A
    ImageView imgSeatTwoTwoB; //二等智能座二排B
    ImageView imgSeatTwoTwoC; //二等智能座二排C
    ImageView imgSeatTwoTwoD; //二等智能座二排D
    ImageView imgSeatTwoTwoF; //二等智能座二排F
    TextView tvSeatTwoOneA;
    TextView tvSeatTwoOneB;
    TextView tvSeatTwoOneC;
    TextView tvSeatTwoOneD;
    TextView tvSeatTwoOneF;
    TextView tvSeatTwoTwoA;
    TextView tvSeatTwoTwoB;
    TextView tvSeatTwoTwoC;
    TextView tvSeatTwoTwoD;
    TextView tvSeatTwoTwoF;
    TextView tvSeatGrade;
    TextView tvStartTime;

    private int adtNum = 0; //成人个数
    private int childNum = 0; //儿童个数
    private ArrayList<ImageView> seatImageList = new ArrayList<>();
    private ArrayList<TextView> seatTextList = new ArrayList<>();
    private ArrayList<Integer> selectList = new ArrayList<>();

    RecyclerView rvContacts;
    RecyclerView rvOutPeople;

    CommonReserveContactListAdapter reserveContactsAdapter;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    private boolean isRobTicket, isChangeOrder;
    ArrayList<ContactsInfo> contactsList = new ArrayList<>();
    ArrayList<InvoiceMailSendInfo> invoiceAllList;
    private ArrayList<CheckOutPeopleInfo> checkOutPeopleInfos = new ArrayList<>();
    private int isPersonal = 0;
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private ApplyDetailsInfo mExamineBean;
    private String mExamineId = "";

    TextView up_number;
    TextView center_number;
    TextView down_number;
    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;
    private boolean isOrderMail = false, isNoviceMail = false, isOtherMail = false; //是否打开邮件功能
    private boolean isFirstAddNovice = true;
    private int choosePosition = 1;

    private void initSeat() {
        // Both lists are rebuilt on every call. Without clearing, the seats of an earlier grade
        // would stay in them after the grade or the passenger count changes.
        seatImageList.clear();
        seatTextList.clear();
        // The seat grade is read back from the label text. A grade string not listed here hides
        // the whole picker, so a new grade name needs its own case.
        switch (tvSeatGrade.getText().toString()) {
            case "一等座":
            case "优选一等座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.GONE);
                llSeatOne.setVisibility(View.VISIBLE);
                llSeatTwo.setVisibility(View.GONE);
                // The second row only appears when two or more passengers are booked. With one
                // passenger, only row 1 can be picked.
                if (adtNum + childNum > 1) {
                    rlSeatOneTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatOneTwo.setVisibility(View.GONE);
                }
                selectNumber.setText(SimpleText.from(selectList.size() + "/" + (adtNum + childNum))
                        .range(0, String.valueOf(selectList.size()).length() - 1).textColor(R.color.brand_text_color));
                // The tag is the seat code, made of row number and seat letter, for example "1F".
                // The letters are not contiguous: first class uses A, C, D and F.
                imgSeatOneOneA.setTag("1A");
                imgSeatOneOneB.setTag("1C");
                imgSeatOneOneC.setTag("1D");
                imgSeatOneOneD.setTag("1F");
                // Images and texts are added in the same order, so index i in seatImageList and
                // index i in seatTextList refer to the same seat. Keep both orders in step when
                // adding seats.
                seatImageList.add(imgSeatOneOneA);
                seatImageList.add(imgSeatOneOneB);
                seatImageList.add(imgSeatOneOneC);
                seatImageList.add(imgSeatOneOneD);
                imgSeatOneTwoA.setTag("2A");
                imgSeatOneTwoB.setTag("2C");
                imgSeatOneTwoC.setTag("2D");
                imgSeatOneTwoD.setTag("2F");
                seatImageList.add(imgSeatOneTwoA);
                seatImageList.add(imgSeatOneTwoB);
                seatImageList.add(imgSeatOneTwoC);
                seatImageList.add(imgSeatOneTwoD);
                seatTextList.add(tvSeatOneOneA);
                seatTextList.add(tvSeatOneOneB);
                seatTextList.add(tvSeatOneOneC);
                seatTextList.add(tvSeatOneOneD);
                seatTextList.add(tvSeatOneTwoA);
                seatTextList.add(tvSeatOneTwoB);
                seatTextList.add(tvSeatOneTwoC);
                seatTextList.add(tvSeatOneTwoD);
                break;
            case "二等座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.GONE);
                llSeatOne.setVisibility(View.GONE);
                llSeatTwo.setVisibility(View.VISIBLE);
                if (adtNum + childNum > 1) {
                    rlSeatTwoTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatTwoTwo.setVisibility(View.GONE);
                }
                selectNumber.setText(SimpleText.from(selectList.size() + "/" + (adtNum + childNum))
                        .range(0, String.valueOf(selectList.size()).length() - 1).textColor(R.color.brand_text_color));
                // Second class has five seats per row, A, B, C, D and F, so it puts 10 entries
                // into each list, against 8 for first class and 6 for business.
                imgSeatTwoOneA.setTag("1A");
                imgSeatTwoOneB.setTag("1B");
                imgSeatTwoOneC.setTag("1C");
                imgSeatTwoOneD.setTag("1D");
                imgSeatTwoOneF.setTag("1F");
                seatImageList.add(imgSeatTwoOneA);
                seatImageList.add(imgSeatTwoOneB);
                seatImageList.add(imgSeatTwoOneC);
                seatImageList.add(imgSeatTwoOneD);
                seatImageList.add(imgSeatTwoOneF);
                imgSeatTwoTwoA.setTag("2A");
                imgSeatTwoTwoB.setTag("2B");
                imgSeatTwoTwoC.setTag("2C");
                imgSeatTwoTwoD.setTag("2D");
                imgSeatTwoTwoF.setTag("2F");
                seatImageList.add(imgSeatTwoTwoA);
                seatImageList.add(imgSeatTwoTwoB);
                seatImageList.add(imgSeatTwoTwoC);
                seatImageList.add(imgSeatTwoTwoD);
                seatImageList.add(imgSeatTwoTwoF);
                seatTextList.add(tvSeatTwoOneA);
                seatTextList.add(tvSeatTwoOneB);
                seatTextList.add(tvSeatTwoOneC);
                seatTextList.add(tvSeatTwoOneD);
                seatTextList.add(tvSeatTwoOneF);
                seatTextList.add(tvSeatTwoTwoA);
                seatTextList.add(tvSeatTwoTwoB);
                seatTextList.add(tvSeatTwoTwoC);
                seatTextList.add(tvSeatTwoTwoD);
                seatTextList.add(tvSeatTwoTwoF);
                break;
            case "商务座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.VISIBLE);
                llSeatOne.setVisibility(View.GONE);
                llSeatTwo.setVisibility(View.GONE);
                if (adtNum + childNum > 1) {
                    rlSeatBusinessTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatBusinessTwo.setVisibility(View.GONE);
                }
                selectNumber.setText(SimpleText.from(selectList.size() + "/" + (adtNum + childNum))
                        .range(0, String.valueOf(selectList.size()).length() - 1).textColor(R.color.brand_text_color));
                // Business class has three seats per row, with the letters A, C and F.
                imgSeatBusinessOneA.setTag("1A");
                imgSeatBusinessOneB.setTag("1C");
                imgSeatBusinessOneC.setTag("1F");
                imgSeatBusinessTwoA.setTag("2A");
                imgSeatBusinessTwoB.setTag("2C");
                imgSeatBusinessTwoC.setTag("2F");
                seatImageList.add(imgSeatBusinessOneA);
                seatImageList.add(imgSeatBusinessOneB);
                seatImageList.add(imgSeatBusinessOneC);
                seatImageList.add(imgSeatBusinessTwoA);
                seatImageList.add(imgSeatBusinessTwoB);
                seatImageList.add(imgSeatBusinessTwoC);
                seatTextList.add(tvSeatBusinessOneA);
                seatTextList.add(tvSeatBusinessOneB);
                seatTextList.add(tvSeatBusinessOneC);
                seatTextList.add(tvSeatBusinessTwoA);
                seatTextList.add(tvSeatBusinessTwoB);
                seatTextList.add(tvSeatBusinessTwoC);
                break;
            default:
                llSeat.setVisibility(View.GONE);
                break;
        }
        // This runs after the switch, so when booking on a grab-ticket basis the picker stays
        // hidden for every seat grade.
        if (isRobTicket) {
            llSeat.setVisibility(View.GONE);
        }
    }

    private void initContacts() {
        rvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        // The delete callback removes by primitive index. The cast to int picks remove(int) and
        // not remove(Object), which would look for an Integer element and remove nothing.
        reserveContactsAdapter = new CommonReserveContactListAdapter(contactsList, integer -> {
            contactsList.remove((int) integer);
            reserveContactsAdapter.setNewData(contactsList);
            return null;
        }, (integer, s) -> {
            contactsList.get((int) integer).setName(s);
            return null;
        }, (integer, s) -> {
            contactsList.get((int) integer).setPhone(s);
            return null;
        }, "train");
        rvContacts.setAdapter(reserveContactsAdapter);
    }

    private void initOutPeople() {
        rvOutPeople.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty and is filled by initOutPeopleData. Its personal flag is true
        // only when isPersonal equals 1.
        mTrainReservePeopleAdapter = new TrainReservePeopleAdapter(new ArrayList<>(), isPersonal == 1, isChangeOrder, () -> {
            onClickCheck();
            return null;
        }, integer -> {
            // Each callback receives the row position of the passenger it acts on.
            deleteData(Integer.parseInt(integer.toString()));
            return null;
        }, integer -> {
            upPhone(Integer.parseInt(integer.toString()));
            return null;
        }, integer -> {
            paperChange(Integer.parseInt(integer.toString()));
            return null;
        }, integer -> {
            edit(Integer.parseInt(integer.toString()));
            return null;
        }, integer -> {
            costCenter(Integer.parseInt(integer.toString()));
            return null;
        });
        // Type 1 is used while changing an existing order and type 0 for a new booking.
        if (isChangeOrder) {
            mTrainReservePeopleAdapter.setType(1);
        } else {
            mTrainReservePeopleAdapter.setType(0);
        }
        rvOutPeople.setAdapter(mTrainReservePeopleAdapter);
        String others = "";
        initOutPeopleData(others);
    }

    private void costCenter(int position) {
        Intent intent = new Intent(mContext, CostCenterActivity.class);
        // The position is kept in choosePosition so that the cost-center result, returned with
        // request code 0, can be written to the passenger at that row.
        choosePosition = position;
        startActivityForResult(intent, 0);
    }

    private void edit(int position) {
        CommonPassengerBookInfo item = chooseMemberList.get(position);
        Intent intent = new Intent(mContext, AddMemberAndEditActivity.class);
        intent.putExtra("data", item);
        intent.putExtra("from", "reserve");
        intent.putExtra("examine", mExamineBean);
        // Request code 666 marks the result of editing a passenger.
        startActivityForResult(intent, 666);
    }

    private void paperChange(int position) {
        PopupWindowUtils.changePaper(mContext, tvStartTime, (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData(), position, list -> {
            mTrainReservePeopleAdapter.setNewData(list);
            // The delete button is hidden only when there is one passenger left and an approval id
            // is set. This keeps a booking tied to an approval from losing its last traveller.
            mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
        });
    }

    private void upPhone(int position) {
        DialogUtils.getInstance().showUpPhoneDialog(mContext, false, s -> {
            DialogUtils.getInstance().dismissDialog();
            // The check list is cleared first, so exactly one entry is checked: the passenger
            // whose phone changed.
            checkOutPeopleInfos.clear();
            CommonPassengerBookInfo bean = mTrainReservePeopleAdapter.getData().get(position);
            bean.setMember_phone(s);
            //修改手机号会进行验证乘机人
            CheckOutPeopleInfo info = new CheckOutPeopleInfo();
            // The English name is sent only when one is present and the first certificate type is
            // none of the listed codes. In every other case the member name is used. Only the
            // first certificate is read, so the list must not be empty.
            if (!TextUtils.isEmpty(bean.getMember_english_name()) &&
                    (!"00".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                            !"02".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                            !"09".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                            !"13".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                            !"14".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                            !"15".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()))) {
                info.setName(bean.getMember_english_name());
            } else {
                info.setName(bean.getMember_name());
            }
            info.setPhone(bean.getMember_phone());
            info.setId_type(bean.getCommon_passenger_certificates().get(0).getCertification_type());
            info.setId_no(bean.getCommon_passenger_certificates().get(0).getCertification_number());
            // Passenger type "CHD" maps to "2" and every other type maps to "1".
            if ("CHD".equals(bean.getPassenger_type())) {
                info.setPassenger_type("2");
            } else {
                info.setPassenger_type("1");
            }
            checkOutPeopleInfos.add(info);
            // Changing the phone number re-verifies the passenger, by position, before the change
            // is taken.
            isCheckedPhone(position);
        });
    }

    private void deleteData(int position) {
        // The row is removed from the adapter's own list. The member summary below is then rebuilt
        // from whatever remains.
        mTrainReservePeopleAdapter.getData().remove(position);
        mMemberListInfo = new MemberListInfo();
        memberBeans = new ArrayList<>();
        for (int i = 0; i < mTrainReservePeopleAdapter.getData().size(); i++) {
            memberBean = new MemberListInfo.MemberBean();
            memberBean.setMemberId(mTrainReservePeopleAdapter.getData().get(i).getMember_id());
            memberBean.setName(mTrainReservePeopleAdapter.getData().get(i).getMember_name());
            // Only the first certificate of each passenger is used for the summary.
            memberBean.setCertification_type(mTrainReservePeopleAdapter.getData().get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            memberBean.setMember_english_name(mTrainReservePeopleAdapter.getData().get(i).getMember_english_name());
            memberBean.setDepartment(mTrainReservePeopleAdapter.getData().get(i).getDepartment_name());
            memberBean.setAudit(mTrainReservePeopleAdapter.getData().get(i).getAudit());
            memberBean.setAudit_description(mTrainReservePeopleAdapter.getData().get(i).getAudit_description());
            memberBean.setOut_reservation(mTrainReservePeopleAdapter.getData().get(i).getOut_reservation());
            memberBeans.add(memberBean);
        }
        mMemberListInfo.setMemberBeans(memberBeans);
        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
        mTrainReservePeopleAdapter.notifyDataSetChanged();
        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
        if (mTrainReservePeopleAdapter.getData().isEmpty()) {
            isShowChildBtn();
        }
        for (CommonPassengerBookInfo data : mTrainReservePeopleAdapter.getData()) {
            String idNo = data.getMember_id();
        }
        // Every step after a removal depends on the new passenger count: the price, the seat rows
        // and the counters.
        upAllPrice(); //重新计算价格
        initSeat();
        // All remaining passengers are counted as down_count, and the other two counters are reset
        // to 0. For example, with 3 passengers left the counters become 3, 0 and 0.
        down_number.setText(String.valueOf(mTrainReservePeopleAdapter.getData().size()));
        center_number.setText("0");
        up_number.setText("0");
        down_count = mTrainReservePeopleAdapter.getData().size();
        center_count = 0;
        up_count = 0;
        // This is set back to true because the traveller mail entries are rebuilt below. It
        // becomes false again only if entries are added.
        isFirstAddNovice = true;
        // The iterator's remove is used because removing from invoiceAllList inside a for-each
        // loop would throw ConcurrentModificationException.
        Iterator<InvoiceMailSendInfo> iter = invoiceAllList.iterator();
        while (iter.hasNext()) {
            InvoiceMailSendInfo info = iter.next();
            if ("出行人".equals(info.getType())) {
                iter.remove();
            }
        }
        // When traveller mail is on, an empty passenger list clears the traveller entries, using
        // false. Otherwise each remaining passenger is added again with their email, marked true.
        if (isNoviceMail) {
            if (mTrainReservePeopleAdapter.getData().isEmpty()) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "出行人", false));
            } else {
                for (CommonPassengerBookInfo data : mTrainReservePeopleAdapter.getData()) {
                    invoiceAllList.add(new InvoiceMailSendInfo("出行人", data.getMember_id(), data.getMember_name(), data.getEmail(), true, 1));
                }
                isFirstAddNovice = false;
                mInvoiceMailSendAdapter.replaceData(invoiceAllList);
            }
        }
        // The booker and other-mailbox entries are applied last, each set from its own flag, so
        // they keep their state after the traveller entries are replaced.
        mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "预订人", isOrderMail));
        mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "其它邮箱", isOtherMail));
    }

}
