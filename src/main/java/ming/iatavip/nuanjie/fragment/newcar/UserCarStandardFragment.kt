/*
 * Shows a car-use standard as a list, or a one-line notice when the standard is off or not set.
 * newInstance stores the rows and two flags on a fresh instance. onViewCreated reads the flags to
 * show either the RecyclerView or no_set_layout, never both. The close icon and a tap on
 * main_layout both close the dialog.
 */
package ming.iatavip.nuanjie.fragment.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.newcar.UserCarStandardAdapter
import ming.iatavip.nuanjie.bean.car.UserCarStandardInfo

//用车标准《《《《查看明细》》》
class UserCarStandardFragment : DialogFragment() {
    var showList = arrayListOf<UserCarStandardInfo>()
    /**
     * These flags are nullable, and only an exact false picks a notice branch in onViewCreated. A
     * null flag therefore acts like true.
     */
    var carStandardOpen: Boolean? = false//是否启用用车标准
    var carStandardSet: Boolean? = false//是否设置用车标准
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_user_car_standard_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checks run in order, and "not enabled" wins over "not set". open=false with
        // set=false shows the not-enabled text. open=true with set=false shows the not-set text.
        // Only when neither flag is false is the list shown.
        if (carStandardOpen == false) {
            requireView().findViewById<RecyclerView>(R.id.recycle_view)
                .visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.no_set_layout)
                .visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.no_permission).text = "差旅标准：该业务差旅标准未启用"
        } else if (carStandardSet == false) {
            requireView().findViewById<RecyclerView>(R.id.recycle_view)
                .visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.no_set_layout)
                .visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.no_permission).text = "差旅标准：该业务未设置差旅标准"
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycle_view)
                .visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.no_set_layout)
                .visibility = View.GONE
            // The layout manager and adapter are set only in the list branch, so in the notice
            // branches the hidden RecyclerView gets no adapter.
            requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
                LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter =
                UserCarStandardAdapter(showList)
        }

        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
        // A tap on main_layout closes the dialog just like the close icon does.
        requireView().findViewById<ConstraintLayout>(R.id.main_layout)
            .setOnClickListener {
                dismiss()
            }
    }

    companion object {
        fun newInstance(
            showList: ArrayList<UserCarStandardInfo>,
            carStandardOpen: Boolean,
            carStandardSet: Boolean,
        ): UserCarStandardFragment {
            val dialog = UserCarStandardFragment()
            dialog.showList = showList
            // newInstance takes non-null Booleans, so a null flag can only come from setting the
            // property directly.
            dialog.carStandardOpen = carStandardOpen
            dialog.carStandardSet = carStandardSet
            return dialog
        }
    }
}
