/*
 * Binds each flight notice to a card with a title and HTML-rendered content whose highlight colour
 * depends on message_level, and exposes the i_know_button tap as a child click.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.text.Html
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.FlightNoticeResponse

class PlanNoticeAdapter(data:ArrayList<FlightNoticeResponse>) : BaseQuickAdapter<FlightNoticeResponse, BaseViewHolder>(R.layout.item_plane_notices,data) {
    override fun convert(helper: BaseViewHolder, item: FlightNoticeResponse?) {
        helper.itemView.findViewById<TextView>(R.id.title).text = item?.message_title?:""

        // Newlines become <br> so Html.fromHtml keeps line breaks, and <HL>…</HL> becomes a font
        // tag; level 1 gets #E65733, while any other level or a null item gets #FE8F00.
        val noticeContext = if(item?.message_level == 1){
            item.message_context?.replace("\n","<br>")?.replace("<HL>", "<font color='#E65733'>")?.replace("</HL>", "</font>")
        }else{
            item?.message_context?.replace("\n","<br>")?.replace("<HL>", "<font color='#FE8F00'>")?.replace("</HL>", "</font>")
        }
        // A null message_context shows as empty text.
        helper.itemView.findViewById<TextView>(R.id.notice_content).text = Html.fromHtml(noticeContext ?: "")

        // Registers the button so the adapter's child click listener receives the tap together
        // with this row's position.
        helper.addOnClickListener(R.id.i_know_button)
    }
}
