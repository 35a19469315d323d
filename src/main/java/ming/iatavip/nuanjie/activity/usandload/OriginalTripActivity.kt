/*
 * Shows the original trip of an approval detail as a dismissible overlay. It reads the
 * ExamineDetailsResponse passed as "trip", shows its original_detail_info in trip_rv, marks
 * whether that trip exceeds the standard, and lists its people in psg_lv. Tapping outside or on
 * the close button finishes the activity.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaychang.st.SimpleText

import kotlinx.android.synthetic.main.activity_original_trip.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.ExaminePersonAdapter
import ming.iatavip.nuanjie.adapter.OriginalTripAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.respone.ExamineDetailsResponse

class OriginalTripActivity : BaseTransparentActivity() {

    private var mDetailBean: ExamineDetailsResponse? = null

    override fun initView() {
        // The "trip" extra is required, because casting a missing extra to this non-null type
        // throws.
        mDetailBean = intent.getSerializableExtra("trip") as ExamineDetailsResponse
        outside.setOnClickListener { finish() }
        close.setOnClickListener { finish() }
        // Holds at most one item, the original detail info, which the adapter receives along with
        // the whole response.
        val list = ArrayList<ExamineDetailsResponse.OriginalInfoBean>()
        if (mDetailBean != null && mDetailBean?.original_detail_info != null)
            list.add(mDetailBean?.original_detail_info!!)
        val adapter: OriginalTripAdapter? =
            if (mDetailBean != null) OriginalTripAdapter(list, mDetailBean!!) else null
        trip_rv.layoutManager = LinearLayoutManager(mContext)
        trip_rv.adapter = adapter
        // An over-standard trip shows an orange status and a reason line, using "无" when the
        // reason is empty. Only the reason text itself is recoloured.
        if (mDetailBean?.original_detail_info?.isViolation == true){
            status_tv.text = "超标"
            status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            reason_tv.visibility = View.VISIBLE
            if (TextUtils.isEmpty(mDetailBean?.original_detail_info?.violation_reason))
                reason_tv.text = SimpleText.from("超标原因：无")
                    .all("无")
                    .textColor(R.color.color_333333)
            else{
                reason_tv.text = SimpleText.from("超标原因：${mDetailBean?.original_detail_info?.violation_reason}")
                    .all(mDetailBean?.original_detail_info?.violation_reason)
                    .textColor(R.color.color_333333)
            }
        }else{
            // The reason line's visibility is not changed in this branch.
            status_tv.text = "未超标"
            status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        }

        // A missing project name or trip item falls back to "无".
        project_tv.text = mDetailBean?.original_detail_info?.project_name ?: "无"
        msg_tv.text = mDetailBean?.original_detail_info?.trip_item ?: "无"
        psg_lv.layoutManager = LinearLayoutManager(this@OriginalTripActivity)
        // A missing person list gives the adapter an empty list.
        val list2 = mDetailBean?.original_detail_info?.person_info_list ?: ArrayList()
        val tripItemPersonAdapter = ExaminePersonAdapter(list2)
        psg_lv.adapter = tripItemPersonAdapter
    }

    override fun getContentResId(): Int = R.layout.activity_original_trip
}
