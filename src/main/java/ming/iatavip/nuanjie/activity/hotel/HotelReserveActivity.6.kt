package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.BookOrderResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderHandleParameter
import ming.iatavip.nuanjie.bean.hotel.HotelOrderHandleResponse
import ming.iatavip.nuanjie.bean.hotel.HotelScheduledOrderResponse
import ming.iatavip.nuanjie.bean.hotel.HotelViolationResponse
import ming.iatavip.nuanjie.bean.hotel.LivePassengersInfo
import ming.iatavip.nuanjie.bean.hotel.ParameterInfo
import ming.iatavip.nuanjie.bean.hotel.RatePlanInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelReserveTheSameDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.PopupWindowUtils
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * 酒店预订填写订单页面
 */
class HotelReserveActivity : BaseActivity() {
    private var mParameterInfo: ParameterInfo? = null
    private var mBookOrderResponse: BookOrderResponse? = null

    private var mRatePlanInfo: RatePlanInfo? = null
    private var mHotelViolationResponse: HotelViolationResponse? = null
    private var mHotelOrderHandleResponse: HotelOrderHandleResponse? = null
    private var overproofID = 0
    private var overproofReason = ""
    private var roomNumber = 1
    private var memberId = ""
    private var inDateTime = ""
    private var hotelInPersonId = arrayListOf<String>()
    private var mHotelInPersonParameter = arrayListOf<LivePassengersInfo>()
    private var mContactName = ""
    private var mContactPhone = ""
    private var projectId = "-1"
    private var projectName = ""
    private var mExamineId = ""
    private var reimbursementVoucher = "1"
    private var mailAddressDetail = ""

