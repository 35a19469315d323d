/*
 * Lets the user choose a hotel search keyword for the stored city and hands the choice back to the
 * calling screen. `initView` reads the city from the `kv` store, loads hot categories through
 * `loadPoi`, shows the per-city history and attaches listeners. Typing fetches suggestions through
 * `getSuggest`. Each selection path calls `setResult` with `search_name`, `search_id` and
 * `search_type`, then finishes. Most paths also record the pick with
 * `CommonSpUtil.putHotelSearch`, and several send a tracking point through `pushDataPoint`.
 * Category taps open one of three sub-screens with request code 100, and `onActivityResult`
 * forwards what they return.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.hotel_activity_keyword_search_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelSearchKeyWordAndRecommendAdapter
import ming.iatavip.nuanjie.adapter.hotel.KeywordSearchAdapter
import ming.iatavip.nuanjie.adapter.hotel.KeywordSearchInsideAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelInfo
import ming.iatavip.nuanjie.bean.hotel.HotelLoadInfo
import ming.iatavip.nuanjie.bean.hotel.HotelLoadPOIResponse
import ming.iatavip.nuanjie.bean.hotel.HotelSuggestAndRecommendInfo
import ming.iatavip.nuanjie.bean.hotel.HotelSuggestResponse
import ming.iatavip.nuanjie.bean.hotel.POIInfo
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractNumber

/**
 * Each exit path ends in `finish()`, so the caller receives at most one result per visit.
 */
class KeyWordSearchActivity : BaseActivity() {
    /**
     * Built only when saved history exists; it stays null otherwise, hence the safe calls on it.
     */
    private var mHistoryAdapter: KeywordSearchInsideAdapter? = null
    private var mSearchAdapter: HotelSearchKeyWordAndRecommendAdapter? = null
    var cityId = ""
    var cityName = ""
    /**
     * History shown in the grid: duplicates removed and at most eight entries. The adapter keeps
     * this same list, which `delete_all` clears in place.
     */
    private var mBaseInfoList = arrayListOf<POIInfo>()
    /**
     * Preset keyword from the intent. Text equal to it counts as unchanged, so exit paths skip
     * `setResult` when the text still equals it.
     */
    private var defaultText = ""
    override fun getContentResId(): Int {
        return R.layout.hotel_activity_keyword_search_layout
    }

