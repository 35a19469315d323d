/*
 * Shows a dialog for claiming a coupon, with all of its text taken from a GetCouponResponse. The
 * title, subheading, content and button label each fall back to an empty string when the response
 * or the field is null. The confirm button passes the response's data string to the callback, or
 * an empty string when there is none, and then dismisses. The close icon only dismisses.
 */
package ming.iatavip.nuanjie.fragment.discountcoupon

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.discountcoupon.GetCouponResponse
import ming.iatavip.nuanjie.fragment.common.BaseDialogFragment

class GetDiscountCouponFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(info: GetCouponResponse?, onClick: (String) -> Unit): GetDiscountCouponFragment =
            GetDiscountCouponFragment().apply {
                this.info = info
                this.onClick = onClick
            }
    }

    /**
     * This is set only by newInstance and may be null. The views below then show empty text.
     */
    private var info: GetCouponResponse? = null
    private var onClick: (String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super creates the dialog, so the dialog has no title and uses
        // R.style.dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.title).text = info?.title ?: ""
        requireView().findViewById<TextView>(R.id.context_text).text = info?.subheading ?: ""
        requireView().findViewById<TextView>(R.id.context_desc).text = info?.content ?: ""
        requireView().findViewById<TextView>(R.id.confirm).text = info?.btn ?: ""
        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            // The callback runs before dismiss. When info or data is null it receives an empty
            // string.
            onClick(info?.data ?: "")
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_get_discount_coupon_layout, container, false)
    }
}
