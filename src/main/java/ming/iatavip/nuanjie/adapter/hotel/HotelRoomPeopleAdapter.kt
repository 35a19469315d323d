/*
 * Binds one row per room, showing its number and guest count and, when guests exist, a nested list
 * built by HotelSelectRoomShowAdapter. Each bind picks one of two ConstraintSet layouts by whether
 * the room has members. It then wires the nested delete, phone-edit and cost callbacks so they
 * report the room position with the member index. hideDelete is handed to each nested adapter,
 * while roomData is only stored and returned.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.HotelReserveActivity
import ming.iatavip.nuanjie.bean.hotel.RoomAddInfo
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.widget.DialogUtils

/**
 * =======================================================
 * <p>
 * 描述：房间联系人显示及添加
 * =======================================================
 */
class HotelRoomPeopleAdapter(data: ArrayList<RoomAddInfo>?,
                             val onRoomClick: (Int) -> Unit,
                             val selectCost: (Int, Int) -> Unit, // 选择当前房间的费用
                             val onDelete: (Int, Int) -> Unit, // 删除当前房间的人
                             val status: String,
                             val isPersonal: Boolean) : BaseQuickAdapter<RoomAddInfo, BaseViewHolder>(R.layout.hotel_item_select_room_in, data) {

    /**
     * Passed to every nested adapter at bind time; change it through setHide so existing rows are
     * rebuilt.
     */
    private var hideDelete: Boolean = false

    override fun convert(helper: BaseViewHolder, item: RoomAddInfo?) {
        // Numbering follows the row position, so position 0 shows 房间1.
        helper.itemView.findViewById<TextView>(R.id.room_id)?.text = "房间${(helper.adapterPosition + 1)}"
        // Rewrites peopleNumber on every bind from the member list, e.g. two members give "2"; a
        // null list gives "0".
        item?.peopleNumber = (item?.listMemberData?.size ?: 0).toString()
        helper.itemView.findViewById<TextView>(R.id.room_number)?.text = "${item?.listMemberData?.size ?: 0}人"
        // The layout swap needs a ConstraintLayout root; with any other root, only the text and
        // the nested list are set.
        val rootLayout: ConstraintLayout? = helper.itemView as? ConstraintLayout
        if (rootLayout != null) {
            if (item?.listMemberData?.size ?: 0 > 0) {
                // 显示成员列表并调整布局
                helper.itemView.findViewById<View>(R.id.line1).visibility = View.VISIBLE
                helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).visibility = View.VISIBLE
                applyHasMemberLayout(rootLayout, helper)
            } else {
                helper.itemView.findViewById<View>(R.id.line1).visibility = View.GONE
                helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).visibility = View.GONE
                applyDefaultLayout(rootLayout, helper)
            }
        }
        helper.itemView.setOnClickListener {
            onRoomClick(helper.adapterPosition)
        }
        val recycleView = helper.itemView.findViewById<RecyclerView>(R.id.recycle_view)
        // Each bind makes a new layout manager and, below, a new nested adapter, so member rows
        // reflect the current list.
        recycleView.layoutManager = LinearLayoutManager(mContext)
        val listMemberData: ArrayList<CommonPassengerBookInfo> =
            item?.listMemberData ?: arrayListOf()
        val onDeletes: (Int) -> Unit = { it ->
            onDelete(helper.adapterPosition, it)
        }
        // Requires mContext to be a HotelReserveActivity. Once the dialog returns a phone, it is
        // stored on that member of this room, the dialog closes, all rows redraw and the activity
        // recomputes its room result.
        val updateOnDeletes: (Int) -> Unit = { index ->
            DialogUtils.getInstance().showUpPhoneDialog(mContext as HotelReserveActivity, false) { phone ->
                data?.get(helper.adapterPosition)?.listMemberData?.get(index)?.member_phone = phone
                DialogUtils.getInstance().dismissDialog()
                notifyDataSetChanged()
                (mContext as HotelReserveActivity).getRoomResult()
            }
        }
        val selectCosts = { it: Int ->
            selectCost(helper.adapterPosition, it)
        }
        // hideDelete is read now, so a later change reaches this row only after a rebind.
        val mAdapter = HotelSelectRoomShowAdapter(listMemberData, onDeletes, updateOnDeletes, selectCosts, status, isPersonal, hideDelete)
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter = mAdapter
    }

    /**
     * 应用当房间有成员时的布局
     */
    private fun applyHasMemberLayout(rootLayout: ConstraintLayout, helper: BaseViewHolder) {
        // Cloning keeps all other constraints, and since rows are recycled, each layout method
        // must undo the anchors the other one set.
        val set = ConstraintSet()
        set.clone(rootLayout)
        // 设置 TextView 左侧距父布局 15dp
        set.clear(R.id.textView, ConstraintSet.START)
        set.connect(R.id.textView, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, dpToPx(15))

        // 设置 right_arrow 右侧对齐 image 左侧
        set.clear(R.id.right_arrow, ConstraintSet.START)
        // The arrow loses its start link and is pinned by its end to the image, 4dp apart.
        set.connect(R.id.right_arrow, ConstraintSet.END, R.id.image, ConstraintSet.START, dpToPx(4))

        // 设置 recycle_view 顶部对齐 line1 底部
        set.clear(R.id.recycle_view, ConstraintSet.TOP)
        set.clear(R.id.recycle_view, ConstraintSet.BOTTOM)
        // With the bottom link cleared, the list hangs 14dp below line1 and grows downward; line2
        // then follows the list's bottom.
        set.connect(R.id.recycle_view, ConstraintSet.TOP, R.id.line1, ConstraintSet.BOTTOM, dpToPx(14))
        // 删除line2的顶部约束并重新连接到recycle_view底部
        set.clear(R.id.line2, ConstraintSet.TOP)
        set.connect(R.id.line2, ConstraintSet.TOP, R.id.recycle_view, ConstraintSet.BOTTOM, 0)

        set.applyTo(rootLayout)

        // 设置文字颜色
        helper.itemView.findViewById<TextView>(R.id.room_id)?.setTextColor(ContextCompat.getColor(mContext, R.color.tcs))
        // Only the guest count color differs from the default layout.
        helper.itemView.findViewById<TextView>(R.id.room_number)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_1f1f1f))
        helper.itemView.findViewById<TextView>(R.id.roomMemberTagTv)?.visibility = View.VISIBLE
    }

    /**
     * 应用默认布局（当房间没有成员时）
     */
    private fun applyDefaultLayout(rootLayout: ConstraintLayout, helper: BaseViewHolder) {
        val set = ConstraintSet()
        set.clone(rootLayout)

        // 恢复 recycle_view 约束
        set.clear(R.id.recycle_view, ConstraintSet.TOP)
        set.clear(R.id.recycle_view, ConstraintSet.BOTTOM)
        // The hidden list is pinned between the parent top and textView's bottom, and textView
        // starts 15dp after it.
        set.connect(R.id.recycle_view, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(R.id.recycle_view, ConstraintSet.BOTTOM, R.id.textView, ConstraintSet.BOTTOM)

        // 恢复 TextView 左侧约束
        set.clear(R.id.textView, ConstraintSet.START)
        set.connect(R.id.textView, ConstraintSet.START, R.id.recycle_view, ConstraintSet.END, dpToPx(15))
        // 恢复 right_arrow 对齐
        set.clear(R.id.right_arrow, ConstraintSet.END)
        // Reverses the member layout: the arrow drops its end link and sits 10dp after textView.
        set.connect(R.id.right_arrow, ConstraintSet.START, R.id.textView, ConstraintSet.END, dpToPx(10))
        // 恢复 line2 约束
        set.clear(R.id.line2, ConstraintSet.TOP)
        // line2 returns directly under line1, since no list sits between them.
        set.connect(R.id.line2, ConstraintSet.TOP, R.id.line1, ConstraintSet.BOTTOM, 0)

        set.applyTo(rootLayout)

        // 恢复文字颜色
        helper.itemView.findViewById<TextView>(R.id.room_id)?.setTextColor(ContextCompat.getColor(mContext, R.color.tcs))
        helper.itemView.findViewById<TextView>(R.id.room_number)?.setTextColor(ContextCompat.getColor(mContext, R.color.tcs))
        helper.itemView.findViewById<TextView>(R.id.roomMemberTagTv)?.visibility = View.VISIBLE
    }

    private fun dpToPx(dp: Int): Int {
        // Truncates toward zero: 15dp at density 2.75 gives 41.25, stored as 41.
        return (dp * mContext.resources.displayMetrics.density).toInt()
    }

    /**
     * Set from the constructor list and afterwards changed only by setData; convert reads the
     * adapter's own data, not this.
     */
    private var roomData: ArrayList<RoomAddInfo>? = data

    fun getData_2(): ArrayList<RoomAddInfo>? {
        return roomData
    }

    fun setData(data: ArrayList<RoomAddInfo>?) {
        // Only replaces the stored reference; the shown rows are left as they were.
        roomData = data
    }

    fun setHide(hide: Boolean) {
        this.hideDelete = hide
        // Rebinding all rows rebuilds every nested adapter with the new flag.
        notifyDataSetChanged()
    }
}
