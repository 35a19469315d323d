package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.geocoder.GeocodeSearch
import com.github.easyview.EasyTextView
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopFiltrateAdapter
import ming.iatavip.nuanjie.adapter.hotel.PriceAdapter
import ming.iatavip.nuanjie.adapter.hotel.StartAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CommonBean
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.widget.NewCompatibilityPopupWindow

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
    HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {

    private var data: ArrayList<BaseInfo>? = null
    private var mPricePop: NewCompatibilityPopupWindow? = null // 顶部筛选价格和星级弹出框
    private var mTopFiltrateAdapter: HotelListTopFiltrateAdapter? = null

    /**
     * Current page of the hotel list; reset to 1 whenever filters are confirmed.
     */
    var pageNumber: Int = 1
    private var starLevel: String = ""
    private var starStr: String = ""
    var priceSelect: String? = ""
    var priceStr: String = ""
    private var mArrayListForPop: ArrayList<PopupWindow> = ArrayList()

    /**
     * Eight flag characters, each '0' or '1', built from the invoice, top type, negotiated price
     * and coupon flags.
     */
    var singleFiltrate: String = "00000000" // 筛选的单个level      8个参数和0组成的字符串
    var mInvoiceType: String = "0"
    var mShowNegotiatedPrice: String = "0"
    var mCoupon: String = "0"
    /**
     * Five flag characters that fill the middle of singleFiltrate.
     */
    var mTopType: String = "00000"


    private fun initPricePop() {
        val view = View.inflate(this, R.layout.hotel_filtrate_price_star_layout, null)
        mPricePop = NewCompatibilityPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val priceListView: RecyclerView = view.findViewById(R.id.price_list_view)
        val starListView: RecyclerView = view.findViewById(R.id.star_layout)
        priceListView.layoutManager = GridLayoutManager(this, 4)
        starListView.layoutManager = GridLayoutManager(this, 4)
        val priceData = ArrayList<CommonBean>()
        priceData.add(CommonBean("¥100以下", "0-100"))
        priceData.add(CommonBean("¥100-200", "100-200"))
        priceData.add(CommonBean("¥200-300", "200-300"))
        priceData.add(CommonBean("¥300-400", "300-400"))
        priceData.add(CommonBean("¥400-600", "400-600"))
        priceData.add(CommonBean("¥600-800", "600-800"))
        priceData.add(CommonBean("¥800-1000", "800-1000"))
        priceData.add(CommonBean("¥1000以上", "1000-1100"))


        val priceAdapter = PriceAdapter(priceData)
        val priceView = view.findViewById<TextView>(R.id.price)
        priceView?.text = if (priceStr.isEmpty()) "" else priceStr
        if (!priceSelect.isNullOrBlank() && priceStr.isNotEmpty()) {
            // "1000-1000" is what the confirm button stores for "以上"; it is mapped back to the
            // "1000-1100" item type so the seek bar and the matching list item line up on reopen.
            if (priceSelect == "1000-1000") {
                priceSelect = "1000-1100"
            }
            priceSelect?.let {
                val seekBar = view.findViewById<RangeSeekBar>(R.id.seek_bar)
                seekBar?.setProgress(it.split("-")[0].toFloat(), it.split("-")[1].toFloat())
            }
            priceData.filter {
                priceStr == it.name
            }.forEach {
                it.isSelect = true
            }
        } else {
            val seekBar = view.findViewById<RangeSeekBar>(R.id.seek_bar)
            seekBar?.setProgress(0f, 1100f)
        }
        priceAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until priceData.size) {
                // Clicking the selected item deselects it, and any other click leaves only that
                // item selected, so at most one price is ever selected.
                priceData[i].isSelect = i == position && !priceData[i].isSelect
            }
            if (priceData.none {
                    it.isSelect
                }) {
                // With nothing selected the slider goes back to the full 0–1100 range and the
                // stored price is cleared.
                val seekBar = view?.findViewById<RangeSeekBar>(R.id.seek_bar)
                seekBar?.setProgress(0f, 1100f)
                priceStr = ""
                priceSelect = ""
                view?.findViewById<TextView>(R.id.price)?.text = priceStr
            } else {
                //可多选 暂时只处理单选
                priceData.filter {
                    it.isSelect
                }.forEach {
                    val seekBar = view?.findViewById<RangeSeekBar>(R.id.seek_bar)
                    // The type string is always "low-high", so splitting on '-' yields the two
                    // slider ends.
                    seekBar?.setProgress(it.type!!.split("-")[0].toFloat(), it.type!!.split("-")[1].toFloat())
                    priceSelect = it.type
                    priceStr = it.name.toString()
                }
            }
            priceAdapter.notifyDataSetChanged()
        }
        view.findViewById<RangeSeekBar?>(R.id.seek_bar)?.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(seekBar: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // 拖动滑块时同步价格区间文字
                if (isFromUser) {
                    priceStr = "¥${leftValue.toInt()}-${rightValue.toInt()}"
                    view.findViewById<TextView>(R.id.price)?.text = priceStr
                }
            }

            override fun onStartTrackingTouch(seekBar: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(seekBar: RangeSeekBar?, isLeft: Boolean) {
            }
        })
        priceListView.adapter = priceAdapter

        val starData = ArrayList<CommonBean>()
        // 星级类型  type 为星级数字  选中多个星级时用、隔开
        starData.add(CommonBean("二星及以下", "2", isSelect = false, result = "经济"))
        starData.add(CommonBean("三星", "3", result = "舒适"))
        starData.add(CommonBean("四星", "4", result = "高档"))
        starData.add(CommonBean("五星", "5", result = "豪华"))
        for (i in starData) {
            // Restores star selections by matching names against the "、"-joined starStr from the
            // last confirm.
            if (this.starStr.contains(i.name ?: "")) {
                i.isSelect = true
            }
        }

        val starAdapter = StartAdapter(starData)
        starAdapter.setOnItemClickListener { _, _, position ->
            starAdapter.getData()[position].isSelect = !starAdapter.getData()[position].isSelect
            starAdapter.notifyDataSetChanged()
        }
        starListView.adapter = starAdapter

        //星级说明
        view.findViewById<TextView?>(R.id.star_explain)?.setOnClickListener {
            val explainView = View.inflate(this, R.layout.hotel_star_explain, null)
            // A new explain popup is built on every click and closed by its own "i know" button.
            val explainPop = NewCompatibilityPopupWindow(explainView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            explainPop.showAsDropDown(findViewById<RecyclerView>(R.id.recycle_view))
            explainView.findViewById<TextView>(R.id.i_know).setOnClickListener {
                explainPop.dismiss()
            }
        }


        view.findViewById<EasyTextView>(R.id.show_result).setOnClickListener {
            this.starLevel = ""
            this.starStr = ""
            for (i in starAdapter.getData()) {
                if (i.isSelect) {
                    // Each selected star is appended with a trailing '、', so "3、4、" is sent for
                    // three and four stars; the label count below relies on that trailing
                    // separator.
                    this.starLevel += i.type + "、"
                    this.starStr += i.name + "、"
                }
            }
            // The price is taken from the label text, not from the list, so a dragged range like
            // "¥150-420" becomes "150-420" after the "¥" is stripped.
            priceSelect = when {
                view.findViewById<TextView>(R.id.price).text.toString() == "不限"
                -> ""
                view.findViewById<TextView>(R.id.price).text.toString().contains("以下")
                -> "0-100"
                view.findViewById<TextView>(R.id.price).text.toString().contains("以上")
                -> "1000-1000"
                else
                -> view.findViewById<TextView>(R.id.price).text.toString().replace("¥", "")
            }

            // -1 clears the highlighted top filter tab while the popup is closed.
            mTopFiltrateAdapter?.index = -1
            // The order invoice type, top type, negotiated price, coupon sets the position of each
            // flag in the combined string; changing it shifts every flag the list request reads.
            singleFiltrate = "$mInvoiceType$mTopType$mShowNegotiatedPrice$mCoupon"

            //重置第一页，重新获取网络信息
            pageNumber = 1
            // The tracking event is sent only when a price or star filter is active, and each
            // entry is added only for the part that is set.
            if (priceStr.isNotEmpty() || starStr.isNotEmpty()) {
                val list = ArrayList<ProInfo>()
                if (priceStr.isNotEmpty()) {
                    list.add(ProInfo("price_range", priceSelect))
                }
                if (starStr.isNotEmpty()) {
                    list.add(ProInfo("star", starLevel))
                }
                Retrofit.retrofit!!.pushDataPoint(getKv().decodeString("track_id") ?: "",
                        "2", "filter_price", list)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseResponseObserver<Any>() {
                            override fun onFailure(e: Throwable?) {
                            }

                            override fun onSuccess(resBean: BaseResponse<Any>?) {
                            }
                        })
            }
            getHotelList(pageNumber)
            mPricePop?.dismiss()
            if (priceStr.isEmpty() && starStr.isEmpty()) {
                // Slot 1 of the top filter data is the price/star tab; an empty selection restores
                // its default title.
                data?.set(1, BaseInfo("", "价格/星级"))
            } else {
                var s = ""
                if (priceStr.isNotEmpty()) {
                    s += "$priceStr、"
                }
                if (starStr.isNotEmpty()) {
                    s += starStr
                }
                if (s.isNotEmpty()) {
                    val filter = s.filter {
                        it == '、'
                    }
                    // One '、' means a single price or a single star was picked, so the label is
                    // that text without the trailing separator. More separators show a count
                    // instead, e.g. "¥100-200、三星、" gives "价格/星级(2)".
                    s = if (filter.length == 1) {
                        s.substring(0, s.length - 1)
                    } else {
                        val size = s.filter {
                            it == '、'
                        }.length
                        "价格/星级($size)"
                    }
                }
                data?.set(1, BaseInfo("", s))
            }
        }
        view.findViewById<ConstraintLayout>(R.id.bottom_layout)?.setOnClickListener {
            mTopFiltrateAdapter?.index = -1
            mPricePop?.dismiss()
        }
        view.findViewById<EasyTextView?>(R.id.reSetPrice)?.setOnClickListener {
            view.findViewById<RangeSeekBar>(R.id.seek_bar).setProgress(0f, 1100f)
            for (i in 0 until starAdapter.data.size) {
                starAdapter.data[i].isSelect = false
            }
            starAdapter.notifyDataSetChanged()
            // Reset clears the star level to "0" rather than empty.
            starLevel = "0"
            starStr = ""
            priceSelect = ""
            priceStr = ""
            view.findViewById<TextView>(R.id.price).text = ""
            for (i in 0 until priceData.size) {
                priceData[i].isSelect = false
            }
            priceAdapter.notifyDataSetChanged()
        }

        mPricePop?.let {
            // The price popup is inserted at index 1, so the list must already hold at least one
            // popup or add throws.
            mArrayListForPop.add(1, it)
        }
    }

}
