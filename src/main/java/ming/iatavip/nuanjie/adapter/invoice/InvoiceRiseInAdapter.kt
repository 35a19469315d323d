/*
 * Lists invoice titles for picking or viewing, and blocks titles whose ticket_type the current
 * order kind cannot accept. orderType picks one of four lists in Global.Common. A title whose
 * ticket_type "1" or "2" is missing from that list gets the check_false_round icon at bind time,
 * and a tap on it shows a toast and stops. Every other tap goes to selectInvoiceRise with the item
 * and its position, and the edit icon reports to redactInvoiceRise. The checked state is read from
 * each item's isSelect field.
 */
package ming.iatavip.nuanjie.adapter.invoice

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * type only controls whether the select icon shows. orderType ("1" to "4") decides which
 * Global.Common list limits ticket types; any other value applies no limit, both when drawing and
 * when tapping.
 */
class InvoiceRiseInAdapter(
    data: ArrayList<InvoiceRiseManagementInfo>, val type: String,
    val orderType: String, val redactInvoiceRise: (InvoiceRiseManagementInfo?) -> Unit,
    val selectInvoiceRise: (InvoiceRiseManagementInfo?, Int) -> Unit
):
    BaseQuickAdapter<InvoiceRiseManagementInfo, BaseViewHolder>(R.layout.item_invoice_rise_in_layout, data) {
    override fun convert(helper: BaseViewHolder, item: InvoiceRiseManagementInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.title?:""
        // Only invoice_type "1" hides the taxpayer number, and a null item or any other type shows
        // it. The text below is set either way, so the view stays filled while hidden.
        if (item?.invoice_type == "1"){
            helper.itemView.findViewById<TextView>(R.id.identify_number).visibility = View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.identify_number).visibility = View.VISIBLE
        }
        helper.itemView.findViewById<TextView>(R.id.identify_number).text = "纳税人识别号：${item?.identify_number?:""}"
        // In "look_invoice_rise" mode only the icon disappears. The row click set further down
        // stays attached and still calls selectInvoiceRise.
        if (type == "look_invoice_rise"){
            helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).visibility = View.GONE
        }else{
            helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).visibility = View.VISIBLE
        }
        // create_type "0" hides the edit icon, so its listener below cannot be reached for such
        // titles; a null item keeps the icon visible.
        if (item?.create_type == "0"){
            helper.itemView.findViewById<ImageView>(R.id.redact_invoice_rise).visibility = View.GONE
        }else{
            helper.itemView.findViewById<ImageView>(R.id.redact_invoice_rise).visibility = View.VISIBLE
        }

        helper.itemView.findViewById<ImageView>(R.id.redact_invoice_rise).setOnClickListener {
            redactInvoiceRise.invoke(item)
        }

        // This base icon must be set before the orderType checks, which may overwrite it.
        // Reversing the order would let isSelect mask a blocked title.
        if (item?.isSelect == true){
            helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).setImageResource(R.mipmap.check_true_round)
        }else{
            helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).setImageResource(R.mipmap.check_false_round_for_invoice)
        }

        // Each branch repeats the same rule against a different list: a title whose ticket_type is
        // absent from the list gets check_false_round. Example: with orderType "2", a
        // hotelOrderInvoiceType holding only "2" and a title of ticket_type "1", the title shows
        // check_false_round even if isSelect is true. A null ticket_type matches neither check.
        when(orderType){
            "1" -> {
                if (!Global.Common.planOrderInvoiceType.contains("1")){
                    if (item?.ticket_type == "1"){
                        helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).setImageResource(R.mipmap.check_false_round)
                    }
                }
                if (!Global.Common.planOrderInvoiceType.contains("2")){
                    if (item?.ticket_type == "2"){
                        helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).setImageResource(R.mipmap.check_false_round)
                    }
                }
            }
            "2" -> {
                if (!Global.Common.hotelOrderInvoiceType.contains("1")){
                    if (item?.ticket_type == "1"){
                        helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).setImageResource(R.mipmap.check_false_round)
                    }
                }
                if (!Global.Common.hotelOrderInvoiceType.contains("2")){
                    if (item?.ticket_type == "2"){
                        helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).setImageResource(R.mipmap.check_false_round)
                    }
                }
            }
            "3" -> {
                if (!Global.Common.trainOrderInvoiceType.contains("1")){
                    if (item?.ticket_type == "1"){
                        helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).setImageResource(R.mipmap.check_false_round)
                    }
                }
                if (!Global.Common.trainOrderInvoiceType.contains("2")){
                    if (item?.ticket_type == "2"){
                        helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).setImageResource(R.mipmap.check_false_round)
                    }
                }
            }
            "4" -> {
                if (!Global.Common.carOrderInvoiceType.contains("1")){
                    if (item?.ticket_type == "1"){
                        helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).setImageResource(R.mipmap.check_false_round)
                    }
                }
                if (!Global.Common.carOrderInvoiceType.contains("2")){
                    if (item?.ticket_type == "2"){
                        helper.itemView.findViewById<ImageView>(R.id.select_invoice_rise).setImageResource(R.mipmap.check_false_round)
                    }
                }
            }
        }

        // The tap repeats the bind-time checks instead of reading the icon, so the list contents
        // at tap time decide. The first failed check shows its toast and returns before any
        // callback runs.
        helper.itemView.setOnClickListener {
            when(orderType){
                "1" -> {
                    // The toasts name the refused kind. For ticket_type "1" the ordinary VAT
                    // invoice is refused and the user is asked for a special-invoice title, and
                    // "2" gets the reverse.
                    if (!Global.Common.planOrderInvoiceType.contains("1")){
                        if (item?.ticket_type == "1"){
                            ToastUtil.showLong("当前业务不支持开增值税普通发票，请选择专票抬头")
                            return@setOnClickListener
                        }
                    }
                    if (!Global.Common.planOrderInvoiceType.contains("2")){
                        if (item?.ticket_type == "2"){
                            ToastUtil.showLong("当前业务不支持开增值税专用发票，请选择普票抬头")
                            return@setOnClickListener
                        }
                    }
                }
                "2" -> {
                    if (!Global.Common.hotelOrderInvoiceType.contains("1")){
                        if (item?.ticket_type == "1"){
                            ToastUtil.showLong("当前业务不支持开增值税普通发票，请选择专票抬头")
                            return@setOnClickListener
                        }
                    }
                    if (!Global.Common.hotelOrderInvoiceType.contains("2")){
                        if (item?.ticket_type == "2"){
                            ToastUtil.showLong("当前业务不支持开增值税专用发票，请选择普票抬头")
                            return@setOnClickListener
                        }
                    }
                }
                "3" -> {
                    if (!Global.Common.trainOrderInvoiceType.contains("1")){
                        if (item?.ticket_type == "1"){
                            ToastUtil.showLong("当前业务不支持开增值税普通发票，请选择专票抬头")
                            return@setOnClickListener
                        }
                    }
                    if (!Global.Common.trainOrderInvoiceType.contains("2")){
                        if (item?.ticket_type == "2"){
                            ToastUtil.showLong("当前业务不支持开增值税专用发票，请选择普票抬头")
                            return@setOnClickListener
                        }
                    }
                }
                "4" -> {
                    if (!Global.Common.carOrderInvoiceType.contains("1")){
                        if (item?.ticket_type == "1"){
                            ToastUtil.showLong("当前业务不支持开增值税普通发票，请选择专票抬头")
                            return@setOnClickListener
                        }
                    }
                    if (!Global.Common.carOrderInvoiceType.contains("2")){
                        if (item?.ticket_type == "2"){
                            ToastUtil.showLong("当前业务不支持开增值税专用发票，请选择普票抬头")
                            return@setOnClickListener
                        }
                    }
                }
            }

            // adapterPosition is read at tap time, so it follows the row's current place in the
            // list. RecyclerView gives -1 when the holder is no longer tied to a position.
            selectInvoiceRise.invoke(item, helper.adapterPosition)
        }
    }
}
