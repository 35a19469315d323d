/*
 * Shows one hotel on an AMap map as a pinned marker whose info window carries its name, address
 * and a navigation button. initView copies the name, address and coordinates from intent extras
 * into fields, then centers the camera and adds the marker. getInfoWindow reads those same fields
 * each time the window is drawn. The lifecycle overrides forward every Activity event to the
 * MapView, which must receive them in step with the Activity.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.fragment.hotel.HotelMapSumFragment
import ming.iatavip.nuanjie.utils.MapUtil
import ming.iatavip.nuanjie.utils.ToastUtil

class HotelMapShowActivity : BaseActivity(), AMap.InfoWindowAdapter {

    override fun initToolBar() {
        // The shared toolbar is hidden because the layout brings its own back button, map_back.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun getContentResId(): Int = R.layout.hotel_activity_map_show_layout


    private var mAMap: AMap? = null
    var hotelName = ""
    private var hotelAddress = ""
    /**
     * Holds the longitude text; it is always passed as the second LatLng argument, after hotelLat.
     */
    var hotelLog = ""
    var hotelLat = ""

    override fun initView() {

        if (intent.hasExtra("hotel_name")) {
            hotelName = intent.getStringExtra("hotel_name") ?: ""
        }
        if (intent.hasExtra("hotel_address")) {
            hotelAddress = intent.getStringExtra("hotel_address") ?: ""
        }

        if (intent.hasExtra("hotel_log")) {
            hotelLog = intent.getStringExtra("hotel_log") ?: ""
        }

        if (intent.hasExtra("hotel_lat")) {
            hotelLat = intent.getStringExtra("hotel_lat") ?: ""
        }
        // If the MapView is not found, mAMap stays null and every later map call is skipped by the
        // safe calls.
        mAMap = findViewById<MapView>(R.id.map_show)?.map
        mAMap?.uiSettings?.let {
            it.setLogoBottomMargin(-50)
            it.isZoomControlsEnabled = false
        }
        mAMap?.setInfoWindowAdapter(this)
        // Zoom is set first and the next moveCamera changes only the center, so the 14.5 zoom
        // level is kept.
        mAMap?.moveCamera(CameraUpdateFactory.zoomTo(14.5f))

        // Empty or unparseable text falls back to 0.0, so a missing "hotel_lat" extra pins the
        // marker at latitude 0.
        val queryLatLng = LatLng(hotelLat.toDoubleOrNull() ?: 0.0, hotelLog.toDoubleOrNull() ?: 0.0)
        mAMap?.moveCamera(CameraUpdateFactory.changeLatLng(queryLatLng))


        val markerOption = MarkerOptions()
        markerOption.position(queryLatLng)
        markerOption.title("")
        markerOption.draggable(false)
        markerOption.isFlat = true
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.hotel_location)))
        // showInfoWindow opens the window at once, which makes AMap call getInfoWindow below for
        // its view.
        mAMap?.addMarker(markerOption)?.showInfoWindow()
        findViewById<ImageView>(R.id.map_back).setOnClickListener {
            finish()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MapView>(R.id.map_show)?.onCreate(savedInstanceState)//此方法必须重写
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map_show)?.onResume()//此方法必须重写
    }

    override fun onPause() {
        // The map is paused before super.onPause, the reverse of the order used in onResume.
        findViewById<MapView>(R.id.map_show)?.onPause()//此方法必须重写
        super.onPause()
    }

    override fun onDestroy() {
        // A failure in MapView.onDestroy is caught so that super.onDestroy still runs.
        try {
            findViewById<MapView>(R.id.map_show)?.onDestroy()
        }catch (e:Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.map_show)?.onSaveInstanceState(outState)
    }

    override fun getInfoContents(p0: Marker?): View? {
        // Never used for display, because getInfoWindow always returns a complete view.
        return null
    }

    override fun getInfoWindow(p0: Marker?): View {
        // A fresh view is inflated on each call, so it always shows the current field values.
        val view = View.inflate(this, R.layout.hotel_map_custom_info_window, null)

        view.findViewById<TextView>(R.id.hotel_name).text = hotelName
        view.findViewById<TextView>(R.id.hotel_address).text = hotelAddress

        view.findViewById<Button>(R.id.go_map).setOnClickListener {
            // The picker opens if any one of the three apps is detected; each of its three
            // callbacks re-parses the coordinates with the same 0.0 fallback.
            if (MapUtil.isGdMapInstalled(mContext)
                    || MapUtil.isBaiduMapInstalled(mContext)
                    || MapUtil.isTencentMapInstalled(mContext)) {
                HotelMapSumFragment.newInstance({
                    MapUtil.openGaoDeNavi(this@HotelMapShowActivity,
                            hotelLat.toDoubleOrNull() ?: 0.0,
                            hotelLog.toDoubleOrNull() ?: 0.0,
                            hotelName)
                },
                        {
                            MapUtil.openBaiDuNavi(this@HotelMapShowActivity,
                                    hotelLat.toDoubleOrNull() ?: 0.0,
                                    hotelLog.toDoubleOrNull() ?: 0.0,
                                    hotelName)

                        },
                        {
                            MapUtil.openTencentMap(this@HotelMapShowActivity,
                                    hotelLat.toDoubleOrNull() ?: 0.0,
                                    hotelLog.toDoubleOrNull() ?: 0.0,
                                    hotelName)
                        }).show(supportFragmentManager, "map")
            } else {
                // Shown only when none of the three install checks passes.
                ToastUtil.showShort("未安装任何导航软件")
            }
        }
        return view
    }
}