    //检测是否为重复预定
    private fun orderCheckTheSame() {
        showProDialog()
        val members = arrayListOf<String>()
        mHotelInPersonParameter.forEach {
            members.add(it.member_id)
        }
        Retrofit.getRetrofit()!!
            .orderCheckTheSame(getKv().decodeString("hotel_start_date", "") ?: "", members)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {
                    if ("10000" == resBean?.ret_code) {
                        // Only an explicitly empty list goes straight to ordering. A null data
                        // object or a null list falls through to the duplicate dialog with an
                        // empty list.
                        if ((resBean.data as HotelScheduledOrderResponse?)?.scheduled_order_list?.isEmpty() == true) {
                            // The progress dialog is left showing here; orderDown's response
                            // handler dismisses it.
                            orderDown()
                        } else {
                            dismissProDialog()
                            val fragment = HotelReserveTheSameDialogFragment.newInstance(
                                (resBean.data as HotelScheduledOrderResponse?)?.scheduled_order_list
                                    ?: arrayListOf()) { orderDown() }
                            fragment.show(supportFragmentManager, "dialog")
                        }
                    } else {
                        dismissProDialog()
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * 超标规则：allowBooking为true，violation为true，则需要填写超标原因；allowBooking为true，violation为false则允许下单；allowBooking为false，则弹框提示，点击确定不允许预订
     */
    internal fun orderDown() {
        val personIdJson = arrayListOf<String>()
        // Room sequence numbers on guests are strings starting at "1", so index i is matched
        // against i + 1 as text.
        for (i in 0 until roomNumber) {
            // 按房间拼接入住人ID，以逗号分隔
            var persons = ""
            val list = mHotelInPersonParameter.filter {
                (it.room_seq == (i + 1).toString())
            }
            list.forEach {
                // Each member ID is prepended with a trailing comma, so the room string lists
                // guests in reverse filter order. For members A then B it builds "B,A," before
                // trimming.
                persons = it.member_id + "," + persons
            }
            // Trims the single trailing comma. A room with no matching guests stays an empty
            // string, so personIdJson keeps one entry per room index.
            if (persons.isNotEmpty())
                persons = persons.substring(0, persons.length - 1)


            personIdJson.add(persons)
        }
        Retrofit.getRetrofit()!!
            .checkViolation(
                memberId,
                hotelInPersonId,
                getKv().decodeString("hotel_start_date", "") ?: "",
                getKv().decodeString("hotel_return_date", "") ?: "",
                mParameterInfo?.hotelCityId ?: "",
                mBookOrderResponse?.avg_price ?: "",
                mExamineId,
                personIdJson,
                mBookOrderResponse?.category ?: "",
                mBookOrderResponse?.book_uuid ?: "",
                mParameterInfo?.area_id ?: ""
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {
                    // This dismisses the dialog opened in orderCheckTheSame. orderDown itself
                    // never shows one, so a direct call from the duplicate dialog runs without a
                    // spinner.
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        // The response is kept so orderHandler can forward violation, limit_value,
                        // enable_superposition and room_resident_list.
                        mHotelViolationResponse = resBean.data as HotelViolationResponse?
                        if ((resBean.data as HotelViolationResponse?)?.allow_booking == true) {
                            if ((resBean.data as HotelViolationResponse).violation == true) {
                                PopupWindowUtils.chooseOverStandardReason(
                                    (mContext as Activity),
                                    findViewById<ConstraintLayout>(R.id.top_layout),
                                    PopupWindowUtils.OverStandReasonListener { position, inputStr ->
                                        when (position) {
                                            -1 -> {
                                                overproofID = 0
                                                overproofReason = ""
                                            }
                                            -2 -> {
                                                overproofID = 0
                                                overproofReason = inputStr ?: ""
                                            }
                                            else -> {
                                                // Any other position indexes violation_reasons
                                                // directly. A missing list or entry falls back to ID
                                                // 0 and an empty reason.
                                                overproofID =
                                                    (resBean.data as HotelViolationResponse).violation_reasons?.get(position)?.id
                                                        ?: 0
                                                overproofReason =
                                                    (resBean.data as HotelViolationResponse).violation_reasons?.get(
                                                        position
                                                    )?.reason ?: ""
                                            }
                                        }
                                        // Every reason choice, including -1, continues to
                                        // submission.
                                        orderHandler()
                                    },
                                    (resBean.data as HotelViolationResponse).violation_reasons,
                                    (resBean.data as HotelViolationResponse).violation_reason ?: false
                                )
                            } else
                                orderHandler()
                        } else {
                            val fragment = CommonDialogFragment.Builder()
                                .setCancelable(false)
                                .header("超标提示")
                                .message((resBean.data as HotelViolationResponse?)?.violation_reminder ?: "")
                                .setPositiveButton("知道了") { finish() }
                                .setNegativeButton("取消") {}
                                .build()
                            fragment.show(supportFragmentManager, "")
                        }
                    } else if ("10003" == resBean?.ret_code) {
                        val fragment = CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message(resBean.ret_msg)
                            .setPositiveButton("知道了") {}
                            .build()
                        fragment.show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    private fun orderHandler() {
        showProDialog()
        // The free text from the matter field is sent as the tag parameter.
        val tag = findViewById<EditText>(R.id.matter).text.toString()
        val orderHandleParameter = HotelOrderHandleParameter(
            mParameterInfo?.hotel_id ?: "", mParameterInfo?.hotelCityId ?: "", mBookOrderResponse?.hotel_name ?: "",
            mParameterInfo?.hotel_address ?: "", mParameterInfo?.rate_plan_id ?: "",
            mParameterInfo?.room_type_id ?: "", mParameterInfo?.roomName ?: "",
            mParameterInfo?.room_uuid ?: "", mBookOrderResponse?.book_uuid ?: "", inDateTime, 1,
            projectId, projectName, (getKv().decodeString("hotel_travel", "0") ?: "0").toInt(), 1, mContactName, mContactPhone,
            roomNumber.toString(), mRatePlanInfo?.invoice_mode ?: "", mHotelInPersonParameter,
            Global.Common.COMPANY_CODE, mParameterInfo?.hotel_uuid, null,
            if (overproofID == 0) "" else overproofID.toString(), overproofReason, null, null, null, null,  tag, mHotelViolationResponse
                ?.violation ?: false,
            mHotelViolationResponse?.limit_value ?: "", mHotelViolationResponse?.enable_superposition ?: "",
            mHotelViolationResponse?.room_resident_list ?: arrayListOf(),
            reimbursementVoucher,
            if ("3" == reimbursementVoucher) "" else findViewById<TextView>(R.id.mail_name).text.toString(),
            if ("3" == reimbursementVoucher) "" else findViewById<TextView>(R.id.mail_phone).text.toString(),
            if ("3" == reimbursementVoucher) "" else mailAddressDetail
        )
        Retrofit.getRetrofit()!!
            .orderHandle(orderHandleParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {
                    if ("10000" == resBean?.ret_code) {
                        // A null payload is replaced with an empty response object, and order_id
                        // then defaults to an empty string for the detail lookup.
                        mHotelOrderHandleResponse = resBean.data as HotelOrderHandleResponse? ?: HotelOrderHandleResponse()
                        getOrderDetail((resBean.data as HotelOrderHandleResponse?)?.order_id ?: "")
                    } else {
                        // Non-success codes are handed to orderCodeStatus together with the
                        // message.
                        orderCodeStatus(resBean?.ret_code ?: "", resBean?.ret_msg ?: "")
                    }
                    // The dialog is dismissed right after getOrderDetail is started, not when it
                    // finishes.
                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    companion object

}
