package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.view.View
import com.jaeger.library.StatusBarUtil
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomPeopleAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.address.AddressManageInfo
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo
import ming.iatavip.nuanjie.bean.hotel.BookOrderResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderHandleResponse
import ming.iatavip.nuanjie.bean.hotel.HotelViolationResponse
import ming.iatavip.nuanjie.bean.hotel.LivePassengersInfo
import ming.iatavip.nuanjie.bean.hotel.ParameterInfo
import ming.iatavip.nuanjie.bean.hotel.RatePlanInfo
import ming.iatavip.nuanjie.bean.hotel.RoomAddInfo
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.fragment.hotel.HotelSelectPeopleDialogFragment

class HotelReserveActivity : BaseActivity() {
    var mBookOrderResponse: BookOrderResponse? = null
    private var mExamineBean: ApplyDetailsInfo? = null
    private var mHotelOrderHandleResponse: HotelOrderHandleResponse? = null
    private var mParameterInfo: ParameterInfo? = null
    private var mRatePlanInfo: RatePlanInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    private var mHotelViolationResponse: HotelViolationResponse? = null
    internal var mAdapter: HotelRoomPeopleAdapter? = null
    private var mInvoiceMailSendAdapter:InvoiceMailSendAdapter? = null
    private var hotelCityName: String = ""
    internal var mList = ArrayList<RoomAddInfo>()
    private var mMaxNumber: Int = 0
    private var overproofID: Int = 0
    private var overproofReason: String = ""
    private var peopleIndex: Int = 0
    private var roomsIndex: Int = 0
    private var selectCouponIndex: Int = 0
    private var selectInfo: AddressManageInfo? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var memberListInfo = MemberListInfo()
    private var cardNoCheck = false
    private var contactAdapter: CommonReserveContactListAdapter? = null
    private var isPersonal = false
    private var isNoviceMail = false
    private var isOrderMail = false
    private var isOtherMail = false
    internal var chooseMemberList: ArrayList<CommonPassengerBookInfo> = arrayListOf()

    internal var isCommonOrder = false

    internal var selectRoomNumber :Int= 0

    /**
     * Starts at one room, while selectRoomNumber starts at zero; the two are separate fields.
     */
    var roomNumber = 1

    var memberId = ""
    internal var inDateTime= ""

    /**
     * Defaults to index 2, not 0.
     */
    internal  var selectDateTimeIndex = 2

    var mDialogFragment: HotelSelectPeopleDialogFragment?= null

    var hotelInPersonId= arrayListOf<String>()

    var mHotelInPersonParameter = arrayListOf<LivePassengersInfo>()

    private var mContactName = ""

    private var mContactPhone = ""

    /**
     * Starts as the string "-1" rather than an empty string, so code that reads it sees a
     * non-empty value before a project is chosen.
     */
    private var projectId = "-1"
    private var projectName = ""

    internal var mExamineId =""

    var hotelExamineNumber =""

    var personList = ArrayList<ContactsInfo>()

    var selectPeopleMemberIds = ""

    var inTime = ""

    var outTime = ""

    /**
     * Starts at -1, which is below every valid list position.
     */
    internal var selectModeIndex = -1

    internal var reimbursementVoucher = "1"

    private var selectCouponList = ArrayList<DisCountCouponListInfo>()
    private var selectCouponTempList = ArrayList<DisCountCouponListInfo>()
    private var selectCouponListString = ArrayList<String>()
    private var invoiceAllList = ArrayList<InvoiceMailSendInfo>()

    /**
     * These three flags all start true and are only ever flipped per mail type, independently of
     * each other.
     */
    private var isFirstAddOrder = true

    private var isFirstAddNovice = true

    private var isFirstAddOther = true
    private var mailAddressDetail = ""

    /**
     * Request codes for the result callbacks; each must stay distinct so a returning result can be
     * matched to the screen that produced it. AndroidX FragmentActivity only accepts codes that
     * fit in the lower 16 bits, which all of these do.
     */
    companion object {
        const val ADD_MEMBER_REQ = 100
        const val PROJECT_REQ: Int = 101
        const val SELECT_COST_CENTER_REQ: Int = 102
        const val SelectAddress = 103
        const val SelectCoupon = 104
        /**
         * This code does not follow the 100–104 run; any new code must avoid 181 as well as that
         * range.
         */
        const val SelectInvoiceRise = 181
    }



    /**
     * The shared toolbar is hidden and the status bar is switched to light mode, so its icons are
     * drawn dark for a light background behind them.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        // The cast to Activity? accepts null but throws ClassCastException if mContext is set to a
        // non-Activity context.
        StatusBarUtil.setLightMode(mContext as Activity?)
    }


}
