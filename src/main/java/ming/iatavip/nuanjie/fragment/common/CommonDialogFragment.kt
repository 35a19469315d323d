/*
 * Shows a dialog with a title, a plain or styled message, up to two buttons and an optional close
 * icon, usually set up through the nested Builder. Builder.build calls newInstance, which puts the
 * header and message in the arguments bundle, and then copies every other setting straight into
 * fragment fields. onCreate takes the header and message from the arguments on first creation, or
 * from the saved state after recreation. onViewCreated then runs initInstance to fill and show the
 * views, and onStart sizes the window. Only the header and message pass through bundles; the other
 * settings are plain fields written by build.
 */
package ming.iatavip.nuanjie.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaychang.st.SimpleText
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.PixelUtil

/**
 * Keys shared by the arguments bundle from newInstance and by the saved-state bundle.
 */
private const val ARGS_HEADER = "dialog_header"
private const val ARGS_MESSAGE = "dialog_message"

/**
 * default values when creating a DialogFragment
 * */
private const val DEFAULT_DIALOG_HEADER = "HelloDialogFragment"
private const val DEFAULT_DIALOG_MESSAGE = "I'm a DialogFragment"

class CommonDialogFragment : BaseDialogFragment(){
    var header: String? = DEFAULT_DIALOG_HEADER
    var message: String? = DEFAULT_DIALOG_MESSAGE
    /**
     * Starts empty, so the non-empty check in initInstance leaves the message view alone unless a
     * styled text is supplied.
     */
    var simpleText: SpannableString? = SimpleText.from("") as SpannableString
    /**
     * Drawable resource ids for the title's compound drawables; if both are set, the top image
     * wins, because its call passes 0 for the start slot and clears the left image.
     */
    var mHeaderLeftImage:Int? = null
    var mHeaderTopImage:Int? = null
    private var textPositiveButton:String? = null
    private var textNegativeButton:String? = null
    private var hasCloseIcon = false
    private var hasNegativeButton = false
    private var hasPositiveButton = false
    /**
     * When true, a button or styled-message tap dismisses the dialog after its listener runs.
     */
    private var autoDismiss = true
    /**
     * Controls the back key and outside touches in onCreateDialog.
     */
    private var mCancelable = true
    private var mGravity = Gravity.CENTER
    /**
     * Listeners default to no-ops, so the click handlers call them without null checks.
     */
    var onPositiveButtonClickListener: () -> Unit = {}

    var onNegativeButtonClickListener: () -> Unit = {}

