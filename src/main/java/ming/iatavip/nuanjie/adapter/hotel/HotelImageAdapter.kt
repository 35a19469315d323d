/*
 * Shows the images in data as a grid, while every click opens the preview screen with the full
 * dataAll list and the name.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.HotelBigImagePreviewActivity
import ming.iatavip.nuanjie.bean.hotel.ImageInfo
import ming.iatavip.nuanjie.utils.ImageUtil

class HotelImageAdapter(private val dataAll: ArrayList<ImageInfo>, private val data: ArrayList<ImageInfo>, private val isFourMore: Boolean, private val name: String) : BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.hotel_item_image_show_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ImageInfo?) {

        // With isFourMore set, the fourth cell shows the "more" label. A tap on its main_layout
        // opens the preview without an index.
        if (isFourMore && helper.adapterPosition == 3) {
            helper.itemView.findViewById<TextView>(R.id.up_more).visibility = View.VISIBLE
            helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
                mContext.startActivity(Intent(mContext, HotelBigImagePreviewActivity::class.java).putParcelableArrayListExtra("hotel_big_image", dataAll).putExtra("image_name", name))
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.up_more).visibility = View.GONE
        }
        // Opens the preview at this cell's adapter position, which is read when the tap happens.
        helper.itemView.setOnClickListener {
            mContext.startActivity(Intent(mContext, HotelBigImagePreviewActivity::class.java).putParcelableArrayListExtra("hotel_big_image", dataAll).putExtra("image_index", helper.adapterPosition).putExtra("image_name", name))
        }
        ImageUtil.displayForBigImage(helper.getView<ImageView>(R.id.image), item?.look_url, 6)
    }

    /**
     * Returns the list of shown images that was passed in as data.
     */
    fun getData_2() = data
}
