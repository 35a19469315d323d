/*
 * Backs a single-choice list of reasons: setData swaps the whole list and setPosition moves the
 * check mark, and each one redraws every row through notifyDataSetChanged.
 */
package ming.iatavip.nuanjie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.ViolationReasonsInfo
import ming.iatavip.nuanjie.databinding.ItemExamineStandardReasonBinding

/**
 * Single-choice list of over-standard reasons; the row at mPosition shows the checked icon.
 */
class ExamineStandardReasonAdapter(private val mContext: Context) : BaseAdapter() {
    private var lists: ArrayList<ViolationReasonsInfo>? = null
    /**
     * The value -1 matches no row, so nothing is checked until setPosition is called; for example,
     * setPosition(2) checks only the third row.
     */
    private var mPosition = -1

    fun setData(list: ArrayList<ViolationReasonsInfo>?) {
        lists = list
        notifyDataSetChanged()
    }

    fun setPosition(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }

    override fun getCount() = lists?.size ?: 0

    override fun getItem(position: Int) = lists?.get(position)

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is rebound rather than inflated again, and every call sets both the text
        // and the icon, so no state is left over from the row it showed before.
        val vb = if (convertView == null) ItemExamineStandardReasonBinding.inflate(LayoutInflater.from(mContext), parent, false)
        else ItemExamineStandardReasonBinding.bind(convertView)
        vb.nameTv.text = lists?.get(position)?.reason
        vb.cb.setImageResource(if (mPosition == position) R.mipmap.check_true_round else R.mipmap.check_false_round)
        return vb.root
    }
}
