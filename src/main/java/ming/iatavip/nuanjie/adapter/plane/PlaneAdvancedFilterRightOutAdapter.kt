/*
 * Shows each group of filter options as a nested vertical list backed by
 * PlaneAdvancedFilterRightInAdapter. Whenever a row in any nested list is tapped, this adapter
 * rescans every group in data. It then passes the select callback every selected item whose name
 * is not "不限".
 */
package ming.iatavip.nuanjie.adapter.plane

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ItemInfo

class PlaneAdvancedFilterRightOutAdapter(
    var data: ArrayList<ArrayList<ItemInfo>>,
    var select: (itemList: ArrayList<ItemInfo>) -> Unit
) : BaseQuickAdapter<ArrayList<ItemInfo>, BaseViewHolder>(
    R.layout.item_filtrate_recycle_view_layout, data
) {

    override fun convert(helper: BaseViewHolder, item: ArrayList<ItemInfo>?) {
        // A new tags list is made for each bound group. Clearing it makes each scan start from
        // nothing.
        val tags = ArrayList<ItemInfo>()
        //标签展示列表
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(mContext)
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter =
            PlaneAdvancedFilterRightInAdapter(item ?: ArrayList()) {
                tags.clear()
                // The scan covers all groups, not only the one that was tapped. For example,
                // groups [不限 unselected, X selected] and [不限 selected] yield tags [X].
                for (i in 0 until data.size) {
                    for (j in 0 until data[i].size) {
                        //选中且不是“不限”的都加入
                        if (data[i][j].select == true && data[i][j].name != "不限") {
                            tags.add(data[i][j])
                        }
                    }
                }

                //回调刷新数据
                select(tags)
            }
    }
}
