/*
 * Shows a dialog where the user picks a hotel price range and star levels, then hands the choice
 * back through a callback. The previous choice comes in through newInstance as a display label
 * plus a "low-high" range string, and onViewCreated uses it to preset the seek bar, the price
 * chips and the star chips. Price chips, the range seek bar and the price label are kept in step:
 * a chip tap moves the bar, and each bar change rewrites the label and both price fields.
 * Confirming reads those fields and the selected stars, passes four strings to the callback and
 * dismisses; reset clears them all.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.PriceAdapter
import ming.iatavip.nuanjie.adapter.hotel.StartAdapter
import ming.iatavip.nuanjie.bean.hotel.CommonBean

class HotelSelectPriceStarFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback can't be saved: re-created by the system, the dialog closes itself rather
        // than drop the choice it is shown, and the screen opens it again on the next tap.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the dialog is built with no title and with
        // the app's dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.hotel_select_price_star_dialog_fragment, container, true)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // Both chip grids show four items per row, so the eight price chips fill two rows and the
        // four star chips fill one.
        requireView().findViewById<RecyclerView>(R.id.price_list_view).layoutManager =
            GridLayoutManager(activity, 4)
        requireView().findViewById<RecyclerView>(R.id.star_recycler_view).layoutManager =
            GridLayoutManager(activity, 4)

        // Each chip pairs a shown label with a "low-high" range in yuan; the top chip uses
        // 1000-1100 so its right end matches the 1100 the code uses for the bar's full-range end.
        val priceList = ArrayList<CommonBean>().apply {
            add(CommonBean("¥100以下", "0-100"))
            add(CommonBean("¥100-200", "100-200"))
            add(CommonBean("¥200-300", "200-300"))
            add(CommonBean("¥300-400", "300-400"))
            add(CommonBean("¥400-600", "400-600"))
            add(CommonBean("¥600-800", "600-800"))
            add(CommonBean("¥800-1000", "800-1000"))
            add(CommonBean("¥1000以上", "1000-1100"))
        }
        val priceAdapter = PriceAdapter(priceList)
        requireView().findViewById<RecyclerView>(R.id.price_list_view)
            .adapter = priceAdapter
        requireView().findViewById<TextView>(R.id.price)?.text = priceStr
        // The bar is moved and a chip marked only when both a range and its label were passed in;
        // otherwise the bar spans 0 to 1100, which the listener reads as no price filter.
        if (!priceSelect.isNullOrBlank() && !priceStr.isNullOrBlank()) {
            // The listener stores the top range as 1000-1000; mapping it back to 1000-1100 puts
            // the right thumb at the top end instead of at 1000.
            if (priceSelect == "1000-1000") {
                priceSelect = "1000-1100"
            }
            priceSelect?.let {
                val price =
                    it.split("-")
                // For example, "200-300" splits into 200 and 300, which place the two thumbs.
                requireView().findViewById<RangeSeekBar>(R.id.seek_bar)
                    ?.setProgress(price[0].toFloat(), price[1].toFloat())
            }
            // A chip is marked only if its label equals the saved label exactly, so a dragged
            // range such as "¥150-250" marks no chip.
            val s = priceList.filter {
                priceStr == it.name
            }
            s.forEach {
                it.isSelect = true
            }
        } else {
            requireView().findViewById<RangeSeekBar>(R.id.seek_bar)
                .setProgress(0F, 1100F)
        }
        // Works as a single-choice toggle: tapping the selected chip unselects it, and tapping
        // another selects it and clears the rest.
        priceAdapter.setOnItemClickListener { _, _, position ->
            for (i in priceList.indices) {
                if (i == position) {
                    priceList[i].isSelect = !priceList[i].isSelect
                } else {
                    priceList[i].isSelect = false
                }
            }
            if (priceList.all { !it.isSelect }) {
                requireView().findViewById<RangeSeekBar>(R.id.seek_bar)
                    .setProgress(0F, 1100F)
                priceStr = ""
                priceSelect = ""
                requireView().findViewById<TextView>(R.id.price)?.text = ""
            } else {
                // The toggle above leaves at most one chip selected, so this loop runs once,
                // moving the bar to that chip's range and copying its label and range into the
                // fields.
                val s = priceList.filter {
                    it.isSelect
                }
                s.forEach {
                    requireView().findViewById<RangeSeekBar>(R.id.seek_bar)
                        ?.setProgress(it.type!!.split("-")[0].toFloat(), it.type!!.split("-")[1].toFloat())
                    requireView().findViewById<TextView>(R.id.price)?.text = it.name
                    priceSelect = it.type
                    priceStr = it.name.toString()
                }
            }
            // Every chip is redrawn because a tap can change two of them, the one turned off and
            // the one turned on.
            priceAdapter.notifyDataSetChanged()
        }

        requireView().findViewById<RangeSeekBar>(R.id.seek_bar)?.onRangeChangedListener =
            object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // Thumb values are truncated to whole yuan, so 199.7 becomes 199.
                    var left: Int = leftValue.toInt()
                    var right: Int = rightValue.toInt()
                    // anything past 1000 counts as the open-ended top range
                    if (rightValue > 1000) {
                        right = 1000
                    }
                    // Worked cases: (0, 100) gives the label with 以下; (0, 1100) is the full range
                    // and clears the filter; (1000, 1100) clamps right to 1000, giving 1000-1000
                    // and the label with 以上; (250, 1100) gives "¥250-1000".
                    if ("0-100" == "$left-$right") {
                        requireView().findViewById<TextView>(R.id.price).text =
                            "¥100以下"
                        priceStr = "¥100以下"
                        priceSelect = "0-100"

                    } else if ("0-1100" == "$left-${rightValue.toInt()}") {
                        requireView().findViewById<TextView>(R.id.price).text = ""
                        priceStr = ""
                        priceSelect = ""
                    } else if ("1000-1000" == "$left-$right") {
                        requireView().findViewById<TextView>(R.id.price).text = "¥1000以上"
                        priceStr = "¥1000以上"
                        priceSelect = "1000-1000"
                    } else {
                        requireView().findViewById<TextView>(R.id.price).text = "¥$left-$right"
                        priceStr = "¥$left-$right"
                        priceSelect = "$left-$right"
                    }
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }

            }
        // Each star chip holds a label, its level number as the type, and a short explain text.
        val startList = ArrayList<CommonBean>().apply {
            add(CommonBean("二星及以下", "2", explain = "经济"))
            add(CommonBean("三星", "3", explain = "舒适"))
            add(CommonBean("四星", "4", explain = "高档"))
            add(CommonBean("五星", "5", explain = "豪华"))
        }
        // A star is preselected when its label appears anywhere inside the saved star text, which
        // is the "、"-joined list that the confirm button builds.
        startList?.forEach {
            if (starStr?.contains(it.name ?: "") == true) {
                it.isSelect = true
            }
        }
        val startAdapter = StartAdapter(startList)
        // Star chips are multi-choice: a tap flips only the tapped chip.
        startAdapter.setOnItemClickListener { _, _, position ->
            startAdapter.data[position].isSelect = !startAdapter.data[position].isSelect
            startAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<RecyclerView>(R.id.star_recycler_view)
            .adapter = startAdapter


        requireView().findViewById<TextView>(R.id.show_result)
            .setOnClickListener {
                // Both star strings are rebuilt from scratch with "、" after each selected star,
                // e.g. 三星 and 五星 give "3、5、" and "三星、五星、".
                starLevel = ""
                starStr = ""
                startAdapter.data.forEach {
                    if (it.isSelect) {
                        starLevel += "${it.type}、"
                        starStr += "${it.name}、"
                    }
                }
                val price =
                    requireView().findViewById<TextView>(R.id.price).text.toString()

                // The range is recomputed from the label text: a label containing 以下 gives 0-100,
                // one containing 以上 gives 1000-1000, an empty label gives an empty range, and any
                // other label loses its ¥, so "¥200-300" becomes "200-300".
                priceSelect = if (price == "") {
                    ""
                } else {
                    if (price.contains("以下")) {
                        "0-100"
                    } else if (price.contains("以上")) {
                        "1000-1000"
                    } else {
                        price.replace("¥", "")
                    }
                }
                // Arguments go in this order: price label, price range, star labels with the
                // trailing "、" cut off, then star levels with it kept, e.g. "三星、五星" and "3、5、".
                completeResult.invoke(
                    priceStr ?: "",
                    priceSelect ?: "",
                    if (starStr?.isNotEmpty() == true) {
                        starStr?.substring(0, (starStr?.length ?: 0) - 1) ?: ""
                    } else {
                        ""
                    },
                    starLevel ?: ""
                )
                dismiss()
            }
        // Reset returns the bar to its full range and unselects every chip; starLevel becomes "0"
        // while the other three fields become empty.
        requireView().findViewById<TextView>(R.id.reSetPrice)?.setOnClickListener {
            requireView().findViewById<RangeSeekBar>(R.id.seek_bar)
                .setProgress(0F, 1100F)
            for (i in startAdapter.data.indices) {
                startAdapter.data[i].isSelect = false
            }
            startAdapter.notifyDataSetChanged()
            starLevel = "0"
            starStr = ""
            priceStr = ""
            priceSelect = ""
            requireView().findViewById<TextView>(R.id.price).text = ""
            for (i in priceList.indices) {
                priceList[i].isSelect = false
            }
            priceAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The no-op default means confirming does nothing unless newInstance supplied a callback;
     * these fields are the state shared by the chip, seek bar, confirm and reset listeners.
     */
    private var completeResult: (String, String, String, String) -> Unit = { _, _, _, _ -> }
    private var priceSelect: String? = ""
    private var starLevel: String? = ""
    private var priceStr: String? = ""
    private var starStr: String? = ""

    companion object {
        /**
         * The callback gets the price strings in this same order, but the star strings come back
         * labels first, then levels.
         */
        fun newInstance(
            completeResult: (String, String, String, String) -> Unit,
            priceStr: String,
            priceSelect: String,
            starStr: String,
            starLevel: String
        ): HotelSelectPriceStarFragment {
            // Arguments are kept in fields, not a Bundle, so a fragment re-created by the system
            // closes itself in onCreate.
            val fr = HotelSelectPriceStarFragment()
            fr.completeResult = completeResult
            fr.priceStr = priceStr
            fr.starStr = starStr
            fr.starLevel = starLevel
            fr.priceSelect = priceSelect
            return fr
        }

    }

}
