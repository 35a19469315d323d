/*
 * Shows a confirmation dialog with a member's name, English name and paper list, and runs a
 * caller-supplied action only when the positive button is pressed. newInstance copies its
 * arguments into plain properties, onCreateDialog applies the no-title style, onCreateView
 * inflates the layout, and onActivityCreated binds the values, toggles the English name views and
 * wires both buttons and the list. The properties must be set through newInstance before the
 * dialog is shown, because they are read only when the view is bound.
 */
package ming.iatavip.nuanjie.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.ConfirmIdInfoAdapter
import ming.iatavip.nuanjie.bean.request.MemberPaperInfo

class ConfirmMemberInfoDialogFragment : DialogFragment() {
    var name: String = ""
    var englishName: String = ""
    var paperList = arrayListOf<MemberPaperInfo>()
    var onPositiveClick: (() -> Unit) = {}

    companion object {
        fun newInstance(name: String, englishName: String, paperList: ArrayList<MemberPaperInfo>?, onPositiveClick: (() -> Unit)): ConfirmMemberInfoDialogFragment {
            return ConfirmMemberInfoDialogFragment().also {
                it.name = name
                it.englishName = englishName
                // A null list becomes an empty one, so the adapter always receives a non-null
                // list.
                it.paperList = paperList ?: arrayListOf()
                it.onPositiveClick = onPositiveClick
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, which builds the Dialog with the theme
        // set here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.common_dialog_confirm_add_member, container, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.run {
            v<TextView>(R.id.name_tv).text = name
            v<TextView>(R.id.english_name_tv).text = englishName
            // Slashes are ignored when deciding visibility: "/" hides both English name views,
            // while "ABC/DEF" shows them.
            if (englishName.replace("/", "").isEmpty()) {
                v<TextView>(R.id.english_name).visible(false)
                v<TextView>(R.id.english_name_tv).visible(false)
            } else {
                v<TextView>(R.id.english_name).visible(true)
                v<TextView>(R.id.english_name_tv).visible(true)
            }
            v<TextView>(R.id.btn_positive).setOnClickListener {
                // The callback runs before dismiss, so it executes while the dialog is still
                // attached.
                onPositiveClick.invoke()
                dismiss()
            }
            v<TextView>(R.id.btn_negative).setOnClickListener {
                dismiss()
            }
            val adapter = ConfirmIdInfoAdapter(paperList)
            v<RecyclerView>(R.id.paper_rv).apply {
                layoutManager = LinearLayoutManager(activity)
                setAdapter(adapter)
            }
        }
    }
}
