/*
 * Runs a flight filter screen: it reads a PlaneScreenInfo and a starting selection count from the
 * launching intent, lets the user toggle the strike and share flags, departure time slots,
 * departure and arrival airports, cabin classes and airlines, and hands the edited object back.
 * Click handlers change mScreenBean in place, keep each row's look in step through setCheck, and
 * move the counter by one through addItem on every individual toggle. A RadioGroup picks which of
 * four panels is shown. In each group, choosing "all" clears the individual picks and choosing an
 * individual pick clears "all". Tapping done runs setScreenResult, which turns groups with nothing
 * picked back into "all" and returns RESULT_OK.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlaneScreenListAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.PlaneScreenInfo

/**
 * 机票筛选
 */
class PlaneScreenActivity : BaseTransparentActivity() {

    override fun getContentResId(): Int {
        return R.layout.activity_high_screen
    }

    /**
     * Filter state, edited in place and returned on done. It stays null when the intent has no
     * "data" extra, and then every safe call on it leaves the state untouched.
     */
    private var mScreenBean: PlaneScreenInfo? = null
    private var dAdapter: PlaneScreenListAdapter? = null
    private var aAdapter: PlaneScreenListAdapter? = null
    private var airAdapter: PlaneScreenListAdapter? = null
    /**
     * Count of active individual picks, seeded from the "num" extra and changed only by addItem.
     * It is never clamped, so it stays accurate only while the seed matches the flags set in
     * mScreenBean.
     */
    private var num: Int = 0

    override fun initView() {
        if (intent.hasExtra("data")) {
            // A null extra is allowed by the nullable cast, but an extra of another type throws
            // ClassCastException here.
            mScreenBean = intent.getSerializableExtra("data") as PlaneScreenInfo?
        }
        if (intent.hasExtra("num")) {
            num = intent.getIntExtra("num", 0)
        }

        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.outside).setOnClickListener {
            finish()
        }

        if (intent.hasExtra("title")) {
            // The title is replaced only by a non-empty string; otherwise the layout's own text
            // stays.
            if (!intent.getStringExtra("title").isNullOrEmpty()) {
                findViewById<TextView>(R.id.title_tv).text =
                    intent.getStringExtra("title") ?: ""
            }
        }

        findViewById<TextView>(R.id.strike_tv).setOnClickListener {
            // The view and the counter follow the old value, and the flag is flipped afterwards.
            // For example, strike false gives a check mark, num + 1, and then strike true. The !!
            // throws if the bean exists but strike is null.
            if (mScreenBean?.strike == true) {
                setCheck(findViewById(R.id.strike_tv), false)
                addItem(false)
            } else {
                setCheck(findViewById(R.id.strike_tv), true)
                addItem(true)
            }
            mScreenBean?.apply {
                strike = !strike!!
            }
        }

        findViewById<TextView>(R.id.share_tv).setOnClickListener {
            if (mScreenBean?.share == true) {
                setCheck(findViewById(R.id.share_tv), false)
                addItem(false)
            } else {
                setCheck(findViewById(R.id.share_tv), true)
                addItem(true)
            }
            mScreenBean?.apply {
                share = !share!!
            }
        }

        // Each radio button shows its own panel and hides the other three, so only one panel is
        // visible at a time.
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.time_rb -> {
                    findViewById<LinearLayout>(R.id.time_layout).visibility = View.VISIBLE
                    findViewById<ScrollView>(R.id.airport_layout)?.visibility = View.GONE
                    findViewById<LinearLayout>(R.id.cabin_layout)?.visibility = View.GONE
                    findViewById<ScrollView>(R.id.airline_layout)?.visibility = View.GONE
                }

