/*
 * Lets the user pick cabin classes, or vehicle models when source is "user_car", from a list
 * parsed out of a bundled JSON asset, and hands the choice back to the calling screen. initView
 * reads the trip from the intent, builds the adapter with its tap callback, then runs initListener
 * and initData. initData checks items whose ids already appear in the first grade_infos entry. The
 * confirm button writes the checked ids back into that entry and returns the trip plus a
 * comma-joined name string with RESULT_OK.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.ExamineCabinListAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.ExamineCabinInfo
import ming.iatavip.nuanjie.bean.respone.ExamineDetailsResponse
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil

/**
 * @ 功能描述：选择舱位
 */
class PlaneChooseCabinActivity : BaseTransparentActivity() {
     private var tripInfosBean:ExamineDetailsResponse.TripInfosBean?=null
    private var adapter: ExamineCabinListAdapter?=null
    private var cabinBeans:ArrayList<ExamineCabinInfo>? = ArrayList()
    private var source = ""
    override fun initView() {
        tripInfosBean = intent.getSerializableExtra("data") as ExamineDetailsResponse.TripInfosBean?
        if (intent.hasExtra("source")){
            source =  intent.getStringExtra("source") ?:""
        }
        // In vehicle mode only the title changes here; the different asset file is chosen in
        // initData.
        if (source =="user_car"){
        findViewById<TextView>(R.id.title_tv).text = "选择车型"
        }
         adapter = ExamineCabinListAdapter(arrayListOf()){
             if (source =="user_car") {
                 // In vehicle mode each tap toggles just the tapped item.
                 cabinBeans?.get(it)?.checked =  !cabinBeans?.get(it)?.checked !!
             }else{
                 // first tap checks the tapped item and all items after it
                 if(first ==0){
                     // Example: tapping index 2 in a five-item list checks indices 2, 3 and 4,
                     // while earlier items keep their state.
                     for (i in  it until  (cabinBeans?.size ?:0)){
                         cabinBeans?.get(i)?.checked =  true
                     }
                 }else{
                     cabinBeans?.get(it)?.checked =  !cabinBeans?.get(it)?.checked !!
                 }
             }
             adapter?.setNewData(cabinBeans)
             // Counts every tap, so after the first one each later tap toggles a single item.
             first ++
         }
        findViewById<RecyclerView>(R.id.lv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.lv).adapter = adapter
        initListener()
        initData()
    }

    /**
     * Tap counter; it stays zero only until the first tap when no earlier selection came in, and
     * initData sets it to 1 when one did.
     */
    private var first = 0

    private fun initListener() {
        findViewById<ImageView>(R.id.close_iv)?.setOnClickListener { finish() }
        findViewById<Button>(R.id.btn)?.setOnClickListener {
            val jobs =  ArrayList<String>()
            val buffer =StringBuffer()
            for (cabinBean in cabinBeans?: arrayListOf()){
                if (cabinBean.checked ==true){
                    jobs.add(  cabinBean.id ?:"")
                    buffer.append( cabinBean.name ?:"" ).append(",")
                }
            }
            // Only the first grade entry is updated, and nothing is written when grade_infos is
            // null.
            tripInfosBean?.grade_infos?.get(0)?.grade_types = jobs
            val intent = Intent()
            intent.putExtra("data", tripInfosBean)
            if (buffer.isNotEmpty()){
                // Drops the trailing comma, so "A,B," becomes "A,B"; with nothing checked an empty
                // string is sent.
                intent.putExtra("str",buffer.toString().substring(0,buffer.toString().length -1))
            }else{
                intent.putExtra("str",buffer.toString())
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun initData() {
        val jsonStr:String = if (source =="user_car") {
            ReadAssetsFileUtil.getJson(this, "userModelData.json")
        }else{
             ReadAssetsFileUtil.getJson(this, "flightCabin.json")
        }
        // Replaces the list the tap callback indexes into, so tap positions refer to these parsed
        // items.
        cabinBeans = Gson().fromJson(
            jsonStr,
            object : TypeToken<List<ExamineCabinInfo>>() {}.type
        )
        if((tripInfosBean?.grade_infos?.get(0)?.grade_types?.size ?:0)>0){
            first = 1
            tripInfosBean?.grade_infos?.get(0)?.grade_types?.forEach {
                cabinBeans?.forEach {cabinBean->
                    if (cabinBean.id ==it){
                        cabinBean.checked = true
                    }
                }
            }
        }
        adapter?.setNewData(cabinBeans)
    }

    override fun getContentResId(): Int = R.layout.acitivity_flight_choose_cabin


}
