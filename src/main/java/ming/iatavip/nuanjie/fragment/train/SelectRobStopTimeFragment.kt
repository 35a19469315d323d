/*
 * Offers three lead times before departure (30, 60 and 120 minutes) in a dialog. A tap passes the
 * chosen bean and its position to the caller's callback, then dismisses. The close icon and the
 * root layout dismiss without calling back.
 */
package ming.iatavip.nuanjie.fragment.train

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.AIAdapter
import ming.iatavip.nuanjie.bean.hotel.CommonBean

class SelectRobStopTimeFragment : DialogFragment() {
    /**
     * Defaults to a no-op. The callback and index are plain fields, not arguments, so an instance
     * rebuilt by the system gets these defaults.
     */
    var onClick: (bean: CommonBean, index: Int) -> Unit = { _, _ -> }
    var index = 0

    companion object {
        fun newInstance(onClick: (bean: CommonBean, index: Int) -> Unit, index: Int): SelectRobStopTimeFragment {
            val dialog = SelectRobStopTimeFragment()
            dialog.onClick = onClick
            dialog.index = index
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_rob_stop_time_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ArrayList<CommonBean>()
        list.add(CommonBean("发车前30分钟","30"))
        list.add(CommonBean("发车前1小时","60"))
        list.add(CommonBean("发车前2小时","120"))
        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(activity)
        val adapter = AIAdapter(list){ bean, i ->
            onClick.invoke(bean!!, i)
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
        // Marks the entry at index as selected. By list order, 0 is the 30-minute entry.
        adapter.setIndex(index)
        view.findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            // Must run before super.onCreateDialog, which builds the Dialog with the theme set
            // here.
            setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }


}
