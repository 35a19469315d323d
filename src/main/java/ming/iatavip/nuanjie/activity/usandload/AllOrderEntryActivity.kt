/*
 * Shows the order categories as a three-column grid, and tapping an entry opens that category's
 * order-list screen. The order of entries in the list must match the position switch in the
 * adapter callback. Position 0 is flight, 1 train, 2 hotel, 3 car and 4 international flight. Five
 * entries in three columns give two rows, the second holding two items.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaeger.library.StatusBarUtil
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.HotelMyOrderListActivity
import ming.iatavip.nuanjie.activity.internationalflight.InternationalFlightOrderListActivity
import ming.iatavip.nuanjie.activity.newcar.UseCarOrderListActivity
import ming.iatavip.nuanjie.activity.plane.PlaneNewOrderListActivity
import ming.iatavip.nuanjie.activity.train.TrainOrderListActivity
import ming.iatavip.nuanjie.adapter.AllOrderAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.OrderEntryInfo

class AllOrderEntryActivity : BaseActivity() {

    override fun getContentResId(): Int = R.layout.activity_all_order_entry

    override fun initToolBar() {
        // The shared toolbar is hidden, and the layout's own back_iv button finishes the screen
        // instead.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity)
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
    }

    override fun initView() {
        val entryList = ArrayList<OrderEntryInfo>()
        entryList.add(OrderEntryInfo(R.mipmap.my_flight_order, "机票订单"))
        entryList.add(OrderEntryInfo(R.mipmap.my_train_order, "火车票订单"))
        entryList.add(OrderEntryInfo(R.mipmap.my_hotel_order, "酒店订单"))
        entryList.add(OrderEntryInfo(R.mipmap.my_car_order, "打车订单"))
        entryList.add(OrderEntryInfo(R.mipmap.my_inter_flight_order, "国际机票订单"))
        // The callback receives the tapped position. Any position outside 0..4 matches no branch
        // and does nothing.
        val adapter = AllOrderAdapter(entryList) {
            when (it) {
                0 -> startActivity(Intent(mContext, PlaneNewOrderListActivity::class.java))
                1 -> startActivity(Intent(mContext, TrainOrderListActivity::class.java))
                2 -> startActivity(Intent(mContext, HotelMyOrderListActivity::class.java))
                3 -> startActivity(Intent(mContext, UseCarOrderListActivity::class.java))
                4 -> startActivity(Intent(mContext, InternationalFlightOrderListActivity::class.java))
            }
        }
        // A span count of 3 sets the number of columns. Adding a sixth entry would complete the
        // second row.
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = GridLayoutManager(mContext,3)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
    }
}
