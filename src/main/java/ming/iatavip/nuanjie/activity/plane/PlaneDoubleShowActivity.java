/*
 * Shows up to two flight segments, passed as the intent extras first and second, in two matching
 * blocks of views, then closes. For each segment that is present, its block is made visible and
 * filled with the airline, flight number, date, departure and arrival times, airport names with
 * terminals, info, cabin, discount label, logo and price. When the intent's type is 2, the blocks
 * are headed as the first and second leg. Tapping outside, the close icon or the detail text
 * simply finishes; the main button also sets RESULT_OK, but only when both segments were supplied.
 */
package ming.iatavip.nuanjie.activity.plane;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.base.BaseTransparentActivity;
import ming.iatavip.nuanjie.bean.request.PlaneChooseBean;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.ShowAirlineUtils;

//双拼详情
public class PlaneDoubleShowActivity extends BaseTransparentActivity implements View.OnClickListener {


    //外部
    private View outside;
    //关闭按钮
    private ImageView closeIv;
    //航班信息布局
    private RelativeLayout firstLayout;
    /**
     * Heading for the first block; it is rewritten only when type is 2.
     */
    private TextView tv1;
    private TextView titleTv1;
    private TextView dTimeTv1;
    private TextView aTimeTv1;
    private TextView aPortTv1;
    private TextView dPortTv1;
    private TextView infoTv1;
    private TextView cabinTv1;
    private TextView discountTv1;
    private TextView priceTv1;
    private ImageView logoIv1;
    //航班信息布局2
    private RelativeLayout secondLayout;
    private TextView tv2;
    private TextView titleTv2;
    private TextView dTimeTv2;
    private TextView aTimeTv2;
    private TextView aPortTv2;
    private TextView dPortTv2;
    private TextView infoTv2;
    private TextView cabinTv2;
    private TextView discountTv2;
    private TextView priceTv2;
    private ImageView logoIv2;
    private TextView detailTv;
    //按钮
    private TextView btn;

    /**
     * Segments read from the intent; either can be null, and its block is then left as the layout
     * declares it.
     */
    private PlaneChooseBean firstBean, secondBean;


    @Override
    public int getContentResId() {
        return R.layout.activity_plane_double_show;
    }

    @Override
    public void initView() {
        outside = findViewById(R.id.outside);
        closeIv = findViewById(R.id.close_iv);
        firstLayout = findViewById(R.id.first_layout);
        secondLayout = findViewById(R.id.second_layout);

        //航班信息布局
        tv1 = findViewById(R.id.tv1);
        titleTv1 = findViewById(R.id.title_tv1);
        dTimeTv1 = findViewById(R.id.d_time_tv1);
        aTimeTv1 = findViewById(R.id.a_time_tv1);
        aPortTv1 = findViewById(R.id.a_airport_tv1);
        dPortTv1 = findViewById(R.id.d_airport_tv1);
        infoTv1 = findViewById(R.id.info_tv1);
        cabinTv1 = findViewById(R.id.cabin_tv1);
        discountTv1 = findViewById(R.id.discount_tv1);
        priceTv1 = findViewById(R.id.price_tv1);
        logoIv1 = findViewById(R.id.logo_iv1);


        //航班信息布局
        tv2 = findViewById(R.id.tv2);
        titleTv2 = findViewById(R.id.title_tv2);
        dTimeTv2 = findViewById(R.id.d_time_tv2);
        aTimeTv2 = findViewById(R.id.a_time_tv2);
        aPortTv2 = findViewById(R.id.a_airport_tv2);
        dPortTv2 = findViewById(R.id.d_airport_tv2);
        infoTv2 = findViewById(R.id.info_tv2);
        cabinTv2 = findViewById(R.id.cabin_tv2);
        discountTv2 = findViewById(R.id.discount_tv2);
        priceTv2 = findViewById(R.id.price_tv2);
        logoIv2 = findViewById(R.id.logo_iv2);


        detailTv = findViewById(R.id.detail_tv);
        btn = findViewById(R.id.btn);

        // Views must all be found before the listeners and data are applied, since both steps use
        // these fields.
        initListener();
        initData();
    }

