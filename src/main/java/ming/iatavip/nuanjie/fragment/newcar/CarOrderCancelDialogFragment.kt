/*
 * Shows a no-title dialog where the user picks one reason from a fixed list of cancellation
 * reasons, or types their own after picking the last one, then reports it through onPositiveClick.
 * newInstance sets the context and callback before the dialog is shown. onActivityCreated runs
 * once the view is inflated and wires up the wrapping flexbox list, the adapter and both buttons.
 * The adapter's choose field is the shared state between the item-click listener, which sets it,
 * and the confirm button, which reads it to decide what text to send. The dialog dismisses only
 * after a valid reason has been passed to the callback.
 */
package ming.iatavip.nuanjie.fragment.newcar

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.CarCancelReasonAdapter
import ming.iatavip.nuanjie.utils.ToastUtil

class CarOrderCancelDialogFragment : DialogFragment() {
    var mContext: Context? = null
    /**
     * Defaults to an empty lambda, so a fragment built without newInstance still dismisses on
     * confirm but reports the reason to nobody.
     */
    var onPositiveClick: (reason: String) -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context and callback given to newInstance can't be kept in a Bundle, so a
        // re-created dialog closes; the order detail opens it again on the next tap.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog builds the Dialog, so the no-title style and
        // R.style.dialog theme apply to that dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.car_order_cancel_reason_dialog, container, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ROW with WRAP lays the reasons out left to right and moves them onto a new line when a
        // row fills up, and STRETCH gives the items in one line the same height.
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.STRETCH
        requireView().findViewById<RecyclerView>(R.id.reason_rv).layoutManager = layoutManager
        val reasonList = arrayListOf(
            "行程有变，不需要用车了",
            "发错订单",
            "平台派单太远",
            "司机找不到上车位置",
            "车辆信息与订单显示不符",
            "其他"
        )
        val adapter = CarCancelReasonAdapter(reasonList)
        // choose keeps the selected index for the confirm button. With six reasons the last index
        // is 5, so picking "其他" shows reason_et and any other pick hides it again.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.choose = position
            // The last reason lets the user type a custom one
            if (position == adapter.data.size - 1) {
                requireView().findViewById<AppCompatEditText>(R.id.reason_et).visibility = View.VISIBLE
            } else {
                requireView().findViewById<AppCompatEditText>(R.id.reason_et).visibility = View.GONE
            }
        }
        requireView().findViewById<RecyclerView>(R.id.reason_rv).adapter = adapter
        requireView().findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.dialog_confirm).setOnClickListener {
            // choose is -1 while nothing has been picked, so the dialog stays open and only shows
            // a toast.
            if (adapter.choose == -1) {
                ToastUtil.showLong("请选择原因")
            } else if (adapter.choose == adapter.data.size - 1) {
                // The text is trimmed first, so input made only of spaces counts as empty and is
                // rejected.
                if (requireView().findViewById<AppCompatEditText>(R.id.reason_et).text.toString().trim().isEmpty()) {
                    ToastUtil.showLong("请输入原因")
                } else {
                    onPositiveClick(requireView().findViewById<AppCompatEditText>(R.id.reason_et).text.toString().trim())
                    dismiss()
                }
            } else {
                // For a fixed reason the list string at the chosen index is sent. For example,
                // index 1 sends "发错订单".
                onPositiveClick(adapter.getItem(adapter.choose).toString())
                dismiss()
            }
        }
    }

    companion object {
        /**
         * mContext is the context FlexboxLayoutManager is built with in onActivityCreated (lost,
         * with the callback, when the system re-creates the dialog, which then closes itself in
         * onCreate).
         */
        fun newInstance(
            mContext: Context,
            onPositiveClick: (reason: String) -> Unit,
        ): CarOrderCancelDialogFragment {
            val fragment = CarOrderCancelDialogFragment()
            fragment.mContext = mContext
            fragment.onPositiveClick = onPositiveClick
            return fragment
        }
    }
}
