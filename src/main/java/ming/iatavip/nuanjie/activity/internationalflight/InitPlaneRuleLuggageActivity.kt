/*
 * Shows three lists of flight rule entries (luggage, refund and change) taken from the launching
 * intent, each in its own vertical recycler view with the same adapter type. initView reads the
 * extras, binds the lists, and wires up the close controls and the tabs. getContentResId supplies
 * the layout that the base activity inflates. Selecting a tab does not swap content; it scrolls
 * the shared scroll view to its top or bottom.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import android.view.View
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.internationalflight.InternationOrderDetailLuggageAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.IntlFlightLuggage

// 国际机票行李、退票及改签规则
class InitPlaneRuleLuggageActivity : BaseTransparentActivity() {

    /**
     * These start empty, so a missing extra still gives its adapter a list. A list is replaced
     * only when its key is present in the intent.
     */
    private var luggageList = arrayListOf<IntlFlightLuggage>()
    private var refundList = arrayListOf<IntlFlightLuggage>()
    private var changeList = arrayListOf<IntlFlightLuggage>()

    override fun initView() {
        if (intent.hasExtra("luggage")) {
            luggageList = intent.getParcelableArrayListExtra("luggage")
        }
        if (intent.hasExtra("refund")) {
            refundList = intent.getParcelableArrayListExtra("refund")
        }
        if (intent.hasExtra("change")) {
            changeList = intent.getParcelableArrayListExtra("change")
        }

        findViewById<RecyclerView>(R.id.luggage_recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.refund_recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.change_recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.luggage_recyclerview).adapter = InternationOrderDetailLuggageAdapter(luggageList)
        findViewById<RecyclerView>(R.id.refund_recyclerview).adapter = InternationOrderDetailLuggageAdapter(refundList)
        findViewById<RecyclerView>(R.id.change_recyclerview).adapter = InternationOrderDetailLuggageAdapter(changeList)

        // Tapping the area outside the panel and tapping the close icon both end the activity.
        findViewById<View>(R.id.outside).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            finish()
        }

        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // There are only two scroll targets: tab 0 goes to the top, and any other tab
                // position goes to the bottom of the scroll view.
                if (tab.position == 0) {
                    findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_UP)
                } else {
                    findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

    override fun getContentResId(): Int {
        return R.layout.activity_internation_plane_rule_luggage_layout
    }

}