    private void initData() {
        // type defaults to 1 when the extra is absent, which keeps the layout's own headings.
        int type = getIntent().getIntExtra("type", 1);
        firstBean = (PlaneChooseBean) getIntent().getSerializableExtra("first");
        secondBean = (PlaneChooseBean) getIntent().getSerializableExtra("second");


        if (firstBean != null){
            firstLayout.setVisibility(View.VISIBLE);
            if (type == 2){
                tv1.setText("第1程");
            }

            String dateStr;
            try {
                // Departure time is expected as yyyy-MM-dd HH:mm; if parsing fails, the title just
                // omits the formatted part.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                dateStr = DateUtils.formatDate("E",simpleDateFormat.parse(firstBean.getDpt_time()));
            } catch (Exception e) {
                e.printStackTrace();
                dateStr = "";
            }
            // split(" ")[0].substring(5) drops the yyyy- prefix, so a yyyy-MM-dd HH:mm value shows
            // MM-dd here.
            titleTv1.setText(firstBean.getAirline_name()+" "+firstBean.getFlight_no()+" "+firstBean.getDpt_time().split(" ")[0].substring(5)+" "+dateStr);
            // The second token after the space is the HH:mm part of each time.
            dTimeTv1.setText(firstBean.getDpt_time().split(" ")[1]);
            aTimeTv1.setText(firstBean.getArr_time().split(" ")[1]);
            // Only the first two characters of the airport name are kept, followed by the
            // terminal.
            String string1 = firstBean.getDpt_airport_name().substring(0, 2) + firstBean.getDpt_t();
            // A null terminal is concatenated as the text null, which replace then removes from
            // the label.
            dPortTv1.setText(string1.replace("null", ""));
            String string2 = firstBean.getArr_airport_name().substring(0, 2) + firstBean.getArr_t();
            aPortTv1.setText(string2.replace("null", ""));
            infoTv1.setText(firstBean.getInfo().replace("null", ""));
            cabinTv1.setText(firstBean.getCabin());
            // The discount string must parse as a number; a non-numeric value throws here.
            double discount = Double.parseDouble(firstBean.getDiscount());
            // Exactly 10 is treated as full price and shown in grey.
            if (discount == 10){
                discountTv1.setText("全价");
                discountTv1.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }else if (discount < 10){
                discountTv1.setText(firstBean.getDiscount() + "折");
                discountTv1.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
            }else{
                // The cast binds before the multiply, so 12.5 becomes 12 then 120%.
                discountTv1.setText((int)discount * 10 + "%");
                discountTv1.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
            ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext,logoIv1,firstBean.getAirline());
            // A trailing .00 is stripped, e.g. 850.00 shows as 850.
            priceTv1.setText(firstBean.getPrice().replace(".00", ""));
        }
        // Same filling as the first segment, applied to the second set of views.
        if (secondBean != null){
            secondLayout.setVisibility(View.VISIBLE);
            if (type == 2){
                tv2.setText("第2程");
            }

            String dateStr;
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                dateStr = DateUtils.formatDate("E",simpleDateFormat.parse(secondBean.getDpt_time()));
            } catch (Exception e) {
                e.printStackTrace();
                dateStr = "";
            }
            titleTv2.setText(secondBean.getAirline_name()+" "+secondBean.getFlight_no()+" "+secondBean.getDpt_time().split(" ")[0].substring(5)+" "+dateStr);
            dTimeTv2.setText(secondBean.getDpt_time().split(" ")[1]);
            aTimeTv2.setText(secondBean.getArr_time().split(" ")[1]);
            String string1 = secondBean.getDpt_airport_name().substring(0, 2) + secondBean.getDpt_t();
            dPortTv2.setText(string1.replace("null", ""));
            String string2 = secondBean.getArr_airport_name().substring(0, 2) + secondBean.getArr_t();
            aPortTv2.setText(string2.replace("null", ""));
            infoTv2.setText(secondBean.getInfo().replace("null", ""));
            cabinTv2.setText(secondBean.getCabin());
            double discount = Double.parseDouble(secondBean.getDiscount());
            if (discount == 10){
                discountTv2.setText("全价");
                discountTv2.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }else if (discount < 10){
                discountTv2.setText(secondBean.getDiscount() + "折");
                discountTv2.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
            }else{
                discountTv2.setText((int)discount * 10 + "%");
                discountTv2.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
            ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext,logoIv2,secondBean.getAirline());
            priceTv2.setText(secondBean.getPrice().replace(".00", ""));
        }
    }

    /**
     * Each of the four clickable views routes to onClick below, which branches on the view id.
     */
    private void initListener() {
        outside.setOnClickListener(this);
        closeIv.setOnClickListener(this);
        detailTv.setOnClickListener(this);
        btn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.outside:
            case R.id.close_iv:
            case R.id.detail_tv:
                finish();
                break;
            case R.id.btn:
                // With only one segment, finishing leaves the result unset, which Android reports
                // as RESULT_CANCELED.
                if (firstBean != null && secondBean != null){
                    setResult(RESULT_OK);
                }
                finish();
                break;
        }
    }
}
