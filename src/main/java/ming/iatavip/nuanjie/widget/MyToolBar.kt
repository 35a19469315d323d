/*
 * Toolbar that inflates a custom title layout holding left and right images, a center title and a
 * right text button, and offers setters that look those children up by id on each call. The
 * setters rely on children that only the constructor taking attributes inflates.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.AlphabetReplaceMethod

class MyToolBar : Toolbar {
    constructor(context: Context) : super(context) {
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Toolbar.inflate(context, R.layout.title_view, this)
    }

    fun setLeftImageView(resImageId: Int) {
        // A resource id of 0 hides the left image instead of loading one.
        if (resImageId != 0) {
            findViewById<ImageView>(R.id.head_left_tv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.head_left_tv).setImageResource(resImageId)
        } else {
            findViewById<ImageView>(R.id.head_left_tv).visibility = View.GONE
        }
    }

    fun setLeftOnClickListener(listener: OnClickListener?) {
        // A null listener leaves any earlier listener in place rather than clearing it.
        if (listener != null) {
            findViewById<ImageView>(R.id.head_left_tv).setOnClickListener(listener)
        }
    }

    /**
     * 设置中间标题
     */
    fun setCenterTitle(text: String?) {
        findViewById<TextView>(R.id.head_title_tv).text = text
    }

    fun setRightTextviewText(title: String?) {
        findViewById<TextView>(R.id.head_right_btn).visibility = View.VISIBLE
        findViewById<TextView>(R.id.head_right_btn).text = title
    }

    /**
     * Shows the right text button with the title; the color and start drawable are resource ids
     * resolved through the given context, and both are skipped when it is null.
     */
    fun setRightTextImg(context: Context?, title: String?, aColor: Int, drawable: Int) {
        findViewById<TextView>(R.id.head_right_btn).visibility = View.VISIBLE
        findViewById<TextView>(R.id.head_right_btn).text = title
        if (context != null) {
            findViewById<TextView>(R.id.head_right_btn).setTextColor(ContextCompat.getColor(context, aColor))
            findViewById<TextView>(R.id.head_right_btn).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, drawable), null, null, null
            )
        }
    }

    fun setRightImageview(resImageId: Int) {
        if (resImageId != 0) {
            findViewById<ImageView>(R.id.head_right_iv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.head_right_iv).setImageResource(resImageId)
        } else {
            findViewById<ImageView>(R.id.head_right_iv).visibility = View.GONE
        }
    }

    /**
     * The same listener goes on both the right text button and the right image, so either one
     * triggers it.
     */
    fun setRightOnClickListener(listener: OnClickListener?) {
        if (listener != null) {
            findViewById<TextView>(R.id.head_right_btn).setOnClickListener(listener)
            findViewById<ImageView>(R.id.head_right_iv).setOnClickListener(listener)
        }
    }

    fun setBgColor(color: Int) {
        findViewById<RelativeLayout>(R.id.title_view).setBackgroundColor(color)
    }

    fun setTitleColor(color: Int) {
        findViewById<TextView>(R.id.head_title_tv).setTextColor(color)
        // Also sets a new AlphabetReplaceMethod as the title's transformation method on each call,
        // so the displayed text passes through it while the stored text is unchanged.
        findViewById<TextView>(R.id.head_title_tv).transformationMethod = AlphabetReplaceMethod()
    }

  fun setRightColor(color: Int) {
      findViewById<TextView>(R.id.head_right_btn).setTextColor(color)
        findViewById<TextView>(R.id.head_right_btn).transformationMethod = AlphabetReplaceMethod()
    }
}
