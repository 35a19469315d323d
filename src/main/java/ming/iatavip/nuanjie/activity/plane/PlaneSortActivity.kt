/*
 * Lets the user pick how flight results are sorted and returns the choice to the caller. The
 * incoming "sort" extra is a display label that pre-checks one radio button. The result sent back
 * under "sort" is an Int code. The first change of selection ends the screen at once, with no
 * confirm step.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.widget.MyRadioGroup

//机票选择排序
class PlaneSortActivity : BaseTransparentActivity() {
    /**
     * Sort code returned to the caller: 1 is price low to high, 2 is price high to low, 3 is time
     * early to late, 4 is time late to early, and 0 means none.
     */
    private var mSort = 0
    override fun getContentResId(): Int {
        return R.layout.activity_more_sort
    }

    override fun initView() {
        if (intent.hasExtra("title")) {
            findViewById<TextView>(R.id.title_tv).text = intent.getStringExtra("title")
        }
        if (intent.hasExtra("sort")) {
             // A missing or unmatched label leaves mSort at 0 with no button checked.
             when (intent.getStringExtra("sort")) {
                "价格低到高" -> {
                    mSort = 1
                    findViewById<RadioButton>(R.id.rb1).isChecked = true
                }
                "价格高到低" -> {
                    mSort = 2
                    findViewById<RadioButton>(R.id.rb2).isChecked = true
                }
                "时间早到晚" -> {
                    mSort = 3
                    findViewById<RadioButton>(R.id.rb3).isChecked = true
                }
                "时间晚到早" -> {
                    mSort = 4
                    findViewById<RadioButton>(R.id.rb4).isChecked = true
                }
            }
        }
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { finish() }
        // This listener is attached after the pre-check above, so restoring the previous choice
        // does not fire it.
        findViewById<MyRadioGroup>(R.id.rg).setOnCheckedChangeListener{ radioGroup, i ->
            when (i) {
                R.id.rb1 ->                                     mSort = 1
                R.id.rb2 ->                                     mSort = 2
                R.id.rb3 ->                                    mSort = 3
                R.id.rb4 ->                                    mSort = 4
                else ->                                        mSort = 0
            }
            setResult(Activity.RESULT_OK, Intent().putExtra("sort", mSort))
            finish() }
    }
}
