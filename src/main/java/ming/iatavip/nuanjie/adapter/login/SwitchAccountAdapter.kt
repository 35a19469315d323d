/*
 * Renders saved login accounts as switch-account rows and passes each tap to one of two
 * caller-supplied callbacks: a row tap asks to switch, a delete tap asks to remove. Every bind
 * scans the whole list for an account flagged isLogin, and while one exists all rows are locked
 * and only the other rows offer delete. The caller must update isSelect and isLogin and refresh
 * the adapter for rows to change.
 */
package ming.iatavip.nuanjie.adapter.login

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.LoginAccountPasswordInfo
import ming.iatavip.nuanjie.config.Global

class SwitchAccountAdapter(
    data: ArrayList<LoginAccountPasswordInfo>,
    val onclickItem: (account: String, password: String) -> Unit,
    val onDeleteItem: (account: String, password: String) -> Unit
) : BaseQuickAdapter<LoginAccountPasswordInfo, BaseViewHolder>(R.layout.item_switch_account_layout, data) {


    override fun convert(helper: BaseViewHolder, item: LoginAccountPasswordInfo?) {
        // Every row shows the same global company logo, falling back to the launcher icon if
        // loading fails.
        Glide.with(mContext).load(Global.Common.companyLogo).error(R.drawable.ic_launcher).into(
            helper.itemView.findViewById(R.id.head_image)
        )
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name ?: ""
        helper.itemView.findViewById<TextView>(R.id.account).text = "账号:${item?.account ?: ""}"
        if (item?.isSelect == true) {
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout)
                ?.setBackgroundResource(R.drawable.bg_white_6_e5f1fd_1_shape)
            helper.itemView.findViewById<ImageView>(R.id.select)
                ?.setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout)
                ?.setBackgroundResource(R.drawable.bg_white_6_1_shape)
            helper.itemView.findViewById<ImageView>(R.id.select)
                ?.setImageResource(R.mipmap.check_false_round)

        }

        helper.itemView.setOnClickListener {
            // Tapping the already selected account does nothing; otherwise account and password go
            // to the callback, with empty strings in place of nulls.
            if (item?.isSelect == true) {
                return@setOnClickListener
            }
            onclickItem(item?.account ?: "", item?.password ?: "")
        }

        /**
         * 是否存在正在切换的账号,有的话，你只能删除
         */
        val isExistSwitch = data.filter {
            it.isLogin == true
        }.size
        // The count covers the whole list, not just this item, so a row's state depends on the
        // others. With three rows and only B logged in, all three are disabled with their select
        // icons hidden, A and C show delete, and B shows the current-account label.
        if (isExistSwitch > 0) {
            helper.itemView.findViewById<ImageView>(R.id.select).visibility = View.GONE
            helper.itemView.isEnabled = false
            // setOnClickListener above turns clickable back on, so this assignment has to come
            // after it to take effect.
            helper.itemView.isClickable = false
        } else {
            helper.itemView.findViewById<ImageView>(R.id.select).visibility = View.VISIBLE
            helper.itemView.isEnabled = true
            helper.itemView.isClickable = true
        }

        if (item?.isLogin == true) {
            helper.itemView.findViewById<TextView>(R.id.is_at_present_account).visibility =
                View.VISIBLE;
            helper.itemView.findViewById<TextView>(R.id.delete).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.is_at_present_account).visibility =
                View.GONE
            // A row that is not logged in shows delete only while some other row is logged in;
            // with nobody logged in, no row shows delete.
            if (isExistSwitch > 0) {
                helper.itemView.findViewById<TextView>(R.id.delete).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<TextView>(R.id.delete).visibility = View.GONE
            }
        }
        // Delete stays wired on every row, but it can only be tapped where it is visible.
        helper.itemView.findViewById<TextView>(R.id.delete).setOnClickListener {
            onDeleteItem(item?.account ?: "", item?.password ?: "")
        }

    }
}
