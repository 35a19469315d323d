/*
 * Shows a single FAQ image under a toolbar, choosing the image and title from an integer extra
 * named "id" that holds the resource id of the control that opened the screen. initToolBar sets
 * the default title, white background, dark title and back arrow, and makes the status bar
 * transparent with dark icons. initView then replaces the image and title when the extra matches a
 * known id. The image always goes into the ImageView R.id.iv.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.jaeger.library.StatusBarUtil
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity

class FAQActivity : BaseActivity() {


    /**
     * Both StatusBarUtil calls cast mContext to Activity, so mContext must be an Activity. Light
     * mode gives dark status bar icons to suit the white toolbar.
     */
    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("常见问题")
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this,R.color.color_333333))
        mCommonToolbar.setLeftImageView( R.mipmap.left_arr_black)
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun getContentResId(): Int {
        return R.layout.activity_faq
    }

    /**
     * Without the extra, or with an id that no branch matches, nothing changes and the title stays
     * "常见问题". For example, an extra equal to R.id.hotel_order_btn2 shows hotel_faq2 with the title
     * "如何退订".
     */
    override fun initView() {
        if(intent.hasExtra("id")){
            // hasExtra was checked first, so the default 0 appears only when the value stored
            // under "id" is not an Int, in which case getIntExtra returns it.
            val id=intent.getIntExtra("id",0)
            when (id){
                R.id.order_payInfo -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.flight_faq1)
                    mCommonToolbar.setCenterTitle("如何预订")
                }
                R.id.order_btn1 -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.flight_faq2)
                    mCommonToolbar.setCenterTitle("如何改签")
                }
                R.id.order_btn2 -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.flight_faq3)
                    mCommonToolbar.setCenterTitle("如何退票")
                }
                R.id.order_btn3 -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.flight_faq4)
                    mCommonToolbar.setCenterTitle("如何取消订单")
                }
                R.id.train_order_btn2 -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.train_faq1)
                    mCommonToolbar.setCenterTitle("如何预定")
                }
                R.id.train_order_btn1 -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.train_faq2)
                    mCommonToolbar.setCenterTitle("如何改签")
                }
                R.id.train_order_btn0 -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.train_faq3)
                    mCommonToolbar.setCenterTitle("如何退票")
                }
                R.id.train_order_btn3 -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.train_faq4)
                    mCommonToolbar.setCenterTitle("如何取消订单")
                }
                R.id.insurance_order_profile -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.insurance_bg)
                    mCommonToolbar.setCenterTitle("如何购买保险？")
                }
                // The two bank card cases set only the image, so the toolbar keeps the title it
                // already shows.
                R.id.tv_newOrderCard -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.bankcard_faq1)
                }
                R.id.tv_lookApproveInfo -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.bankcard_faq2)
                }
                R.id.view_applyForOrder -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.apple_bg)
                    mCommonToolbar.setCenterTitle("如何使用申请单？")
                }
                R.id.view_approveDetail -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.approve_bg)
                    mCommonToolbar.setCenterTitle("如何查看审批单？")
                }
                // The flight, train and hotel branches reuse the same question titles, so only the
                // image resource tells them apart.
                R.id.order_btn0 -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.hotel_faq1)
                    mCommonToolbar.setCenterTitle("如何预定")
                }
                R.id.hotel_order_btn1 -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.hotel_faq4)
                    mCommonToolbar.setCenterTitle("房间没被预留怎么办")
                }
                R.id.hotel_order_btn2 -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.hotel_faq2)
                    mCommonToolbar.setCenterTitle("如何退订")
                }
                R.id.hotel_order_btn3 -> {
                    findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.hotel_faq3)
                    mCommonToolbar.setCenterTitle("如何取消订单")
                }

            }
        }

    }
}
