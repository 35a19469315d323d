/*
 * Shows the details of one flight on four pages that the user switches between with a radio group.
 * The flight summary arrives in the launching intent under "data", and its airport codes, flight
 * numbers and the date part of de_date are sent to getFlightSecondDetail. A successful response is
 * kept in resultBean, and only then does initData build the pager's fragments. Each fragment gets
 * that response, and some also get the intent summary or a page type. So the order is initView,
 * then getData, then initData on success, and the radio index must match the fragment order in the
 * list.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.jaeger.library.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.VpAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.FlightDetailResponse
import ming.iatavip.nuanjie.bean.respone.FlightSecondDetailResponse
import ming.iatavip.nuanjie.fragment.flight.FlightAirportFragment
import ming.iatavip.nuanjie.fragment.flight.FlightFactorFragment
import ming.iatavip.nuanjie.fragment.flight.FlightStateFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.NoScrollViewPager

class PlanePlanActivity : BaseActivity() {

    /**
     * Flight summary read from the intent extra "data"; it stays null if the extra is absent, and
     * then every request argument falls back to an empty string.
     */
    private var varItemInfoBean: FlightDetailResponse.VarItemInfoBean? = null

    /**
     * Detailed flight data from the server; it is set only when ret_code is "10000", just before
     * initData reads it.
     */
    private var resultBean: FlightSecondDetailResponse? = null

    override fun getContentResId(): Int = R.layout.activity_flight_plan_layout

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity?)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        // This is checked before the listener below is attached, so it does not fire it; the pager
        // is put on page 0 by initData instead.
        findViewById<RadioButton>(R.id.rb1).isChecked = true
        // Each radio button shows only its own indicator image and moves the pager to the matching
        // index: rb1 to 0, rb2 to 1, rb3 to 2, rb4 to 3.
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, p1 ->
            when (p1) {
                R.id.rb1 -> {
                    findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img2).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img3).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img4).visibility = View.INVISIBLE
                    findViewById<NoScrollViewPager>(R.id.view_page).currentItem = 0
                }
                R.id.rb2 -> {
                    findViewById<ImageView>(R.id.img1).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img3).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img4).visibility = View.INVISIBLE
                    findViewById<NoScrollViewPager>(R.id.view_page).currentItem = 1
                }
                R.id.rb3 -> {
                    findViewById<ImageView>(R.id.img1).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img2).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img3).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img4).visibility = View.INVISIBLE
                    findViewById<NoScrollViewPager>(R.id.view_page).currentItem = 2
                }
                R.id.rb4 -> {
                    findViewById<ImageView>(R.id.img1).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img2).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img3).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img4).visibility = View.VISIBLE
                    findViewById<NoScrollViewPager>(R.id.view_page).currentItem = 3
                }
            }
        }
        // A drag rate of 1 makes the pulled content follow the finger one to one.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setDragRate(1F)
        if (intent.hasExtra("data")) {
            varItemInfoBean = intent.getSerializableExtra("data") as FlightDetailResponse.VarItemInfoBean?
        }
        // This shows the flight number from the intent, or no text when the extra is missing.
        findViewById<TextView>(R.id.title_tv).text = varItemInfoBean?.flt_no
        getData()
    }


    private fun getData() {
        // The progress dialog is dismissed in onSuccess after any ret_code is handled.
        showProDialog()
        // the last argument is the date part of de_date (text before the first space)
        Retrofit.getRetrofit()!!.getFlightSecondDetail(varItemInfoBean?.dpcode
                ?: "", varItemInfoBean?.apcode ?: "", varItemInfoBean?.flt_no
                ?: "", varItemInfoBean?.c_flt_no
                ?: "", (varItemInfoBean?.de_date?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray())?.get(0)
                ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<FlightSecondDetailResponse>() {
                    override fun onSuccess(resBean: BaseResponse<FlightSecondDetailResponse>) {
                        if (resBean != null) {
                            // "10000" stores the data and builds the pages, "99012" goes to
                            // login(), and any other code shows the server's ret_msg. Only the
                            // first case fills the pager.
                            when (resBean.ret_code) {
                                "10000" -> {
                                    resultBean = resBean.data
                                    initData()
                                }
                                "99012" -> {
                                    login()
                                }
                                else -> {
                                    ToastUtil.showLong(resBean.ret_msg)
                                }
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                        dismissProDialog()
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
    }

    private fun initData() {
        val fragmentList: MutableList<Fragment> = arrayListOf()
        val bundle = Bundle()
        // The same bundle is given to both fragment1 and fragment2, so both read "data" (the
        // detail response) and "result" (the intent summary).
        bundle.putSerializable("data", resultBean)
        bundle.putSerializable("result", varItemInfoBean)
        val bundle1 = Bundle()
        bundle1.putSerializable("data", resultBean)
        // The two airport pages share one fragment class and are told apart only by "type", 1 for
        // the third page and 2 for the fourth.
        bundle1.putInt("type", 1)
        val bundle2 = Bundle()
        bundle2.putSerializable("data", resultBean)
        bundle2.putInt("type", 2)
        val fragment1 = FlightStateFragment()
        fragment1.arguments = bundle
        val fragment2 = FlightFactorFragment()
        fragment2.arguments = bundle
        val fragment3 = FlightAirportFragment()
        fragment3.arguments = bundle1
        val fragment4 = FlightAirportFragment()
        fragment4.arguments = bundle2
        // The order added here is the order of the pager indices, so it must stay in step with the
        // rb1 to rb4 mapping in initView.
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)
        fragmentList.add(fragment3)
        fragmentList.add(fragment4)
        val adapter = VpAdapter(supportFragmentManager, fragmentList)
        // With four pages, a limit of 4 keeps every page alive, so switching tabs does not
        // recreate the fragments.
        findViewById<NoScrollViewPager>(R.id.view_page).offscreenPageLimit = 4
        findViewById<NoScrollViewPager>(R.id.view_page).adapter = adapter
        findViewById<NoScrollViewPager>(R.id.view_page).currentItem = 0
    }
}
