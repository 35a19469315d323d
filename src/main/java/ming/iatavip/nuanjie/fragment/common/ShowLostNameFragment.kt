/*
 * Shows a no-title dialog listing PaperInfo entries in a vertical list through LostNameAdapter,
 * closed by a single button. The entries arrive through newInstance and are read once in
 * onViewCreated, so reassigning the field after the view is built does not reach the adapter.
 */
package ming.iatavip.nuanjie.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.LostNameAdapter
import ming.iatavip.nuanjie.bean.PaperInfo
import ming.iatavip.nuanjie.widget.MaxRecyclerView

class ShowLostNameFragment : DialogFragment() {
    /**
     * Nullable because newInstance accepts null; the adapter receives an empty list in that case.
     */
    var paperInfos: ArrayList<PaperInfo>? = arrayListOf<PaperInfo>()

    companion object {

        fun newInstance(paperInfos: ArrayList<PaperInfo>?): ShowLostNameFragment {
            val fragment = ShowLostNameFragment()
            fragment.paperInfos = paperInfos
            return fragment

        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must precede super.onCreateDialog so the dialog is built with this style and theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.popup_lost_name, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaxRecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(activity)
        // With null or empty paperInfos the dialog still opens, showing an empty list that only
        // the button can close.
        requireView().findViewById<MaxRecyclerView>(R.id.rv).adapter = LostNameAdapter(paperInfos ?: arrayListOf())

        requireView().findViewById<Button>(R.id.btn).setOnClickListener {
            dismiss()
        }

    }
}
