/*
 * Shows a three-column grid of cities passed in by the launching screen and hands the tapped city
 * back as the activity result. initView first copies the Intent extras into the three fields. It
 * then pairs names with codes into HotelCityInfo items. Finally the adapter's click callback
 * formats the result according to the "type" extra and closes the screen.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelHistoryAndHotAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.HotelCityInfo

class SelectExamineAllCityActivity(
) : BaseActivity() {

    override fun getContentResId(): Int = R.layout.activity_select_examine_all

    private var alternativeCityName:String = ""

    private var alternativeCityCode:String = ""

    private var type:String = ""

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        // A missing or null extra leaves the field as an empty string.
        if (intent.hasExtra("alternative_city_name")){
            alternativeCityName = intent.getStringExtra("alternative_city_name")?:""
        }
        if (intent.hasExtra("alternative_city_code")){
            alternativeCityCode = intent.getStringExtra("alternative_city_code")?:""
        }
        if (intent.hasExtra("type")){
            type = intent.getStringExtra("type")?:""
        }
        val list = ArrayList<HotelCityInfo>()
        // Codes and names are comma-separated lists paired by position
        for (i in 0 until alternativeCityName.split(",").size){
            // The loop counts names, so the code list needs at least as many entries or this
            // throws IndexOutOfBoundsException; e.g. "A,B" with "1,2" gives (1,A),(2,B), and an
            // empty name string still yields one empty item.
            list.add(HotelCityInfo(alternativeCityCode.split(",")[i],alternativeCityName.split(",")[i]))
        }
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = GridLayoutManager(mContext, 3)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = HotelHistoryAndHotAdapter(list){
            // For "train" the result is only the name; otherwise the id is appended with no
            // separator, so name "X" and id "7" return "X7".
            if (type == "train"){
                setResult(Activity.RESULT_OK, Intent().putExtra("city",it?.city_name?:""))
            }else{
                setResult(Activity.RESULT_OK, Intent().putExtra("city",(it?.city_name?:"")+(it?.city_id?:"")))
            }
            finish()
        }
    }

}
