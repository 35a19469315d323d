/*
 * Shows a no-title dialog with a two-column grid of passengers. Tapping one hands that passenger
 * to the addChild callback and closes the dialog. newInstance stores the list and callback in
 * fields that onActivityCreated reads once the view exists. The close icon dismisses without
 * calling back.
 */
package ming.iatavip.nuanjie.fragment.train

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.train.TrainSelectAdultAdapter
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo

class TrainSelectAdultFragment : DialogFragment() {
    /**
     * May be null; the adapter then receives an empty list, so the grid shows nothing.
     */
    var peopleList: ArrayList<CommonPassengerBookInfo>? = arrayListOf()
    var addChild: (CommonPassengerBookInfo) -> Unit = {}


    companion object {
        fun newInstance(
            mList: ArrayList<CommonPassengerBookInfo>,
            addChild: (CommonPassengerBookInfo) -> Unit
        ): TrainSelectAdultFragment {

            return TrainSelectAdultFragment().apply {
                this.peopleList = mList
                this.addChild = addChild
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.train_children_select_adult_layout, container, true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog builds the dialog, so the title bar is
        // removed and R.style.dialog applies.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Wiring happens here, after onCreateView, because requireView() throws until the inflated
     * view exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // The item callback runs addChild first and dismisses afterwards, so the caller receives
        // the picked passenger before the dialog closes.
        val adapter = TrainSelectAdultAdapter(peopleList ?: arrayListOf()) {
            addChild(it)
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
    }
}
