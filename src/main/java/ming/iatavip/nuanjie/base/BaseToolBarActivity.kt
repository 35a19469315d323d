/*
 * Fills its content with the shared toolbar layout and looks up the toolbar and public_layout
 * container. Subclasses supply initToolBar and initView, which this class does not call itself.
 * showNetError shows a fixed network-error toast.
 */
package ming.iatavip.nuanjie.base

import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.MyToolBar

abstract class BaseToolBarActivity : AppCompatActivity() {

    lateinit var mCommonToolbar: MyToolBar
    lateinit var mPublicLayout: FrameLayout


    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
       setContentView(R.layout.activity_common_toolbar)
        mCommonToolbar = findViewById(R.id.common_toolbar)
        mPublicLayout = findViewById(R.id.public_layout)
    }

    abstract fun initToolBar()
    abstract fun initView()

    fun showNetError() {
        ToastUtil.showShort("网络异常，请稍后再试")

    }
}
