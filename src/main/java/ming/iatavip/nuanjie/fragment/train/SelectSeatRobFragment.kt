/*
 * Shows a no-title dialog that lists seat options through TrainSelectRobSeatOutAdapter and, on
 * confirm, returns the chosen seats as "seatName-name" strings. newInstance stores the list, the
 * preselected mainSeat and the callback in fields, which onViewCreated reads to build the adapter.
 * The close icon only dismisses, while confirm invokes the callback and then dismisses.
 */
package ming.iatavip.nuanjie.fragment.train

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.train.TrainSelectRobSeatOutAdapter
import ming.iatavip.nuanjie.bean.RobSeatInfo

class SelectSeatRobFragment : DialogFragment() {

    var list: ArrayList<RobSeatInfo>? = arrayListOf()
    var selectSeat: (ArrayList<String>) -> Unit = {}

    companion object {

        fun newInstance(
            list: ArrayList<RobSeatInfo>,
            mainSeat: String,
            select: (ArrayList<String>) -> Unit
        ): SelectSeatRobFragment {

            return SelectSeatRobFragment().apply {
                this.list = list
                this.selectSeat = select
                this.mainSeat = mainSeat
            }
        }
    }

    var mainSeat: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_seat_rob_layout, container, true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the no-title style and R.style.dialog are
        // already set when the base dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(activity)
        // A null list falls back to an empty one, so the dialog opens with no rows.
        val adapter = TrainSelectRobSeatOutAdapter(list ?: arrayListOf(), mainSeat)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            val infoList = arrayListOf<String>()
            // Selection is checked only on the kept entry, and prices must be non-null. For
            // example, seat A at 100 (selected) and seat A at 200 (unselected) leave 200 as the
            // kept entry, and it adds nothing.
            adapter.getData().map {
                // keep the most expensive entry per seat name, ordered by price
                it.list?.groupBy { it.seatName }?.map { it1 ->
                    it1.value.maxBy { it.price!!.toDouble() }
                }?.sortedBy { it.price!!.toDouble() }?.filter { it.isSelect == true }?.forEach { robSeat ->
                    infoList.add(("${robSeat.seatName ?: ""}-${it.name}"))
                }
            }
            // toSet keeps first-seen order, so the price order built above survives while repeated
            // strings are dropped.
            selectSeat.invoke(ArrayList(infoList.toSet()))
            dismiss()
        }
    }

}
