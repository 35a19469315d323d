/*
 * Shows the user's followed flights, taken first from the intent extra "data" and then reloaded
 * from the server after an unfollow. followLists is the shared state: initData builds a new
 * adapter from it and attaches both click handlers, which look items up by position in that same
 * list. A row tap builds a FlightSearchResponse.FlightBean and opens PlaneDetailActivity. A
 * child-view tap runs noFollowFlight; on success, getFlightFollowList replaces followLists and
 * calls initData again, so the adapter and the list the handlers index stay in step.
 */
package ming.iatavip.nuanjie.activity.plane

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlanFollowListAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.FlightFollowInfo
import ming.iatavip.nuanjie.bean.respone.FlightFollowListResponse
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.StringUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.SlideRecyclerView

/**
 * 我的关注
 */
class PlaneFollowActivity : BaseActivity() {

    /**
     * Replaced wholesale rather than mutated. Click handlers read it by adapter position, so it
     * must be the same list the current adapter was built from.
     */
    private var followLists: ArrayList<FlightFollowInfo>? = ArrayList()

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        findViewById<SlideRecyclerView>(R.id.follow_rv).layoutManager = LinearLayoutManager(mContext)
        // A missing extra gives null here, and initData then falls back to an empty list.
        followLists = (intent.getSerializableExtra("data") as FlightFollowListResponse?)?.flight_dynamics_follows
        initData()
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        // A new adapter is built on each call, so the listeners below are attached again to every
        // fresh adapter. The trailing lambda is an empty callback.
        val adapter = PlanFollowListAdapter(followLists ?: ArrayList()) {
        }
        findViewById<SlideRecyclerView>(R.id.follow_rv).adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            val response = FlightSearchResponse.FlightBean()
            response.fno = followLists?.get(i)?.flt_no
            response.dcode = followLists?.get(i)?.dpt_port_code
            response.acode = followLists?.get(i)?.arr_port_code
            // Only the part of the formatted timestamp before the first space is kept, so a
            // formatted value "X Y" gives "X". dropLastWhile removes any trailing empty pieces
            // before indexing.
            response.d_time = StringUtils.timeStampToDate(followLists?.get(i)?.dpt_time).split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            startActivity(Intent(mContext, PlaneDetailActivity::class.java).putExtra("data", response))
        }
        adapter.setOnItemChildClickListener { _, _, i ->
            // 取消关注
            noFollowFlight(i)
        }
    }

    private fun noFollowFlight(i: Int) {
        // The current time in milliseconds is sent as a string, the last request argument.
        val time = Date().time
        showProDialog()
        // Missing fields of the tapped item are sent as empty strings rather than null.
        Retrofit.getRetrofit()!!.noFollowFlight(UserManager.getUserId(), followLists?.get(i)?.arr_port_code
                ?: "", followLists?.get(i)?.dpt_port_code ?: "", followLists?.get(i)?.flt_no
                ?: "", "" + time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
            override fun onSuccess(bean: BaseResponse<Any>) {
                dismissProDialog()
                if (bean != null) {
                    // "10000" marks success and triggers a full reload. "99012" sends the user to
                    // login. Any other code shows the server's message.
                    if ("10000" == bean.ret_code) {
                        ToastUtil.showLong("取消成功")
                        getFlightFollowList()
                    } else if ("99012" == bean.ret_code) {
                        login()
                    } else {
                        ToastUtil.showLong(bean.ret_msg)
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试")
                }
            }

            override fun onFailure(e: Throwable) {
                dismissProDialog()
                error(e)
            }

        })
    }

    private fun getFlightFollowList() {
        showProDialog()
        Retrofit.getRetrofit()!!.flightFollowList(UserManager.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<FlightFollowListResponse>() {
            override fun onSuccess(bean: BaseResponse<FlightFollowListResponse>) {
                dismissProDialog()
                if (bean != null) {
                    if ("10000" == bean.ret_code) {
                        // Replacing the list and rebuilding the adapter together keeps positions
                        // in the new adapter matching indexes into followLists.
                        followLists = (bean.data as FlightFollowListResponse?)?.flight_dynamics_follows
                        initData()
                    } else if ("99012" == bean.ret_code) {
                        login()
                    } else {
                        ToastUtil.showLong(bean.ret_msg)
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试")
                }
            }

            override fun onFailure(e: Throwable) {
                error(e)
            }
        })
    }

    override fun getContentResId(): Int {
        return R.layout.activity_flight_follow
    }
}
