/*
 * Lets the user pick which backend host Global.Common.baseHostUrl points to, from a two-item list,
 * and shows a label for the host that is currently set.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_domain_switch.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.NewDialogAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.config.Global

class DomainSwitchActivity : BaseActivity() {

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
    }

    override fun initView() {

        val list = arrayListOf<String>()

        list.add("线上环境")

        list.add("测试环境")

        val adapter = NewDialogAdapter(list, -1)
        recycler_view?.layoutManager = LinearLayoutManager(this)
        recycler_view?.adapter = adapter

        // Captured by the click lambda. A position other than 0 or 1 keeps the previous value, and
        // that value is still written to the global.
        var url = ""

        adapter.setOnItemClickListener { adapter, view, position ->
            when (position){
                0 -> {
                    url = "https://tmc.hotelapp.example/"
                }
                1 -> {
                    url = "http://test.hotelapp.example/"
                }
            }

            // The label below is set only once in initView, so it does not change after a click
            // until the screen is opened again.
            Global.Common.baseHostUrl = url
        }

        tvCurrentDomain?.text = "当前环境：${currentDomain(Global.Common.baseHostUrl)}"
    }

    /**
     * Maps a host string to its display label by exact match. Any other string, including one that
     * differs only in scheme or trailing slash, gives an empty label.
     */
    private fun currentDomain(url: String): String{
        when(url){
            "https://tmc.hotelapp.example/" -> {
                return "线上环境"
            }
            "http://test.flyapp.example/" -> {
                return "测试环境"
            }
        }

        return ""
    }

    override fun getContentResId() = R.layout.activity_domain_switch
}
