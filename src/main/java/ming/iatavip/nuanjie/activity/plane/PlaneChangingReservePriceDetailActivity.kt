/*
 * Shows a price breakdown for a flight change, built from the serialized list of segment maps in
 * the "list" extra. Every fare difference and change fee is summed into three totals. Each
 * segment's fee list is collapsed to one entry per passenger type before the rebuilt list goes to
 * the RecyclerView adapter. Without the extra, the adapter gets an empty list and the total views
 * are left unset.
 */
package ming.iatavip.nuanjie.activity.plane

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlanFeeBottomDetailChangeAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity

class PlaneChangingReservePriceDetailActivity : BaseTransparentActivity() {
    override fun getContentResId(): Int {
        return R.layout.activity_new_plane_change_price_detail
    }

    private var list: ArrayList<HashMap<String, Any>> = ArrayList()

    override fun initView() {
        if (intent.hasExtra("list")){
            val oldList:ArrayList<HashMap<String, Any>> =
                intent.getSerializableExtra("list") as ArrayList<HashMap<String, Any>>
            val newlist: ArrayList<HashMap<String, Any>> = ArrayList()
            // Sums run across all segments and passengers: two entries with fareDiff 100 and
            // exchangeFee 50 give 200, 100 and a total of 300.
            var exchangeFeeSum = 0.0
            var fareDiffSum = 0.0
            oldList.forEach {
                val oldFeeList = it["changeFeeList"] as List<Map<String, Any>>
                oldFeeList.forEach {
                    // Parsing goes through toString(), so numeric values and numeric strings both
                    // work. A missing key becomes "null" and throws NumberFormatException.
                    fareDiffSum += it["fareDiff"].toString().toDouble()
                    exchangeFeeSum += it["exchangeFee"].toString().toDouble()
                }
                // one entry per passenger type, carrying the count of that type
                val resultMap = oldFeeList.groupBy { it["passengerType"].toString() }
                val list = ArrayList<Map<String, Any>>()
                resultMap.forEach { (t, u) ->
                    val map = HashMap<String, Any>(u[0])
                    map["num"] = u.size
                    list.add(map)

                }
                // The segment map is copied and its changeFeeList is replaced by the grouped list.
                val map  = HashMap(it)
                map["changeFeeList"] = list
                newlist.add(map)
            }
            list = newlist
            findViewById<TextView>(R.id.fareDiff_tv).text = "¥" + fareDiffSum
            findViewById<TextView>(R.id.exchangeFee_tv).text = "¥" + exchangeFeeSum
            // The sums are Doubles, so a total of 300 shows as "¥300.0".
            findViewById<TextView>(R.id.totalFee_tv).text = "¥" + (fareDiffSum+exchangeFeeSum)

        }
        findViewById<RecyclerView>(R.id.fee_detail_recycle_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.fee_detail_recycle_view).adapter = PlanFeeBottomDetailChangeAdapter(list)

        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            finish()
        }
    }

}
