/*
 * Shows one type of points in a list that refreshes from page 1 and loads more pages of 10.
 * Refresh, load-more and resume call the presenter, whose reply reaches showData or showError.
 * Both of those read the shared page counter to choose between ending a refresh and ending a
 * load-more.
 */
package ming.iatavip.nuanjie.fragment.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_integral_mall_layout.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.integral.IntegralMallAdapter
import ming.iatavip.nuanjie.base.BaseMvpFragment
import ming.iatavip.nuanjie.bean.integral.IntegralListResponse

class IntegralMallFragment : BaseMvpFragment<IntegralMallContract.View, IntegralMallPresenter>(),
    IntegralMallContract.View {
    private var mIntegralMallAdapter: IntegralMallAdapter? = null
    var mPresenter: IntegralMallPresenter? = null
    /**
     * Passed to every request as the type filter; newInstance sets it before the fragment is
     * shown.
     */
    var integralType:String = "1"
    /**
     * Page of the most recent request; showData and showError read it to tell a first-page reply
     * from a later one.
     */
    var page:Int = 1
    companion object{
        fun newInstance(integralType:String):IntegralMallFragment{
            val result = IntegralMallFragment()
            result.integralType = integralType
            result.page = 1
            return result
        }
    }
    override fun initView() {
        // The presenter is created and attached here, before any listener or onResume can call it.
        mPresenter = IntegralMallPresenter()
        mPresenter?.attachView(this)
        var view = View.inflate(activity, R.layout.common_no_record_layout, null)
        (view.findViewById<TextView>(R.id.null_tv)).text = "暂无此类积分"
        smart_refresh_layout?.setEnableLoadMore(true)
        smart_refresh_layout?.setOnLoadMoreListener {
            // Incremented before the request, so after pages 1 and 2 the next call asks for page
            // 3.
            page += 1
            mPresenter?.getIntegralList(page.toString(), "10", integralType.toString())
        }
        smart_refresh_layout?.setOnRefreshListener {
            page = 1
            mPresenter?.getIntegralList(page.toString(), "10", integralType.toString())
        }
        recycle_view.layoutManager = LinearLayoutManager(activity)
        mIntegralMallAdapter = IntegralMallAdapter(ArrayList())
        recycle_view.adapter = mIntegralMallAdapter
        // The inflated no-record view is shown while the adapter has no items.
        mIntegralMallAdapter?.setEmptyView(view)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, with the same size of 10 that refresh and
        // load-more use, so page offsets line up.
        page = 1
        mPresenter?.getIntegralList(page.toString(), "10", integralType.toString())
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_integral_mall_layout, container, false)
    }

    override fun showData(response: IntegralListResponse?) {
        if(page == 1) {
            smart_refresh_layout?.finishRefresh()
            // A null response or null results clears the list rather than keeping old rows.
            mIntegralMallAdapter?.replaceData(response?.results?:ArrayList())
        } else {
            smart_refresh_layout?.finishLoadMore()
            mIntegralMallAdapter?.addData(response?.results?:ArrayList())
        }
    }

    override fun showError() {
        if(page == 1) {
            smart_refresh_layout?.finishRefresh()
        } else {
            smart_refresh_layout?.finishLoadMore()
        }
    }
}
