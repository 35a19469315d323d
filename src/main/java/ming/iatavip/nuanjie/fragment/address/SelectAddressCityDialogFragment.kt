/*
 * Shows a three-step dialog for choosing a province, then a city, then a district, all from one
 * nested `SelectAddressCityInfo` tree, inside one shared RecyclerView. Three adapters take turns
 * on that RecyclerView, and each one's item click moves the view to the next level. The six
 * name/code fields hold the current selection. A level with no children ends the flow early: it
 * reports the six values through `onclick` and then dismisses. When the dialog opens, the fields
 * preset by `newInstance` decide which level is shown and which row is marked. Tapping the three
 * header labels jumps back to that level.
 */
package ming.iatavip.nuanjie.fragment.address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.address.AreaAdapter
import ming.iatavip.nuanjie.adapter.address.CityAdapter
import ming.iatavip.nuanjie.adapter.address.ProvinceAdapter
import ming.iatavip.nuanjie.bean.SelectAddressCityInfo

class SelectAddressCityDialogFragment : DialogFragment() {
    /**
     * Province tree shared with `ProvinceAdapter` by reference, so `isSelect` flags written on
     * these items are what that adapter shows.
     */
    private var list = ArrayList<SelectAddressCityInfo>()
    /**
     * Selection state; levels below a newly chosen one are cleared, so an empty string means "not
     * chosen yet".
     */
    private var provinceStr = ""
    private var provinceCode = ""
    private var cityStr = ""
    private var cityCode = ""
    private var districtStr = ""
    private var districtCode = ""
    /**
     * Defaults to a no-op; receives the current six values right before each `dismiss()` that ends
     * a selection.
     */
    private var onclick: (province: String, provinceCode: String,
                                city: String, cityCode: String,
                                district: String, districtCode: String) -> Unit = { _, _, _, _, _, _ ->
    }
    private var mProvinceAdapter: ProvinceAdapter? = null
    private var mCityAdapter: CityAdapter? = null
    private var mAreaAdapter: AreaAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // `setStyle` must run before `super.onCreateDialog` builds the dialog, or the style and
        // no-title flag are not applied.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.address_select_city_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing with this button never calls `onclick`, so the caller keeps its previous values.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // All setup runs only while attached to an activity, which also serves as the context for
        // colors and the layout manager.
        activity?.let { activity ->
            requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = (LinearLayoutManager(activity))
            // Last step: a district tap fills the district label and fields, reports all six
            // values and closes.
            mAreaAdapter = AreaAdapter(ArrayList()) {
                requireView().findViewById<TextView>(R.id.district).run {
                    text = it?.name ?: ""
                    districtStr = it?.name ?: ""
                    districtCode = it?.code ?: ""
                    requireView().findViewById<TextView>(R.id.district)
                            .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                    onclick(provinceStr, provinceCode, cityStr, cityCode, districtStr, districtCode)
                    dismiss()
                }
            }
            // The city adapter starts empty and is filled by `replaceData` when a province is
            // tapped.
            mCityAdapter = CityAdapter(ArrayList()) {
                requireView().findViewById<TextView>(R.id.city)?.run {
                    text = it?.name ?: ""
                    cityStr = it?.name ?: ""
                    cityCode = it?.code ?: ""
                    // True only when `areaList` is non-null and empty; a null list yields false
                    // and falls to the else branch, which shows an empty area list.
                    val hasArea = it?.areaList?.isEmpty() == true
                    if (hasArea) {
                        // A city with no areas finishes here with a blank district.
                        districtStr = ""
                        districtCode = ""
                        onclick(provinceStr, provinceCode, cityStr, cityCode, districtStr, districtCode)
                        dismiss()
                    } else {
                        // Colors mark progress: chosen levels use `color_333333`, while the level
                        // still to pick uses `btc`.
                        requireView().findViewById<TextView>(R.id.district).text = "请选择"
                        requireView().findViewById<TextView>(R.id.city)
                                .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                        requireView().findViewById<TextView>(R.id.district)
                                .setTextColor(ContextCompat.getColor(activity, R.color.btc))
                        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = (mAreaAdapter)
                        // Swapping the adapter before `replaceData` makes the new area rows appear
                        // in the shared RecyclerView.
                        mAreaAdapter?.replaceData(it?.areaList ?: ArrayList())
                    }
                }
            }
            // Constructed with `list` itself, so the province rows are present from the start
            // without a `replaceData` call.
            mProvinceAdapter = ProvinceAdapter(list) {
                requireView().findViewById<TextView>(R.id.province)?.run {
                    text = it?.name
                    provinceStr = it?.name ?: ""
                    provinceCode = it?.code ?: ""
                    // Same rule as the city level: only a non-null empty `cityList` ends the flow
                    // here.
                    val hasCity = it?.cityList?.isEmpty() == true
                    if (hasCity) {
                        // Choosing a province with no cities clears every lower level before
                        // reporting.
                        cityStr = ""
                        cityCode = ""
                        districtCode = ""
                        districtStr = ""
                        onclick(provinceStr, provinceCode, cityStr, cityCode, districtStr, districtCode)
                        dismiss()
                    } else {
                        // A new province invalidates any earlier city and district, so the city
                        // label shows the placeholder and the district label is blanked.
                        requireView().findViewById<TextView>(R.id.city)?.run {
                            text = "请选择"
                        }
                        requireView().findViewById<TextView>(R.id.district)?.run {
                            text = ""
                        }
                        requireView().findViewById<TextView>(R.id.province)
                                .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                        requireView().findViewById<TextView>(R.id.city)
                                .setTextColor(ContextCompat.getColor(activity, R.color.btc))
                        requireView().findViewById<TextView>(R.id.district)
                                .setTextColor(ContextCompat.getColor(activity, R.color.btc))
                        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = (mCityAdapter)
                        mCityAdapter?.replaceData(it?.cityList ?: ArrayList())
                    }
                }
            }
            // The deepest non-empty preset level decides the opening screen. For example, province
            // "A", city "B" and district "" take the city branch.
            if (districtStr.isNotEmpty()) {
                // 同时设置了,province,city,district
                requireView().findViewById<TextView>(R.id.province).text = provinceStr
                requireView().findViewById<TextView>(R.id.city).text = cityStr
                requireView().findViewById<TextView>(R.id.district).text = districtStr
                requireView().findViewById<TextView>(R.id.province)
                        .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                requireView().findViewById<TextView>(R.id.city)
                        .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                requireView().findViewById<TextView>(R.id.district)
                        .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = (mAreaAdapter)
                // Presets are matched by name, not code; `[0]` and `get(0)` need the preset
                // province and city to exist in `list`, or an empty filter result throws.
                list.filter { it.name == provinceStr }[0].cityList?.filter { it.name == cityStr }?.get(0)?.areaList?.forEach {
                    it.isSelect = it.name == districtStr
                }
                mAreaAdapter?.replaceData(list.filter { it.name == provinceStr }[0].cityList?.filter { it.name == cityStr }?.get(0)?.areaList ?: ArrayList())
            } else if (cityStr.isNotEmpty()) {
                // 只设置,province,city
                requireView().findViewById<TextView>(R.id.province).text = provinceStr
                requireView().findViewById<TextView>(R.id.city).text = cityStr
                // `districtStr` is empty in this branch, so the district label is cleared.
                requireView().findViewById<TextView>(R.id.district).text = districtStr
                requireView().findViewById<TextView>(R.id.province)
                        .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                requireView().findViewById<TextView>(R.id.city)
                        .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                requireView().findViewById<TextView>(R.id.district)
                        .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = (mCityAdapter)
                // Marks only the preset city inside the preset province's list, then shows that
                // list.
                list.filter { it.name == provinceStr }[0].cityList?.forEach { info ->
                    info.isSelect = info.name == cityStr
                }
                mCityAdapter?.replaceData(list.filter { it.name == provinceStr }[0].cityList ?: ArrayList())
            } else if (provinceStr.isNotEmpty()) {
                // 只设置province
                requireView().findViewById<TextView>(R.id.province).text = provinceStr
                requireView().findViewById<TextView>(R.id.city).text = cityStr
                requireView().findViewById<TextView>(R.id.district).text = districtStr
                requireView().findViewById<TextView>(R.id.province)
                        .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                requireView().findViewById<TextView>(R.id.city)
                        .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                requireView().findViewById<TextView>(R.id.district)
                        .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                // Only a province is preset, so the province list is shown with that row marked.
                requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = (mProvinceAdapter)
                list.forEach { info ->
                    info.isSelect = info.name == provinceStr
                }
                mProvinceAdapter?.replaceData(list)
            } else { // 什么都没设置过
                requireView().findViewById<TextView>(R.id.province).text = "请选择"
                requireView().findViewById<TextView>(R.id.city).text = ""
                requireView().findViewById<TextView>(R.id.district).text = ""
                requireView().findViewById<TextView>(R.id.province)
                        .setTextColor(ContextCompat.getColor(activity, R.color.btc))
                requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = (mProvinceAdapter)
            }
            // Each header tap re-shows its level. When all three levels are set, the rows are
            // rebuilt from `list`. Otherwise, the adapter's current data is re-marked.
            requireView().findViewById<TextView>(R.id.province).setOnClickListener {
                requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = (mProvinceAdapter)
                if (provinceStr.isNotEmpty() && cityStr.isNotEmpty() && districtStr.isNotEmpty()) {
                    list.forEach { info ->
                        info.isSelect = info.name == provinceStr
                    }
                    mProvinceAdapter?.replaceData(list)
                } else {
                    // `data` is whatever the adapter last received, through its constructor or
                    // `replaceData`; replacing it with itself refreshes the marks.
                    mProvinceAdapter?.data?.forEach {
                        it.isSelect = it.name == provinceStr
                    }
                    mProvinceAdapter?.let {
                        it.replaceData(it.data ?: ArrayList())
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.city).setOnClickListener {
                requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = (mCityAdapter)
                if (provinceStr.isNotEmpty() && cityStr.isNotEmpty() && districtStr.isNotEmpty()) {
                    // Finds the chosen province's cities by name, with the same existence
                    // requirement as the initial lookup.
                    val cityList = list.filter { it.name == provinceStr }[0].cityList
                    cityList?.forEach { info ->
                        info.isSelect = info.name == cityStr
                    }
                    mCityAdapter?.replaceData(cityList ?: ArrayList())
                } else {
                    // Before any province is tapped, the city adapter's data is the empty list it
                    // was built with, so nothing is shown.
                    mCityAdapter?.data?.forEach {
                        it.isSelect = it.name == cityStr
                    }
                    mCityAdapter?.let {
                        it.replaceData(it.data ?: ArrayList())
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.district).setOnClickListener {
                requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = (mAreaAdapter)
                // With a full selection, rebuilds the area rows from the tree so the marked row
                // matches `districtStr`.
                if (provinceStr.isNotEmpty() && cityStr.isNotEmpty() && districtStr.isNotEmpty()) {
                    list.filter { it.name == provinceStr }[0].cityList?.filter { it.name == cityStr }?.get(0)?.areaList?.forEach {
                        it.isSelect = it.name == districtStr
                    }
                    mAreaAdapter?.replaceData(list.filter { it.name == provinceStr }[0].cityList?.filter { it.name == cityStr }?.get(0)?.areaList ?: ArrayList())
                } else {
                    // Otherwise, re-marks whatever area rows the adapter last received, which is
                    // empty until a city with areas is tapped.
                    mAreaAdapter?.data?.forEach {
                        it.isSelect = it.name == districtStr
                    }
                    mAreaAdapter?.let {
                        it.replaceData(it.data ?: ArrayList())
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Assigns the fields directly on the new instance; `onViewCreated` reads them, so they
         * must be set before the dialog is shown. Passing empty strings for all presets opens at
         * the province level.
         */
        fun newInstance(
                list: ArrayList<SelectAddressCityInfo>,
                onclick: (province: String, provinceCode: String,
                          city: String, cityCode: String,
                          district: String, districtCode: String) -> Unit,
                provinceStr: String,
                provinceCode: String,
                cityStr: String,
                cityCode: String,
                districtStr: String,
                districtCode: String
        ): SelectAddressCityDialogFragment {
            val fragment = SelectAddressCityDialogFragment()
            fragment.list = list
            fragment.onclick = onclick
            fragment.provinceStr = provinceStr
            fragment.provinceCode = provinceCode
            // Codes are stored for reporting only; nothing in this class looks them up.
            fragment.cityCode = cityCode
            fragment.cityStr = cityStr
            fragment.districtStr = districtStr
            fragment.districtCode = districtCode
            return fragment
        }
    }
}
