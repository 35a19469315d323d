/*
 * Shows two four-column grids of business entries: a fixed main grid for flight, hotel, train and
 * car, and an other grid for meeting, plus mall when Global.Common.shopping_mall_is_view is false.
 * Each tap is dispatched by its position in the list. Most entries first check a Global.Common
 * limit flag, where "0" shows a notice dialog instead of opening the screen. The mall entry asks
 * the presenter for a redirect URL, and the presenter answers through showShopUrl. The presenter
 * is created and attached in initView, so taps only work after that has run.
 */
package ming.iatavip.nuanjie.activity.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_all_business_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewAndJSActivity
import ming.iatavip.nuanjie.adapter.home.HomeBusinessAdapter
import ming.iatavip.nuanjie.adapter.home.HomeOtherBusinessAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.HomeBusinessInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.activity.newcar.HomeFirstAutoNaviActivity
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.LogUtil

/**
 * The activity is its own contract View, so the presenter can call showShopUrl back on it.
 */
class AllBusinessActivity : BaseMvpActivity<AllBusinessContract.View, AllBusinessPresenter>(), AllBusinessContract.View {

    /**
     * Stays null until initView runs; later uses go through a safe call.
     */
    private var mPresenter: AllBusinessPresenter? = null

    override fun getContentResId(): Int = R.layout.activity_all_business_layout

