/*
 * Shows hotel images grouped by category: each row titles the category with its image count and
 * hosts a two-column grid of that category's images.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelImageInfo

class HotelShowImageAdapter(val data: ArrayList<HotelImageInfo>): BaseQuickAdapter<HotelImageInfo, BaseViewHolder>(R.layout.hotel_item_show_image_layout,data) {
    override fun convert(helper: BaseViewHolder, item: HotelImageInfo?) {
        helper.itemView.findViewById<TextView>(R.id.image_type).text = item?.name?.let { "$it（${item.images?.size}）" }

        helper.itemView.findViewById<RecyclerView>(R.id.image_recyclerview).layoutManager = GridLayoutManager(mContext,2)
        // The nested adapter gets a copy of all images, a copy of the first four and a
        // more-than-four flag. With 7 images that is 4 previewed and true; with 3 it is all 3 and
        // false. A null list becomes empty.
        helper.itemView.findViewById<RecyclerView>(R.id.image_recyclerview).adapter = HotelImageAdapter(
            ArrayList(item?.images ?: ArrayList()),
            ArrayList(if ((item?.images?.size ?: 0) > 4) item?.images?.subList(0,4) ?: ArrayList() else item?.images ?: ArrayList()),
            (item?.images?.size ?: 0) > 4,item?.name ?: "")

    }

}
