/*
 * Shows chosen members as a list of names, each with a delete icon that reports the member_id to
 * onRemoveClick. The adapter does not remove the row itself, so the caller must update the list.
 */
package ming.iatavip.nuanjie.adapter.train

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ChooseMemberInfo

/**
 * 选择乘车人控制器
 */
class TrainChooseMemberAdapter(data:ArrayList<ChooseMemberInfo>, val onRemoveClick:(id:String?)->Unit)
    :BaseQuickAdapter<ChooseMemberInfo,BaseViewHolder>(R.layout.item_edit_member_list, data){

    // 单独命名 getter，避免与 BaseQuickAdapter.getData() 冲突
    @get:JvmName("getData_2")
    var data: ArrayList<ChooseMemberInfo> = data
    override fun convert(helper: BaseViewHolder, item: ChooseMemberInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.name
        helper.itemView.findViewById<ImageView>(R.id.delete_iv).setOnClickListener {
            // The id passed may be null, and always is when the bound item is null.
            onRemoveClick(item?.member_id)
        }
    }
}
