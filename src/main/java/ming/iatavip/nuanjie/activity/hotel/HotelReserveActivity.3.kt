package ming.iatavip.nuanjie.activity.hotel

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.address.AddressManagementActivity
import ming.iatavip.nuanjie.activity.common.ChooseExamineActivity
import ming.iatavip.nuanjie.activity.common.ProjectListNewActivity
import ming.iatavip.nuanjie.activity.discountcoupon.SelectCouponActivity
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.bean.address.AddressManageInfo
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo
import ming.iatavip.nuanjie.bean.hotel.BookOrderResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.fragment.address.SelectMailAddressModeFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelSelectTimeFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil

class HotelReserveActivity : BaseActivity() {

    companion object {

        /**
         * Request codes passed to startActivityForResult; each must be distinct so results can be
         * told apart.
         */
        const val IN_PERSON_RESULT_CODE = 0x65
        const val SELECT_ADDRESS_RESULT_CODE = 0x67
        const val COUPON_RESULT_CODE = 0x68
        const val SELECT_EXAMINER_CODE = 0x3E9
    }

    private var roomNumber : Int = 1
    private var hotelInPersonId : ArrayList<String> = arrayListOf()
    private var personList : ArrayList<ContactsInfo> = arrayListOf()
    private var selectInfo : AddressManageInfo? = null
    private var contactAdapter : CommonReserveContactListAdapter? = null
    private var mBookOrderResponse : BookOrderResponse? = null

    var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = arrayListOf()

    var selectDateTimeIndex = 2
    var mExamineId = ""
    var selectModeIndex = -1
    private var isFirstAddOrder = true
    private var isFirstAddNovice = true

    private var selectCouponIndex = 0
    private var selectCouponTempList : ArrayList<DisCountCouponListInfo> = arrayListOf()
    private var mInvoiceMailSendAdapter : InvoiceMailSendAdapter? = null
    private var invoiceAllList : ArrayList<InvoiceMailSendInfo>? = arrayListOf()

    private var isNoviceMail = false
    private var isOrderMail = false
    private var isOtherMail = false


    private fun onProjectClick(activity: HotelReserveActivity) = run {
        // ProjectListNewActivity is opened only once at least one occupant id exists, and those
        // ids are passed along.
        if (activity.hotelInPersonId.isEmpty()) {
            ToastUtil.showShort("请选择入住人")
            return@run
        }
        activity.startActivityForResult(
            Intent(
                activity.mContext,
                ProjectListNewActivity::class.java
            )
                .putExtra(
                    "hotel_go_project", activity.hotelInPersonId
                ), IN_PERSON_RESULT_CODE
        )
    }

    private fun onRoomClick(activity: HotelReserveActivity) = run {
        activity.findViewById<ImageView>(R.id.show_image_1).setImageResource(R.mipmap.hotel_room_up)
        activity.selectRoom()
    }

    private fun onAddContactClick(activity: HotelReserveActivity) = run {
        // The size must exceed 50 before adding is blocked, so the list can reach 52 entries: at
        // size 51 one more is still appended.
        if ((activity.personList?.size ?:0) >50) {
            return@run
        }
        activity.personList?.add(
            ContactsInfo()
        )
        // The adapter is given the whole personList again so the new blank contact shows.
        activity.contactAdapter?.setNewData(activity.personList as List<ContactsInfo?>)
    }

    /**
     * The price detail panel toggles between VISIBLE and GONE.
     */
    private fun onPriceDetailToggle(activity: HotelReserveActivity) = run {
        if (activity.findViewById<ConstraintLayout>(R.id.price_detail_layout).visibility == View.VISIBLE) {
            activity.findViewById<ConstraintLayout>(R.id.price_detail_layout).visibility = View.GONE
        } else {
            activity.findViewById<ConstraintLayout>(R.id.price_detail_layout).visibility = View.VISIBLE
        }
    }

    private fun onSubmitClick(activity: HotelReserveActivity) = run {
        // checkOrder is skipped when QuickClickUtils reports a fast click, which guards against a
        // double submit from repeated taps.
        if (!QuickClickUtils.isFastClick()){
            activity.checkOrder()
        }
    }

    private fun onSelectTimeClick(activity: HotelReserveActivity) = run {
        // The current index is passed in so the dialog opens on the previous choice. The listener
        // keeps only the index and ignores the label.
        HotelSelectTimeFragment.newInstance(activity.selectDateTimeIndex,
            selectTimeListener(activity)).show(activity.supportFragmentManager,"select")
    }

    private fun selectTimeListener(activity: HotelReserveActivity): (Int, String) -> Unit = { index, _ ->
        activity.selectDateTimeIndex = index
    }

    private fun onBackClick(activity: HotelReserveActivity) = run {
        activity.onBackPressed()
    }

    private fun onPriceDetailClose(activity: HotelReserveActivity) = run {
        activity.findViewById<ConstraintLayout>(R.id.price_detail_layout).visibility = View.GONE
    }

    private fun onPriceDetailHide(activity: HotelReserveActivity) = run {
        activity.findViewById<ConstraintLayout>(R.id.price_detail_layout).visibility = View.GONE
    }

    private fun onAddressClick(activity: HotelReserveActivity) = run {
        val intent = Intent(
            activity,
            AddressManagementActivity::class.java
        )
        intent.putExtra("look_and_select_address","select_address")
        // The current address goes along only when one was chosen earlier, so the list can mark
        // it.
        if (activity.selectInfo != null) {
            intent.putExtra("select_info",activity.selectInfo)
        }
        activity.startActivityForResult(intent, SELECT_ADDRESS_RESULT_CODE)
    }

