/*
 * Copies a user configuration response into the shared fields of Common and into UserManager, and
 * uses a fixed default for each field the response leaves null. It also saves the hotel core
 * version to a "config" MMKV instance so the value is kept across process restarts. setUserConfig
 * returns true only when it applied a non-null response that differs from the last one applied,
 * which a companion field remembers. isMeiTuan then reads the hotel value from Common and falls
 * back to the MMKV copy, so the stored value can still decide the result when Common holds
 * something else.
 */
package ming.iatavip.nuanjie.utils

import com.tencent.mmkv.MMKV

import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.config.Global.Common
import ming.iatavip.nuanjie.manager.UserManager

/**
 * Holds no instance state; callers use the companion functions directly, and all of them share the
 * one lastUserConfig.
 */
class UserConfigUtils {

    companion object {
        /**
         * Set only at the very end of setUserConfig, after every field is written, so if any step
         * throws, that response is not recorded and a later call with it runs the whole copy
         * again.
         */
        private var lastUserConfig: UserConfigResponse? = null
        fun setUserConfig(mUserConfigResponse: UserConfigResponse?): Boolean {
            if (mUserConfigResponse == null) {
                return false;
            }
            // The comparison uses equals, so whether a new object with the same contents counts as
            // a repeat depends on how UserConfigResponse defines equals; a skipped call returns
            // false and leaves Common and MMKV untouched.
            if (mUserConfigResponse == lastUserConfig) {
                return false;
            }
            // From here on each Common field is overwritten on every applied response, with a
            // fixed default when the field is null. Most flags are strings such as "0" or "1"
            // rather than booleans, so readers must compare strings.
            Common.SERVICE_TEL_PHONE = mUserConfigResponse.phone ?: "4000-000-000"
            Common.EXAMINE_SHOW = mUserConfigResponse.approval_type ?: "2"
            Common.APPLY_BEFORE_TYPE = mUserConfigResponse.apply_before_type ?: "0"
            Common.EXAMINE_AUTH = mUserConfigResponse.approval_authority ?: "0"
            Common.OUT_RESERVATION = mUserConfigResponse.out_reservation ?: "1"
            Common.LOW_PRICE_RECOMMEND = mUserConfigResponse.low_price_recommend ?: "0"
            Common.LOW_PRICE_REASONS =
                mUserConfigResponse.low_price_recommend_reasons ?: arrayListOf()
            //机票
            Common.PLANE_SERVICE = mUserConfigResponse.flight_service_price?.toDouble() ?: 10.0
            Common.PLANE_SERVICE_PERSONAL =
                mUserConfigResponse.private_flight_service_price?.toDouble() ?: 0.0
            Common.PLANE_MONTH_PAY = mUserConfigResponse.flight_month_pay ?: false
            //火车票月结权限
            Common.TRAIN_MONTH_PAY = mUserConfigResponse.train_month_pay ?: false
            //酒店月结权限
            Common.HOTEL_MONTH_PAY = mUserConfigResponse.hotel_month_pay ?: false
            // The domestic flight, train and hotel fields for project, travel matter and cost
            // center all default to "1", unlike most other flags, which default to "0".
            Common.PLANE_PROJECT = mUserConfigResponse.flight_project ?: "1"
            Common.PLANE_TRAVEL = mUserConfigResponse.flight_travel_matter ?: "1"
            Common.PLANE_COST_CENTER = mUserConfigResponse?.flight_cost_center ?: "1"
            //订单显示
            Common.ORDER_SHOW = mUserConfigResponse.personal_and_all_type ?: "0"
            Common.EXAMINE_CONTROL = mUserConfigResponse.approval_limit ?: "0"
            Common.INSURANCE_BUY = mUserConfigResponse.force_buy_insurance ?: "0"
            Common.PLANE_LIMIT = mUserConfigResponse.flight_book_limit ?: "1"
            Common.TRAIN_LIMIT = mUserConfigResponse.train_book_limit ?: "1"
            Common.HOTEL_LIMIT = mUserConfigResponse.hotel_book_limit ?: "1"
            // Car booking defaults to "0" while flight, train and hotel booking default to "1", so
            // a response without car_book_limit leaves car booking off in the opposite way to the
            // others.
            Common.CAR_LIMIT = mUserConfigResponse.car_book_limit ?: "0"
            Common.USER_EXAMINE = mUserConfigResponse?.approval_id ?: "0"
            Common.EXAMINE_STANDARD = mUserConfigResponse?.prior_approval_standard ?: "0"
            Common.EXAMINE_TYPE = mUserConfigResponse?.send_approval_type ?: "0"
            Common.RESERVATION_AUTHORITY = mUserConfigResponse?.reservation_authority ?: "0"
            Common.SHOW_TRAVEL_STANDARD = mUserConfigResponse?.is_show_travel_standards ?: "1"
            Common.TRAIN_PROJECT = mUserConfigResponse.train_project ?: "1"
            Common.TRAIN_TRAVEL = mUserConfigResponse.train_travel_matter ?: "1"
            Common.TRAIN_COST_CENTER = mUserConfigResponse.train_cost_center ?: "1"
            Common.FLIGHT_SERVICE_SELECT = mUserConfigResponse.flight_service_collect_type ?: "1"
            Common.TRAIN_SERVICE_SELECT = mUserConfigResponse.train_service_collect_type ?: "1"
            Common.HOTEL_SERVICE_SELECT = mUserConfigResponse.hotel_service_collect_type ?: "1"

            //酒店
            Common.HOTEL_PROJECT = mUserConfigResponse?.hotel_project ?: "1"
            Common.HOTEL_TRAVEL = mUserConfigResponse?.hotel_travel_matter ?: "1"
            Common.HOTEL_COST_CENTER = mUserConfigResponse?.hotel_cost_center ?: "1"

            // Missing names are written as an empty string, so an earlier name held by UserManager
            // is replaced rather than kept.
            UserManager.setUserName(mUserConfigResponse.member_name ?: "")
            UserManager.setCompanyName(mUserConfigResponse.company_name ?: "")
            //短信提醒
            Common.MONTH_PAY_SMS = mUserConfigResponse?.month_pay_sms ?: "0"
            // The hotel core version goes to both Common and MMKV; the MMKV copy is the one
            // isMeiTuan falls back on when Common does not hold "2".
            Common.HOTEL_SERVICE = mUserConfigResponse?.hotel_core_version ?: ""
            // If mmkvWithID yields null, the safe call skips the write without any error, and only
            // the Common copy is updated.
            MMKV.mmkvWithID("config")?.encode("hotel_service", mUserConfigResponse?.hotel_core_version ?: "");
            Common.BUSINESS_PERSONAL = mUserConfigResponse?.because_and_private_show ?: "0"
            Common.FLIGHT_COST = mUserConfigResponse?.flight_cost_center_substitut ?: "0"
            Common.TRAIN_COST = mUserConfigResponse?.train_cost_center_substitut ?: "0"
            Common.HOTEL_COST = mUserConfigResponse?.hotel_cost_center_substitut ?: "0"

            Common.HOTEL_SHOW_MAP = mUserConfigResponse?.hotel_show_map ?: "1"
            Common.CAR_BOOK_TYPE = mUserConfigResponse?.car_book_type ?: "1"

            // A null time range gives 0.0; a value of 2 gives 2.0.
            Common.LOW_PRICE_TIME =
                mUserConfigResponse.low_price_recommend_time_range?.toDouble() ?: 0.0
            //证件号码脱敏
            Common.IDCardDesensitize = mUserConfigResponse.certificates_desensitization ?: "0"
            //电话号码脱敏
            Common.PhoneDesensitize = mUserConfigResponse.phone_desensitization ?: "0"
            //是否展示协议选项
            Common.showAgreementOption = mUserConfigResponse.is_agreement ?: "0"
            Common.CABIN_LOW_PRICE = mUserConfigResponse.low_price_flights_recommend ?: "0"
            // Reason lists default to a new empty ArrayList, so readers of these fields never get
            // null.
            Common.CABIN_LOW_PRICE_REASONS =
                mUserConfigResponse.low_price_flights_reasons ?: arrayListOf()

            Common.FLIGHT_GOV = mUserConfigResponse?.is_procurement ?: "0"
            Common.FLIGHT_PERSONAL_GOV = mUserConfigResponse?.is_private_procurement ?: "0"
            Common.FLIGHT_OUT_GOV = mUserConfigResponse?.is_stranger_procurement ?: "0"
            Common.CAR_SUPPLIER = mUserConfigResponse?.car_supplier ?: "1"
            Common.TRAIN_BIND_ACCOUNT = mUserConfigResponse?.train_bind_account ?: "0"
            Common.COST_CONTROL = mUserConfigResponse?.is_open_cost_control ?: "0"

            Common.INTERNATIONAL_FLIGHT_LIMIT = mUserConfigResponse?.flight_intl_book_limit ?: "0"
            //会议预约权限
            Common.MEETING_LIMIT = mUserConfigResponse?.meeting_book_limit ?: "0"
            //集团权限判定
            Common.groupId = mUserConfigResponse?.group_company_id ?: ""
            //用车三方
            Common.CAR_PROJECT = mUserConfigResponse?.car_project ?: ""
            // The car project, travel matter and cost center fields default to "", while the
            // matching flight, train and hotel fields default to "1".
            Common.CAR_TRAVEL = mUserConfigResponse?.car_travel_matter ?: ""
            Common.CAR_COST_CENTER = mUserConfigResponse?.car_cost_center ?: ""
            Common.CARReasonViolation = mUserConfigResponse?.car_reason_violation ?: "0"

            Common.reimbursementVoucherSwitch =
                mUserConfigResponse?.reimbursement_voucher_switch ?: "0"
            // The invoice status, batch invoice and apply-way fields for each of the four order
            // kinds default to "0", while the invoice type fields below default to "1".
            Common.PlanOrderInvoiceStatus = mUserConfigResponse?.flight_order_invoice_status ?: "0"
            Common.HotelOrderInvoiceStatus = mUserConfigResponse?.hotel_order_invoice_status ?: "0"
            Common.TrainOrderInvoiceStatus = mUserConfigResponse?.train_order_invoice_status ?: "0"
            Common.CarOrderInvoiceStatus = mUserConfigResponse?.car_order_invoice_status ?: "0"

            Common.PlanOrderBatchInvoice = mUserConfigResponse?.flight_order_batch_invoice ?: "0"
            Common.HotelOrderBatchInvoice = mUserConfigResponse?.hotel_order_batch_invoice ?: "0"
            Common.TrainOrderBatchInvoice = mUserConfigResponse?.train_order_batch_invoice ?: "0"
            Common.CarOrderBatchInvoice = mUserConfigResponse?.car_order_batch_invoice ?: "0"

            Common.planOrderApplyInvoiceWay =
                mUserConfigResponse?.flight_order_apply_invoice_way ?: "0"
            Common.hotelOrderApplyInvoiceWay =
                mUserConfigResponse?.hotel_order_apply_invoice_way ?: "0"
            Common.trainOrderApplyInvoiceWay =
                mUserConfigResponse?.train_order_apply_invoice_way ?: "0"
            Common.carOrderApplyInvoiceWay = mUserConfigResponse?.car_order_apply_invoice_way ?: "0"

            Common.planOrderInvoiceType = mUserConfigResponse?.flight_order_invoice_type ?: "1"
            Common.hotelOrderInvoiceType = mUserConfigResponse?.hotel_order_invoice_type ?: "1"
            Common.trainOrderInvoiceType = mUserConfigResponse?.train_order_invoice_type ?: "1"
            Common.carOrderInvoiceType = mUserConfigResponse?.car_order_invoice_type ?: "1"

            Common.companyLogo = mUserConfigResponse?.company_logo ?: ""

            // International flight project, travel matter and cost center default to "1", like
            // their domestic versions, but the international booking limit above defaults to "0".
            Common.international_PLANE_COST_CENTER =
                mUserConfigResponse?.flight_intl_cost_center ?: "1"
            Common.international_PLANE_PROJECT = mUserConfigResponse?.flight_intl_project ?: "1"
            Common.international_PLANE_TRAVEL =
                mUserConfigResponse?.flight_intl_travel_matter ?: "1"
            Common.international_PLANE_INSURANCE_BUY =
                mUserConfigResponse.flight_intl_force_buy_insurance ?: "0"
            Common.integralShopStatus=  mUserConfigResponse?.integral_shop_status ?: "0"

            // Kept as a string with an empty default, unlike the flight service prices, which are
            // turned into Double.
            Common.trainGrabServicePrice = mUserConfigResponse?.train_grab_service_price ?:""
            Common.ticketUseStatusConf = mUserConfigResponse?.ticket_use_status_conf ?:""

            //国际酒店
            Common.InternationalHOTEL_COST = mUserConfigResponse?.intl_hotel_cost_center_substitut ?:"0"
            Common.InternationalHOTEL_LIMIT = mUserConfigResponse?.intl_hotel_book_limit ?:"0"
            Common.InternationalHOTEL_PROJECT = mUserConfigResponse?.intl_hotel_project ?: "1"
            Common.InternationalHOTEL_TRAVEL = mUserConfigResponse?.intl_hotel_travel_matter ?:"1"
            Common.InternationalHOTEL_COST_CENTER = mUserConfigResponse?.intl_hotel_cost_center ?:"1"


            // The insurance display and config flags all default to "0" when the response omits
            // them.
            Common.SHOW_CLIENT_INSURANCE = mUserConfigResponse?.show_client_insurance ?:"0"
            Common.INTL_FLIGHT_INS_CONFIG = mUserConfigResponse?.intl_flight_ins_config ?:"0"
            Common.FLIGHT_DOMESTIC_INS_CONFIG = mUserConfigResponse?.flight_domestic_ins_config ?:"0"
            Common.TRAIN_INS_CONFIG = mUserConfigResponse?.train_ins_config ?:"0"
            // Recorded only after every assignment has finished, so the check above skips only
            // responses that were fully applied.
            lastUserConfig = mUserConfigResponse;
            return true;
        }

        /**
         * Returns true when either Common.HOTEL_SERVICE or the "hotel_service" value stored in
         * MMKV equals "2". The MMKV read runs only when the first check fails; for example, Common
         * holding "1" and MMKV holding "2" still gives true. A null MMKV instance makes the second
         * check false.
         */
        fun isMeiTuan(): Boolean {
            return if (2.toString() == Common.HOTEL_SERVICE || 2.toString() == MMKV.mmkvWithID("config")?.decodeString("hotel_service", "")
            ) {
                true
            } else {
                false
            }

        }
    }

}
