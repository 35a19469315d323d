package ming.iatavip.nuanjie.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity
import ming.iatavip.nuanjie.adapter.OrderDetailApprovalAdapter
import ming.iatavip.nuanjie.bean.ApprovalBean

/**
 * Lists an order's approval forms; the chosen one (the first by default) opens in the approval detail screen.
 */
class ExplainListDialog : DialogFragment() {

    companion object {
        fun newInstance(list: ArrayList<ApprovalBean>): ExplainListDialog {
            return ExplainListDialog().apply { arguments = Bundle().apply { putSerializable("list", list) } }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pop_approval_list, container, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = arguments?.getSerializable("list") as? ArrayList<ApprovalBean> ?: arrayListOf()
        val adapter = OrderDetailApprovalAdapter(list)
        adapter.choose = 0
        view.findViewById<RecyclerView>(R.id.passenger_rv).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position -> adapter.choose = position }
        view.findViewById<View>(R.id.dialog_login_tv).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            list.getOrNull(adapter.choose)?.let {
                startActivity(Intent(context, ExamineDetailActivity::class.java)
                    .putExtra("flag", "0").putExtra("id", it.apply_id).putExtra("h_id", it.handle_id))
            }
            dismiss()
        }
    }
}
