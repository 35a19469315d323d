/*
 * Listens for layout changes and acts only once: on the first one it unregisters itself from the
 * activity's recycle_view and dismisses the progress dialog.
 */
package ming.iatavip.nuanjie.activity.plane

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R

/**
 * 检测布局变化，判断 RecyclerView 是否渲染完成
 */
class RecyclerLayoutListener internal constructor(private val activity: PlaneSingleListActivity) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // 渲染完成后移除监听器
            activity.findViewById<RecyclerView>(R.id.recycle_view).removeOnLayoutChangeListener(this)
            activity.dismissProDialog()
            Log.d("RecyclerView", "渲染完成")
        }
    }
