/*
 * Receives the outcome of the location-permission request for the hotel fragment, a nullable
 * Boolean in onSuccess or a Throwable in onFailure. Whatever the answer, it writes straight into
 * the fragment's fields and views.
 */
package ming.iatavip.nuanjie.activity.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.utils.LogUtil

/**
 * Same handling as FormCityLocationPermissionObserver: hides the hint, requests location and clears the
 * keyword search; needs a live fragment view.
 */
class FreeCityLocationPermissionObserver(hotelMainFragment: HotelFragment) :
    BaseObjectObserver<Boolean>() {
    /**
     * The fragment whose view and keyword fields both callbacks change.
     */
    private val hotelFragment: HotelFragment

    init {
        hotelFragment = hotelMainFragment
    }

    override fun onSuccess(granted: Boolean?) {
        // The hint is hidden for granted, denied and null results alike.
        hotelFragment.view!!.findViewById<ConstraintLayout>(R.id.location_desc_layout).visibility = View.GONE
        if (granted == true) {
            LogUtil.e("locate", "用户允许定位权限")
        } else {
            LogUtil.e("locate", "用户拒绝定位权限")
        }
        // Location is requested even after a denial; the keyword fields and the search text are
        // reset.
        hotelFragment.isShowDialog = false
        (hotelFragment.activity as HotelHomeActivity?)?.getLocation()
        // The ID, name and type are reset as a set, and the delete icon is hidden because the box
        // is now empty.
        hotelFragment.keyWordID = ""
        hotelFragment.keyWordName = ""
        hotelFragment.keyWordType = ""
        hotelFragment.view!!.findViewById<TextView>(R.id.hotel_condition_tv).text = ""
        hotelFragment.view!!.findViewById<ImageView>(R.id.delete_search).visibility = View.GONE
    }

    /**
     * On error only the hint is closed and the message logged; the keyword search stays as it was.
     */
    override fun onFailure(e: Throwable) {
        hotelFragment.view!!.findViewById<ConstraintLayout>(R.id.location_desc_layout).visibility = View.GONE
        LogUtil.e("locate", "用户获取定位权限出错：${e.message}")
    }
}
