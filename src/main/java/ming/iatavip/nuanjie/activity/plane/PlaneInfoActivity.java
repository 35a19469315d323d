/*
 * Shows details for one flight. The flight passed in the intent drives a plane-info request, whose
 * response fills the header, delay figures, aircraft data, notice list and cabin-class tabs. A
 * route-map request follows, and its response draws the flight path on an embedded AMap view. The
 * two requests are chained, because the route request is only issued from initData after plane
 * info succeeds. Response sections are kept in fields so the class tabs can re-render services and
 * seats on each tap, and the route result is kept so the map area can open a full map screen.
 */
package ming.iatavip.nuanjie.activity.plane;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.plane.PlaneTipsListAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.respone.FlightDetailResponse;
import ming.iatavip.nuanjie.bean.respone.FlightPlaneInfoResponse;
import ming.iatavip.nuanjie.bean.respone.FlightRouteMapResponse;
import ming.iatavip.nuanjie.bean.respone.GeoLocationsInfo;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.utils.ImageUtil;
import ming.iatavip.nuanjie.utils.ToastUtil;
import ming.iatavip.nuanjie.widget.MyListView;

public class PlaneInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleTv;
    private TextView subTitleTv;
    private TextView planeTv;
    private ImageView planeIv;
    private TextView rateTv;
    private TextView aRateTv;
    private TextView timeTv;
    private TextView typeTv;
    private TextView yearTv;
    private TextView seatNumTv;
    private TextView distanceTv;
    private PlaneTipsListAdapter adapter;

    /**
     * Flight chosen on the previous screen, read from the "data" extra. Its flight number, date
     * and airport codes are the query parameters for both requests, and it is forwarded to the map
     * screen as "info".
     */
    private FlightDetailResponse.VarItemInfoBean varItemInfoBean;
    /**
     * Sections of the plane-info response, copied out by the success callback before initData
     * renders them.
     */
    private FlightPlaneInfoResponse.FlightInfoBean flightInfoBean;
    private FlightPlaneInfoResponse.DelayInfoBean delayInfoBean;
    private FlightPlaneInfoResponse.CraftInfoBean craftInfoBean;
    private ArrayList<FlightPlaneInfoResponse.NoticeInfoListInfo> noticeInfoListInfos;
    /**
     * Cabin classes, read again on every tab tap; index 0 backs the first tab and index 1 the
     * second.
     */
    private ArrayList<FlightPlaneInfoResponse.ClassInfo> classInfos;
    private TextView classTv1;
    private TextView classTv2;
    private View classV1;
    private View classV2;
    private TextView serviceTv1;
    private ImageView serviceIv1;
    private TextView serviceTv2;
    private ImageView serviceIv2;
    private TextView serviceTv3;
    private ImageView serviceIv3;
    private TextView serviceTv4;
    private ImageView serviceIv4;
    private TextView seatTitleTv1;
    private TextView seatTypeTv1;
    private TextView seatTitleTv2;
    private TextView seatTypeTv2;
    private TextView seatTitleTv3;
    private TextView seatTypeTv3;
    private TextView seatTypeTv;
    private ImageView seatIv;
    private MapView mapView;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = findViewById(R.id.mapView);
        // The AMap MapView needs each activity lifecycle call forwarded to it, beginning with
        // onCreate and the same saved state, so it can create, pause, save and release its map.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is released before super.onDestroy, the reverse of onCreate where it is created
        // after super.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initToolBar() {
        // The shared toolbar is hidden because this layout has its own back button, handled in
        // onClick.
        mCommonToolbar.setVisibility(View.GONE);
        setToolBar();

    }

    @Override
    public void initView() {
        ImageView backIv = findViewById(R.id.back_iv);
        backIv.setOnClickListener(this);
        // getFlightPlaneInfo dereferences this bean at once, so the launching screen must supply
        // the extra.
        varItemInfoBean = (FlightDetailResponse.VarItemInfoBean) getIntent().getSerializableExtra("data");
        // The request starts before the views below are looked up. This works because the result
        // is delivered through the main-thread scheduler, which cannot run the callback until
        // initView has returned.
        getFlightPlaneInfo();
        titleTv = findViewById(R.id.title_tv);
        subTitleTv = findViewById(R.id.sub_title_tv);
        planeTv = findViewById(R.id.plane_tv);
        planeIv = findViewById(R.id.plane_iv);

        rateTv = findViewById(R.id.rate_tv);
        aRateTv = findViewById(R.id.arate_tv);
        timeTv = findViewById(R.id.time_tv);

        typeTv = findViewById(R.id.type_tv);
        yearTv = findViewById(R.id.year_tv);
        seatNumTv = findViewById(R.id.seat_num_tv);
        distanceTv = findViewById(R.id.distance_tv);

        MyListView myListView = findViewById(R.id.my_list_view);
        // The adapter starts empty and only receives notices in initData.
        adapter = new PlaneTipsListAdapter(mContext);
        myListView.setAdapter(adapter);

        classTv1 = findViewById(R.id.class_tv1);
        classTv2 = findViewById(R.id.class_tv2);
        classV1 = findViewById(R.id.class_v1);
        classV2 = findViewById(R.id.class_v2);

        serviceTv1 = findViewById(R.id.service_tv1);
        serviceIv1 = findViewById(R.id.service_iv1);
        serviceTv2 = findViewById(R.id.service_tv2);
        serviceIv2 = findViewById(R.id.service_iv2);
        serviceTv3 = findViewById(R.id.service_tv3);
        serviceIv3 = findViewById(R.id.service_iv3);
        serviceTv4 = findViewById(R.id.service_tv4);
        serviceIv4 = findViewById(R.id.service_iv4);

        seatTitleTv1 = findViewById(R.id.seat_title_tv1);
        seatTypeTv1 = findViewById(R.id.seat_type_tv1);
        seatTitleTv2 = findViewById(R.id.seat_title_tv2);
        seatTypeTv2 = findViewById(R.id.seat_type_tv2);
        seatTitleTv3 = findViewById(R.id.seat_title_tv3);
        seatTypeTv3 = findViewById(R.id.seat_type_tv3);

        view = findViewById(R.id.view);
    }

    /**
     * The departure date is sent twice, filling two parameters of the request. The progress dialog
     * shown here is closed in this method's callbacks only when the response is not a success.
     */
    private void getFlightPlaneInfo() {
        showProDialog();
        Retrofit.Companion.getRetrofit().getFlightPlaneInfo(varItemInfoBean.getFlt_no(),varItemInfoBean.getDp_date(),varItemInfoBean.getDp_date(),
                varItemInfoBean.getDpcode(),varItemInfoBean.getApcode(),varItemInfoBean.getC_flt_no())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightPlaneInfoResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightPlaneInfoResponse> baseResponse) {
                        if (baseResponse!=null){
                            // Only ret_code "10000" fills the fields and renders. "99012" sends
                            // the user to login, any other code shows the server's ret_msg, and a
                            // null response shows a fixed error toast.
                            if ("10000".equals(baseResponse.getRet_code())){
                                flightInfoBean = baseResponse.getData().getFlight_info();
                                delayInfoBean = baseResponse.getData().getDelay_info();
                                craftInfoBean = baseResponse.getData().getCraft_info();
                                noticeInfoListInfos = baseResponse.getData().getNotice_info_list();
                                classInfos = baseResponse.getData().getClass_info_list();
                                // The progress dialog is still showing here. initData ends by
                                // starting the route-map request, so the two requests run in
                                // sequence, not in parallel.
                                initData();
                            }else if ("99012".equals(baseResponse.getRet_code())){
                                dismissProDialog();
                                login();
                            }else {
                                dismissProDialog();
                                ToastUtil.showLong(baseResponse.getRet_msg());
                            }
                        }else {
                            dismissProDialog();
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Errors raised by the call are passed to the base class's error handler.
                        error(throwable);
                    }
                });
    }


    private void initData() {
        // Each section sits in its own try block, so an exception from one, such as a null delay
        // section, leaves only those views unset and the other sections still render.
        try{
            titleTv.setText(flightInfoBean.getCode());
            subTitleTv.setText(flightInfoBean.getName());
            planeTv.setText(flightInfoBean.getCname());
            ImageUtil.Companion.displayImage(planeIv,flightInfoBean.getSv_url());
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            // Units are appended to the raw numbers, e.g. a rate of 85 becomes "85%" and a time of
            // 20 becomes "20min".
            rateTv.setText(delayInfoBean.getRate()+"%");
            aRateTv.setText(delayInfoBean.getArate()+"%");
            timeTv.setText(delayInfoBean.getTime()+"min");
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            typeTv.setText(craftInfoBean.getType_name());
            yearTv.setText(craftInfoBean.getYear());
            seatNumTv.setText(craftInfoBean.getSeat_num());
            distanceTv.setText(craftInfoBean.getDistance());
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            // The adapter is only given a non-empty list; with an empty list it keeps whatever it
            // already shows.
            if (noticeInfoListInfos.size()>0){
                adapter.setData(noticeInfoListInfos);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            // Tab listeners are attached only once data exists, so the tabs do nothing before the
            // response arrives.
            classTv1.setOnClickListener(this);
            classTv2.setOnClickListener(this);
            // With only one class, the second tab keeps its previous text.
            if (classInfos!=null && classInfos.size()>0){
                classTv1.setText(classInfos.get(0).getName());
            }
            if (classInfos!=null && classInfos.size()>1){
                classTv2.setText(classInfos.get(1).getName());
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // These two views must be found before initClass1 below, because initSeatPic writes to
        // them.
        seatTypeTv = findViewById(R.id.seat_type_tv);
        seatIv = findViewById(R.id.seat_iv);
        // The first class is shown by default, and only then is the route-map request made.
        initClass1();
        getFlightRouteMap();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.class_tv1:
                initClass1();
                break;

            case R.id.class_tv2:
                initClass2();
                break;
            case R.id.view:
                // The stored route response is passed on as "data", next to the flight as "info".
                // This case is reachable only after the route success callback has set the
                // listener.
                Intent intent = new Intent(mContext,PlaneMapActivity.class);
                intent.putExtra("info",varItemInfoBean);
                intent.putExtra("data",mapResultBean);
                startActivity(intent);
                break;
        }
    }

    private void initClass1() {
        // Tab one is highlighted even when there are no classes; its content only changes when at
        // least one class exists.
        classTv1.setTextColor(getResources().getColor(R.color.btc));
        classV1.setVisibility(View.VISIBLE);
        classTv2.setTextColor(getResources().getColor(R.color.color_333333));
        classV2.setVisibility(View.INVISIBLE);
        if (classInfos!=null && classInfos.size()>0){
            initService(classInfos.get(0).getService_list());
            initSeat(classInfos.get(0).getSeat_list());
            // The fourth seat entry (index 3) supplies the layout title, e.g. "3-3", which picks
            // the seat diagram. Entries 0 to 2 fill the three seat rows in initSeat.
            initSeatPic(classInfos.get(0).getSeat_list().get(3).getTitle());
        }


    }

    private void initClass2() {
        // With fewer than two classes the tap changes nothing, so tab one stays highlighted.
        if (classInfos!=null && classInfos.size() >=2){
            classTv1.setTextColor(getResources().getColor(R.color.color_333333));
            classV1.setVisibility(View.INVISIBLE);
            classTv2.setTextColor(getResources().getColor(R.color.btc));
            classV2.setVisibility(View.VISIBLE);
            initService(classInfos.get(1).getService_list());
            initSeat(classInfos.get(1).getSeat_list());
            initSeatPic(classInfos.get(1).getSeat_list().get(3).getTitle());
        }
    }

    /**
     * Positions are fixed: entries 0 to 3 fill the four service slots in order, each slot with its
     * own icon pair. A show_type of 1 gives dark text and the normal icon; any other value gives
     * grey text and the alternate icon.
     */
    private void initService(List<FlightPlaneInfoResponse.ClassInfo.ServiceListBean> serviceListBeans){
        serviceTv1.setText(serviceListBeans.get(0).getTitle());
        if (serviceListBeans.get(0).getShow_type() == 1){
            serviceTv1.setTextColor(getResources().getColor(R.color.color_333333));
            serviceIv1.setImageResource(R.mipmap.snack_img);
        }else {
            serviceTv1.setTextColor(getResources().getColor(R.color.color_999999));
            serviceIv1.setImageResource(R.mipmap.snack_false_img);
        }

        serviceTv2.setText(serviceListBeans.get(1).getTitle());
        if (serviceListBeans.get(1).getShow_type() == 1){
            serviceTv2.setTextColor(getResources().getColor(R.color.color_333333));
            serviceIv2.setImageResource(R.mipmap.play_img);
        }else {
            serviceTv2.setTextColor(getResources().getColor(R.color.color_999999));
            serviceIv2.setImageResource(R.mipmap.play_flase_img);
        }

        serviceTv3.setText(serviceListBeans.get(2).getTitle());
        if (serviceListBeans.get(2).getShow_type() == 1){
            serviceTv3.setTextColor(getResources().getColor(R.color.color_333333));
            serviceIv3.setImageResource(R.mipmap.usb_img);
        }else {
            serviceTv3.setTextColor(getResources().getColor(R.color.color_999999));
            serviceIv3.setImageResource(R.mipmap.usb_flase_img);
        }

        serviceTv4.setText(serviceListBeans.get(3).getTitle());
        if (serviceListBeans.get(3).getShow_type() == 1){
            serviceTv4.setTextColor(getResources().getColor(R.color.color_333333));
            serviceIv4.setImageResource(R.mipmap.wifi_img);
        }else {
            serviceTv4.setTextColor(getResources().getColor(R.color.color_999999));
            serviceIv4.setImageResource(R.mipmap.wifi_false_img);
        }
    }

    /**
     * The first three seat entries map to the three title/type rows, while the fourth is read by
     * initSeatPic instead.
     */
    private void initSeat(List<FlightPlaneInfoResponse.ClassInfo.SeatListBean> seatListBeans){
        seatTitleTv1.setText(seatListBeans.get(0).getTitle());
        seatTypeTv1.setText(seatListBeans.get(0).getType_name());
        seatTitleTv2.setText(seatListBeans.get(1).getTitle());
        seatTypeTv2.setText(seatListBeans.get(1).getType_name());
        seatTitleTv3.setText(seatListBeans.get(2).getTitle());
        seatTypeTv3.setText(seatListBeans.get(2).getType_name());
    }

    private void initSeatPic(String title){
        // An empty or null title returns early, leaving the previous class's layout text and
        // picture in place.
        if(TextUtils.isEmpty(title)){
            return;
        }
        seatTypeTv.setText(title);
        // Matching uses exact string equality. For example, "2-4-2" selects s2_4_2, while "2 - 4 -
        // 2" or any unlisted layout falls to the no-data picture.
        switch (title){
            case "2-2":
                seatIv.setImageResource(R.mipmap.s2_2);
                break;
            case "3-3":
                seatIv.setImageResource(R.mipmap.s3_3);
                break;
            case "1-2-1":
                seatIv.setImageResource(R.mipmap.s1_2_1);
                break;
            case "2-2-2":
                seatIv.setImageResource(R.mipmap.s2_2_2);
                break;
            case "2-4-2":
                seatIv.setImageResource(R.mipmap.s2_4_2);
                break;
            case "3-3-3":
                seatIv.setImageResource(R.mipmap.s3_3_3);
                break;
            case "3-4-3":
                seatIv.setImageResource(R.mipmap.s3_4_3);
                break;
            default:
                seatIv.setImageResource(R.mipmap.seat_no_data);
                break;
        }
    }

    private FlightRouteMapResponse mapResultBean;
    /**
     * After a successful plane info response, the progress dialog is dismissed in this success callback.
     * Tapping the map area stays disabled until mapResultBean is set.
     */
    private void getFlightRouteMap() {
        // Unlike the plane-info call, this one sends the departure date once and sends no
        // c_flt_no.
        Retrofit.Companion.getRetrofit().getFlightRouteMap(varItemInfoBean.getFlt_no(),varItemInfoBean.getDp_date(),
                varItemInfoBean.getDpcode(),varItemInfoBean.getApcode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightRouteMapResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightRouteMapResponse> baseResponse) {
                        dismissProDialog();
                        if (baseResponse!=null){
                            if ("10000".equals(baseResponse.getRet_code())){
                                mapResultBean = baseResponse.getData();
                                view.setOnClickListener(PlaneInfoActivity.this);
                                // Drawing sits in a try block, so an exception from the path data
                                // stops drawing partway without escaping the callback.
                                try{
                                    initMap();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }else if ("99012".equals(baseResponse.getRet_code())){
                                login();
                            }else {
                                ToastUtil.showLong(baseResponse.getRet_msg());
                            }
                        }else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        error(throwable);
                    }
                });
    }


    private void initMap(){
        // The map only becomes visible here, once a route result has been stored.
        mapView.setVisibility(View.VISIBLE);
        AMap aMap = mapView.getMap();
        // 绘制航线轨迹
        ArrayList<LatLng> latLngArrayList = new ArrayList<>();
        // Each geo location becomes one point in response order, so the polyline follows the path
        // as listed.
        if (mapResultBean.getFlt_path_info().getGeo_locations().size() >0){
            for (int i = 0;i<mapResultBean.getFlt_path_info().getGeo_locations().size();i++){
                latLngArrayList.add(new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(i).getLat(),mapResultBean.getFlt_path_info().getGeo_locations().get(i).getLon()));
            }
        }

        // An alpha of 191 out of 255 makes the route line about 75% opaque.
        aMap.addPolyline(new PolylineOptions().addAll(latLngArrayList).width(10).color(Color.argb(191, 87, 162, 230)));
        // The departure marker uses the first point and the arrival marker the last. With 5 points
        // these are indices 0 and 4; with a single point both markers coincide.
        LatLng dept = new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(0).getLat(),mapResultBean.getFlt_path_info().getGeo_locations().get(0).getLon());
        LatLng des = new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(mapResultBean.getFlt_path_info().getGeo_locations().size()-1).getLat(),mapResultBean.getFlt_path_info().getGeo_locations().get(mapResultBean.getFlt_path_info().getGeo_locations().size()-1).getLon());

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(dept);
        markerOption.title("出发").snippet("");
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.setFlat(true);//设置marker平贴地图效果

        MarkerOptions markerOption1 = new MarkerOptions();
        markerOption1.position(des);
        markerOption1.title("到达").snippet("");
        markerOption1.draggable(false);//设置Marker不可拖动
        markerOption1.setFlat(true);//设置marker平贴地图效果

        aMap.addMarker(markerOption);

        aMap.addMarker(markerOption1);
        // The camera centres on the departure point at zoom level 4 instead of fitting both ends
        // of the route.
        CameraUpdate cor = CameraUpdateFactory.newLatLngZoom(dept , 4);
        aMap.moveCamera(cor);

        com.amap.api.maps.UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);

    }


    @Override
    public int getContentResId() {
        // This layout must contain the map view and every view id looked up in initView and
        // initData.
        return R.layout.activity_flight_info;
    }
}