    /**
     * Sets a white toolbar with a dark title and a black back arrow, and a transparent light-mode
     * status bar so dark icons stay visible on white.
     */
    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("全部业务")
        mCommonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        mCommonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        StatusBarUtil.setTransparent(mContext)
        StatusBarUtil.setLightMode(mContext)
    }

    override fun initView() {
        mPresenter = AllBusinessPresenter()
        mPresenter!!.attachView(this)
        // Both grids use four columns, so the four main entries fill exactly one row.
        main_business_recycle.layoutManager = GridLayoutManager(this, 4)
        other_business_recycle.layoutManager = GridLayoutManager(this, 4)
        val mainBusinessList = ArrayList<HomeBusinessInfo>()
        val otherBusinessList = ArrayList<HomeBusinessInfo>()
        // The order of adds fixes the positions the click handler matches: 0 flight, 1 hotel, 2
        // train, 3 car.
        mainBusinessList.add(HomeBusinessInfo(R.drawable.ic_flight_selected, getString(R.string.plane_str)))
        mainBusinessList.add(HomeBusinessInfo(R.drawable.ic_hotel_selected, getString(R.string.hotel)))
        mainBusinessList.add(HomeBusinessInfo(R.drawable.ic_train_selected, getString(R.string.home_train)))
        mainBusinessList.add(HomeBusinessInfo(R.drawable.ic_car_selected, getString(R.string.user_car)))

        otherBusinessList.add(HomeBusinessInfo(R.mipmap.home_meeting_icon, "会奖"))
        // The mall entry is added only when the flag is false, and it then sits at position 1 of
        // the other list.
        if (!Global.Common.shopping_mall_is_view) {
            otherBusinessList.add(HomeBusinessInfo(R.mipmap.home_shopping_mall_icon, "商城"))
        }
        main_business_recycle.adapter = HomeBusinessAdapter(mainBusinessList) { pos ->
                when (pos) {
                    0 -> {
                        // Only the exact value "0" blocks the entry; any other value, including an
                        // empty string, opens the flight home screen.
                        if (Global.Common.PLANE_LIMIT == "0") {
                            showMessageDialog(getString(R.string.business_limit_dialog))
                        } else {
                            startActivity(Intent(this@AllBusinessActivity, FlightHomeActivity::class.java))
                        }
                    }
                    1 -> {
                        // Reports a hotel_home data point using the stored track_id, or an empty
                        // string when none is stored. The call runs on the IO thread and its
                        // result is ignored. The limit check below runs at once without waiting
                        // for it.
                        Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "hotel_home").subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : BaseResponseObserver<Any>() {
                                    override fun onSuccess(resBean: BaseResponse<Any>) {

                                    }

                                    override fun onFailure(e: Throwable?) {
                                    }
                                })
                        if (Global.Common.HOTEL_LIMIT == "0" ) {
                            showMessageDialog(getString(R.string.business_limit_dialog))
                        } else {
                            startActivity(Intent(this@AllBusinessActivity, HotelHomeActivity::class.java))
                        }
                    }
                    2 -> {
                        if (Global.Common.TRAIN_LIMIT == "0" ) {
                            showMessageDialog(getString(R.string.business_limit_dialog))
                        } else {
                            startActivity(Intent(mContext, TrainHomeActivity::class.java))
                        }
                    }
                    3 -> {
                        if (Global.Common.CAR_LIMIT == "0") {
                            showMessageDialog(getString(R.string.business_limit_dialog))
                        } else {
                            // If either location permission is missing, the explanation layout is
                            // shown while the system permission prompt is pending.
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                                location_desc_layout.visibility = View.VISIBLE
                            //动态申请定位权限
                            val rxPermissions = RxPermissions(mContext)
                            // The request is made even when both permissions are already granted;
                            // RxPermissions then emits true straight away.
                            rxPermissions
                                    .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .subscribe (object : BaseObjectObserver<Boolean>(){
                                        // The explanation is hidden on every result. The map-based
                                        // car home opens only when permission was granted and
                                        // CAR_BOOK_TYPE is "1"; otherwise nothing else happens.
                                        override fun onSuccess(granted: Boolean) {
                                            location_desc_layout.visibility = View.GONE
                                            //权限成功
                                            if (granted == true && Global.Common.CAR_BOOK_TYPE == "1")
                                                startActivity(Intent(this@AllBusinessActivity, HomeFirstAutoNaviActivity::class.java))
                                        }

                                        // On an error the explanation is hidden and the message is
                                        // logged; no screen is opened.
                                        override fun onFailure(e: Throwable) {
                                            location_desc_layout.visibility = View.GONE
                                            LogUtil.e("locate", "用户获取定位权限出错：" + e.message)
                                        }
                                    })
                        }
                    }
                }
        }
        // Positions here follow otherBusinessList: 0 is meeting and 1 is mall.
        other_business_recycle.adapter = HomeOtherBusinessAdapter(otherBusinessList) { pos ->
                when (pos) {
                    0 -> {
                        if (Global.Common.MEETING_LIMIT == "0") {
                            showMessageDialog(getString(R.string.business_limit_dialog))
                        } else {
                            // Builds the meeting page URL from baseHostUrl, a fixed path with
                            // isNative=1, and the current user id, then opens it in the web view
                            // screen.
                            startActivity(Intent(this@AllBusinessActivity, CommonWebViewAndJSActivity::class.java)
                                    .putExtra("url", Global.Common.baseHostUrl + "sdk_cost/#/MeetingExhibition?isNative=1&member_id=" + UserManager.getUserId())
                                    .putExtra("title", "会奖"))
                        }

                    }
                    1 -> {
                        // When integralShopStatus is "1", the URL is fetched by the presenter and
                        // opened later through showShopUrl.
                        if ("1" == Global.Common.integralShopStatus)
                            mPresenter?.getRedirectUrl()
                        else {
                            // The message highlights the service phone number. Tapping the text
                            // dials that number, and the button only closes the dialog.
                            val dialog = CommonDialogFragment.Builder()
                                    .simpleTextMessage(SimpleText.from("企业暂未开通该业务使用权限\n若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                                            .all(Global.Common.SERVICE_TEL_PHONE)
                                            .textColor(R.color.btc))
                                    .setTextOnclick{
                                        AppUtil.callPhone(this@AllBusinessActivity, Global.Common.SERVICE_TEL_PHONE)
                                    }
                                    .setPositiveButton(getString(R.string.i_know)) {}
                                    .build()
                            dialog.show(supportFragmentManager, "")
                        }
                    }
                    else -> {
                        // Any other position shows the same "not enabled" dialog as the blocked
                        // mall case.
                        val dialog = CommonDialogFragment.Builder()
                                .simpleTextMessage(SimpleText.from("企业暂未开通该业务使用权限\n若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                                        .all(Global.Common.SERVICE_TEL_PHONE)
                                        .textColor(R.color.btc))
                                .setTextOnclick{
                                    AppUtil.callPhone(this@AllBusinessActivity, Global.Common.SERVICE_TEL_PHONE)
                                }
                                .setPositiveButton(getString(R.string.i_know)) {}
                                .build()
                        dialog.show(supportFragmentManager, "")
                    }
                }
        }
    }

    /**
     * 弹出提示框
     */
    private fun showMessageDialog(message: String) {
        val dialog = CommonDialogFragment.Builder()
                .message(message)
                .setPositiveButton(getString(R.string.i_know)) {}
                .build()
        // The dialog is shown with an empty fragment tag.
        dialog.show(supportFragmentManager, "")
    }

    /**
     * 打开获取到的商城url
     */
    override fun showShopUrl(url: String) {
        // Opens the URL returned from getRedirectUrl in the web view screen, titled 商城.
        startActivity(Intent(mContext, CommonWebViewAndJSActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", "商城"))
    }
}
