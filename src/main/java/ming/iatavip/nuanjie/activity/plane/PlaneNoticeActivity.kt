/*
 * Shows a list of flight notices passed in through the Intent as a Parcelable list under "data",
 * in a screen that closes when the close icon or the area outside the content is tapped.
 */
package ming.iatavip.nuanjie.activity.plane

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlaneNoticeAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity

class PlaneNoticeActivity : BaseTransparentActivity() {
    override fun getContentResId() = R.layout.activity_flight_notice

    override fun initView() {
        // Without the "data" extra, no adapter is set and the list stays blank. When the extra is
        // present but holds null, an empty list is used.
        if (intent.hasExtra("data")) {
            val adapter = PlaneNoticeAdapter(intent.getParcelableArrayListExtra("data") ?: arrayListOf())
            findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(mContext)
            findViewById<RecyclerView>(R.id.rv).adapter = adapter
        }
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            finish()
        }
        // The "outside" view lets a tap anywhere around the content dismiss the screen, just like
        // close_iv.
        findViewById<View>(R.id.outside).setOnClickListener {
            finish()
        }
    }
}
