/*
 * Binds each passenger's phone-verification row. A row shows a status text, a status icon, a
 * spinning image, the passenger name, a code and an instruction line that includes the phone
 * number. check_status, and for status "1" also phone_check_status, decides which look the row
 * gets. The success look hides the spinner and shows anim_iv. Every other look keeps the spinner
 * running. Each bind starts a fresh infinite rotation animator on the spinner.
 */
package ming.iatavip.nuanjie.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerInfo

/**
 * The list may be null, and it is passed straight to the base adapter.
 */
class CheckPhoneNewAdapter(data: ArrayList<AddOrUpdatePassengerInfo>?) : BaseQuickAdapter<AddOrUpdatePassengerInfo, BaseViewHolder>(R.layout.adapter_checkphone, data) {
    override fun convert(helper: BaseViewHolder, item: AddOrUpdatePassengerInfo?) {
        // Each bind cancels the row's previous rotation animator before starting a new one, and
        // stops it again when the spinner ends up hidden.
        val animView = helper.itemView.findViewById<ImageView>(R.id.anim)
        (animView.getTag(R.id.anim) as? ObjectAnimator)?.cancel()
        val alphaAnimation = ObjectAnimator.ofFloat(animView, "rotation", 0f, 360f)
        // The tag uses the spinner's own id as its key and holds this animator so the next bind of
        // the same recycled view can reach it.
        animView.setTag(R.id.anim, alphaAnimation)
        // The animator turns from 0 to 360 degrees every 1000 ms, so the spinner makes one full
        // turn per second.
        alphaAnimation.duration = 1000
        // 设置重复的次数
        alphaAnimation.repeatCount = ObjectAnimator.INFINITE
        alphaAnimation.start()
        // A null item or null check_status becomes the empty string and falls to the else branch,
        // which looks the same as "2". Only "1" together with phone_check_status "1" gives the
        // success look. For example, check_status "1" with phone_check_status "0" still shows 待核验
        // with a spinning icon.
        when (item?.check_status ?: "") {
            "1" -> {
               // Putting the literal on the left keeps the test null-safe, so a null item or null
               // status simply fails it.
               if( "1"==item?.phone_check_status){
                   helper.itemView.findViewById<TextView>(ming.iatavip.nuanjie.R.id.tv_status).setText("核验成功")
                   helper.itemView.findViewById<ImageView>(ming.iatavip.nuanjie.R.id.img_status).setImageResource(R.mipmap.icon_outpeople_right)
                   helper.itemView.findViewById<ImageView>(R.id.anim).visibility = View.GONE
                   helper.itemView.findViewById<ImageView>(R.id.anim_iv).visibility = View.VISIBLE
               }else{
                   helper.itemView.findViewById<TextView>(ming.iatavip.nuanjie.R.id.tv_status).setText("待核验")
                   helper.itemView.findViewById<ImageView>(ming.iatavip.nuanjie.R.id.img_status).setImageResource(R.mipmap.icon_outpeople_notiy)
                   helper.itemView.findViewById<ImageView>(R.id.anim).visibility = View.VISIBLE
                   helper.itemView.findViewById<ImageView>(R.id.anim_iv).visibility = View.GONE
               }
            }
            "2" -> {

                helper.itemView.findViewById<TextView>(ming.iatavip.nuanjie.R.id.tv_status).setText("待核验")
                helper.itemView.findViewById<ImageView>(ming.iatavip.nuanjie.R.id.img_status).setImageResource(R.mipmap.icon_outpeople_notiy)
                helper.itemView.findViewById<ImageView>(R.id.anim).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.anim_iv).visibility = View.GONE
            }
            "3" -> {
                // Statuses "3" and "4" differ from the pending branches only in their text. The
                // icon and spinner settings are identical.
                helper.itemView.findViewById<TextView>(ming.iatavip.nuanjie.R.id.tv_status).setText("核验失败")
                helper.itemView.findViewById<ImageView>(ming.iatavip.nuanjie.R.id.img_status).setImageResource(R.mipmap.icon_outpeople_notiy)
                helper.itemView.findViewById<ImageView>(R.id.anim).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.anim_iv).visibility = View.GONE
            }
            "4" -> {

                helper.itemView.findViewById<TextView>(ming.iatavip.nuanjie.R.id.tv_status).setText("不存在")
                helper.itemView.findViewById<ImageView>(ming.iatavip.nuanjie.R.id.img_status).setImageResource(R.mipmap.icon_outpeople_notiy)
                helper.itemView.findViewById<ImageView>(R.id.anim).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.anim_iv).visibility = View.GONE
            }
            else -> {
                helper.itemView.findViewById<TextView>(ming.iatavip.nuanjie.R.id.tv_status).setText("待核验")
                helper.itemView.findViewById<ImageView>(ming.iatavip.nuanjie.R.id.img_status).setImageResource(R.mipmap.icon_outpeople_notiy)
                helper.itemView.findViewById<ImageView>(R.id.anim).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.anim_iv).visibility = View.GONE
            }
        }
        // Visibility is only settled after the when block, which is why the animator is started
        // above and checked here last. Only the success branch hides the spinner.
        if (animView.visibility != View.VISIBLE) alphaAnimation.cancel()
        // A null name or code shows as empty text instead of the word null.
        helper.itemView.findViewById<TextView>(ming.iatavip.nuanjie.R.id.tv_name).setText(item?.passenger_name ?: "")
        helper.itemView.findViewById<TextView>(ming.iatavip.nuanjie.R.id.tv_code).setText(item?.phone_code ?: "")
        // A null phone leaves a gap after +86 instead of printing null.
        helper.itemView.findViewById<TextView>(ming.iatavip.nuanjie.R.id.tv_operation).setText("使用手机号码“+86 ${item?.phone ?: ""}短信发送下方所示核验码至“12306”")
    }
}
