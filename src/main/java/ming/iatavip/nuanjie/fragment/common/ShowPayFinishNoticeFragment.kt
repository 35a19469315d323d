/*
 * Shows a no-title dialog after payment with two choices: leave the booking flow or stay on the
 * current screen. The confirm_departure button dismisses the dialog, asks MainApplication to
 * finish the three plane list activity classes, starts NewMainActivity from the host activity,
 * then finishes that host. The continue_pay button only dismisses the dialog.
 */
package ming.iatavip.nuanjie.fragment.common

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlinx.android.synthetic.main.popup_pay_notice.view.*
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.activity.plane.PlaneDoubleListActivity
import ming.iatavip.nuanjie.activity.plane.PlaneLowPriceActivity
import ming.iatavip.nuanjie.activity.plane.PlaneSingleListActivity

class ShowPayFinishNoticeFragment : DialogFragment() {

    companion object {
        fun newInstance(): ShowPayFinishNoticeFragment {
            return ShowPayFinishNoticeFragment()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that it is already in place when the
        // base class builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.popup_pay_notice, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.confirm_departure.setOnClickListener {
            dismiss()
            MainApplication.finishActivity(
                PlaneSingleListActivity::class.java,
                PlaneDoubleListActivity::class.java,
                PlaneLowPriceActivity::class.java,
            )
            // The safe calls mean that if the fragment has no activity at this point, both the
            // start and the finish are skipped, while the dismiss and the finishActivity call
            // above still run.
            activity?.startActivity(Intent(activity, NewMainActivity::class.java))
            activity?.finish()
        }

        this.view!!.continue_pay.setOnClickListener {
            dismiss()
        }


    }

}
