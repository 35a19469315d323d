/*
 * Shows a trip insurance offer as a dialog and reports the user's choice back to the caller.
 * newInstance stores the product info and two callbacks in fields. onCreateDialog applies the
 * dialog style, onCreateView inflates the layout, and onViewCreated binds the info to the views
 * and wires every click. Confirming passes the insurance code to the selection callback, and
 * cancelling calls the cancel callback. Either button then dismisses the dialog.
 */
package ming.iatavip.nuanjie.fragment.plane

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.adapter.EleVoucherOutAdapter
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment

class PlaneHintSelectInsuranceFragment : DialogFragment() {
    /**
     * The callbacks default to empty lambdas, so the buttons still dismiss without error if
     * newInstance was not used.
     */
    private var onCancelClick: () -> Unit = {}
    private var onclick: (String) -> Unit = {}
    var info: TripInsuranceInfo? = null

    companion object {
        /**
         * Use this instead of the constructor, because it is the only place shown that sets info
         * and the callbacks.
         */
        fun newInstance(
            info: TripInsuranceInfo,
            onCancelClick: () -> Unit,
            onclick: (String) -> Unit
        ): PlaneHintSelectInsuranceFragment {
            val planeHintSelectInsuranceFragment = PlaneHintSelectInsuranceFragment()
            planeHintSelectInsuranceFragment.info = info
            planeHintSelectInsuranceFragment.onCancelClick = onCancelClick
            planeHintSelectInsuranceFragment.onclick = onclick

            return planeHintSelectInsuranceFragment
        }
    }

    var adapter: EleVoucherOutAdapter? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or it will not
        // apply to it.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_plane_hint_select_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.type).text = info?.insurance_product_type_name ?: ""
        // The price is taken as given, and only the "/份" suffix is shrunk to size 12; for example,
        // a price of 100 shows as "¥ 100/份".
        requireView().findViewById<TextView>(R.id.price).text =
            SimpleText.from("¥ ${info?.price ?: ""}/份").all("/份").size(12)
        requireView().findViewById<TextView>(R.id.desc).text = info?.insurance_simplify_note ?: ""
        // The consent text turns "投保须知" and "保险条款" into coloured, clickable spans on the same
        // TextView, and each opens its own URL.
        requireView().findViewById<TextView>(R.id.clause_notice).text =
            SimpleText.from("您添加了【${info?.insurance_name ?: ""}】，订单创建成功则表示您同意授权平台为您投保本产品，已阅读并同意投保须知、保险条款等其他内容")
                .all("投保须知").textColor(R.color.btc).onClick(
                    requireView().findViewById<TextView>(R.id.clause_notice)
                ) { _, _, _ ->
                    if (info?.buyer_notice != null && info?.buyer_notice?.startsWith("http") == true) {
                        // The web page opens only when buyer_notice starts with "http"; a null or
                        // non-http value makes the tap do nothing.
                        this@PlaneHintSelectInsuranceFragment.activity?.startActivity(
                            Intent(
                                this@PlaneHintSelectInsuranceFragment.activity,
                                CommonWebViewActivity::class.java
                            ).putExtra("url", info?.buyer_notice ?: "").putExtra(
                                "title",
                                "投保须知"
                            )
                        )
                    }
                }.all("保险条款").textColor(R.color.btc)
                .onClick(requireView().findViewById<TextView>(R.id.clause_notice)) { _, _, _ ->
                    if (info?.insurance_terms != null && info?.insurance_terms?.startsWith("http") == true) {
                        // Same rule for insurance_terms: it must start with "http" to open in the
                        // web view.
                        this@PlaneHintSelectInsuranceFragment.activity?.startActivity(
                            Intent(
                                this@PlaneHintSelectInsuranceFragment.activity,
                                CommonWebViewActivity::class.java
                            ).putExtra("url", info?.insurance_terms ?: "").putExtra(
                                "title",
                                "保险条款"
                            )
                        )
                    }
                }
        // The cancel callback runs before dismiss, so the caller reacts while the dialog is still
        // attached.
        requireView().findViewById<TextView>(R.id.btn_negative).setOnClickListener {
            onCancelClick()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btn_positive).setOnClickListener {
            // An empty string is passed when info or its insurance_code is null.
            onclick(info?.insurance_code ?: "")
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.insurance_illustrate).setOnClickListener {
            // Shows desc with every "<br/>" removed, so "a<br/>b" becomes "ab"; the host activity
            // must be an AppCompatActivity, or the cast throws.
            CommonDialogFragment.Builder().header("保险说明").setGravity(Gravity.START)
                .message(info?.desc?.replace("<br/>", "") ?: "")
                .setPositiveButton("知道了") {

                }.build()
                .show((activity as AppCompatActivity).supportFragmentManager, "")
        }

    }
}
