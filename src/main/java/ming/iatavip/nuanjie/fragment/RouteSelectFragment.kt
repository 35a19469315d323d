/*
 * Shows a list of BaseInfo routes in a dialog and hands the chosen one to the caller's callback
 * before closing. newInstance sets the list and callback, onCreateDialog applies the no-title
 * style, and onViewCreated builds the RecyclerView with a RouteSelectAdapter whose item click runs
 * the callback and then dismisses.
 */
package ming.iatavip.nuanjie.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.home.RouteSelectAdapter
import ming.iatavip.nuanjie.bean.hotel.BaseInfo

class RouteSelectFragment : DialogFragment() {
    var list: ArrayList<BaseInfo>? = arrayListOf()
    var onclick: ((BaseInfo) -> Unit) = {}

    companion object {
        fun newInstance(list: ArrayList<BaseInfo>, onclick: ((BaseInfo) -> Unit)): RouteSelectFragment {
            return RouteSelectFragment().also {
                it.list = list
                it.onclick = onclick
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_route_select_type_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is bound when the fragment has no activity, so the list, the cancel button and
        // the outer layout are then left without an adapter or listeners.
        val activity = activity
        if (activity != null) {
            view.run {
                v<RecyclerView>(R.id.recycle_view).apply {
                    layoutManager = LinearLayoutManager(activity)
                    // A null list is replaced by an empty one, which shows no rows.
                    adapter = RouteSelectAdapter(list ?: arrayListOf()) {
                        onclick.invoke(it!!)
                        // The callback runs before dismiss, so the caller receives the route while
                        // the dialog is still attached.
                        dismiss()
                    }
                }
                v<TextView>(R.id.cancel).setOnClickListener {
                    dismiss()
                }
                // Clicks on the main_layout container also close the dialog without choosing a
                // route.
                v<ConstraintLayout>(R.id.main_layout).setOnClickListener {
                    dismiss()
                }
            }
        }
    }
}
