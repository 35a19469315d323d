/*
 * Shows each string as a Glide-loaded image in a zoomable PhotoView, one per row, with no click
 * handling.
 */
package ming.iatavip.nuanjie.adapter.invoice

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.ImageUtil

class InvoicePreviewAdapter(data: ArrayList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_invoice_preview_image_layout, data){
    override fun convert(helper: BaseViewHolder, item: String?) {
        // Loading into a recycled PhotoView replaces whatever request Glide had started for it
        // before.
        Glide.with(mContext)
            .load(item).apply(ImageUtil.options)
            .into(helper.itemView.findViewById<PhotoView>(R.id.image_show))
    }
}
