/*
 * Renders one flight notice per row as a bullet-prefixed title and a styled body. The body is
 * converted from newlines and <HL> tags into HTML, parsed with Html.fromHtml, and then wrapped in
 * SimpleText so that fixed phrases can be restyled before it is set on the content view.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.text.Html
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.FlightNoticeResponse

class PlaneNoticeAdapter(data: ArrayList<FlightNoticeResponse>) : BaseQuickAdapter<FlightNoticeResponse, BaseViewHolder>(R.layout.item_plane_notice, data) {

    override fun convert(helper: BaseViewHolder, item: FlightNoticeResponse?) {

        helper.itemView.findViewById<TextView>(R.id.title_tv).text = "• ${item?.message_title ?: ""}"
        // Html.fromHtml treats raw newlines as whitespace, so they become <br> before parsing.
        // Each <HL>…</HL> pair becomes a font tag, so "a<HL>b</HL>" renders b in the highlight
        // color.
        val content = (item?.message_context ?: "")
                .replace("\n", "<br>")
                .replace("<HL>", "<font color='#FF5F13'>")
                .replace("</HL>", "</font>")
        // 找出标题，部分情况可以判断
        var sTRichText = SimpleText.from(Html.fromHtml(content))
        if (sTRichText.toString().contains("尊敬的旅客：")) {
            // first() styles only the first occurrence of the greeting, while all() below recolors
            // every occurrence of the brand phrase.
            sTRichText = sTRichText.first("尊敬的旅客：").textColor(R.color.tcp).size(13).bold()
        }
        // 高亮品牌名称
        if (sTRichText.toString().contains("晴川差旅")) {
            sTRichText = sTRichText.all("晴川差旅").textColor(R.color.btc)
        }
        // 赋值给控件
        helper.itemView.findViewById<TextView>(R.id.content_tv).text = sTRichText

    }
}
