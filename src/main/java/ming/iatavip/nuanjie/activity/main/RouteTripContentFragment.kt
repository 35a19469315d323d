/*
 * Shows one trip list page. It attaches a RoutePresenter when its view is created and detaches it
 * when the view is destroyed. On each resume, pull-to-refresh or applyFilter call, it asks the
 * presenter for the current user's trips with the current business type filter. The presenter
 * answers through showResult or showError. showResult groups the trips by formatted start date
 * into ShowListInfo sections for RouteOutAdapter, and tapping a trip opens the plane, hotel or
 * train order detail screen chosen by its business_type.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.easyview.EasyTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity
import ming.iatavip.nuanjie.activity.plane.PlaneOrderDetailActivity
import ming.iatavip.nuanjie.activity.train.TrainOrderDetailActivity
import ming.iatavip.nuanjie.adapter.home.RouteOutAdapter
import ming.iatavip.nuanjie.bean.MyTripInfo
import ming.iatavip.nuanjie.bean.MyTripResponse
import ming.iatavip.nuanjie.bean.ShowListInfo
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ExtendClass

/**
 * 行程内容子Fragment：单独加载并显示行程列表
 */
class RouteTripContentFragment : Fragment(), RouteContract.View {

    private var mPresenter: RoutePresenter? = null
    private var tripType: Int = TRIP_TYPE_PERSONAL
    /**
     * Both lists are rebuilt from scratch on every showResult, so results from earlier loads never
     * mix in.
     */
    private var list = ArrayList<ShowListInfo>()
    private var dateList = ArrayList<String>()
    /**
     * The business_type sent with each load, where "0" is the unfiltered option in RouteFragment's
     * dialog. It persists across reloads but starts at "0" again when a new instance is created.
     */
    private var currentFilter: String = "0"

    companion object {
        const val TRIP_TYPE_PERSONAL = 0
        const val TRIP_TYPE_COMPANY = 1
        private const val ARG_TRIP_TYPE = "trip_type"

        /**
         * Passes the type through arguments so it is restored with the fragment. onCreate reads it
         * back and defaults to TRIP_TYPE_PERSONAL.
         */
        fun newInstance(tripType: Int): RouteTripContentFragment {
            val fragment = RouteTripContentFragment()
            val args = Bundle()
            args.putInt(ARG_TRIP_TYPE, tripType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tripType = arguments?.getInt(ARG_TRIP_TYPE, TRIP_TYPE_PERSONAL) ?: TRIP_TYPE_PERSONAL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_route_trip_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // A new presenter is created for each view and paired with detachView in onDestroyView.
        mPresenter = RoutePresenter()
        mPresenter?.attachView(this)

        requireView().findViewById<EasyTextView>(R.id.reserve)?.setOnClickListener { _ ->
            (activity as? NewMainActivity)?.setTabIndex(0)
        }

        // Load more is disabled, so only pull-down refresh reloads. showResult or showError must
        // call finishRefresh to end the spinner.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.setOnRefreshListener {
            loadData()
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.setEnableLoadMore(false)
    }

    /**
     * Reloads every time the page resumes, so returning from an order detail screen shows fresh
     * data.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        mPresenter?.getMyTripsList(UserManager.getUserId(), currentFilter)
    }

    /**
     * RouteFragment calls this with the dialog's option id. The value is kept, so later refreshes
     * and resumes use the same filter.
     */
    fun applyFilter(filterType: String) {
        currentFilter = filterType
        loadData()
    }

    override fun showResult(response: MyTripResponse?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishRefresh()
        dateList = ArrayList()
        list = ArrayList()

        // A null or empty trip list shows the no-record layout and hides the list instead.
        if (response?.business_travel_infos != null && response.business_travel_infos.isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.no_record_layout)?.visibility = View.GONE
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.visibility = View.VISIBLE

            requireView().findViewById<RecyclerView>(R.id.recycle_view)
                ?.layoutManager = LinearLayoutManager(activity)

            // Each trip's start_time is formatted to a day string and stored on the item, which
            // the grouping below then compares.
            response.business_travel_infos.forEach { item ->
                item.start_time_format = ExtendClass.timeDate(item.start_time ?: "", "yyyy年MM月dd日")
                dateList.add(item.start_time_format ?: "")
            }

            // toSet keeps first-seen order, so sections follow the response order. For example,
            // trips on days A, B, A give dateList [A, B, A], a section A with the first and third
            // trips, then a section B with the second.
            dateList.toSet().forEach { dateStr ->
                val items = response.business_travel_infos.filter {
                    dateStr == it.start_time_format
                } as ArrayList<MyTripInfo>
                list.add(ShowListInfo(dateStr, items))
            }

            // Business types "1", "2" and "3" open the plane, hotel and train detail screens. Each
            // passes the order id under its own extra key along with its own route_source value,
            // and any other type does nothing.
            requireView().findViewById<RecyclerView>(R.id.recycle_view)
                ?.adapter = RouteOutAdapter(list) { info ->
                when (info?.business_type) {
                    "1" -> startActivity(
                        Intent(activity, PlaneOrderDetailActivity::class.java).apply {
                            putExtra("order_no", info.order_id)
                            putExtra("route_source", "plan")
                        }
                    )
                    "2" -> startActivity(
                        Intent(activity, HotelOrderDetailsActivity::class.java).apply {
                            putExtra("hotel_order_id", info.order_id)
                            putExtra("route_source", "hotel")
                        }
                    )
                    "3" -> startActivity(
                        Intent(activity, TrainOrderDetailActivity::class.java).apply {
                            putExtra("order_id", info.order_id)
                            putExtra("route_source", "ticket")
                        }
                    )
                }
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.no_record_layout)?.visibility = View.VISIBLE
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.visibility = View.GONE
        }
    }

    /**
     * Only ends the refresh spinner, so the previous list stays on screen.
     */
    override fun showError() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishRefresh()
    }

    /**
     * This page draws no loading dialog, so both callbacks are empty.
     */
    override fun showProDialog() {}
    override fun dismissProDialog() {}

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.detachView()
    }
}