    private fun onSelectModeClick(activity: HotelReserveActivity) = run {
        // selectModeIndex starts at -1, which is passed on the first open before any mode is
        // picked. The listener keeps only the index.
        SelectMailAddressModeFragment.newInstance(activity.selectModeIndex,"hotel",selectModeListener(activity))
            .show(activity.supportFragmentManager,"")
    }

    private fun selectModeListener(activity: HotelReserveActivity): (Int, String) -> Unit = { index, _ ->
        activity.selectModeIndex = index
    }

    private fun onCouponClick(activity: HotelReserveActivity) = run {
        // Nothing happens when the coupon list is null or empty, so SelectCouponActivity always
        // receives at least one coupon.
        if (activity.mBookOrderResponse?.book_coupon_info_list == null) return@run
        if ((activity.mBookOrderResponse?.book_coupon_info_list?.size ?: 0) <= 0) return@run

        activity.startActivityForResult(Intent(
            activity,
            SelectCouponActivity::class.java
        )
            .putExtra("select_discount_coupon_all_list", activity.mBookOrderResponse?.book_coupon_info_list)
            .putExtra("select_coupon_room_number", activity.roomNumber)
            .putExtra(
                "select_coupon_room_night_number",
                (activity.mBookOrderResponse?.night_num?: "1").toInt())
            .putExtra("select_discount_coupon", activity.selectCouponTempList)
            .putExtra("select_coupon_tab_index", activity.selectCouponIndex)
            , COUPON_RESULT_CODE)
    }

    private fun onExamineClick(activity: HotelReserveActivity) = run {
        val intent = Intent(
            activity,
            ChooseExamineActivity::class.java
        )
        intent.putExtra("type",2)
        // ifEmpty with "" as the fallback leaves the value unchanged, so an empty mExamineId is
        // sent as is.
        intent.putExtra("id",activity.mExamineId.ifEmpty { "" })
        activity.startActivityForResult(intent, SELECT_EXAMINER_CODE)
    }

    private fun onOrderMailClick(activity: HotelReserveActivity) = run {
        if (activity.isOrderMail) {
            activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.getData_2(), "预订人",false))
            activity.findViewById<TextView>(R.id.order_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.mContext,R.mipmap.check_false), null, null, null)
        } else {
            // The booker entry is appended to invoiceAllList only on the first enable. Later
            // enables flip the existing "预订人" entries back on through getEmailList, so the list
            // never holds the booker twice.
            if (activity.isFirstAddOrder) {
                activity.invoiceAllList?.add(
                    InvoiceMailSendInfo("预订人", UserManager.getUserId(), UserManager.getUserName(), UserManager.getUserMail(), true, 0)
                )
                activity.mInvoiceMailSendAdapter?.replaceData(activity.invoiceAllList ?: arrayListOf())
                activity.isFirstAddOrder = false
            } else {
                activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.invoiceAllList, "预订人",true))
            }
            activity.findViewById<TextView>(R.id.order_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.mContext,R.mipmap.check_true), null, null, null)
        }
        // The flag flips only after the list has been rebuilt, so the branch above reads the state
        // from before this tap.
        activity.isOrderMail = !activity.isOrderMail
        // replaceData swaps the adapter contents, so the other two groups are reapplied from the
        // current flags afterwards. Without this their enabled state could be lost.
        activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.getData_2(), "出行人",activity.isNoviceMail))
        activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.getData_2(), "其它邮箱",activity.isOtherMail))
        // Scroll to the bottom so the updated mail list is visible
        activity.findViewById<ImageView>(R.id.back).postDelayed({ activity.findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN) },100)
    }

    private fun onNoviceMailClick(activity: HotelReserveActivity) = run {
        if (activity.isNoviceMail) {
            activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.getData_2(), "出行人",false))
            activity.findViewById<TextView>(R.id.novice_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.mContext,R.mipmap.check_false), null, null, null)
        } else {
            if (activity.isFirstAddNovice) {
                activity.chooseMemberList?.forEach { data ->
                    activity.invoiceAllList?.add(
                        InvoiceMailSendInfo("出行人", data.member_id, data.member_name, data.email, true, 1)
                    )
                }
                activity.mInvoiceMailSendAdapter?.replaceData(activity.invoiceAllList ?: arrayListOf())
                // Stays true while no travellers are chosen, so a later tap retries the one-time
                // add once members exist. Once any are added, later taps only re-enable the
                // existing "出行人" entries instead of adding duplicates.
                activity.isFirstAddNovice = activity.chooseMemberList.isNullOrEmpty()
            } else {
                activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.invoiceAllList, "出行人",true))
            }
            activity.findViewById<TextView>(R.id.novice_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.mContext,R.mipmap.check_true), null, null, null)
        }
        // The flag flips after the rebuild, so the branch above tests the state from before this
        // tap.
        activity.isNoviceMail = !activity.isNoviceMail
        // The booker and other-mail groups are reapplied from their flags after the list was
        // replaced above.
        activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.getData_2(), "预订人",activity.isOrderMail))
        activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.getData_2(), "其它邮箱",activity.isOtherMail))
        // Scroll to the bottom so the updated mail list is visible
        activity.findViewById<ImageView>(R.id.back).postDelayed({ activity.findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN) },100)
    }
}
