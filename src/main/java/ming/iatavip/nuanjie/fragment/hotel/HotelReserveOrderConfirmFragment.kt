/*
 * Shows a no-title dialog that summarizes a hotel order before it is submitted. It lists the hotel
 * details, the cancellation rule, the per-room and per-night lists, the prices, a company/personal
 * payment split for over-standard orders, and any coupon deductions. newInstance stores the order
 * info and a callback in fields. onViewCreated reads only those fields to fill the layout, so they
 * must be set before the dialog is shown. The confirm button runs the callback and then dismisses,
 * while the change and close buttons only dismiss.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.discountcoupon.CouponDetailAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelReserveConfirmAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelReserveOrderConfirmAdapter
import ming.iatavip.nuanjie.bean.hotel.HotelReserveOrderInfo
import ming.iatavip.nuanjie.fragment.common.BaseDialogFragment

/**
 * Holds the callback and response in plain fields set by newInstance; a fragment re-created by the
 * system has neither, so it closes itself in onCreate.
 */
class HotelReserveOrderConfirmFragment : BaseDialogFragment() {
    /**
     * Runs once per confirm tap, before dismiss. The default is a no-op, so an instance built
     * without newInstance does nothing on confirm.
     */
    var onGoToConfirm: () -> Unit = {}
    /**
     * When this is null, every text view shows an empty string, both lists get empty adapters, and
     * both optional sections are hidden.
     */
    var mResponse: HotelReserveOrderInfo? = null

    companion object {
        /**
         * Both values go into fields rather than the arguments Bundle, so they live only as long
         * as this instance.
         */
        fun newInstance(response: HotelReserveOrderInfo, onGoToConfirm: () -> Unit): HotelReserveOrderConfirmFragment {
            val fragment = HotelReserveOrderConfirmFragment()
            fragment.onGoToConfirm = onGoToConfirm
            fragment.mResponse = response
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback can't be saved: re-created by the system, the dialog closes itself rather
        // than show empty data, and the screen opens it again on the next tap.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the dialog theme and the no-title
        // flag apply to the dialog that is returned.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.hotel_reserve_order_confirm_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is attached up front, but the adapter for this list is attached only
        // later, when coupon details exist.
        requireView().findViewById<RecyclerView?>(R.id.coupon_price_detail_recycle_view)?.layoutManager = LinearLayoutManager(activity)
        
        requireView().findViewById<TextView?>(R.id.hotel_name)?.text = mResponse?.hotelName ?: ""
        requireView().findViewById<TextView?>(R.id.hotel_window)?.text = mResponse?.windowDesc ?: ""
        requireView().findViewById<TextView?>(R.id.in_date)?.text = mResponse?.inDate ?: ""
        requireView().findViewById<TextView?>(R.id.cancel_rule)?.text = mResponse?.cancelRule ?: ""
        // A cancel_type of 0 or 2 uses color_33A689 and a cancel_type of 1 uses error_color. Any
        // other value, or null, leaves the layout's own text color.
        when (mResponse?.cancel_type?.toInt()) {
            0, 2 -> requireView().findViewById<TextView?>(R.id.cancel_rule)?.setTextColor(resources.getColor(R.color.color_33A689))
            1 -> requireView().findViewById<TextView?>(R.id.cancel_rule)?.setTextColor(resources.getColor(R.color.error_color))
        }
        // The count sits between fixed prefix and suffix text, so with no response the text still
        // shows, with an empty count.
        requireView().findViewById<TextView?>(R.id.room_number)?.text = "房间数量：${mResponse?.roomNumber ?: ""}间"

        requireView().findViewById<RecyclerView?>(R.id.recycle_view)?.layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView?>(R.id.recycle_view)?.adapter = HotelReserveOrderConfirmAdapter(mResponse?.roomList
                ?: arrayListOf())
        requireView().findViewById<RecyclerView?>(R.id.recycle_view_free)?.layoutManager = LinearLayoutManager(activity)
        // The night list is passed with the room number and a fixed "1". How these are used is
        // decided inside the adapter.
        requireView().findViewById<RecyclerView?>(R.id.recycle_view_free)?.adapter = HotelReserveConfirmAdapter(mResponse?.nightList
                ?: arrayListOf(), mResponse?.roomNumber ?: "", "1")

        // These values are shown exactly as received, with no formatting or currency sign added.
        requireView().findViewById<TextView?>(R.id.price_service)?.text = mResponse?.server ?: ""
        requireView().findViewById<TextView?>(R.id.service_people)?.text = mResponse?.nightNum ?: ""
        requireView().findViewById<TextView?>(R.id.show_price)?.text = mResponse?.roomSumPrice ?: ""

        requireView().findViewById<TextView?>(R.id.change)?.setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView?>(R.id.close)?.setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView?>(R.id.confirm_btn)?.setOnClickListener {
            onGoToConfirm()
            dismiss()
        }

        // The over-standard section appears only when the payment type is "2" and the personal
        // price is non-blank and parses to a non-zero number. For example, "0.00" parses to 0.0
        // and hides the section, while "35.50" shows it. The "0.00" fallback is never reached
        // because the blank check runs first.
        if (mResponse?.order_payment_type == "2" && !mResponse?.personal_payment_price.isNullOrBlank() && (mResponse?.personal_payment_price
                        ?: "0.00").toDouble() != 0.0) {
            requireView().findViewById<ConstraintLayout?>(R.id.overproof_layout)?.visibility = View.VISIBLE
            requireView().findViewById<TextView?>(R.id.overproof_desc)?.visibility = View.VISIBLE
            // The order price is set as is, while the company and personal amounts below get a "¥"
            // prefix.
            requireView().findViewById<TextView?>(R.id.order_pay)?.text = mResponse?.orderPrice
            requireView().findViewById<TextView?>(R.id.public_pay)?.text = "¥${mResponse?.company_payment_price ?: ""}"
            requireView().findViewById<TextView?>(R.id.person_pay)?.text = "¥${mResponse?.personal_payment_price ?: "0.00"}"
            requireView().findViewById<TextView?>(R.id.overproof_desc)?.text = mResponse?.over_standard_by_self_desc ?: ""
        } else {
            requireView().findViewById<ConstraintLayout?>(R.id.overproof_layout)?.visibility = View.GONE
            requireView().findViewById<TextView?>(R.id.overproof_desc)?.visibility = View.GONE
        }

        // The coupon group is shown only when the detail list has at least one entry, and a null
        // or empty list hides it. The total is prefixed with "-¥" so it reads as a deduction.
        if ((mResponse?.coupon_price_detail?.size ?: 0) > 0) {
            requireView().findViewById<Group?>(R.id.couponGroup)?.visibility = View.VISIBLE
            requireView().findViewById<TextView?>(R.id.coupon_price)?.text = "-¥${mResponse?.coupon_total_amount ?: ""}"
            requireView().findViewById<RecyclerView?>(R.id.coupon_price_detail_recycle_view)?.adapter = CouponDetailAdapter(mResponse?.coupon_price_detail
                    ?: arrayListOf())
        } else {
            requireView().findViewById<Group?>(R.id.couponGroup)?.visibility = View.GONE
        }

    }
}
