/*
 * Shows a dialog of similar existing orders and lets the user either open one of them or ignore
 * them all. A row tap starts PlaneOrderDetailActivity, passing the value the adapter gives it
 * under the order_no extra. The title text only dismisses the dialog. The ignore button dismisses
 * it and then runs the onIgnoreClick callback given to newInstance. The list and the callback are
 * set as plain fields after construction.
 */
package ming.iatavip.nuanjie.fragment.plane

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.plane.PlaneOrderDetailActivity
import ming.iatavip.nuanjie.adapter.plane.PlaneSimilarTravelAdapter
import ming.iatavip.nuanjie.bean.respone.OrderInfos

class PlaneSimilarTravelFragment : DialogFragment() {

    companion object {
        /**
         * onIgnoreClick lets the caller carry on with its own flow after the user chooses to
         * ignore the listed orders.
         */
        fun newInstance(list: ArrayList<OrderInfos>, onIgnoreClick: () -> Unit) =
            PlaneSimilarTravelFragment().apply {
                this.list = list
                this.onIgnoreClick = onIgnoreClick
            }
    }

    var list: ArrayList<OrderInfos>? = arrayListOf()
    /**
     * A no-op default, so the ignore button still works when no callback was set.
     */
    var onIgnoreClick: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_similar_travel_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter =
            PlaneSimilarTravelAdapter(list ?: arrayListOf()) {
                activity?.also { start ->
                    start.startActivity(
                        Intent(start, PlaneOrderDetailActivity::class.java)
                            .putExtra("order_no", it)
                    )
                }
            }

        requireView().findViewById<TextView>(R.id.title_tv).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.ignore).setOnClickListener {
            // dismiss runs first, so the dialog is already closing when the caller's follow-up
            // action starts.
            dismiss()
            onIgnoreClick()
        }
    }
}
