/*
 * Builds the international city picker as a list of section rows keyed by strings, each row
 * nesting its own RecyclerView. The "历史" and "热门" sections show history names and hot cities in a
 * three-column grid, and every other section shows one letter group's cities in a vertical list.
 * Every nested adapter forwards the chosen city string to onCityClick, so the caller handles
 * selections from all sections through one callback.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CityListsInfo
import ming.iatavip.nuanjie.bean.respone.HotInfo

//国际——选城市
class InternationalCityAdapter : BaseQuickAdapter<String, BaseViewHolder> {

    val onCityClick:(city:String)->Unit

    /**
     * Section data held for binding; cities must follow the order of the letter list minus its
     * first two entries, because groups are looked up by row position.
     */
    private val history:List<String>?
    private val hotCities:ArrayList<HotInfo>?
    private val cities:ArrayList<ArrayList<CityListsInfo>>?
    constructor(
        letter: ArrayList<String>?,
        history: List<String>?,
        hotCities:ArrayList<HotInfo>?,
        cities:ArrayList<ArrayList<CityListsInfo>>?,
        onCityClick:(city:String)->Unit
    ) : super(
        R.layout.item_city_letter,
        letter
    ) {

        this.onCityClick=onCityClick
        this.history=history
        this.hotCities=hotCities
        this.cities=cities
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.itemView.findViewById<TextView>(R.id.city_letter).text=item
        // The section string alone selects the layout, so any string other than the two named
        // sections is treated as a letter group.
        when(item){
            "历史"->{
                // Each branch sets both nested views' visibility because a recycled row may
                // previously have shown the other kind of section.
                helper.itemView.findViewById<RecyclerView>(R.id.grid_rv).visibility= View.VISIBLE
                helper.itemView.findViewById<RecyclerView>(R.id.list_rv).visibility= View.GONE
                helper.itemView.findViewById<RecyclerView>(R.id.grid_rv).layoutManager =
                    GridLayoutManager(mContext,3)
                helper.itemView.findViewById<RecyclerView>(R.id.grid_rv).adapter= InternationHistoryCityAdapter(
                    history,{
                        onCityClick(it)
                    }
                )
            }
            "热门"->{
                helper.itemView.findViewById<RecyclerView>(R.id.grid_rv).visibility= View.VISIBLE
                helper.itemView.findViewById<RecyclerView>(R.id.list_rv).visibility= View.GONE
                helper.itemView.findViewById<RecyclerView>(R.id.grid_rv).layoutManager =
                    GridLayoutManager(mContext,3)
                helper.itemView.findViewById<RecyclerView>(R.id.grid_rv).adapter= InternationHotCityAdapter(
                    hotCities,{
                        onCityClick(it)
                    }
                )
            }
            else->{
                helper.itemView.findViewById<RecyclerView>(R.id.grid_rv).visibility= View.GONE
                helper.itemView.findViewById<RecyclerView>(R.id.list_rv).visibility= View.VISIBLE
                // With the offset of two, the row at position 5 binds cities[3]; if cities is
                // null, null is passed to InternationCityListAdapter.
                helper.itemView.findViewById<RecyclerView>(R.id.list_rv).layoutManager =
                    LinearLayoutManager(mContext)
                // 前两项为“历史”和“热门”，字母分组从下标2开始
                helper.itemView.findViewById<RecyclerView>(R.id.list_rv).adapter= InternationCityListAdapter(
                    cities?.get(helper.adapterPosition-2)
                ,{
                        onCityClick(it)
                })
            }
        }
    }
}
