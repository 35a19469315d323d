/*
 * Binds rows of editable contact name and phone fields and saves every edit through
 * saveContactName and saveContactPhone, keyed by adapter position. Each EditText keeps its current
 * TextWatcher as a view tag, so the next bind can detach it before resetting the text. For the
 * "train" source, the type field, read on every bind, switches between editable rows and read-only
 * rows. The remove icon passes the row position to onRemoveClick.
 */
package ming.iatavip.nuanjie.adapter.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.utils.StringUtils

class CommonReserveContactListAdapter(data: ArrayList<ContactsInfo>? ,
                                      val onRemoveClick:(Int) ->Unit,
                                      val saveContactName:(Int,String)-> Unit,
                                      val saveContactPhone: (Int,String) -> Unit,
                                      val source: String? = "") :
    BaseQuickAdapter<ContactsInfo, BaseViewHolder>(R.layout.item_reserve_contact, data) {
    override fun convert(helper: BaseViewHolder, item: ContactsInfo?) {
        (helper.itemView.findViewById<EditText>(R.id.name_et).getTag(R.id.name_et) as? TextWatcher)?.let { helper.itemView.findViewById<EditText>(R.id.name_et).removeTextChangedListener(it) }
        (helper.itemView.findViewById<EditText>(R.id.phone_et).getTag(R.id.phone_et) as? TextWatcher)?.let { helper.itemView.findViewById<EditText>(R.id.phone_et).removeTextChangedListener(it) }
        helper.itemView.findViewById<EditText>(R.id.name_et).setText(item?.name ?: "")
        helper.itemView.findViewById<EditText>(R.id.phone_et).setText(item?.phone ?: "")
        // With one contact the icon is hidden, so the last row cannot be removed. With two or
        // more, every row shows it.
        if(data.size > 1) helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.VISIBLE else helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.GONE
        helper.itemView.findViewById<ImageView>(R.id.remove_iv).setOnClickListener {
            // The position is taken at click time. It is -1 if the row was already removed.
            onRemoveClick(helper.adapterPosition)
        }
        // Any other source, including the default empty string or null, skips this block. Fields
        // then keep whatever enabled state the view last had.
        if(source == "train") {
            // Type 0 repeats the usual visibility rule and enables both fields. Any other value
            // hides the remove icon and disables editing.
            if(type == 0) {
                if(data.size > 1) helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.VISIBLE else helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.GONE
                helper.itemView.findViewById<EditText>(R.id.name_et).isEnabled = true
                helper.itemView.findViewById<EditText>(R.id.phone_et).isEnabled = true
            } else {
                helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.GONE
                helper.itemView.findViewById<EditText>(R.id.name_et).isEnabled = false
                helper.itemView.findViewById<EditText>(R.id.phone_et).isEnabled = false
            }

            // For type 1 the phone field is filled with the StringUtils.showPhoneNum form. The
            // watchers are removed before these calls, so that display form is not saved back.
            if (1 == type) {
                helper.itemView.findViewById<EditText>(R.id.phone_et).setText(StringUtils.showPhoneNum(item?.phone ?: "",true))
            } else {
                helper.itemView.findViewById<EditText>(R.id.phone_et).setText(item?.phone ?: "")
            }

        }
        // Each bind removes the watchers of the previous bind before the setText calls above, then
        // adds new ones, so the setText calls fire no watchers.
        val nameWatcher = object: TextWatcher {

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                // The position is looked up when the text changes, so an edit is saved to the
                // row's current place in the list.
                saveContactName(helper.adapterPosition,p0.toString())
            }
        }
        helper.itemView.findViewById<EditText>(R.id.name_et).addTextChangedListener(nameWatcher)
        helper.itemView.findViewById<EditText>(R.id.name_et).setTag(R.id.name_et, nameWatcher)

        val phoneWatcher = object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                saveContactPhone(helper.adapterPosition,p0.toString())
            }
        }
        helper.itemView.findViewById<EditText>(R.id.phone_et).addTextChangedListener(phoneWatcher)
        helper.itemView.findViewById<EditText>(R.id.phone_et).setTag(R.id.phone_et, phoneWatcher)
    }
    /**
     * This is read only when source is "train". With 0 the rows are editable, with 1 they are
     * read-only with a formatted phone, and any other value gives read-only rows with the raw
     * phone. A change only reaches rows bound after it.
     */
    var type : Int = 0
}
