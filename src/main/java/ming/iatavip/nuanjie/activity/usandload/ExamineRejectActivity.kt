/*
 * Collects a rejection reason and returns it to the screen that started this activity. Clicking
 * the button puts the edit field's text into the result intent under the key "str", sets RESULT_OK
 * and finishes, so the caller reads the reason in its activity-result callback. Leaving with back
 * sets no result here.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity

class ExamineRejectActivity : BaseActivity() {

    override fun getContentResId() = R.layout.activity_examine_reject

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("确认驳回")
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        // The casts throw ClassCastException if mContext is not an Activity.
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        findViewById<Button>(R.id.btn).setOnClickListener {
            val intent = Intent()
            // An empty field is still returned, as an empty string with RESULT_OK, because nothing
            // here checks the input.
            intent.putExtra("str", findViewById<EditText>(R.id.et).text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
