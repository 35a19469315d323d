/*
 * Transparent explanation sheet showing a fixed title and text; tapping outside or the close icon
 * finishes it.
 */
package ming.iatavip.nuanjie.activity.plane

import android.view.ViewGroup

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.databinding.ActivityFlightPreorderBinding

/**
 * 前序航班说明
 */
class PlanePreorderActivity : BaseTransparentActivity() {
    override fun getContentResId() = R.layout.activity_flight_preorder

    override fun initView() {
        // The binding is built on the first child of android.R.id.content, so the layout root must
        // be that child.
        val vb = ActivityFlightPreorderBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        vb.text.text = "前序航班"
        vb.text1.text = "前序航班是指执飞本航班的飞机在执行本航班之前所执飞的航班，前序航班延误可能导致本航班延误。"
        vb.outside.setOnClickListener { finish() }
        vb.closeIv.setOnClickListener { finish() }
    }
}
