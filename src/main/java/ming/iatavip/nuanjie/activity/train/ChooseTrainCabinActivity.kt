/*
 * Lets the user pick train cabin grades from a fixed list read from an assets JSON file, then
 * hands the choice back to the caller. The list is split into three fixed index ranges, 0–7, 8–15
 * and 16–21. Each range is shown in its own RecyclerView and tied to the grade_types of one of the
 * first three grade_infos entries of the trip passed in under "data". initView builds the adapters
 * before calling initData, which loads the list, ticks the entries already chosen and fills the
 * adapters. The confirm button writes the ticked ids back into the trip and returns it with a
 * joined name string.
 */
package ming.iatavip.nuanjie.activity.train

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.android.synthetic.main.acitivity_train_choose_cabin.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.ExamineCabinListAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.ExamineCabinInfo
import ming.iatavip.nuanjie.bean.respone.ExamineDetailsResponse
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil

class ChooseTrainCabinActivity : BaseTransparentActivity() {
    private var tripInfoBean: ExamineDetailsResponse.TripInfosBean? = null

    private lateinit var adapter1: ExamineCabinListAdapter
    private lateinit var adapter2: ExamineCabinListAdapter
    private lateinit var adapter3: ExamineCabinListAdapter
    /**
     * Click counters, one per group. While a counter is zero, the next click in that group selects
     * from the clicked item to the group's end instead of toggling one item. initData sets a
     * counter to 1 when the trip already has choices for that group.
     */
    private var first1 = 0
    private var first2 = 0
    private var first3 = 0
    /**
     * Replaced wholesale by initData. The adapter callbacks read this field when they run, so they
     * see the loaded list rather than this empty one.
     */
    private var cabinBeans: ArrayList<ExamineCabinInfo>? = ArrayList()
    override fun initView() {
        if (intent.hasExtra("data")) {
            tripInfoBean =
                intent.getSerializableExtra("data") as ExamineDetailsResponse.TripInfosBean?
        }
        lv1.layoutManager = LinearLayoutManager(this)
        lv2.layoutManager = LinearLayoutManager(this)
        lv3.layoutManager = LinearLayoutManager(this)

        // The callback receives the clicked position within the group. For example, a first click
        // at position 3 checks indices 3 to 7, and later clicks flip only the clicked entry.
        adapter1 = ExamineCabinListAdapter(arrayListOf()) {
            if (first1 == 0) {
                for (i in it until 8) {
                    cabinBeans?.get(i)?.checked = true
                }
            } else {
                cabinBeans?.get(it)?.checked = !(cabinBeans?.get(it)?.checked!!)
            }
            // Passes a subList view of cabinBeans, so the adapter shows the same objects that the
            // confirm button reads later.
            adapter1.setNewData(cabinBeans?.subList(0, 8))
            first1++
        }
        // Positions are offset by 8 to reach the shared list, so a first click at position 3
        // checks indices 11 to 15.
        adapter2 = ExamineCabinListAdapter(arrayListOf()) {
            if (first2 == 0) {
                for (i in (8 + it) until 16) {
                    cabinBeans?.get(i)?.checked = true
                }
            } else {
                cabinBeans?.get(it + 8)?.checked = !(cabinBeans?.get(it + 8)?.checked!!)
            }
            adapter2.setNewData(cabinBeans?.subList(8, 16))
            first2++
        }
        // Offset by 16, and this group ends at index 21, so a first click at position 2 checks
        // indices 18 to 21.
        adapter3 = ExamineCabinListAdapter(arrayListOf()) {
            if (first3 == 0) {
                for (i in (16 + it) until 22) {
                    cabinBeans?.get(i)?.checked = true
                }
            } else {
                cabinBeans?.get(it + 16)?.checked = !(cabinBeans?.get(it + 16)?.checked!!)
            }
            adapter3.setNewData(cabinBeans?.subList(16, 22))
            first3++
        }
        lv1.adapter = adapter1
        lv2.adapter = adapter2
        lv3.adapter = adapter3
        // Must run after the three adapters are assigned, because initData fills them and they are
        // lateinit.
        initData()
        cancel_tv.setOnClickListener {
            finish()
        }
        btn.setOnClickListener {
            var list: ArrayList<String?> = arrayListOf()
            var list1: ArrayList<String?> = arrayListOf()
            var list2: ArrayList<String?> = arrayListOf()
            val builder = StringBuilder()
            for (i in 0 until 8) {
                if (cabinBeans?.get(i)?.checked == true) {
                    list.add(cabinBeans?.get(i)?.id)
                    builder.append(cabinBeans?.get(i)?.name)
                    builder.append(",")
                }
            }
            // Overwrites the first grade entry's choices even when nothing in the group is ticked,
            // which leaves an empty list.
            tripInfoBean?.grade_infos?.get(0)?.grade_types = list
            for (i in 8 until 16) {
                if (cabinBeans?.get(i)?.checked == true) {
                    list1.add(cabinBeans?.get(i)?.id)
                    builder.append(cabinBeans?.get(i)?.name)
                    builder.append(",")
                }
            }
            tripInfoBean?.grade_infos?.get(1)?.grade_types = list1
            for (i in 16 until 22) {
                if (cabinBeans?.get(i)?.checked == true) {
                    list2.add(cabinBeans?.get(i)?.id)
                    builder.append(cabinBeans?.get(i)?.name)
                    builder.append(",")
                }
            }
            tripInfoBean?.grade_infos?.get(2)?.grade_types = list2
            val intent = Intent()
            intent.putExtra("data", tripInfoBean)
            // Drops the trailing comma, so "A,B," becomes "A,B". With nothing ticked, an empty
            // string is sent.
            intent.putExtra("str",
                (if (builder.toString().length > 0) builder.toString()
                    .subSequence(0, builder.toString().length - 1) else builder.toString()))
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

    }

    /**
     * For each stored grade type id, scans only the group's index range and ticks the first cabin
     * with an equal id. Ids not found in the range are ignored, and TextUtils.equals treats two
     * nulls as equal.
     */
    private fun initData() {
        val json = ReadAssetsFileUtil.getJson(this, "trainCabin.json")
        cabinBeans = Gson().fromJson(json, object : TypeToken<ArrayList<ExamineCabinInfo>>() {}.type)
        if ((tripInfoBean?.grade_infos?.get(0)?.grade_types?.size ?: 0) > 0) {
            // 选着了
            first1 = 1
            for (index in (tripInfoBean?.grade_infos?.get(0)?.grade_types ?: arrayListOf<String>()).indices) {
                for (i in 0 until 8) {
                    if (TextUtils.equals(cabinBeans?.get(i)?.id,
                            tripInfoBean?.grade_infos?.get(0)?.grade_types?.get(index))) {
                        cabinBeans?.get(i)?.checked = true
                        break
                    }
                }
            }
        }

        if ((tripInfoBean?.grade_infos?.get(1)?.grade_types?.size ?: 0) > 0) {
            // 选着了
            first2 = 1
            for (index in (tripInfoBean?.grade_infos?.get(1)?.grade_types
                ?: arrayListOf<String>()).indices) {
                for (i in 8 until 16) {
                    if (TextUtils.equals(cabinBeans?.get(i)?.id,
                            tripInfoBean?.grade_infos?.get(1)?.grade_types?.get(index))) {
                        cabinBeans?.get(i)?.checked = true
                        break
                    }
                }
            }
        }
        if ((tripInfoBean?.grade_infos?.get(2)?.grade_types?.size ?: 0) > 0) {
            // 选着了
            first3 = 1
            for (index in (tripInfoBean?.grade_infos?.get(2)?.grade_types
                ?: arrayListOf<String>()).indices) {
                for (i in 16 until 22) {
                    if (TextUtils.equals(cabinBeans?.get(i)?.id,
                            tripInfoBean?.grade_infos?.get(2)?.grade_types?.get(index))) {
                        cabinBeans?.get(i)?.checked = true
                        break
                    }
                }
            }
        }
        // The adapters get data only here and in the click callbacks, so they show empty lists
        // until loading finishes.
        adapter1.setNewData(cabinBeans?.subList(0, 8))
        adapter2.setNewData(cabinBeans?.subList(8, 16))
        adapter3.setNewData(cabinBeans?.subList(16, 22))
    }

    override fun getContentResId(): Int = R.layout.acitivity_train_choose_cabin
}
