/*
 * Shows one international voyage before booking: the route title, its segments in a list, the
 * lowest total price and, for the first flight's first cabin, its class and seats left. Everything
 * is read once in initView from two Parcelable intent extras, the voyage detail and the search
 * parameter, and the button forwards both to InternationalFlightReserveActivity. The presenter is
 * created and attached to this view, but no call is made on it, since its contract declares no
 * methods.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.internationalflight.InternationPlanLegOutAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.InternationListParameter
import ming.iatavip.nuanjie.bean.VoyageInfo

class ShippingSpaceSelectActivity : BaseMvpActivity<ShippingSpaceSelectContract.View, ShippingSpaceSelectPresenter>(), ShippingSpaceSelectContract.View {

    override fun getContentResId(): Int {
        return R.layout.activity_shipping_space_select_layout
    }

    private var mPresenter: ShippingSpaceSelectPresenter?=null


    /**
     * Hides the shared toolbar and makes the status bar transparent with light-mode icons; the
     * casts throw ClassCastException unless mContext is an Activity.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }


    private var mInternationPlanDetail:VoyageInfo?=null

    private var mParameter: InternationListParameter?=null
    override fun initView() {
        mPresenter = ShippingSpaceSelectPresenter()
        mPresenter?.attachView(this)
        // Both extras are optional; a missing one leaves its field null for the null-safe chains
        // below.
        if (intent.hasExtra("internation_plan_detail")){
            mInternationPlanDetail = intent.getParcelableExtra("internation_plan_detail")
        }

        if (intent.hasExtra("internation_list_parameter")) {
            mParameter = intent.getParcelableExtra("internation_list_parameter")
        }
        findViewById<TextView>(R.id.title_tv).text = mParameter?.segments?.get(0)?.startCities?.get(0) + "-" + mParameter?.segments?.get(0)?.endCities?.get(0)
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(this)
        // With no voyage detail the list gets an empty ArrayList and shows no rows.
        findViewById<RecyclerView>(R.id.recycle_view).adapter = InternationPlanLegOutAdapter(mInternationPlanDetail?.segments?:ArrayList())
        findViewById<TextView>(R.id.price).text = "¥" + mInternationPlanDetail?.min_total

        // The cabin and seat texts are set only when the first segment's first flight has at least
        // one cabin; a null anywhere on the chain becomes 0 through the elvis, so the block is
        // skipped and the layout's own text stays.
        if ((mInternationPlanDetail?.segments?.get(0)?.intlflight_infos?.get(0)?.cabins?.size ?:0) >0){
            // Maps the cabin code to a label: F to first class, C to business class, Y to economy;
            // any other code, or null, gives an empty label.
            findViewById<TextView>(R.id.cabin).text = when (mInternationPlanDetail?.segments?.get(0)?.intlflight_infos?.get(0)?.cabins?.get(0)?.base_cabin) {
                "F" -> "头等舱"
                "C" -> "公务舱"
                "Y" -> "经济舱"
                else -> ""
            }
            // Reads as "N tickets left", e.g. num 3 gives 剩3张.
            findViewById<TextView>(R.id.num_tv).text = "剩" + mInternationPlanDetail?.segments?.get(0)?.intlflight_infos?.get(0)?.cabins?.get(0)?.num + "张"
        }


        // The two extras are passed on under the keys they arrived with, with the voyage's uuid and
        // source that the reserve screen verifies the price by.
        findViewById<TextView>(R.id.btn).setOnClickListener {
            startActivity(Intent(mContext, InternationalFlightReserveActivity::class.java).apply {
                putExtra("internation_plan_detail",mInternationPlanDetail)
                putExtra("internation_list_parameter",mParameter)
                putExtra("segment_index_uuid",mInternationPlanDetail?.segment_index_uuid)
                putExtra("internation_source",mInternationPlanDetail?.source)
            })
        }
    }
}
