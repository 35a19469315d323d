/*
 * Shows the extra-info tips for a flight option on a transparent screen. The "from" extra chooses
 * how the "data" extra is read. With 1 it is read as an ExtendInfoBean and its details go through
 * setData. With any other value it is read as an ExtendInfoBeanX and its details go through
 * setDatas. Both paths set the title, show only the first tip line, and pass the detail list with
 * from to PlanTipsListAdapter.
 */
package ming.iatavip.nuanjie.activity.plane

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlanTipsListAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.respone.FlightDetailResponse.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean
import ming.iatavip.nuanjie.bean.respone.FlightDetailResponse.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX
import ming.iatavip.nuanjie.widget.MyListView

class PlaneTipsActivity : BaseTransparentActivity() {
    private var infoBean: ExtendInfoBean? = null
    private var infoBeanX: ExtendInfoBeanX? = null
    /**
     * Defaults to 0 when the extra is absent, which selects the ExtendInfoBeanX path.
     */
    private var from = 0

    override fun getContentResId(): Int {
        return R.layout.activity_flight_tips
    }

    override fun initView() {
        // The adapter is bound to the list first and receives its rows later in this method.
        val manager = PlanTipsListAdapter(mContext)
        findViewById<MyListView>(R.id.lv).adapter = manager
        if (intent.hasExtra("from")) {
            from = intent.getIntExtra("from", 0)
        }
        if (from == 1) {
            infoBean = intent.getSerializableExtra("data") as ExtendInfoBean?
            findViewById<TextView>(R.id.title_tv).text = if (infoBean?.title != null) infoBean?.title else ""
            // The tips layout is made visible only when at least one tip exists. A null first tip
            // shows as empty text.
            if (infoBean?.tips != null && infoBean?.tips!!.size > 0) {
                findViewById<TextView>(R.id.tips_tv).text = if (infoBean?.tips!![0] != null) infoBean?.tips!![0] else ""
                findViewById<LinearLayout>(R.id.tips_layout).visibility = View.VISIBLE
            }
            manager.setData(from, infoBean?.extend_detial_info)
        } else {
            // The "data" extra must match the from value, or this cast fails.
            infoBeanX = intent.getSerializableExtra("data") as ExtendInfoBeanX?
            findViewById<TextView>(R.id.title_tv).text = if (infoBeanX?.title != null) infoBeanX?.title else ""
            if (infoBeanX?.tips != null && infoBeanX?.tips!!.size > 0) {
                findViewById<TextView>(R.id.tips_tv).text = if (infoBeanX?.tips!![0] != null) infoBeanX?.tips!![0] else ""
                findViewById<LinearLayout>(R.id.tips_layout).visibility = View.VISIBLE
            }
            manager.setDatas(from, infoBeanX?.extend_detial_info)
        }
        findViewById<View>(R.id.outside).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { finish() }
    }
}
