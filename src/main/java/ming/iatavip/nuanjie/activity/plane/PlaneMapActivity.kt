/*
 * Shows one flight's route on an AMap map together with its schedule details. Two serialized
 * extras drive it: "data" supplies the path points and status used by initMap, and "info" supplies
 * the flight number, airports and times that initView writes into the text views and that initMap
 * uses for marker titles. The embedded map view needs each activity lifecycle callback forwarded
 * to it, which the overrides below do right after the matching super call.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_flight_map.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.respone.FlightDetailResponse
import ming.iatavip.nuanjie.bean.respone.FlightRouteMapResponse

class PlaneMapActivity : BaseActivity() {

    private var mapResult: FlightRouteMapResponse? = null
    private var varInfo: FlightDetailResponse.VarItemInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // map is a view from the activity_flight_map layout, so it can only be reached after
        // super.onCreate; the saved bundle is passed on so the map can restore its own state.
        map.onCreate(savedInstanceState)
        // A missing extra leaves mapResult null, so initMap draws an empty line and puts both
        // markers at 0.0, 0.0.
        mapResult = intent.getSerializableExtra("data") as FlightRouteMapResponse?
        initMap()
    }

    override fun onResume() {
        super.onResume()
        map.onResume()
    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        map.onDestroy()
    }

    override fun initToolBar() {
        // The shared toolbar is hidden in favour of this layout's own title bar, whose back_iv
        // closes the screen.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity)
        back_iv.setOnClickListener { finish() }
    }

    override fun initView() {
        varInfo = intent.getSerializableExtra("info") as FlightDetailResponse.VarItemInfoBean?
        title_tv.text = varInfo?.flt_no
        flight_num_tv.text = varInfo?.flt_no
        // A null name or terminal becomes the text "null" inside the template, which replace then
        // removes: a dpname of "T" with a null d_terminal gives "Tnull" and then "T".
        d_port_tv.text = "${varInfo?.dpname}${varInfo?.d_terminal}".replace("null", "")
        a_port_tv.text = "${varInfo?.apname}${varInfo?.a_terminal}".replace("null", "")

        // Takes the part after the first space of each date string, so "2020-01-01 08:30" shows
        // "08:30"; a null date or a value with no space shows nothing after the label.
        ae_tv.text = "实际到达${varInfo?.ae_date?.split(" ".toRegex())?.toTypedArray()?.getOrNull(1) ?: ""}"
        ap_tv.text = "计划到达${varInfo?.ap_date?.split(" ".toRegex())?.toTypedArray()?.getOrNull(1) ?: ""}"
        de_tv.text = "实际起飞${varInfo?.de_date?.split(" ".toRegex())?.toTypedArray()?.getOrNull(1) ?: ""}"
        dp_tv.text = "计划起飞${varInfo?.dp_date?.split(" ".toRegex())?.toTypedArray()?.getOrNull(1) ?: ""}"
    }


    private fun initMap() {
        val aMap = map.map
        val latLngs = ArrayList<LatLng>()
        // Points keep the order of geo_locations, so the polyline follows that order. A point with
        // a null coordinate is drawn at 0.0 rather than skipped.
        mapResult?.flt_path_info?.geo_locations?.forEach { geoLocationsBean ->
            val lat = geoLocationsBean.lat ?: 0.0
            val lon = geoLocationsBean.lon ?: 0.0
            latLngs.add(LatLng(lat, lon))
        }
        val polylineOptions = PolylineOptions()
        polylineOptions.addAll(latLngs)
        polylineOptions.width(10f)
        // An alpha of 191 out of 255 makes the line about 75 percent opaque.
        polylineOptions.color(Color.argb(191, 87, 162, 230))

        aMap.addPolyline(polylineOptions)

        // An empty or null geo_locations list, or a null coordinate, falls back to 0.0.
        val dpLatLng = LatLng(
            mapResult?.flt_path_info?.geo_locations?.firstOrNull()?.lat ?: 0.0,
            mapResult?.flt_path_info?.geo_locations?.firstOrNull()?.lon
                ?: 0.0
        )
        // With a single point, the arrival marker sits on the departure point. An empty list
        // falls back to 0.0 here just like above.
        val aeLatLng = LatLng(
            mapResult?.flt_path_info?.geo_locations?.lastOrNull()?.lat ?: 0.0,
            mapResult?.flt_path_info?.geo_locations?.lastOrNull()?.lon
                ?: 0.0
        )

        val dpMarkerOptions = MarkerOptions()
        dpMarkerOptions.position(dpLatLng)
        // Marker titles read varInfo, so they stay null unless initView has already assigned it.
        dpMarkerOptions.title(varInfo?.dc_name)
        dpMarkerOptions.draggable(false)
        // Flat markers lie on the map surface and turn with it instead of facing the screen.
        dpMarkerOptions.setFlat(true)

        val aeMarkerOptions = MarkerOptions()
        aeMarkerOptions.position(aeLatLng)
        aeMarkerOptions.title(varInfo?.ac_name)
        aeMarkerOptions.draggable(false)
        aeMarkerOptions.setFlat(true)

        aMap.addMarker(dpMarkerOptions)
        aMap.addMarker(aeMarkerOptions)

        status_tv.text =  mapResult?.flt_bsc_info?.status

        // Delayed, diverted and possible-departure statuses share one color, and a cancelled
        // flight gets another. Any other value, null included, falls to the third color.
        when (mapResult?.flt_bsc_info?.status) {
            "航班延误", "航班备降", "可能起飞" -> {
                status_tv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ef8c3d
                    )
                )
            }

            "航班取消" -> {
                status_tv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_fa4943
                    )
                )
            }

            else -> {
                status_tv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_1fc08f
                    )
                )
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.activity_flight_map
    }

}