    var onTextClickListener: () -> Unit = {}
    /**
     * 选项按钮的颜色
     */
    private var mPositiveBackDrawableId:Int? = null
    /**
     * A color resource id, resolved through ContextCompat.getColor in initInstance.
     */
    private var mPositiveTextColor:Int? = null
    /**
     * 取消按钮的颜色
     */
    private var mNegativeBackDrawableId:Int? = null
    private var mNegativeTextColor:Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null saved state means first creation, so the values come from the arguments;
        // otherwise they come from what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            arguments?.let {
                onInitInstance(it)
            }
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        // Replaces the window background with this drawable resource, if the dialog already
        // exists.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_13_shape)
        return inflater.inflate(R.layout.common_dialog_base_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(mCancelable)
            setCanceledOnTouchOutside(mCancelable)
            // Returning true consumes the back key when the dialog is not cancelable; returning
            // false leaves it to normal handling.
            setOnKeyListener { dialog, keyCode, keyEvent ->
                keyCode == KeyEvent.KEYCODE_BACK && !mCancelable
            }

        }
    }

    /**
     * Sets each part VISIBLE only when its setting is present; parts that are not touched keep
     * whatever state the layout gives them.
     */
    private fun initInstance() {
        if (!header.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.title_tv).apply {
                visibility = View.VISIBLE
                text = header
            }
        }

        mHeaderLeftImage?.let {
            requireView().findViewById<TextView>(R.id.title_tv).apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0)
                compoundDrawablePadding =  PixelUtil.dip2px(activity,3F)
            }
        }

        mHeaderTopImage?.let {
            requireView().findViewById<TextView>(R.id.title_tv).apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, it, 0, 0)
                compoundDrawablePadding =  PixelUtil.dip2px(activity,3F)
            }
        }

        if (!message.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.alert_message).apply {
                visibility = View.VISIBLE
                text = message
                gravity = mGravity
            }
        }
        // Uses the same view as the plain message, so when both are set the styled text replaces
        // the plain text and also makes the message tappable.
        if (!simpleText.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.alert_message).apply {
                visibility = View.VISIBLE
                text = simpleText
                gravity = mGravity
                setOnClickListener {
                    onTextClickListener()
                    if (autoDismiss) {
                        dismiss()
                    }
                }
            }
        }
        if (hasNegativeButton) {
            requireView().findViewById<TextView>(R.id.btn_negative).apply {
                visibility = View.VISIBLE
                text = textNegativeButton
                // Custom background and text color are applied only when ids were given; otherwise
                // the layout's own look stays.
                if(mNegativeBackDrawableId!=null){
                    setBackgroundResource(mNegativeBackDrawableId!!)
                }
                if(mNegativeTextColor!=null){

                    // If the fragment has no activity, the color step is skipped.
                    activity?.let { setTextColor(ContextCompat.getColor(it,mNegativeTextColor!!)) }
                }
                setOnClickListener {
                    onNegativeButtonClickListener()
                    if (autoDismiss) {
                        dismiss()
                    }
                }
            }
        }
        if (hasPositiveButton) {
            requireView().findViewById<TextView>(R.id.btn_positive).apply {
                visibility = View.VISIBLE
                text = textPositiveButton
                if(mPositiveBackDrawableId!=null){
                    setBackgroundResource(mPositiveBackDrawableId!!)
                }
                if(mPositiveTextColor!=null){
                    activity?.let { setTextColor(ContextCompat.getColor(it,mPositiveTextColor!!)) }
                }
                setOnClickListener {
                    onPositiveButtonClickListener()
                    if (autoDismiss) {
                        dismiss()
                    }
                }
            }
        }
        // The close icon dismisses without calling any listener and without checking autoDismiss.
        if(hasCloseIcon){
            requireView().findViewById<ImageView>(R.id.close_iv).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    dismiss()
                }
            }
        }

        // The spacer shows only when both buttons are present; for example, with only a positive
        // button it is GONE.
        requireView().findViewById<View>(R.id.button_space).visibility =
            if (!hasPositiveButton || !hasNegativeButton) View.GONE else View.VISIBLE
    }

    /**
     * getString returns null for a missing key, and a null header or message is then skipped by
     * initInstance.
     */
    private fun onInitInstance(arguments: Bundle) {
        header = arguments.getString(ARGS_HEADER)
        message = arguments.getString(ARGS_MESSAGE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARGS_HEADER, header)
        outState.putString(ARGS_MESSAGE, message)
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        header = savedInstanceState.getString(ARGS_HEADER)
        message =  savedInstanceState.getString(ARGS_MESSAGE)
    }

    /**
     * Sets the width to 80% of the display width and lets the height wrap the content; for
     * example, 1080 px wide gives 864.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            dialog?.window?.setLayout((displayMetrics.widthPixels * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {

        /**
         * Stores the header and message as arguments, so onCreate can read them back when the
         * fragment is created.
         */
        fun newInstance(header: String, Msg: String): CommonDialogFragment {
            val fragment = CommonDialogFragment()
            val args = Bundle()
            args.putString(ARGS_HEADER, header)
            args.putString(ARGS_MESSAGE, Msg)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Collects settings in its own fields and applies them all at once in build; each setter
     * returns the Builder for chaining.
     */
    class Builder {
        private var header: String? = null
        private var message: String? = null
        private var simpleTextString = SimpleText.from("") as SpannableString
        private var headerTopImage:Int? = null
        private var headerLeftImage:Int? = null
        private var positiveTxt: String? = null
        private var mPositiveBgId: Int? = null
        private var mPositiveTtColor: Int? = null
        private var negativeTxt: String? = null
        private var mNegativeBgId: Int? = null
        private var mNegativeTtColor: Int? = null
        private var hasPositiveBtn = false
        private var hasClose = false
        private var onPositiveClickListener: () -> Unit = {}
        private var hasNegativeBtn = false
        private var onNegativeClickListener: () -> Unit = {}
        private var onTextContextClickListener: () -> Unit = {}
        private var cancelable = true
        private var gravityWay = Gravity.CENTER
        fun header(header: String) = apply { this.header = header }
        fun headerLeftImage(headerImage: Int) = apply { this.headerLeftImage = headerImage }
        fun headerTopImage(headerImage: Int) = apply { this.headerTopImage = headerImage }
        /**
         * Turns each literal two-character "/n" into a real line break; for example, "a/nb"
         * becomes two lines.
         */
        fun message(message: String) = apply {
            this.message = message.replace("/n","\n")
        }
        fun simpleTextMessage(simpleText: SpannableString) = apply {
            this.simpleTextString = simpleText
        }
        /**
         * backId is a drawable resource and textColor is a color resource id; calling this again
         * overwrites the earlier text and listener.
         */
        fun setPositiveButton(
            text: String,
            backId:Int? = null,
            textColor: Int? = null,
            onClick: () -> Unit
        ) = apply {
            this.positiveTxt = text
            this.onPositiveClickListener = onClick
            this.mPositiveBgId = backId
            this.mPositiveTtColor = textColor
            this.hasPositiveBtn = true
        }

        /**
         * Shorthand that keeps the layout's default background and text color.
         */
        fun setPositiveButton(text: String, listener: () -> Unit) = setPositiveButton(text, null, null, listener)

        fun setCancelable(cancel: Boolean) = apply {
            cancelable =  cancel
        }
        fun setGravity(gravity: Int) = apply {
            gravityWay =  gravity
        }
        fun showCloseIcon(close: Boolean) = apply {
            hasClose =  close
        }
        /**
         * Works the same way as setPositiveButton, but for the negative button.
         */
        fun setNegativeButton (
            text: String,
            backId:Int? = null,
            textColor: Int? = null,
            onClick: () -> Unit
        ) = apply {
            this.negativeTxt = text
            this.onNegativeClickListener = onClick
            this.mNegativeBgId = backId
            this.mNegativeTtColor = textColor
            this.hasNegativeBtn = true
        }

        fun setNegativeButton(text: String, listener: () -> Unit) = setNegativeButton(text, null, null, listener)

        fun setTextOnclick( onClick: () -> Unit) = apply {
            this.onTextContextClickListener = onClick
        }

        /**
         * A missing header falls back to a fixed title, so the title is always shown, while a
         * missing message becomes "" and is skipped by initInstance.
         */
        fun build(): CommonDialogFragment =
            newInstance(header ?: "温馨提示", message?: "").apply {
                textPositiveButton = positiveTxt
                hasPositiveButton = this@Builder.hasPositiveBtn
                mHeaderLeftImage = this@Builder.headerLeftImage
                mHeaderTopImage = this@Builder.headerTopImage
                hasCloseIcon = this@Builder.hasClose
                mPositiveBackDrawableId = this@Builder.mPositiveBgId
                mPositiveTextColor = this@Builder.mPositiveTtColor
                onPositiveButtonClickListener = onPositiveClickListener
                textNegativeButton = negativeTxt
                hasNegativeButton = this@Builder.hasNegativeBtn
                mNegativeBackDrawableId = this@Builder.mNegativeBgId
                mNegativeTextColor = this@Builder.mNegativeTtColor
                onNegativeButtonClickListener = this@Builder.onNegativeClickListener
                onTextClickListener = this@Builder.onTextContextClickListener
                mCancelable = this@Builder.cancelable
                // Assigned after newInstance, so the fragment fields hold these values before the
                // fragment is shown and initInstance runs.
                simpleText = simpleTextString
                mGravity = gravityWay
            }
    }
}
