/*
 * Binds one row per trip insurance entry, showing its name, price and number of copies, plus the
 * passenger count given as person, which is the same on every row.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo

class PlaneDetailInsuranceAdapter(data: ArrayList<TripInsuranceInfo>?,val person: Int):
                                    BaseQuickAdapter<TripInsuranceInfo, BaseViewHolder>(R.layout.item_insurance_plane,data){

    override fun convert(helper: BaseViewHolder, item: TripInsuranceInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.insurance_name?:""
        // A null price or count leaves only the ¥ or X prefix and, for the count, the unit text.
        helper.itemView.findViewById<TextView>(R.id.price_tv).text = "¥${item?.price?: ""}"
        helper.itemView.findViewById<TextView>(R.id.count_num_tv).text = "X${item?.count?:""}份"
        helper.itemView.findViewById<TextView>(R.id.person_num_tv).text = "X${person}人"
    }
}
