/*
 * Makes radio buttons nested inside layouts behave as members of this group. After inflation it
 * walks each nested layout, gives ids to buttons that lack one and routes their checks to
 * check(id). The group's own listener then reports them.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * RadioGroup whose buttons may sit inside nested layouts; checking any of them unchecks the rest
 * and reports through the group's listener.
 */
class MyRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Direct RadioButton children are already handled by RadioGroup itself, so only nested
            // layouts are walked.
            if (child is ViewGroup && child !is RadioButton) bindNested(child)
        }
    }

    private fun bindNested(view: View) {
        if (view is RadioButton) {
            // check() works by id, so a button without one gets a generated id first.
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            if (view.isChecked) check(view.id)
            // Only a change to checked is forwarded. Setting another OnCheckedChangeListener on a
            // nested button later replaces this one.
            view.setOnCheckedChangeListener { button, isChecked -> if (isChecked) check(button.id) }
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) bindNested(view.getChildAt(i))
        }
    }
}
