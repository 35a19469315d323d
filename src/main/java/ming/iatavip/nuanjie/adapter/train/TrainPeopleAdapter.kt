/*
 * Binds each passenger of a train order into an adapter_detail_people row, showing a chosen name
 * with a ticket-kind suffix and the price.
 */
package ming.iatavip.nuanjie.adapter.train

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.TrainPeopleInfo

class TrainPeopleAdapter(data: ArrayList<TrainPeopleInfo>) :
    BaseQuickAdapter<TrainPeopleInfo, BaseViewHolder>(
        R.layout.adapter_detail_people, data
    ) {

    override fun convert(helper: BaseViewHolder, item: TrainPeopleInfo?) {
        // These certification types always show the native name; others prefer the English name
        val nameStr =
            if (item?.certification_type in arrayListOf("00", "02", "09", "10", "13", "14", "15"))
                item?.member_name ?: ""
            else
                if ((item?.member_english_name ?: "").isNotEmpty()) {
                    item?.member_english_name ?: ""
                } else item?.member_name ?: ""

        helper.itemView.findViewById<TextView>(R.id.tv_name).text =
            "$nameStr" + if ("ADT" == item?.passenger_type) "（成人票）" else "（儿童票）"


        helper.itemView.findViewById<TextView>(R.id.tv_price).text =
            "¥${item?.price ?: ""}"
    }

}
