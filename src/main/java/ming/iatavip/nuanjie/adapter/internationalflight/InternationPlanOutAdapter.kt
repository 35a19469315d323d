/*
 * Binds each outbound voyage row of an international flight list: the row shows the voyage's
 * lowest price, nests its segments through InternationPlanInAdapter, flags an over-standard voyage
 * and enables or disables booking. Voyage-level price and airline fields are copied onto every
 * segment before the nested adapter is built. Clicks on the row and on any nested segment both
 * report the whole voyage through onclickItem, and flightType is only forwarded to the nested
 * adapter.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.VoyageInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment

//国际机票的去程和返程
class InternationPlanOutAdapter : BaseQuickAdapter<VoyageInfo, BaseViewHolder> {

    val onclickItem:(data:VoyageInfo?)->Unit
    var data:ArrayList<VoyageInfo>
    private val flightType:String
    constructor(data: ArrayList<VoyageInfo>,
                onclickItem:(data:VoyageInfo?)->Unit,
                flightType:String="")
            :super(R.layout.item_internation_plan_out_layout, data) {

        this.onclickItem=onclickItem
        this.data=data
        this.flightType=flightType
    }

    override fun convert(helper: BaseViewHolder, item: VoyageInfo?) {
            helper.itemView.apply {
                findViewById<RecyclerView>(R.id.recycle_view).layoutManager= LinearLayoutManager(mContext)
                // Runs on every bind, before the nested adapter is created, so each segment object
                // carries its voyage's min_total and airline values.
                item?.segments?.forEach {
                    it.min_total=item.min_total
                    it.out_airline=item.out_airline
                    it.out_airline_cn=item.out_airline_cn
                }
                findViewById<TextView>(R.id.min_price).text="\u00A5"+item?.min_total
                // A null voyage or null segment list yields an empty nested list; the nested
                // callback ignores its own argument and passes this row's voyage instead.
                findViewById<RecyclerView>(R.id.recycle_view).adapter= InternationPlanInAdapter(item?.segments?: ArrayList(), {
                    onclickItem(item)
                },flightType)
            }

        helper.itemView.setOnClickListener {
            onclickItem(item)
        }
        // Both branches set visibility because rows are recycled, so a badge left visible for an
        // earlier voyage would otherwise stay.
        if(item?.is_exceed==true){
            helper.itemView.findViewById<TextView>(R.id.over_standard_tv).visibility=View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.over_standard_tv).setOnClickListener {
                CommonDialogFragment.Builder()
                    .header("超标提醒")
                    .message(item?.violation_msg?:"")
                    .setPositiveButton(
                        mContext.getString(R.string.i_know)) {
                        }.build().show((mContext as AppCompatActivity).supportFragmentManager,"")
            }
        }else{
            helper.itemView.findViewById<TextView>(R.id.over_standard_tv).visibility=View.GONE
        }

        // A missing allow_book counts as not bookable.
        helper.itemView.findViewById<TextView>(R.id.order).isEnabled=item?.allow_book?:false
    }
}
