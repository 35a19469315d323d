/*
 * Lets the user pick either an official-card bank name or a budget unit name, and returns the
 * chosen name to the caller as extra "bank" with RESULT_OK. On open, an unfiltered request fills
 * the list and is cached in mBanks. Each text change with content sends a filtered request.
 * Clearing the text rebuilds the adapter from the cache without a network call. Each response
 * builds a new adapter whose click handler reads the tapped name from mAdapter's data.
 */
package ming.iatavip.nuanjie.activity.plane

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.GovBankListAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.GovBankList
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class PlaneGovBankListActivity : BaseTransparentActivity() {

    /**
     * Request type sent to getGovBankList; 1 selects the bank hint and 2 the budget unit hint.
     */
    private var mType: Int = 1
    /**
     * Holds only the last unfiltered result, so clearing the search box can restore it.
     */
    private var mBanks: ArrayList<GovBankList> = ArrayList()
    private var mAdapter: GovBankListAdapter? = null

    override fun getContentResId(): Int {
        return R.layout.activity_gov_bank
    }

    override fun initView() {
        // An extra "type" of 0, or no extra at all, gives mType 2; any other value, such as 1,
        // gives mType 1.
        this.mType = if (intent.getIntExtra("type", 0) == 0) 2 else 1
        findViewById<TextView>(R.id.close).setOnClickListener {
            finish()
        }

        findViewById<AppCompatEditText>(R.id.et).hint = if (mType == 1) "请输入公务卡银行名称" else "请输入预算单位名称"

        findViewById<AppCompatEditText>(R.id.et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    // This adapter gets the same item click listener, so a tap on the cached list
                    // returns a result.
                    mAdapter = GovBankListAdapter(mBanks)
                    mAdapter?.setOnItemClickListener { _, _, position ->
                        setResult(RESULT_OK, Intent().putExtra("bank", mAdapter?.data?.get(position)?.name))
                        finish()
                    }
                    this@PlaneGovBankListActivity.findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
                } else {
                    // Every non-empty edit sends its own request with the full current text.
                    this@PlaneGovBankListActivity.getBankList(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        this@PlaneGovBankListActivity.getBankList()

    }

    private fun getBankList(search: String = "") {
        // The progress dialog appears only for the unfiltered load, so typing does not pop it up
        // on each keystroke.
        if (search.isEmpty()) showProDialog()
        Retrofit.getRetrofit()!!.getGovBankList(mType, search)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<GovBankList>>() {
                override fun onSuccess(resBean: BaseResponse<ArrayList<GovBankList>>) {
                    dismissProDialog()
                    if (resBean != null && resBean.ret_code == "10000") {
                        // Only an unfiltered response refreshes the cache; search results are
                        // shown but never cached.
                        if (search.isEmpty()) mBanks = resBean.data ?: arrayListOf()

                        // A null data field shows an empty list instead of failing.
                        mAdapter = GovBankListAdapter(resBean.data ?: arrayListOf())
                        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(mContext)
                        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
                        mAdapter?.run {
                            setOnItemClickListener { _, _, position ->
                                setResult(RESULT_OK, Intent().putExtra("bank", mAdapter?.data?.get(position)?.name))
                                finish()
                            }
                        }

                    } else {
                        // A null response reaches this branch too, and passes a null message to
                        // the toast.
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                }

            })
    }
}
