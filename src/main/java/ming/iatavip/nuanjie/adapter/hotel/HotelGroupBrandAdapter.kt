/*
 * Lists hotel group brands, each row showing a local icon, a name and a large image. Tapping a row
 * opens HotelGroupBrandGoActivity. The intent carries the examine and member context given to the
 * constructor, plus the tapped item's group_company. All rows share the same constructor values,
 * so only group_company differs from one tap to the next.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.HotelGroupBrandGoActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelGroupBrandInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse

class HotelGroupBrandAdapter(
    data: ArrayList<HotelGroupBrandInfo>,
    private val isStringent: Boolean,
    private val mExamineId: String,
    private val memberListInfo: MemberListInfo?,
    private val memberBean: ChooseMemberResponse?,
    private val mExamineBean: ApplyDetailsInfo?
) :
    BaseQuickAdapter<HotelGroupBrandInfo, BaseViewHolder>(
        R.layout.hotel_item_group_brand,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: HotelGroupBrandInfo) {
        // A null image id falls back to 0, which leaves the view without an image.
        helper.itemView.findViewById<ImageView>(R.id.icon)?.setImageResource(item.imageId?:0)
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item.hotelName
        helper.itemView.findViewById<ImageView>(R.id.image)?.setImageResource(item.bigImageId?:0)
        helper.itemView.setOnClickListener {
            val intent = Intent(mContext,HotelGroupBrandGoActivity::class.java)
            // These extra keys are the contract with the target activity, so renaming one here
            // means changing where that activity reads it.
            intent.putExtra("hotel_is_stringent",isStringent)
            intent.putExtra("hotel_examine_id",mExamineId)
            // The member and member list values may be null and are still put into the intent.
            intent.putExtra("member",memberBean)
            intent.putExtra("member_list",memberListInfo)
            intent.putExtra("group_company",item.group_company)
            // The examine bean is added only when present, so the target sees no such key when it
            // is null.
            if(mExamineBean != null){
                intent.putExtra("hotel_examine_bean",mExamineBean)
            }
            mContext.startActivity(intent)
        }
    }
}
