/*
 * Lets the user pick a country or region, either from a full list loaded from a bundled JSON asset
 * or by typing to filter that list, and returns the choice as an activity result. onCreate calls
 * initData (which runs cityData) and then hotCities, and both hand their lists to the adapter that
 * initView creates. The sorted cities field is shared with searchNation, which filters it whenever
 * the search text changes. A tap on either the list or a search result puts "city" and the
 * incoming "position" into the result Intent and then finishes the activity.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil

import kotlinx.android.synthetic.main.activity_nation_list.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.NationCityListAdapter
import ming.iatavip.nuanjie.adapter.NationSearchListAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.city.MyCity
import ming.iatavip.nuanjie.bean.city.MyCityPickerBean
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.PinyinUtils
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil

class NationCityPickActivity : BaseActivity() {

    //用于接收从其他Activity传递过来的地点的position
    private var mPosition: Int = 0

    /**
     * Holds every area and child entry, sorted by pinyin. cityData replaces it, and searchNation
     * reads it as its source.
     */
    private var cities: ArrayList<MyCity> = ArrayList()
    /**
     * Rebuilt on every search. The search click listener reads this field, so a tap resolves
     * against the results of the latest search.
     */
    private var searchResultList: ArrayList<MyCity>? = ArrayList()

    //城市列表的adapter
    private var mCityAdapter: NationCityListAdapter? = null

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("选择国家或地区")
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        StatusBarUtil.setTransparent(mContext)
        StatusBarUtil.setLightMode(mContext)
    }

    override fun initView() {
        // Defaults to -1 when the caller passes no position. It is only echoed back unchanged in
        // the result.
        mPosition = intent.getIntExtra("position", -1)
        search_et.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Empty text restores the full indexed list. Any other text switches to the search
                // panel and filters again.
                if (TextUtils.isEmpty(editable.toString())) {
                    list_layout.visibility = View.VISIBLE
                    search_layout.visibility = View.GONE

                } else {
                    list_layout.visibility = View.GONE
                    search_layout.visibility = View.VISIBLE
                    searchNation(editable.toString())
                }

            }
        })

        //设置索引
        side_letter_bar.setOverlay(tv_letter_overlay)
        side_letter_bar.setOnLetterChangedListener { letter ->
            val position = mCityAdapter?.getLetterPosition(letter)
            // A letter the adapter cannot resolve, or a null adapter, gives -1 as the selection.
            listview_all_city.setSelection(position ?: -1)
        }

        mCityAdapter = NationCityListAdapter(this@NationCityPickActivity)
        listview_all_city.adapter = mCityAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        //热门城市
        hotCities()
    }

    /**
     * 初始化城市数据
     */
    private fun cityData() {
        val json = ReadAssetsFileUtil.getJson(this@NationCityPickActivity, "nationCity.json")
        val bean = GsonUtil.getBean(json, MyCityPickerBean::class.java)
        val hash = HashSet<MyCity>()
        val areas = bean?.data?.areas ?: ArrayList()
        // Areas and their children are flattened into one set, so an area and its sub-entries end
        // up as separate items at the same level.
        for (i in areas) {
            // Removes full-width spaces from area names, so the cleaned name is used both for
            // display and for pinyin sorting.
            val replace = i.name?.replace("　", "")
            hash.add(
                MyCity(
                    i.id,
                    replace,
                    PinyinUtils.getPinYin(replace),
                    i.cityCode
                )
            )
            val cn = i.children ?: ArrayList()
            for (x in cn) {
                hash.add(
                    MyCity(
                        "${x.id}",
                        x.cityCnname,
                        PinyinUtils.getPinYin(x.cityCnname),
                        x.cityCode
                    )
                )
            }
        }
        // The set drops entries that MyCity treats as equal, and its iteration order is arbitrary,
        // which is why the list is sorted by pinyin afterwards.
        cities = ArrayList(hash)
        if (cities.size > 1) cities.sortBy { it.pinyin }
        // Does nothing if the adapter has not been created yet.
        mCityAdapter?.setData(cities)
    }

    private fun initData() {
        // A list tap returns only the name the adapter reports, whereas a search tap appends the
        // code.
        cityData()
        //列表的点击监听
        mCityAdapter?.setOnCityClickListener { name ->
            val intent = Intent()
            intent.putExtra("city", name)
            intent.putExtra("position", mPosition)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun getContentResId(): Int = R.layout.activity_nation_list

    /**
     * 热门国家，每项末尾两位为国家代码
     */
    private fun hotCities() {
        val hotCities = ArrayList<MyCity>()
        resources.getStringArray(R.array.hot_nation).forEach {
            val city = MyCity()
            // Each entry is a name followed by a two-character code. For example, a five-character
            // entry gives a name from characters 0 to 2 and a code from characters 3 to 4. Entries
            // must have at least two characters.
            city.name = it.substring(0, it.length - 2)
            city.cityCode = it.substring(it.length - 2)
            hotCities.add(city)
        }
        mCityAdapter?.setHotCities(hotCities)
    }

    /**
     * 搜索国家或地区
     */
    private fun searchNation(word: String) {
        searchResultList = ArrayList()
        list_layout.visibility = View.GONE
        search_layout.visibility = View.VISIBLE
        // Uses a case-sensitive substring match on the name only; pinyin and code are not
        // searched.
        cities.forEach { c ->
            if (c.name?.contains(word) == true) {
                searchResultList?.add(c)
            }
        }
        // With no matches, the empty-result text is shown and the list stays invisible but keeps
        // its space.
        if ((searchResultList?.size ?: 0) <= 0) {
            no_result_tv.visibility = View.VISIBLE
            search_rv.visibility = View.INVISIBLE
        } else {
            // A new adapter and layout manager are created for each text change that has matches.
            val adapter = NationSearchListAdapter(searchResultList ?: ArrayList())
            search_rv.layoutManager = LinearLayoutManager(mContext)
            search_rv.adapter = adapter
            search_rv.visibility = View.VISIBLE
            no_result_tv.visibility = View.GONE
            adapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                // The result is the name with the code appended: for a name "X" and a code "AB"
                // the result is "XAB".
                intent.putExtra("city", "${searchResultList?.get(position)?.name ?: ""}${searchResultList?.get(position)?.cityCode}")
                intent.putExtra("position", mPosition)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
