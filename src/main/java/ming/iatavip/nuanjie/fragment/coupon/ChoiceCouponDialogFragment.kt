/*
 * Lets the user choose at most one coupon from a list in a no-title dialog and reports the choice
 * through a callback. newInstance passes in the list, the current coupon and the callback. mData
 * is the caller's own list, so isSelect flags set here stay on those objects after the dialog
 * closes. Tapping the selected item clears it and reports null but keeps the dialog open. Tapping
 * any other item selects only that one, reports it and closes the dialog. used_no clears every
 * flag and reports null.
 */
package ming.iatavip.nuanjie.fragment.coupon

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_choice_coupon_layout.view.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.coupon.ChoiceCouponAdapter
import ming.iatavip.nuanjie.bean.coupon.respone.CouponListInfo

class ChoiceCouponDialogFragment : DialogFragment() {
    private var mData = arrayListOf<CouponListInfo>()
    private var current: CouponListInfo? = null
    /**
     * The default is a no-op lambda, so calling onClick is harmless if newInstance never replaced
     * it.
     */
    private var onClick: (CouponListInfo?) -> Unit = {}

    companion object {
        fun newInstance(mList: ArrayList<CouponListInfo> = arrayListOf(), current: CouponListInfo? = null, onClick: (CouponListInfo?) -> Unit): ChoiceCouponDialogFragment {
            return ChoiceCouponDialogFragment().apply {
                mData = mList
                this.current = current
                this.onClick = onClick
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choice_coupon_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.close_iv.setOnClickListener {
            dismiss()
        }
        // The adapter is built on mData itself, so pos from a click indexes straight into mData.
        val mAdapter = ChoiceCouponAdapter(mData)
        this.view!!.recycleView.layoutManager = LinearLayoutManager(activity)
        this.view!!.recycleView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            val couponInfo = mData[pos]
            // A deselect keeps the dialog open, so the user can pick another coupon or close it.
            if (couponInfo.isSelect) {
                couponInfo.isSelect = false
                current = null
                onClick(null)
                mAdapter.notifyDataSetChanged()
            } else {
                var isSelect: Boolean
                // With three coupons and pos 1, items 0 and 2 get false, and item 1 gets true and
                // becomes current, so only one flag is ever left set.
                for (i in mData.indices) {
                    isSelect = i == pos
                    if (isSelect) {
                        mData[i].isSelect = true
                        current = mData[i]
                    } else {
                        mData[i].isSelect = false
                    }
                }
                // The callback receives the newly selected coupon before the list is refreshed and
                // the dialog is dismissed.
                onClick(current)
                mAdapter.notifyDataSetChanged()
                dismiss()
            }
        }
        // Unlike a deselect by tapping an item, this clears every item and closes the dialog
        // without refreshing the adapter.
        this.view!!.used_no.setOnClickListener {
            current = null
            mData.forEach {
                it.isSelect = false
            }
            onClick(null)
            dismiss()
        }
    }
}
