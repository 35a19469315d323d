/*
 * initView reads the search parameter, fills the header, builds the adapter over mFiltrateList and
 * asks the presenter for flights. showResult keeps the full answer in voyagesList and shows all of
 * it. The two sort buttons reorder whatever is currently shown, while the filter dialog builds its
 * options from the full list. Every visible change goes through showList, which swaps
 * mFiltrateList and the adapter data together.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.internationalflight.InternationPlanOutAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.InternationFlightResponse
import ming.iatavip.nuanjie.bean.InternationListParameter
import ming.iatavip.nuanjie.bean.ItemInfo
import ming.iatavip.nuanjie.bean.VoyageInfo
import ming.iatavip.nuanjie.databinding.ActivityInternationPlanListLayoutBinding
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.internationalflight.InternationPlanAdvancedFilterFragment

/**
 * 国际机票航班列表: searches with "internation_list_parameter", filters and sorts locally, and
 * passes the chosen voyage on to the cabin screen.
 */
class InternationPlanListActivity : BaseMvpActivity<InternationPlanListContract.View, InternationPlanListPresenter>(),
    InternationPlanListContract.View {
    private val vb by lazy { ActivityInternationPlanListLayoutBinding.bind(mPublicLayout.getChildAt(0)) }
    private var mPresenter: InternationPlanListPresenter? = null
    private var mParameter: InternationListParameter? = null
    /**
     * Full server result; the filter options are built from it, never from the shown list.
     */
    var voyagesList: ArrayList<VoyageInfo>? = arrayListOf()
    /**
     * The shown list; showList replaces this reference, so keep no older copy of it.
     */
    var mFiltrateList: ArrayList<VoyageInfo> = arrayListOf()
    var mInternationPlanOutAdapter: InternationPlanOutAdapter? = null

    override fun getContentResId() = R.layout.activity_internation_plan_list_layout

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        mParameter = intent.getParcelableExtra("internation_list_parameter")
        val segments = mParameter?.segments ?: arrayListOf()
        // The title pairs the first start and end city of the first segment; with neither it reads
        // "-".
        vb.titleTv.text = "${segments.getOrNull(0)?.startCities?.getOrNull(0) ?: ""}-${segments.getOrNull(0)?.endCities?.getOrNull(0) ?: ""}"
        vb.goDate.text = segments.getOrNull(0)?.dpt_date
        vb.backDate.text = segments.getOrNull(1)?.dpt_date
        // The back-date row is shown only when a second segment exists.
        vb.topForDoubleLayout.visibility = if (segments.size > 1) View.VISIBLE else View.GONE
        vb.back.setOnClickListener { finish() }
        vb.recycleView.layoutManager = LinearLayoutManager(this)
        mInternationPlanOutAdapter = InternationPlanOutAdapter(mFiltrateList, { voyage ->
            startActivity(Intent(mContext, ShippingSpaceSelectActivity::class.java)
                .putExtra("internation_plan_detail", voyage)
                .putExtra("internation_list_parameter", mParameter))
        }, mParameter?.flight_type ?: "")
        vb.recycleView.adapter = mInternationPlanOutAdapter
        // dpt_time is compared as text, so a missing time ("") sorts first.
        vb.startTimeTv.setOnClickListener { showList(mFiltrateList.sortedBy { it.segments?.getOrNull(0)?.dpt_time ?: "" }) }
        // Prices are parsed, so "980" sorts before "1200" (as text it would not); unparseable
        // prices sort last.
        vb.priceCostTv.setOnClickListener { showList(mFiltrateList.sortedBy { it.min_total?.toDoubleOrNull() ?: Double.MAX_VALUE }) }
        vb.screenTv.setOnClickListener {
            val list = voyagesList ?: arrayListOf()
            val segs = list.flatMap { it.segments ?: arrayListOf() }
            // Each name may hold several values: ["A,B", "B;C", null] yields items A, B, C, with
            // blanks dropped.
            fun items(names: List<String?>) = ArrayList(names.flatMap { it?.split(",", ";") ?: listOf() }
                .filter { it.isNotBlank() }.distinct().map { ItemInfo(it) })
            val dpt = items(segs.map { it.dpt_airport_name })
            val arr = items(segs.map { it.arr_airport_name })
            // The third list merges departure and arrival airports, keeping the first item for
            // each name.
            InternationPlanAdvancedFilterFragment.newInstance(dpt, arr, ArrayList((dpt + arr).distinctBy { it.name }),
                items(list.map { it.out_airline_cn }), items(segs.map { it.transfer_city_names }), FiltrateResultHandler(this))
                .show(supportFragmentManager, "")
        }
        mPresenter = InternationPlanListPresenter()
        mPresenter?.attachView(this)
        // With no parameter no request is sent and the list stays empty.
        mParameter?.let { mPresenter?.getInternationFlight(it) }
    }

    private fun showList(list: List<VoyageInfo>) {
        mFiltrateList = ArrayList(list)
        mInternationPlanOutAdapter?.replaceData(mFiltrateList)
        vb.nullTv.visibility = if (mFiltrateList.isEmpty()) View.VISIBLE else View.GONE
        // After a sort or a new result the list starts from the top again.
        if (mFiltrateList.isNotEmpty()) vb.recycleView.scrollToPosition(0)
    }

    override fun showResult(response: InternationFlightResponse) {
        voyagesList = response.voyages
        // A new result shows the whole list, dropping any earlier sort.
        showList(voyagesList ?: arrayListOf())
    }

    override fun showError(code: String, msg: String) {
        // The empty-state text appears before the dialog, whatever the list held.
        vb.nullTv.visibility = View.VISIBLE
        CommonDialogFragment.Builder().message(msg)
            .setPositiveButton(getString(R.string.i_know), onClick = ShowErrorNoOp).build().show(supportFragmentManager, "")
    }
}
