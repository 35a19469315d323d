/*
 * Shows a flight filter dialog with six categories on the left and a matching page of options for
 * each on the right. Choices flow from the right-hand adapter's callback and two toggle rows into
 * selectList, and the header keeps a live count of them. On "show result" the choices are grouped
 * by type and handed to the callback given to newInstance. The option pages are built in
 * onViewCreated, in the same order as leftList, so that a left-hand index points to the matching
 * page.
 */
package ming.iatavip.nuanjie.fragment.internationalflight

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
import ming.iatavip.nuanjie.adapter.plane.PlaneAdvancedFilterLeftAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneAdvancedFilterRightOutAdapter
import ming.iatavip.nuanjie.bean.ItemInfo
import ming.iatavip.nuanjie.bean.SelectItem

/**
 * Use the [InternationPlanAdvancedFilterFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InternationPlanAdvancedFilterFragment: DialogFragment() {
    /**
     * Toggle for hiding codeshare flights; while true, selectList carries one extra HIDE_SHARE
     * entry.
     */
    private var hideShare: Boolean = false
    /**
     * Kept as a field so the direct-only toggle can reach pages 4 and 5 and clear their choices.
     */
    private var mPlanAdvancedFilterRightOutAdapter: PlaneAdvancedFilterRightOutAdapter? = null
    /**
     * Count shown in the header when the view is built; set by the direct-only toggle and by "show
     * result".
     */
    private var number: Int = 0
    /**
     * Direct-only toggle; while true, selectList carries a NO_STOP entry, and transfer choices are
     * dropped or turn it off.
     */
    private var onlyShowFlight: Boolean = false
    /**
     * Index i here must match page i added to rightList in onViewCreated, because the left
     * adapter's position is used as the page index.
     */
    private var leftList = arrayListOf(ItemInfo("起飞时间", true), ItemInfo("机场", false), ItemInfo("舱等", false), ItemInfo("航空公司", false), ItemInfo("中转城市", false), ItemInfo("中转次数", false))
    /**
     * Outer list holds one page of options per category, filled in onViewCreated.
     */
    private var rightList: ArrayList<ArrayList<ItemInfo>>? = arrayListOf()
    private var dptAirLineList: ArrayList<ItemInfo>? = arrayListOf()
    private var arrAirLineList: ArrayList<ItemInfo>? = arrayListOf()
    /**
     * Becomes the airport page (page 1) once its items are tagged AIRPORT.
     */
    private var sumAirLineList: ArrayList<ItemInfo>? = arrayListOf()
    private var airlineList: ArrayList<ItemInfo>? = arrayListOf()
    private var transferCityList: ArrayList<ItemInfo>? = arrayListOf()
    /**
     * The default does nothing, so a fragment built without newInstance reports results nowhere;
     * one the system re-creates (on rotation, say) closes itself in onCreate.
     */
    private var onSelectText: (Int, ArrayList<SelectItem>?) -> Unit = {_,list->
    }
    /**
     * Current choices from the pages plus any NO_STOP or HIDE_SHARE entries, rebuilt on each page
     * callback.
     */
    private var selectList: ArrayList<ItemInfo>? = arrayListOf()
    /**
     * Result sent to the callback: one SelectItem per filter type, filled only by "show result".
     */
    private var selectSumList: ArrayList<SelectItem>? = arrayListOf()

    /**
     * These tags go into ItemInfo.type and become the group keys passed back in SelectItem.
     */
    companion object{
        const val TYPE_TIME = "time"
        const val AIRPORT = "airport"
        const val CABIN = "cabin"
        const val AIRLINE = "airline"
        const val TRANSFER = "transfer"
        const val NUMBER = "number"
        const val HIDE_SHARE = "hide_share"
        const val NO_STOP = "non-stop"
        // The fields get the caller's own list objects, so onViewCreated sets the type on the
        // caller's items in place.
        fun newInstance(dptAirLineList: ArrayList<ItemInfo>?, arrAirLineList: ArrayList<ItemInfo>?, sumAirLineList: ArrayList<ItemInfo>?, airlineList: ArrayList<ItemInfo>?, transferCityList: ArrayList<ItemInfo>?, function: (num: Int, list: ArrayList<SelectItem>?) -> Unit): InternationPlanAdvancedFilterFragment {
            val fragment = InternationPlanAdvancedFilterFragment()
            fragment.dptAirLineList = dptAirLineList
            fragment.arrAirLineList = arrAirLineList
            fragment.sumAirLineList = sumAirLineList
            fragment.airlineList = airlineList
            fragment.transferCityList = transferCityList
            fragment.onSelectText = function
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lists and the callback given to newInstance can't be kept in a Bundle, so a
        // re-created filter closes; the list opens it again on the next tap.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog, which reads the theme when it builds the
        // dialog.
        setStyle(
            STYLE_NO_TITLE,
            R.style.dialog
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops if the fragment is no longer attached, because the colour and drawable lookups
        // below need a context.
        val activity = activity?:return

        // Blue when a count carries over from an earlier apply, grey when there is none.
        if (number > 0){
            requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
        }else{
            requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
        }
        requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（$number）"

        // Page 0, departure time slots; only the "no limit" entry starts selected.
        rightList?.add(arrayListOf(ItemInfo("不限", true), ItemInfo("00:00-06:00", false, TYPE_TIME), ItemInfo("06:00-12:00", false, TYPE_TIME), ItemInfo("12:00-18:00", false, TYPE_TIME), ItemInfo("18:00-24:00", false, TYPE_TIME)))

        sumAirLineList?.forEach {
            it.type = AIRPORT
        }
        // Page 1; a null airport list still adds an empty page, so the later pages keep their
        // indexes.
        rightList?.add(sumAirLineList?: arrayListOf())



        // Page 2, cabin class; the fourth argument holds the cabin codes "Y" and "C/F".
        rightList?.add(arrayListOf(ItemInfo("不限", true, CABIN), ItemInfo("经济舱", false, CABIN, "Y"), ItemInfo("头等/公务舱", false, CABIN, "C/F")))


        airlineList?.forEach {
            it.type = AIRLINE
        }
        // Page 3, airlines; an empty page is added when the list is null.
        rightList?.add(airlineList?: arrayListOf())

        transferCityList?.forEach {
            it.type = TRANSFER
        }
        // Page 4, transfer cities.
        rightList?.add(transferCityList?: arrayListOf())
        // Page 5, number of transfers, with the count as the value ("1" to "3").
        rightList?.add(arrayListOf(ItemInfo("不限", true, NUMBER), ItemInfo("1次", false, NUMBER, "1"), ItemInfo("2次", false, NUMBER, "2"), ItemInfo("3次", false, NUMBER, "3")))


        // Pages are only switched programmatically from the left list, never by swiping
        val layoutManager = object :LinearLayoutManager(activity, HORIZONTAL, false){
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.two_recycle_view).layoutManager = layoutManager
        // Runs with the adapter's current picks each time a page choice changes.
        mPlanAdvancedFilterRightOutAdapter = PlaneAdvancedFilterRightOutAdapter(rightList?: arrayListOf()) {
            selectList?.clear()
            // Going through a Set drops duplicate picks before they are counted.
            selectList?.addAll(it.toSet())
            // A transfer city or transfer count conflicts with direct-only, so any such pick
            // switches direct-only off.
            val directCount = selectList?.count { info -> info.type == TRANSFER || info.type == NUMBER }?:0
            if (directCount>0){
                onlyShowFlight = false

                requireView().findViewById<TextView>(R.id.look_non_stop).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_false_round), null)
            }
            // selectList was just rebuilt from the page picks, so the toggle entries must be added
            // back or the count would miss them.
            if (onlyShowFlight){
                selectList?.add(ItemInfo("仅看直飞", false, NO_STOP, "0"))
            }

            if (hideShare){
                selectList?.add(ItemInfo("隐藏共享航班", type = HIDE_SHARE))
            }
            // Example: two time slots with hide-share on gives size 3, "筛选项（3）" in blue.
            requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（${selectList?.size}）"
            if ((selectList?.size?:0)>0){
                requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
            }else{
                requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
            }


        }
        requireView().findViewById<RecyclerView>(R.id.two_recycle_view).adapter = mPlanAdvancedFilterRightOutAdapter

        requireView().findViewById<RecyclerView>(R.id.first_recycle_view).layoutManager = LinearLayoutManager(activity)

        // A tap on left row i scrolls the right list to page i.
        requireView().findViewById<RecyclerView>(R.id.first_recycle_view).adapter = PlaneAdvancedFilterLeftAdapter(leftList) {
            requireView().findViewById<RecyclerView>(R.id.two_recycle_view).scrollToPosition(it)

        }

        // Closing this way skips the callback, so choices not yet applied are not reported.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        // The icon reflects the flag's value when the view is built.
        if (onlyShowFlight){
            requireView().findViewById<TextView>(R.id.look_non_stop).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_true_round), null)

        }else{
            requireView().findViewById<TextView>(R.id.look_non_stop).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_false_round), null)
        }
        requireView().findViewById<TextView>(R.id.look_non_stop).setOnClickListener {

            if (onlyShowFlight){
                onlyShowFlight = false

                requireView().findViewById<TextView>(R.id.look_non_stop).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_false_round), null)
                // List.remove uses equals, so this finds the entry added earlier only if ItemInfo
                // compares by value.
                selectList?.remove(ItemInfo("仅看直飞", false, NO_STOP, "0"))


                requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（${selectList?.size}）"
                if ((selectList?.size?:0)>0){
                    requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
                }else{
                    requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
                }
            }else{
                // Direct flights only: clear the transfer count (page 5) and transfer city (page 4) choices
                mPlanAdvancedFilterRightOutAdapter?.data?.get(5)?.forEach { it.select = false }
                mPlanAdvancedFilterRightOutAdapter?.data?.get(4)?.forEach { it.select = false }
                // Redraws the pages so the cleared choices show as unselected.
                mPlanAdvancedFilterRightOutAdapter?.notifyDataSetChanged()
                // filter builds a new list, which replaces selectList here.
                selectList = selectList?.filter { it.type != TRANSFER && it.type != NUMBER } as ArrayList<ItemInfo>
                // Taken before the NO_STOP entry is added; for example, two time slots plus one
                // transfer city leaves number at 2, while the header shows 3.
                number = selectList?.size?:0
                selectList?.add(ItemInfo("仅看直飞", false, NO_STOP, "0"))
                requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（${selectList?.size}）"
                if ((selectList?.size?:0)>0){
                    requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
                }else{
                    requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
                }
                onlyShowFlight = true
                requireView().findViewById<TextView>(R.id.look_non_stop).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_true_round), null)
            }
        }
        if (hideShare){
            requireView().findViewById<TextView>(R.id.no_share).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_true_round), null)

        }else{
            requireView().findViewById<TextView>(R.id.no_share).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_false_round), null)
        }
        requireView().findViewById<TextView>(R.id.no_share).setOnClickListener {
            if (hideShare){
                hideShare = false
                requireView().findViewById<TextView>(R.id.no_share).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_false_round), null)
                // Same equality rule as the direct-only removal above.
                selectList?.remove(ItemInfo("隐藏共享航班", type = HIDE_SHARE))


                requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（${selectList?.size}）"
                if ((selectList?.size?:0)>0){
                    requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
                }else{
                    requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
                }
            }else{
                // Adds the marker before the count so the header includes it.
                selectList?.add(ItemInfo("隐藏共享航班", type = HIDE_SHARE))
                requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（${selectList?.size}）"
                if ((selectList?.size?:0)>0){
                    requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
                }else{
                    requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
                }
                hideShare = true
                requireView().findViewById<TextView>(R.id.no_share).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_true_round), null)
            }
        }

        requireView().findViewById<TextView>(R.id.show_result).setOnClickListener {
            selectSumList?.clear()
            // Drops duplicates again, since the toggles add their entries straight into the list.
            selectList = ArrayList(selectList?.toSet() ?: arrayListOf())

            // Filters out any transfer choice still present while direct-only is on.
            if (onlyShowFlight){

                selectList = selectList?.filter { it.type != TRANSFER && it.type != NUMBER } as ArrayList<ItemInfo>
            }
            // Fixed group order given to the callback: eight groups, including empty ones.
            var selectTwoList =  arrayListOf(TYPE_TIME, AIRPORT, CABIN, AIRLINE, TRANSFER, NUMBER, NO_STOP, HIDE_SHARE)


            // Group the selected items by filter type
            for (i in  0 until selectTwoList.size) {
                // Example: one time slot, one airline, direct-only gives groups time[1],
                // airline[1], non-stop[1] and five empty groups; an item whose type is none of the
                // eight is counted but appears in no group.
                selectSumList?.add(SelectItem(selectTwoList[i], selectList?.filter { it.type == selectTwoList[i] } as ArrayList<ItemInfo>))
            }
            // The count passed is the size of the filtered list, which includes the toggle
            // entries.
            onSelectText(selectList?.size?:0,selectSumList)
            // Kept so the header shows this count if this same instance's view is built again.
            number = selectList?.size?:0
            dismiss()

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the dialog's layout; the pages and listeners are set up in onViewCreated.
        val root =  inflater.inflate(R.layout.plan_advanced_filter_fragment_layout, container ,true)
        return root
    }


}
