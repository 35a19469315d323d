/*
 * Shows a dialog that lists plane service entries in a vertical RecyclerView, filled from the list
 * handed to newInstance. Tapping an entry opens a CommonBottomDialogFragment on the host
 * activity's fragment manager. That dialog's notice text has the service phone number coloured.
 * Both the close icon and the outer layout dismiss this dialog.
 */
package ming.iatavip.nuanjie.fragment.plane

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
import com.jaychang.st.SimpleText
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlanServiceAdapter
import ming.iatavip.nuanjie.bean.PlanServiceInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment

class PlaneServiceDialogFragment : DialogFragment() {

    companion object {
        /**
         * The list is assigned to mData on the new instance rather than passed through arguments,
         * and onViewCreated reads it from that field.
         */
        fun newInstance(mList: ArrayList<PlanServiceInfo>) =
            PlaneServiceDialogFragment().apply {
                mData = mList
            }
    }

    /**
     * Nullable with an empty default; onViewCreated falls back to an empty list when it is null,
     * so the adapter then shows zero rows.
     */
    private var mData: ArrayList<PlanServiceInfo>? = arrayListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog builds the Dialog, so the no-title flag and
        // the dialog theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_plan_service_dialog_layout,
            container,
            true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener { dismiss() }
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter =
            PlanServiceAdapter(mData ?: arrayListOf()) {
                activity?.supportFragmentManager?.let { it1 ->
                    val host1 =
                        SimpleText.from(getString(R.string.plan_service_context))
                            .all(Global.Common.SERVICE_TEL_PHONE)
                            .textColor(R.color.color_208cff)
                    CommonBottomDialogFragment.newInstance("购票须知", host1).show(it1, "notice")
                }

            }

        // Taps on the outer layout close the dialog, the same as the close icon.
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }
    }
}
