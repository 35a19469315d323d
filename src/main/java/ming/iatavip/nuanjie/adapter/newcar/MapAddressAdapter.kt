/*
 * Binds AddressMapInfo items into search-address rows that show a short and a full address, and
 * forwards taps on the row, the delete icon and the clear text to the callbacks given at
 * construction. The imgType string only picks icons: "close" gives the close and clock images,
 * while any other value, null included, gives the delete and locate images.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.car.AddressMapInfo

class MapAddressAdapter(data:ArrayList<AddressMapInfo>, val  canClear:Boolean, val onClearClick:()->Unit, val canDelete:Boolean, private val imgType:String ? = null, val onDeleteClick:(AddressMapInfo)->Unit, val onItemClick:(AddressMapInfo)->Unit):BaseQuickAdapter<AddressMapInfo,BaseViewHolder>(
    R.layout.item_search_address, data
){
    override fun convert(helper: BaseViewHolder, item: AddressMapInfo?) {
        // A null item leaves both texts empty, and its row and delete taps do nothing because each
        // listener runs only inside item?.let.
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.simple_address
        helper.itemView.findViewById<TextView>(R.id.address).text = item?.address
        helper.itemView.findViewById<ImageView>(R.id.delete).visibility = if(canDelete) View.VISIBLE else View.GONE
        helper.itemView.findViewById<ImageView>(R.id.delete).setImageResource(if("close" == imgType) R.mipmap.close_icon_333 else R.mipmap.member_delete_img)
        helper.itemView.findViewById<ImageView>(R.id.icon).setImageResource(if("close" == imgType) R.mipmap.history_clock else R.mipmap.locate_search_icon)
        helper.itemView.findViewById<ImageView>(R.id.delete).setOnClickListener {
            item?.let { data->
                onDeleteClick(data)
            }
        }
        // The clear text shows only when canClear is set and this holder's adapter position equals
        // the last index of data, so with three items only the row at position 2 shows it.
        helper.itemView.findViewById<TextView>(R.id.clear).visibility = if(canClear && helper.adapterPosition == data.size - 1) View.VISIBLE else View.GONE
        helper.itemView.findViewById<TextView>(R.id.clear).setOnClickListener {
            onClearClick()
        }
        helper.itemView.setOnClickListener {
            item?.let {data->
                onItemClick(data)
            }
        }
    }
}
