/*
 * Shows each booked passenger as one row: a display name tagged as a child or adult ticket, and
 * the matching price given to the constructor.
 */
package ming.iatavip.nuanjie.adapter.train

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo

class TrainDetailPeopleAdapter(data: ArrayList<CommonPassengerBookInfo>, private val adtPrice: String, private val childPrice: String) : BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(R.layout.adapter_detail_people,data) {
	override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
		// The first certificate's type chooses the name. Listed types use member_name, and other
		// types use member_english_name. A null item or a missing certificate goes to the English
		// branch.
		val name = if (item?.common_passenger_certificates?.firstOrNull()?.getCertification_type() in listOf("00","02","09","10","13","14","15")){ //中文姓名
			item?.member_name?:""
		}else { //英文姓名
			if ((item?.member_english_name?:"").isNotEmpty()){
				item?.member_english_name?:""
			}else{
				item?.member_name?:""
			}
		}
		helper.itemView.findViewById<TextView>(R.id.tv_name).text =  name+ if(item?.isChild == true)"（儿童票）" else "（成人票）"
		// Adds a yen sign before the price. A null isChild is treated as adult, so adtPrice is
		// shown.
		helper.itemView.findViewById<TextView>(R.id.tv_price).text ="\u00A5"+if(item?.isChild == true)childPrice else adtPrice
	}
}
