/*
 * Shows one airport's live details from a serialized flight response passed in the fragment
 * arguments, picking the departure or arrival list by a type flag. onCreateView looks up all
 * views, then initView reads the arguments and calls initData, which fills the status, emergency,
 * weather, flow and crowd sections from fixed list positions. The flow section has two tabs:
 * initOut and initIn each restyle the two tab labels and fill up to six title/value rows, and
 * onClick switches between them. mType and the two lists are shared state that initOut and initIn
 * read again on every tab change.
 */
package ming.iatavip.nuanjie.fragment.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.base.BaseFragment;
import ming.iatavip.nuanjie.bean.respone.FlightSecondDetailResponse;
import ming.iatavip.nuanjie.utils.ImageUtil;

public class FlightAirportFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Rows 1 to 6 of the flow section are the fTitleTvN/fContentTvN pairs; row N always shows
     * entry N-1 of the chosen flow detail list.
     */
    private TextView airportTV,airportStatusTv,emeTitleTv,emeContentTv,flowTv,inTv,outTv,weatherTv,weatherNameTv,tempTv,windTv,visTv,fTitleTv1,
            fContentTv1,fTitleTv2,fContentTv2,fTitleTv3,fContentTv3,fTitleTv4,fContentTv4,fTitleTv5,fContentTv5,fTitleTv6,fContentTv6,peopleTv,peopleStatusTv,peopleNumTv;
    private ImageView weatherIv;
    /**
     * Set together in initView from the response; only the list picked by mType is read
     * afterwards.
     */
    private ArrayList<FlightSecondDetailResponse.DadInfoBean.DpInfoBean> dpInfoBeans;
    private ArrayList<FlightSecondDetailResponse.DadInfoBean.ApInfoBean> apInfoBeans;
    /**
     * A value of 1 selects dpInfoBeans; any other value, including the default 0 when no arguments
     * exist, selects apInfoBeans.
     */
    private int mType;
    private FlightSecondDetailResponse resultBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout attributes on the root element are not turned
        // into layout parameters for the container.
        View view = inflater.inflate(R.layout.fragment_flight_airport, null);
        airportTV = view.findViewById(R.id.airport_tv);
        airportStatusTv = view.findViewById(R.id.airport_status_tv);
        emeTitleTv = view.findViewById(R.id.eme_title_tv);
        emeContentTv = view.findViewById(R.id.eme_content_tv);
        weatherTv = view.findViewById(R.id.weather_tv);
        weatherNameTv = view.findViewById(R.id.weather_name_tv);
        tempTv = view.findViewById(R.id.temp_tv);
        windTv = view.findViewById(R.id.wind_tv);
        visTv = view.findViewById(R.id.vis_tv);
        weatherIv = view.findViewById(R.id.weather_iv);
        flowTv = view.findViewById(R.id.flow_tv);
        outTv = view.findViewById(R.id.out_tv);
        inTv = view.findViewById(R.id.in_tv);
        fTitleTv1 = view.findViewById(R.id.f_title_tv1);
        fContentTv1 = view.findViewById(R.id.f_content_tv1);
        fTitleTv2 = view.findViewById(R.id.f_title_tv2);
        fContentTv2 = view.findViewById(R.id.f_content_tv2);
        fTitleTv3 = view.findViewById(R.id.f_title_tv3);
        fContentTv3 = view.findViewById(R.id.f_content_tv3);
        fTitleTv4 = view.findViewById(R.id.f_title_tv4);
        fContentTv4 = view.findViewById(R.id.f_content_tv4);
        fTitleTv5 = view.findViewById(R.id.f_title_tv5);
        fContentTv5 = view.findViewById(R.id.f_content_tv5);
        fTitleTv6 = view.findViewById(R.id.f_title_tv6);
        fContentTv6 = view.findViewById(R.id.f_content_tv6);
        peopleTv = view.findViewById(R.id.people_tv);
        peopleStatusTv = view.findViewById(R.id.people_status_tv);
        peopleNumTv = view.findViewById(R.id.people_num_tv);
        return view;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            mType = bundle.getInt("type");
        }
        if (null != bundle) {
            // The response must arrive as a Serializable under the key data; without it resultBean
            // stays null and no view is filled.
            resultBean = (FlightSecondDetailResponse) bundle.getSerializable("data");
        }
        // Any exception from initData, such as a list shorter than the positions it reads, is
        // printed and swallowed, leaving the views set so far as they are and the tab listeners
        // unset.
        try {
            if (null != resultBean && null != resultBean.getDad_info()) {
                dpInfoBeans = resultBean.getDad_info().getDp_info();
                apInfoBeans = resultBean.getDad_info().getAp_info();

                initData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initData() {
        // Each info list is read by position: 0 holds the title, link text and emergency notice, 1
        // the weather, 2 the flow data and 3 the crowd count, so the chosen list needs at least
        // four entries.
        if (mType == 1){
            airportTV.setText(dpInfoBeans.get(0).getT_info().getTitle());
            airportStatusTv.setText(dpInfoBeans.get(0).getT_info().getLink_text());
            emeTitleTv.setText(dpInfoBeans.get(0).getEmergency().getTitle());
            emeContentTv.setText(dpInfoBeans.get(0).getEmergency().getContent());
            weatherTv.setText(dpInfoBeans.get(1).getT_info().getTitle());
            ImageUtil.Companion.displayImage(weatherIv,dpInfoBeans.get(1).getWeather().getWeather_icon());
            weatherNameTv.setText(dpInfoBeans.get(1).getWeather().getWeather());
            tempTv.setText(dpInfoBeans.get(1).getWeather().getTemperature());
            windTv.setText(dpInfoBeans.get(1).getWeather().getWind_speed());
            visTv.setText(dpInfoBeans.get(1).getWeather().getVisib());
            flowTv.setText(dpInfoBeans.get(2).getT_info().getTitle());
            // The out tab is the initial selection for both types.
            initOut();
            peopleTv.setText(dpInfoBeans.get(3).getT_info().getTitle());
            peopleStatusTv.setText(dpInfoBeans.get(3).getHuman_flow().getStatus());
            // The count is shown with the unit character appended, e.g. a count of 120 displays as
            // 120人.
            peopleNumTv.setText(dpInfoBeans.get(3).getHuman_flow().getH_count() + "人");
        }else {
            airportTV.setText(apInfoBeans.get(0).getT_info().getTitle());
            airportStatusTv.setText(apInfoBeans.get(0).getT_info().getLink_text());
            emeTitleTv.setText(apInfoBeans.get(0).getEmergency().getTitle());
            emeContentTv.setText(apInfoBeans.get(0).getEmergency().getContent());
            weatherTv.setText(apInfoBeans.get(1).getT_info().getTitle());
            ImageUtil.Companion.displayImage(weatherIv,apInfoBeans.get(1).getWeather().getWeather_icon());
            weatherNameTv.setText(apInfoBeans.get(1).getWeather().getWeather());
            tempTv.setText(apInfoBeans.get(1).getWeather().getTemperature());
            windTv.setText(apInfoBeans.get(1).getWeather().getWind_speed());
            visTv.setText(apInfoBeans.get(1).getWeather().getVisib());
            flowTv.setText(apInfoBeans.get(2).getT_info().getTitle());
            initIn();
            peopleTv.setText(apInfoBeans.get(3).getT_info().getTitle());
            peopleStatusTv.setText(apInfoBeans.get(3).getHuman_flow().getStatus());
            peopleNumTv.setText(apInfoBeans.get(3).getHuman_flow().getH_count() + "人");
        }
        // Listeners are attached only after all fields are filled, so the tabs stay inert if
        // initData stopped with an exception.
        outTv.setOnClickListener(this);
        inTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicking either tab redraws the six flow rows from the stored list; exceptions are
        // caught per tab, so a short or missing list only stops the redraw partway instead of
        // ending the app.
        switch (view.getId()){
            case R.id.in_tv:
                try {
                    initIn();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.out_tv:
                try {
                    initOut();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    private void initOut() {
        // Gives the out tab the selected gradient background and colour and resets the in tab to
        // plain before the rows are filled.
        outTv.setBackgroundResource(R.drawable.bg_brand_gradient_15_shape);
        outTv.setTextColor(mContext.getResources().getColor(R.color.btcp));
        inTv.setBackgroundResource(R.color.transparent);
        inTv.setTextColor(mContext.getResources().getColor(R.color.color_1f1f1f));
        if (mType == 1){
            // Rows 1 to 3 are filled unconditionally, so the out list needs at least three
            // entries; rows 4 to 6 are filled when present and blanked otherwise. With 4 entries,
            // rows 1 to 4 show data, the size > 4 check blanks rows 5 and 6, and the size > 5
            // check blanks row 6 again.
            ArrayList<FlightSecondDetailResponse.DadInfoBean.DpInfoBean.FlowBean.OutFlowDetailBean> mList = dpInfoBeans.get(2).getFlow().getOut_flow_detail();
            fTitleTv1.setText(mList.get(0).getTitle());
            fContentTv1.setText(mList.get(0).getValue());
            fTitleTv2.setText(mList.get(1).getTitle());
            fContentTv2.setText(mList.get(1).getValue());
            fTitleTv3.setText(mList.get(2).getTitle());
            fContentTv3.setText(mList.get(2).getValue());
            if (mList.size() > 3){
                fTitleTv4.setText(mList.get(3).getTitle());
                fContentTv4.setText(mList.get(3).getValue());
            }else {
                fTitleTv4.setText("");
                fContentTv4.setText("");
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            if (mList.size() > 4){
                fTitleTv5.setText(mList.get(4).getTitle());
                fContentTv5.setText(mList.get(4).getValue());
            }else {
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            if (mList.size() > 5){
                fTitleTv6.setText(mList.get(5).getTitle());
                fContentTv6.setText(mList.get(5).getValue());
            }else {
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
        }else {
            // The arrival side uses its own bean types but follows the same row rules as the
            // departure branch.
            ArrayList<FlightSecondDetailResponse.DadInfoBean.ApInfoBean.FlowBeanX.OutFlowDetailBeanX> mList = apInfoBeans.get(2).getFlow().getOut_flow_detail();
            fTitleTv1.setText(mList.get(0).getTitle());
            fContentTv1.setText(mList.get(0).getValue());
            fTitleTv2.setText(mList.get(1).getTitle());
            fContentTv2.setText(mList.get(1).getValue());
            fTitleTv3.setText(mList.get(2).getTitle());
            fContentTv3.setText(mList.get(2).getValue());
            if (mList.size() > 3){
                fTitleTv4.setText(mList.get(3).getTitle());
                fContentTv4.setText(mList.get(3).getValue());
            }else {
                fTitleTv4.setText("");
                fContentTv4.setText("");
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            if (mList.size() > 4){
                fTitleTv5.setText(mList.get(4).getTitle());
                fContentTv5.setText(mList.get(4).getValue());
            }else {
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            if (mList.size() > 5){
                fTitleTv6.setText(mList.get(5).getTitle());
                fContentTv6.setText(mList.get(5).getValue());
            }else {
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
        }
    }

    private void initIn() {
        // Mirrors initOut: the in tab gets the selected style and the in flow detail list fills
        // the rows.
        inTv.setBackgroundResource(R.drawable.bg_brand_gradient_15_shape);
        inTv.setTextColor(mContext.getResources().getColor(R.color.btcp));
        outTv.setBackgroundResource(R.color.transparent);
        outTv.setTextColor(mContext.getResources().getColor(R.color.color_1f1f1f));
        if (mType == 1){
            // Same minimum of three entries and same blanking of rows 4 to 6 as in initOut.
            ArrayList<FlightSecondDetailResponse.DadInfoBean.DpInfoBean.FlowBean.InFlowDetailBean> mList = dpInfoBeans.get(2).getFlow().getIn_flow_detail();
            fTitleTv1.setText(mList.get(0).getTitle());
            fContentTv1.setText(mList.get(0).getValue());
            fTitleTv2.setText(mList.get(1).getTitle());
            fContentTv2.setText(mList.get(1).getValue());
            fTitleTv3.setText(mList.get(2).getTitle());
            fContentTv3.setText(mList.get(2).getValue());
            if (mList.size() > 3){
                fTitleTv4.setText(mList.get(3).getTitle());
                fContentTv4.setText(mList.get(3).getValue());
            }else {
                fTitleTv4.setText("");
                fContentTv4.setText("");
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            if (mList.size() > 4){
                fTitleTv5.setText(mList.get(4).getTitle());
                fContentTv5.setText(mList.get(4).getValue());
            }else {
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            if (mList.size() > 5){
                fTitleTv6.setText(mList.get(5).getTitle());
                fContentTv6.setText(mList.get(5).getValue());
            }else {
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
        }else {
            // Arrival in-flow list, with the same row handling.
            ArrayList<FlightSecondDetailResponse.DadInfoBean.ApInfoBean.FlowBeanX.InFlowDetailBeanX> mList = apInfoBeans.get(2).getFlow().getIn_flow_detail();
            fTitleTv1.setText(mList.get(0).getTitle());
            fContentTv1.setText(mList.get(0).getValue());
            fTitleTv2.setText(mList.get(1).getTitle());
            fContentTv2.setText(mList.get(1).getValue());
            fTitleTv3.setText(mList.get(2).getTitle());
            fContentTv3.setText(mList.get(2).getValue());
            if (mList.size() > 3){
                fTitleTv4.setText(mList.get(3).getTitle());
                fContentTv4.setText(mList.get(3).getValue());
            }else {
                fTitleTv4.setText("");
                fContentTv4.setText("");
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            if (mList.size() > 4){
                fTitleTv5.setText(mList.get(4).getTitle());
                fContentTv5.setText(mList.get(4).getValue());
            }else {
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            if (mList.size() > 5){
                fTitleTv6.setText(mList.get(5).getTitle());
                fContentTv6.setText(mList.get(5).getValue());
            }else {
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
