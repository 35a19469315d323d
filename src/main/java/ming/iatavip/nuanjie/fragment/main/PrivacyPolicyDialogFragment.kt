package ming.iatavip.nuanjie.fragment.main

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.databinding.FragmentLoginPrivacyPolicyLayoutBinding
import ming.iatavip.nuanjie.fragment.common.BaseDialogFragment

/**
 * 隐私政策弹窗: the negative button runs success (callers treat it as refusal), the positive one cancel (agreement).
 */
class PrivacyPolicyDialogFragment : BaseDialogFragment() {
    var success: () -> Unit = {}
    var cancel: () -> Unit = {}

    companion object {
        fun newInstance(success: () -> Unit, cancel: () -> Unit) = PrivacyPolicyDialogFragment().also {
            it.success = success
            it.cancel = cancel
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = FragmentLoginPrivacyPolicyLayoutBinding.inflate(inflater, container, false)
        vb.titleTv.text = "隐私政策"
        vb.webView.loadUrl(Global.Common.baseHostUrl + "privacy/")
        vb.btnNegative.setOnClickListener {
            dismiss()
            success()
        }
        vb.btnPositive.setOnClickListener {
            dismiss()
            cancel()
        }
        return vb.root
    }
}