                R.id.port_rb -> {
                    findViewById<LinearLayout>(R.id.time_layout)?.visibility = View.GONE
                    findViewById<ScrollView>(R.id.airport_layout)?.visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.cabin_layout)?.visibility = View.GONE
                    findViewById<ScrollView>(R.id.airline_layout)?.visibility = View.GONE
                }

                R.id.cabin_rb -> {
                    findViewById<LinearLayout>(R.id.time_layout)?.visibility = View.GONE
                    findViewById<ScrollView>(R.id.airport_layout)?.visibility = View.GONE
                    findViewById<LinearLayout>(R.id.cabin_layout)?.visibility = View.VISIBLE
                    findViewById<ScrollView>(R.id.airline_layout)?.visibility = View.GONE
                }

                R.id.airline_rb -> {
                    findViewById<LinearLayout>(R.id.time_layout)?.visibility = View.GONE
                    findViewById<ScrollView>(R.id.airport_layout)?.visibility = View.GONE
                    findViewById<LinearLayout>(R.id.cabin_layout)?.visibility = View.GONE
                    findViewById<ScrollView>(R.id.airline_layout)?.visibility = View.VISIBLE
                }
            }
        }

        findViewById<TextView>(R.id.time_all_tv).setOnClickListener {
            // "All" acts only when it is off. It unchecks each chosen slot with one addItem(false)
            // per slot, then sets all = true. For example, with six and zero chosen and num 2, the
            // result is num 0 and a plain label. Tapping it while it is already on greys the row,
            // but all stays true in the state.
            if (mScreenBean?.timeScreen?.all == false) {
                setCheck(findViewById(R.id.time_all_tv), true)
                if (mScreenBean?.timeScreen?.six == true) {
                    addItem(false)
                    mScreenBean?.timeScreen?.six = false
                    setCheck(findViewById(R.id.six_tv), false)
                }
                if (mScreenBean?.timeScreen?.twelve == true) {
                    addItem(false)
                    mScreenBean?.timeScreen?.twelve = false
                    setCheck(findViewById(R.id.twelve_tv), false)
                }
                if (mScreenBean?.timeScreen?.eighteen == true) {
                    addItem(false)
                    mScreenBean?.timeScreen?.eighteen = false
                    setCheck(findViewById(R.id.eighteen_tv), false)
                }
                if (mScreenBean?.timeScreen?.zero == true) {
                    addItem(false)
                    mScreenBean?.timeScreen?.zero = false
                    setCheck(findViewById(R.id.zero_tv), false)
                }
                mScreenBean?.timeScreen?.all = true
            } else {
                setCheck(findViewById(R.id.time_all_tv), false)
            }
        }

        findViewById<TextView>(R.id.six_tv).setOnClickListener {
            // Choosing a slot turns off "all" in both the view and the state. The flip below reads
            // the flag again through mScreenBean, and the !! throws if six is null. The twelve,
            // eighteen and zero handlers follow the same steps.
            if (mScreenBean?.timeScreen?.six == true) {
                setCheck(findViewById(R.id.six_tv), false)
                addItem(false)
            } else {
                setCheck(findViewById(R.id.six_tv), true)
                addItem(true)
                setCheck(findViewById(R.id.time_all_tv), false)
                mScreenBean?.timeScreen?.all = false
            }
            mScreenBean?.timeScreen?.apply {
                six = !mScreenBean?.timeScreen?.six!!
            }
        }

        findViewById<TextView>(R.id.twelve_tv).setOnClickListener {
            if (mScreenBean?.timeScreen?.twelve == true) {
                setCheck(findViewById(R.id.twelve_tv), false)
                addItem(false)
            } else {
                setCheck(findViewById(R.id.twelve_tv), true)
                addItem(true)
                setCheck(findViewById(R.id.time_all_tv), false)
                mScreenBean?.timeScreen?.all = false
            }
            mScreenBean?.timeScreen?.apply {
                twelve = !mScreenBean?.timeScreen?.twelve!!
            }
        }

        findViewById<TextView>(R.id.eighteen_tv).setOnClickListener {
            if (mScreenBean?.timeScreen?.eighteen == true) {
                setCheck(findViewById(R.id.eighteen_tv), false)
                addItem(false)
            } else {
                setCheck(findViewById(R.id.eighteen_tv), true)
                addItem(true)
                setCheck(findViewById(R.id.time_all_tv), false)
                mScreenBean?.timeScreen?.all = false
            }
            mScreenBean?.timeScreen?.apply {
                eighteen = !mScreenBean?.timeScreen?.eighteen!!
            }
        }

        findViewById<TextView>(R.id.zero_tv).setOnClickListener {
            if (mScreenBean?.timeScreen?.zero == true) {
                setCheck(findViewById(R.id.zero_tv), false)
                addItem(false)
            } else {
                setCheck(findViewById(R.id.zero_tv), true)
                addItem(true)
                setCheck(findViewById(R.id.time_all_tv), false)
                mScreenBean?.timeScreen?.all = false
            }
            mScreenBean?.timeScreen?.apply {
                zero = !mScreenBean?.timeScreen?.zero!!
            }
        }

        findViewById<TextView>(R.id.depart_all_tv).setOnClickListener {
            // Departure "all": every checked airport is unchecked, with one decrement each. The
            // list is then refreshed so the rows redraw from the changed item flags.
            if (mScreenBean?.airportScreen?.dPort == false) {
                setCheck(findViewById(R.id.depart_all_tv), true)
                mScreenBean?.airportScreen?.let {
                    it.dPorts?.let {
                        for (i in 0 until it.size) {
                            if (it[i].isChecked == true) {
                                addItem(false)
                                it[i].isChecked = false
                            }
                        }
                    }
                }
                dAdapter?.notifyDataSetChanged()
                mScreenBean?.airportScreen?.dPort = true
            } else {
                setCheck(findViewById(R.id.depart_all_tv), false)
            }
        }

        findViewById<TextView>(R.id.arrive_all_tv).setOnClickListener {
            // Arrival "all" runs the same steps over aPorts and aAdapter.
            if (mScreenBean?.airportScreen?.aPort == false) {
                setCheck(findViewById(R.id.arrive_all_tv), true)
                mScreenBean?.airportScreen?.let {
                    it.aPorts?.let {
                        for (i in 0 until it.size) {
                            if (it[i].isChecked == true) {
                                addItem(false)
                                it[i].isChecked = false
                            }
                        }
                    }
                }
                aAdapter?.notifyDataSetChanged()
                mScreenBean?.airportScreen?.aPort = true
            } else {
                setCheck(findViewById(R.id.arrive_all_tv), false)
            }
        }

        findViewById<TextView>(R.id.cabin_all_tv).setOnClickListener {
            // Cabin "all" clears Y, C and F in the same way as the time group and decrements once
            // per flag that was set.
            if (mScreenBean?.cabinScreen?.all == false) {
                setCheck(findViewById(R.id.cabin_all_tv), true)
                if (mScreenBean?.cabinScreen?.Y == true) {
                    addItem(false)
                    mScreenBean?.cabinScreen?.Y = false
                    setCheck(findViewById(R.id.y_tv), false)
                }
                if (mScreenBean?.cabinScreen?.C == true) {
                    addItem(false)
                    mScreenBean?.cabinScreen?.C = false
                    setCheck(findViewById(R.id.c_tv), false)
                }
                if (mScreenBean?.cabinScreen?.F == true) {
                    addItem(false)
                    mScreenBean?.cabinScreen?.F = false
                    setCheck(findViewById(R.id.f_tv), false)
                }
                mScreenBean?.cabinScreen?.all = true
            } else {
                setCheck(findViewById(R.id.cabin_all_tv), false)
            }
        }


        findViewById<TextView>(R.id.y_tv).setOnClickListener {
            if (mScreenBean?.cabinScreen?.Y == true) {
                setCheck(findViewById(R.id.y_tv), false)
                addItem(false)
            } else {
                setCheck(findViewById(R.id.y_tv), true)
                addItem(true)
                setCheck(findViewById(R.id.cabin_all_tv), false)
                mScreenBean?.cabinScreen?.all = false
            }
            mScreenBean?.cabinScreen?.apply {
                Y = !mScreenBean?.cabinScreen?.Y!!
            }
        }

        findViewById<TextView>(R.id.c_tv).setOnClickListener {
            if (mScreenBean?.cabinScreen?.C == true) {
                setCheck(findViewById(R.id.c_tv), false)
                addItem(false)
            } else {
                setCheck(findViewById(R.id.c_tv), true)
                addItem(true)
                setCheck(findViewById(R.id.cabin_all_tv), false)
                mScreenBean?.cabinScreen?.all = false
            }
            mScreenBean?.cabinScreen?.apply {
                C = !mScreenBean?.cabinScreen?.C!!
            }
            // F follows the C selection
            mScreenBean?.cabinScreen?.apply {
                if (F != C) {
                    F = mScreenBean?.cabinScreen?.C
                    setCheck(findViewById(R.id.f_tv), F == true)
                    addItem(F == true)
                }
            }
        }

        findViewById<TextView>(R.id.f_tv).setOnClickListener {
            if (mScreenBean?.cabinScreen?.F == true) {
                setCheck(findViewById(R.id.f_tv), false)
                addItem(false)
            } else {
                setCheck(findViewById(R.id.f_tv), true)
                addItem(true)
                setCheck(findViewById(R.id.cabin_all_tv), false)
                mScreenBean?.cabinScreen?.all = false
            }
            mScreenBean?.cabinScreen?.apply {
                F = !mScreenBean?.cabinScreen?.F!!
            }
        }

        findViewById<TextView>(R.id.airline_all_tv).setOnClickListener {
            // Airline "all" clears every checked airline, decrementing once per item, then
            // refreshes the list.
            if (mScreenBean?.airlineScreen?.all == false) {
                setCheck(findViewById(R.id.airline_all_tv), true)
                mScreenBean?.airlineScreen?.let {
                    it.airlines?.let {
                        for (i in 0 until it.size) {
                            if (it[i].isChecked == true) {
                                addItem(false)
                                it[i].isChecked = false
                            }
                        }
                    }
                }
                airAdapter?.notifyDataSetChanged()
                mScreenBean?.airlineScreen?.all = true
            } else {
                setCheck(findViewById(R.id.airline_all_tv), false)
            }
        }

        findViewById<TextView>(R.id.done_tv).setOnClickListener {
            // Only this path sets a result. close_iv and the outside area call finish() alone, so
            // the caller receives RESULT_CANCELED with no data.
            setScreenResult()
        }

        findViewById<RecyclerView>(R.id.depart_lv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.arrive_lv).layoutManager = LinearLayoutManager(this)
        // The adapters start with empty lists and get their data in initData. initData must
        // therefore run after this point, or its setNewData and listener calls would find null
        // adapters.
        dAdapter = PlaneScreenListAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.depart_lv).adapter = dAdapter
        aAdapter = PlaneScreenListAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.arrive_lv).adapter = aAdapter

        findViewById<RecyclerView>(R.id.airline_lv).layoutManager = LinearLayoutManager(this)
        airAdapter = PlaneScreenListAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.airline_lv).adapter = airAdapter


        initData()
    }

    /**
     * Rebuilds the screen from mScreenBean and num: the counter label, each check mark, the city
     * captions and the three list adapters. It also wires the item clicks, which follow the same
     * toggle-and-count pattern as the buttons.
     */
    private fun initData() {
        if (num > 0) {
            // The colored label with a count is shown only for a positive num. Zero and negative
            // values get the plain grey label.
            findViewById<TextView>(R.id.selected_tv)?.setTextColor(ContextCompat.getColor(this, R.color.btc))
            findViewById<TextView>(R.id.selected_tv)?.text = "筛选项（$num）"
        } else {
            findViewById<TextView>(R.id.selected_tv)?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            findViewById<TextView>(R.id.selected_tv)?.text = "筛选项"
        }

        // Only set flags are drawn here. Flags that are false leave the row as the layout first
        // drew it.
        if (mScreenBean?.strike == true) {
            setCheck(findViewById(R.id.strike_tv), true)
        }
        if (mScreenBean?.share == true) {
            setCheck(findViewById(R.id.share_tv), true)
        }

        if (mScreenBean?.timeScreen?.all == true) {
            setCheck(findViewById(R.id.time_all_tv), true)
        }
        if (mScreenBean?.timeScreen?.six == true) {
            setCheck(findViewById(R.id.six_tv), true)
        }
        if (mScreenBean?.timeScreen?.twelve == true) {
            setCheck(findViewById(R.id.twelve_tv), true)
        }
        if (mScreenBean?.timeScreen?.eighteen == true) {
            setCheck(findViewById(R.id.eighteen_tv), true)
        }
        if (mScreenBean?.timeScreen?.zero == true) {
            setCheck(findViewById(R.id.zero_tv), true)
        }

        findViewById<TextView>(R.id.depart_tv)?.let {
            // The caption is the "d_city" extra followed by a fixed suffix, or the suffix alone if
            // the extra is missing.
            it.text = "${intent.getStringExtra("d_city") ?: ""}起飞"
        }

        if (mScreenBean?.airportScreen?.dPort == true) {
            setCheck(findViewById(R.id.depart_all_tv), true)
        }
        dAdapter?.setNewData(mScreenBean?.airportScreen?.dPorts)

        findViewById<TextView>(R.id.arrive_tv)?.let {
            it.text = "${intent.getStringExtra("a_city") ?: ""}落地"
        }
        if (mScreenBean?.airportScreen?.aPort == true) {
            setCheck(findViewById(R.id.arrive_all_tv), true)
        }
        aAdapter?.setNewData(mScreenBean?.airportScreen?.aPorts)

        // Unlike the other groups, cabin "all" is drawn in both states here.
        setCheck(findViewById(R.id.cabin_all_tv), mScreenBean?.cabinScreen?.all == true)
        if (mScreenBean?.cabinScreen?.Y == true) {
            setCheck(findViewById(R.id.y_tv), true)
        }
        if (mScreenBean?.cabinScreen?.C == true) {
            setCheck(findViewById(R.id.c_tv), true)
        }
        if (mScreenBean?.cabinScreen?.F == true) {
            setCheck(findViewById(R.id.f_tv), true)
        }

        if (mScreenBean?.airlineScreen?.all == true) {
            setCheck(findViewById(R.id.airline_all_tv), true)
        }
        airAdapter?.setNewData(mScreenBean?.airlineScreen?.airlines)


        // The item's old value decides the counter step before it is flipped. Choosing an airport
        // turns off departure "all". Unchecking the last airport does not turn "all" back on;
        // setScreenResult does that. The !! throws when an item's isChecked is null.
        dAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mScreenBean?.airportScreen?.dPorts?.get(position)?.isChecked == true) {
                addItem(false)
            } else {
                addItem(true)
                setCheck(findViewById(R.id.depart_all_tv), false)
                mScreenBean?.airportScreen?.dPort = false
            }
            mScreenBean?.airportScreen?.dPorts?.get(position)?.apply {
                isChecked = !isChecked!!
            }
            dAdapter?.notifyDataSetChanged()
        }

        // Same steps as the departure list, applied to arrival airports and the aPort flag.
        aAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mScreenBean?.airportScreen?.aPorts?.get(position)?.isChecked == true) {
                addItem(false)
            } else {
                addItem(true)
                setCheck(findViewById(R.id.arrive_all_tv), false)
                mScreenBean?.airportScreen?.aPort = false
            }
            mScreenBean?.airportScreen?.aPorts?.get(position)?.apply {
                isChecked = !isChecked!!
            }
            aAdapter?.notifyDataSetChanged()
        }

        // Same steps again for airlines, clearing airlineScreen.all when an airline is chosen.
        airAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mScreenBean?.airlineScreen?.airlines?.get(position)?.isChecked == true) {
                addItem(false)
            } else {
                addItem(true)
                setCheck(findViewById(R.id.airline_all_tv), false)
                mScreenBean?.airlineScreen?.all = false
            }
            mScreenBean?.airlineScreen?.airlines?.get(position)?.apply {
                isChecked = !isChecked!!
            }
            airAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * On, the text gets the btc color and the check_true_round drawable at the end side. Off, it
     * gets color_333333 and check_false_round. A null view is ignored.
     */
    private fun setCheck(tv: TextView?, b: Boolean) {
        if (b) {
            tv?.setTextColor(ContextCompat.getColor(this, R.color.btc))
            tv?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null
            )
        } else {
            tv?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            tv?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null
            )
        }
    }

    /**
     * Moves num by one and redraws the label as the count in parentheses. At zero the label goes
     * back to plain grey text, for example num 1 followed by addItem(false). The btc color is set
     * only on an increment, so a decrement that stays above zero keeps the current color.
     */
    private fun addItem(b: Boolean) {
        if (b) {
            num++
            findViewById<TextView>(R.id.selected_tv)?.setTextColor(ContextCompat.getColor(this, R.color.btc))
        } else {
            num--
        }
        findViewById<TextView>(R.id.selected_tv)?.text = "筛选项（$num）"
        if (num == 0) {
            findViewById<TextView>(R.id.selected_tv)?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            findViewById<TextView>(R.id.selected_tv)?.text = "筛选项"
        }
    }

    private fun setScreenResult() {
        // All five time flags must be explicitly false for "all" to be restored. A null flag or a
        // null timeScreen leaves the group unchanged.
        if (mScreenBean?.timeScreen?.all == false &&
            mScreenBean?.timeScreen?.six == false &&
            mScreenBean?.timeScreen?.twelve == false &&
            mScreenBean?.timeScreen?.eighteen == false &&
            mScreenBean?.timeScreen?.zero == false
        ) {
            mScreenBean?.timeScreen?.all = true
        }
        // The scan decides dPort: the first checked airport leaves it false and stops, and each
        // unchecked airport before that sets it true. For example, [off, off, on] ends false and
        // [off, off] ends true. An empty or null list leaves it false.
        if (mScreenBean?.airportScreen?.dPort == false) {
            mScreenBean?.airportScreen?.dPorts?.let {
                for (i in 0 until it.size) {
                    if (it[i].isChecked == true) {
                        mScreenBean?.airportScreen?.dPort = false
                        break
                    } else {
                        mScreenBean?.airportScreen?.dPort = true
                    }
                }
            }

        }
        // The same scan runs over aPorts and decides aPort.
        if (mScreenBean?.airportScreen?.aPort == false) {
            mScreenBean?.airportScreen?.aPorts?.let {
                for (i in 0 until it.size) {
                    if (it[i].isChecked == true) {
                        mScreenBean?.airportScreen?.aPort = false
                        break
                    } else {
                        mScreenBean?.airportScreen?.aPort = true
                    }
                }
            }
        }
        // Cabin "all" is restored only when Y, C and F are all explicitly false.
        if (mScreenBean?.cabinScreen?.all == false &&
            mScreenBean?.cabinScreen?.Y == false &&
            mScreenBean?.cabinScreen?.C == false &&
            mScreenBean?.cabinScreen?.F == false
        ) {
            mScreenBean?.cabinScreen?.all = true
        }
        // The airline scan uses the same rule: any checked airline keeps all false, and a list
        // with none checked sets it true.
        if (mScreenBean?.airlineScreen?.all == false) {
            mScreenBean?.airlineScreen?.airlines?.let {
                for (i in it.indices) {
                    if (it[i].isChecked == true) {
                        mScreenBean?.airlineScreen?.all = false
                        break
                    } else {
                        mScreenBean?.airlineScreen?.all = true
                    }
                }
            }
        }
        // This local intent hides the Activity's intent property from here on. The result carries
        // the edited bean under "data" and the running count under "num".
        val intent = Intent()
        intent.putExtra("data", mScreenBean)
        intent.putExtra("num", num)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
