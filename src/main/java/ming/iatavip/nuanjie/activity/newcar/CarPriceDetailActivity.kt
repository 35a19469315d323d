/*
 * Shows a transparent price popup that lists the fee items of a CarOrderDetailResponse passed as
 * the Parcelable extra "order_detail". Tapping outside, the close icon or the button finishes the
 * activity. The list shows when fee_info_list has entries; otherwise the empty-state layout
 * replaces it.
 */
package ming.iatavip.nuanjie.activity.newcar

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.CarOrderDetailPriceAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.hotel.CarOrderDetailResponse

/**
 *    预估价格弹窗
 **/
class CarPriceDetailActivity : BaseTransparentActivity() {
    /**
     * Remains null when the extra is absent, in which case the adapter receives a null fee list.
     */
    private var response: CarOrderDetailResponse? = null

    override fun initView() {
        if (intent.hasExtra("order_detail")) {
            response = intent.getParcelableExtra("order_detail")
        }

        findViewById<View>(R.id.outside).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btn).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this);
        findViewById<RecyclerView>(R.id.rv).adapter = CarOrderDetailPriceAdapter(response?.fee_info_list)
        // Missing response, missing list and empty list all give 0. For example, no extra means
        // count 0, so the RecyclerView is hidden and null_layout is shown.
        val count = response?.fee_info_list?.size ?: 0
        if (count > 0) {
            findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.null_layout).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
            findViewById<LinearLayout>(R.id.null_layout).visibility = View.VISIBLE

        }
    }

    override fun getContentResId(): Int {
        return R.layout.car_activity_price_detail
    }


}