    /**
     * Hides the shared toolbar and makes the status bar transparent with dark icons.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        // `cityId` is what `extractNumber` returns from the stored `hotel_city` value, and
        // `cityName` is what `extractChinese` returns. Only the default used when the key is
        // missing depends on `isMeiTuan`.
        cityId = if (UserConfigUtils.isMeiTuan()) {
            kv.decodeString("hotel_city", "0101")?.extractNumber() ?: ""
        } else {
            kv.decodeString("hotel_city", "1")?.extractNumber() ?: ""
        }
        cityName = kv.decodeString("hotel_city", "1")?.extractChinese() ?: ""

        // The text is filled in here, before the `TextWatcher` is attached at the listener setup
        // below. That means this `setText` does not trigger a search, which is why `searchKeyWord`
        // is called explicitly once `getData` starts.
        if (intent.hasExtra("hotel_default_key")) {
            defaultText = intent.getStringExtra("hotel_default_key") ?: ""
            search_et.setText(defaultText)
        }
        close.setOnClickListener {
            search_et.setText("")
        }
        main_recyclerview.layoutManager = LinearLayoutManager(this)
        initListener()

        // Starts the hot-category request; its progress dialog is dismissed in both `onSuccess`
        // and `onFailure`.
        getData()
        if (search_et.text.toString().isNotEmpty()) {
            searchKeyWord(search_et.text.toString())
        }

        if (CommonSpUtil.getHotelSearch(kv.decodeString("hotel_city","")?.extractNumber() ?: "").isNotEmpty()) {
            history_layout.visibility = View.VISIBLE
            val hotelSearch = CommonSpUtil.getHotelSearch(kv.decodeString("hotel_city","")?.extractNumber() ?: "")
            // `toSet()` keeps the first-seen order and drops entries equal under `POIInfo`'s
            // equality. For example, 11 distinct saved entries are cut to the first 8 by the check
            // below.
            mBaseInfoList = ArrayList(hotelSearch.toSet())//数据去重
            if (mBaseInfoList.size > 8) {
                mBaseInfoList = ArrayList(mBaseInfoList.subList(0, 8))
            }
            // A four-column grid, so the eight-entry cap fills at most two rows.
            history_recyclerview.layoutManager = GridLayoutManager(this, 4)
            mHistoryAdapter = KeywordSearchInsideAdapter(mBaseInfoList)
            history_recyclerview.adapter = mHistoryAdapter
            // Re-saves the tapped history entry so it is recorded again, then returns its name, id
            // and `type_id` to the caller.
            mHistoryAdapter?.setOnItemClickListener { _, _, position ->
                CommonSpUtil.putHotelSearch(kv.decodeString("hotel_city","")?.extractNumber()?: "", POIInfo(mBaseInfoList[position].id, mBaseInfoList[position].name,mBaseInfoList[position].type_id))
                setResult(
                    RESULT_OK,
                    intent.putExtra("search_name", mBaseInfoList[position].name).putExtra(
                        "search_id",
                        mBaseInfoList[position].id
                    ).putExtra("search_type", mBaseInfoList[position].type_id)
                )
                finish()
            }
        } else {
            history_layout.visibility = View.GONE
        }
        // Clears the stored history for the city. It also empties `mBaseInfoList` in place;
        // because the adapter holds that same list, `notifyDataSetChanged` then shows an empty
        // grid.
        delete_all.setOnClickListener {
            CommonSpUtil.clearHistory(kv.decodeString("hotel_city","")?.extractNumber()?: "")
            history_layout.visibility = View.GONE
            if (mBaseInfoList.isNotEmpty()) {
                mBaseInfoList.clear()
                mHistoryAdapter?.notifyDataSetChanged()
            }
        }
        search_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each non-blank change sends its own `getSuggest` request. Blank or null text
            // switches back from the suggestion list to the default `scroll_view`.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && !s.isBlank()) {
                    searchKeyWord(s.toString())
                } else {
                    recycle_view.visibility = View.GONE
                    scroll_view.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        recycle_view?.layoutManager = LinearLayoutManager(this)
        // On the key release of Enter, hides the keyboard and resolves the typed text through
        // `getSuggest`. Returning true consumes the event, while other keys fall through with
        // false.
        search_et.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
                val inputContent = search_et.text.toString()

                if (inputContent.isNotEmpty()) {
                    Retrofit.getRetrofit()!!.getSuggest(
                        cityId,
                        inputContent
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseResponseObserver<Any>() {
                            override fun onSuccess(resBean: BaseResponse<*>?) {
                                // Takes the first `keyword_result` entry, or the first
                                // `recommend_keyword_result` entry when the keyword list is empty
                                // or null. A `ret_code` other than "10000" gives null. For
                                // example, an empty keyword list and a recommend list of [A, B]
                                // pick A.
                                val firstInfo = when {
                                    resBean?.ret_code == "10000" -> {
                                        val ki = (resBean.data as? HotelSuggestResponse)?.keyword_result?.firstOrNull()
                                        if ((resBean.data as? HotelSuggestResponse) != null && ki != null) {
                                            ki
                                        } else {
                                            (resBean.data as? HotelSuggestResponse)?.recommend_keyword_result?.firstOrNull()
                                        }
                                    }
                                    else -> null
                                }
                                // A missing or empty name sends the raw text through the fallback
                                // instead of selecting a suggestion.
                                if (firstInfo?.name.isNullOrEmpty()) {
                                    handleEnterFallback(inputContent)
                                } else {
                                    onItemClick(firstInfo?.id ?: "", firstInfo?.name ?: "", firstInfo?.type ?: "")
                                }
                            }

                            // A network failure still closes the screen, with the typed text as
                            // the result.
                            override fun onFailure(e: Throwable?) {
                                handleEnterFallback(inputContent)
                            }
                        })
                } else {
                    handleEnterFallback(inputContent)
                }
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Stores the raw text in history only when it is non-empty and differs from `defaultText`.
     * `setResult` runs only when the text differs from `defaultText`. For example, with
     * `defaultText` "A" and input "A", nothing is stored and no result is set, but a tracking
     * point is still sent. `finish()` runs right after the tracking request is subscribed, without
     * waiting for its reply.
     */
    private fun handleEnterFallback(inputContent: String) {
        if (inputContent.isNotEmpty() && inputContent != defaultText) {
            CommonSpUtil.putHotelSearch(kv.decodeString("hotel_city", "")?.extractNumber() ?: "", POIInfo("", inputContent, ""))
        }
        if (inputContent != defaultText) {
            setResult(RESULT_OK, intent.putExtra("search_name", inputContent).putExtra("search_id", "").putExtra("search_type", ""))
        }
        if (inputContent.isNotEmpty()) {
            val proList = arrayListOf(ProInfo("keyword", inputContent))
            Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "btn_hotel_retrieval", proList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {}
                override fun onFailure(e: Throwable?) {}
            })
        }
        finish()
    }

    /**
     * Replaces the suggestion adapter with sections built from the response; the current text is
     * also passed to the adapter.
     */
    private fun searchKeyWord(keyword: String) {

        Retrofit.getRetrofit()!!.getSuggest(
            cityId,
            keyword
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean?.ret_code == "10000"){
                        // Neither list has entries, or `data` is not a `HotelSuggestResponse`, so
                        // the default `scroll_view` is shown instead.
                        if (resBean.data as? HotelSuggestResponse == null || ((resBean.data as? HotelSuggestResponse)?.keyword_result.isNullOrEmpty() && (resBean.data as? HotelSuggestResponse)?.recommend_keyword_result.isNullOrEmpty())){
                            recycle_view.visibility = View.GONE
                            scroll_view.visibility = View.VISIBLE
                        }else{
                            recycle_view.visibility = View.VISIBLE
                            scroll_view.visibility = View.GONE
                            val dataList = arrayListOf<HotelSuggestAndRecommendInfo>()//两个列表中可能只存在一个。
                            // Builds one of three layouts. With only recommendations, an empty,
                            // untitled first section precedes a recommend section titled with the
                            // stored city's `extractChinese` text; the literal title applies only
                            // when that lookup yields null. With only keyword results, a single
                            // section is built. With both, two titled sections are built.
                            if ((resBean.data as HotelSuggestResponse).keyword_result.isNullOrEmpty() || (resBean.data as HotelSuggestResponse).recommend_keyword_result.isNullOrEmpty()) {
                                if ((resBean.data as HotelSuggestResponse).keyword_result.isNullOrEmpty()) {
                                    dataList.add(0,HotelSuggestAndRecommendInfo("",arrayListOf<HotelInfo>()))
                                    val same = kv.decodeString("hotel_city", "")?.extractChinese() ?: "没有找到符合条件的结果\n为您推荐其他城市查询结果"
                                    dataList.add(1,HotelSuggestAndRecommendInfo(same,(resBean.data as HotelSuggestResponse).recommend_keyword_result))
                                }else{
                                    dataList.add(0,HotelSuggestAndRecommendInfo("当前城市及周边查询结果",(resBean.data as HotelSuggestResponse).keyword_result))
                                }
                            }else{
                                dataList.add(0,HotelSuggestAndRecommendInfo("当前城市及周边查询结果",(resBean.data as HotelSuggestResponse).keyword_result))
                                dataList.add(1,HotelSuggestAndRecommendInfo("为您推荐其他城市查询结果",(resBean.data as HotelSuggestResponse).recommend_keyword_result))
                            }
                            // Tapping a suggestion runs `onItemClick`, which sends its own
                            // tracking point and finishes. The extra `hotel_associative` point
                            // below is sent afterwards, so a tap sends two tracking points.
                            mSearchAdapter = HotelSearchKeyWordAndRecommendAdapter(dataList,{id,name,type->
                                onItemClick(id,name,type)
                                val proList = arrayListOf(ProInfo("keyword", name))
                                Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "hotel_associative", proList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                                    override fun onSuccess(resBean: BaseResponse<*>?) {
                                    }

                                    override fun onFailure(e: Throwable?) {

                                    }
                                })
                            },search_et.text.toString())


                            recycle_view?.adapter = mSearchAdapter
                        }

                    }else{
                        // A `ret_code` other than "10000" restores the default view and shows the
                        // server's `ret_msg`.
                        recycle_view.visibility = View.GONE
                        scroll_view.visibility = View.VISIBLE
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Loads the hot categories for the city. The first callback handles a category tap and passes
     * the full `data_list` to `onClick`; the second handles a direct item tap. This code
     * force-unwraps both `hot_list` and `data_list` with `!!`.
     */
    fun getData() {
        showProDialog()
        Retrofit.getRetrofit()!!.loadPoi(
            cityId,
            cityName
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    // Any other `ret_code` leaves `main_recyclerview` without an adapter.
                    if (resBean?.ret_code == "10000"){
                        KeywordSearchAdapter((resBean.data as HotelLoadPOIResponse).hot_list!!, { type, type_id ->
                            onClick(type, (resBean.data as HotelLoadPOIResponse).data_list!!, type_id) //热门item
                        },{id,name,type->
                            onItemClick(id,name,type)
                        }).let {
                            main_recyclerview.adapter = it
                        }
                    }

                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Gathers the `poi_list` of every `data_list` entry whose type equals the tapped label, then
     * opens the matching sub-screen with request code 100. For example, two matching entries with
     * 3 and 2 POIs pass 5 items. A label outside the three groups opens nothing.
     */
    private fun onClick(name: String, data_list: ArrayList<HotelLoadInfo>, type_id: String) {
        var mList = arrayListOf<POIInfo>()
        val mListTemp = arrayListOf<HotelLoadInfo>()
        for (i in data_list) {
            if (i.type == name) {
                mListTemp.add(i)
            }
        }
        mListTemp.forEach {
            it.poi_list?.let { it1 -> mList.addAll(it1) }
        }
        mList.forEach {
            // Sets `type_id` on the `POIInfo` objects taken from `data_list` entries, rather than
            // on copies.
            it.type_id = type_id
        }
        when (name) {
            "商圈", "品牌", "行政区" -> {
                startActivityForResult(
                    Intent(this, KayWordSearchForSingleActivity::class.java).putExtra("", name)
                        .putParcelableArrayListExtra("hotel_search", mList as ArrayList<out Parcelable>),
                    100
                )
            }
            "机场车站", "设施" -> {
                startActivityForResult(
                    Intent(this, KayWordSearchForDoubleActivity::class.java).putExtra("", name)
                        .putParcelableArrayListExtra("hotel_search", mList as ArrayList<out Parcelable>),
                    100
                )
            }
            "地铁站" -> {
                startActivityForResult(
                    Intent(
                        this,
                        KayWordSearchForSubWayActivity::class.java
                    ).putExtra("", name).putParcelableArrayListExtra("hotel_search", mList as ArrayList<out Parcelable>),
                    100
                )
            }
            else -> {

            }
        }
    }

    /**
     * The shared selection path: tracking point, history entry, result, then `finish()`.
     */
    private fun onItemClick(id: String, name: String, type: String) {
        val proList = arrayListOf(ProInfo("keyword", name))
        Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "hotel_default_click", proList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
            override fun onSuccess(resBean: BaseResponse<*>?) {
            }

            override fun onFailure(e: Throwable?) {

            }
        })
        CommonSpUtil.putHotelSearch(kv.decodeString("hotel_city","")?.extractNumber() ?: "", POIInfo(id, name, type))
        setResult(RESULT_OK, intent.putExtra("search_name", name).putExtra("search_id", id).putExtra("search_type", type))
        finish()
    }

    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Overrides back navigation without calling `super`, and the toolbar back button routes here
     * too. The result is set only when the text differs from `defaultText`. History is stored
     * whenever the text is non-empty, even when it equals `defaultText`, unlike
     * `handleEnterFallback`.
     */
    override fun onBackPressed() {
        if (search_et.text.toString() != defaultText) {
            setResult(
                RESULT_OK,
                intent.putExtra("search_name", search_et.text.toString()).putExtra("search_id", "").putExtra("search_type", "")
            )
        }
        if (search_et.text.toString().isNotEmpty()) {
            CommonSpUtil.putHotelSearch(kv.decodeString("hotel_city","")?.extractNumber() ?: "", POIInfo("",search_et.text.toString(),""))
        }
        finish()
    }

    /**
     * Forwards a sub-screen pick to this screen's caller. The tracking point is sent only for a
     * non-empty name, while the three extras are copied even when they are null. Other request
     * codes, or a result other than `RESULT_OK`, leave this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data?.getStringExtra("search_name")?.isNotEmpty() == true) {
                val proList = arrayListOf(ProInfo("keyword", data.getStringExtra("search_name")))
                Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "hotel_default_click", proList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<*>?) {
                    }

                    override fun onFailure(e: Throwable?) {

                    }
                })
            }
            setResult(
                RESULT_OK,
                intent.putExtra("search_name", data?.getStringExtra("search_name")).putExtra("search_id", data?.getStringExtra("search_id")).putExtra("search_type", data?.getStringExtra("search_type"))
            )
            finish()
        }
    }

    companion object {
        /**
         * Same value as the literal 100 used by `onClick` and `onActivityResult`.
         */
        const val REQUEST_CODE = 100
    }
}
