/*
 * Holds the app's shared configuration as one singleton whose nested classes each group the string
 * keys, integer codes and mutable settings for one area: invoices, reimbursement, flights, trains,
 * cars, hotels, addresses, coupons and common settings. The nested classes carry no instance
 * state, and every member sits in a companion object, so callers read values as
 * Global.Plan.PlanIndex without creating anything. The const val members are inlined where they
 * are used, while the var members in Common, and PlanAir and LDC in Plan, are ordinary static
 * fields that start at the defaults shown and can be overwritten at runtime by any code. Common's
 * companion reads string resources through MainApplication.mApplicationContext when it is first
 * initialized, so that context has to be ready before any non-const field of Common, or Plan's
 * host-based links, is first touched.
 */
package ming.iatavip.nuanjie.config

import java.util.ArrayList

import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R

/**
 * 公共配置
 */

object Global {

    /**
     * Keys for the invoice title, invoice info and invoice list screens; the InvoiceRise values
     * cover select, look, look-and-select, manage, add, edit and add-or-edit modes, and each value
     * is distinct within this class.
     */
    class Invoice {

        companion object {
            //单据选择
            const val SelectInvoiceRise = "select_invoice_rise"
            const val LookInvoiceRise = "look_invoice_rise"
            const val SelectInvoiceInfo = "select_invoice_info"
            /**
             * Holds "order_type", the same text as Common.OrderType, so both names address one and
             * the same entry in any key-value container they are used with.
             */
            const val OrderType = "order_type"
            //报销单
            const val InvoiceApplyDetail = "invoice_apply_detail"
            const val LookAndSelectInvoiceRise = "look_and_select_invoice_rise"

            //发票抬头/地址
            const val InvoiceOrderMessage = "invoice_order_message"
            /**
             * InvoiceOrderMessage and InvoiceOrderSelectPeople share the invoice_order_ prefix but
             * differ in suffix, so they remain two separate keys.
             */
            const val InvoiceOrderSelectPeople = "invoice_order_select_people"

            //列表管理
            const val InvoiceRiseManageInfo = "invoice_rise_manage_info"
            //新增修改
            const val RedactInvoiceRise = "redact_invoice_rise"
            const val AddInvoiceRise = "add_invoice_rise"
            const val AddOrRedactInvoiceRise = "add_or_redact_invoice_rise"

        }
    }

    /**
     * Every value here except SubsidyDate starts with reimbursement_, so these keys do not clash
     * with similar names elsewhere: Supplement.id is "supplement_id" and HotelConfig.Parameter is
     * plain "parameter". The lowercase id and parameter are compile-time constants like the rest.
     */
    class Reimbursement {

        companion object {
            const val id = "reimbursement_id"
            const val parameter = "reimbursement_parameter"

            const val Refresh = "reimbursement_refresh"
            const val Create = "reimbursement_create"
            const val Edit = "reimbursement_edit"
            const val Detail = "reimbursement_detail"
            const val Type = "reimbursement_type"
            const val Expense = "reimbursement_expense"
            const val Payee = "reimbursement_payee"

            //补贴
            const val SubsidyDate = "subsidy_date";
        }
    }

    /**
     * Holds a single key whose value differs from Reimbursement.id, so the two ids can sit in one
     * container side by side.
     */
    class Supplement {
        companion object {
            const val id = "supplement_id"
        }
    }

    class Route {
        companion object {
            const val RouteSource = "route_source"

        }
    }

    /**
     * Flight keys and codes. PlaneOrderCount holds Chinese text instead of a snake_case key, and
     * NO_FLIGHT, SAME_ORDER_PAID and SAME_ORDER are digit codes kept as Strings, so they match
     * only under string equality and never against an Int.
     */
    class Plan {

        companion object {

            const val PlaneOrderCount = "机票"
            const val PlaneOrderType = "plan_order_type"
            const val NO_FLIGHT = "200014"
            const val PlanIndex = "plan_index"
            /**
             * A path with no leading slash and a hash fragment: joined to a base that ends in "/"
             * it gives a single slash, and everything after "#" stays in the fragment, which is
             * not sent in the HTTP request.
             */
            const val Url_9C_YXF = "sdk_flight/#/staticH5yxf"
            const val SAME_ORDER_PAID = "200012"
            const val SAME_ORDER = "200013"
            /**
             * An Int, unlike the string keys around it; 1956 is shared by none of the integer
             * codes in Train or HotelConfig, so a comparison against it cannot match theirs.
             */
            const val ChooseExamine = 1956

            /**
             * 便捷设置
             */
            const val PLANE_START_CITY = "plane_start_city";
            /**
             * The start, return and three date keys are separate entries, so each part of the
             * flight defaults is read and written on its own.
             */
            const val PLANE_RETURN_CITY = "plane_return_city";
            const val PLANE_DATE_ONE = "plane_date_one";
            const val PLANE_DATE_TWO = "plane_date_two";
            const val PLANE_DATE_THREE = "plane_date_three";
            const val PLANE_ORDER_STATUS_REFRESH = "plane_order_status_refresh"


            /**
             * Three separate history keys: city, flight number and route are stored apart, and
             * clearing one leaves the other two in place.
             */
            const val HISTORY_FLIGHT_CITY = "history_flight_city"
            const val HISTORY_FLIGHT_NUM = "history_flight_num"
            const val HISTORY_FLIGHT_LINE = "history_flight_line"

            /**
             * Built once, from the value BaseHostUrl holds when Plan's companion is first
             * initialized. Reassigning Common.baseHostUrl later does not update this path, so code
             * that switches hosts must rebuild PlanAir too.
             */
            var PlanAir = Common.baseHostUrl + "download/pic/hs/"

            /**
             * Same as PlanAir: the host is copied at first access, so a later change to
             * Common.baseHostUrl leaves this link on the old host.
             */
            var LDC = Common.baseHostUrl + "download/pic/hs/LDC.html"

            /****************************填写订单传参******************************/
            const val PlanFeeSelectService = "plan_fee_select_service"
            //底部选中项
            const val PlanFeeBottomNumber = "plan_fee_bottom_number"
            /**
             * PlanFeeBottomDetail, PlanFeeBottomDetailType and PlanFeeBottomDetailForInsurance
             * share a prefix but differ in suffix, so each one addresses its own entry.
             */
            const val PlanFeeBottomDetail = "plan_fee_bottom_detail"
            //给保险传参数
            const val PlanFeeIsPersonal = "plan_fee_is_personal"

            /****************************底部明细******************************/
            const val PlanFeeBottomDetailType = "plan_fee_bottom_detail_type"
            //给保险传type;
            const val PlanFeeBottomDetailForInsurance = "plan_fee_bottom_detail_type_for_insurance"
            /**
             * The value begins plan_fee_detail_, not the name's InsuranceShowPdf wording, so
             * searches for this key must use the text shown here.
             */
            const val InsuranceShowPdf = "plan_fee_detail_for_insurance_show_pdf"

        }


    }


    /**
     * Train keys and codes. OrderId holds "order_Id" with a capital I, which is a different key
     * from Common.OrderId "order_id", because key lookups compare case-sensitively.
     */
    class Train {

        companion object {
            const val ExamineID = "approval_detail_id"
            const val FormSource = "form_source"
            const val OperationType = "operation_type"
            const val SecretCode = "secret_code"
            const val Phone = "phone"
            const val Order_Cancel_Succeed = "order_cancel_succeed"
            const val OrderId = "order_Id"
            const val DialogFirst = "dialog_first"
            const val DialogTicketRobFirst = "dialog_ticket_rob_first"
            const val TravelType = "travel_type"
            /**
             * GoToCheck is 100, the same Int as HotelConfig.HotelCheckDateReq, so a check against
             * either value also matches the other.
             */
            const val GoToCheck = 100
            const val Cause = "cause"
            const val Common12306PassengerInfo = "common_12306_passenger_info";
            const val IsRobTicket = "is_rob_ticket";
            /**
             * Four digit codes held as Strings, each value repeating the digits in its name;
             * compare them with String equality.
             */
            const val CONTROL_1230601 = "1230601"
            const val CONTROL_1230602 = "1230602"
            const val CONTROL_1230603 = "1230603"
            const val CONTROL_1230604 = "1230604"
            const val ValidateType = "validate_type"

            /**12306账号密码*/
            const val Account12306 = "account_12306"
            /**
             * Account12306 and PassWord12306 are key names only; the values stored under them live
             * wherever callers put them.
             */
            const val PassWord12306 = "password_12306"

            /**火车票便捷设置*/
            const val TRAIN_START_DATE = "train_start_date";
            /**
             * TRAIN_START_CITY and TRAIN_RETURN_CITY are separate keys, unlike HISTORY_TRAIN_CITY,
             * which keeps one history for cities.
             */
            const val TRAIN_START_CITY = "train_start_city";
            const val TRAIN_RETURN_CITY = "train_return_city";
            const val HISTORY_TRAIN_CITY = "history_train_city"
        }

    }

    /**
     * Car-booking keys. UserCarOrderType holds mixed-case "UseCar_Order_Type" and UseCarOrderCount
     * holds Chinese text, both matched exactly, case included; CarPublic and CarPerson are short
     * plain words, not prefixed keys.
     */
    class UseCar {

        companion object {
            const val UserCarOrderType = "UseCar_Order_Type"
            const val UseCarOrderCount = "用车"
            const val CarType = "car_type"
            const val CarPublic = "public"
            const val CarPerson = "person"
            const val ApplyDetailId = "apply_detail_id"
            const val RefreshCarHome = "refresh_car_home"
            const val SelectCityName = "select_city_name"
            const val SelectMainCityName = "select_main_city_name"
            /**
             * Holds "select_city_Code" with a capital C, so a lookup written as "select_city_code"
             * finds nothing.
             */
            const val SelectCityCode = "select_city_Code"
            const val AddressHistory = "car_address_history"
            const val UseCarDeviceId = "use_car_device_id"
            const val UseCarFiltrateType = "use_car_filtrate_type";
            const val UseCarJS = "mobile"
        }

    }

    /**
     * Hotel keys, integer codes and date patterns. Most string values start with hotel_, and the
     * exceptions noted below can clash with keys of the same text in other classes.
     */
    class HotelConfig {

        companion object {
            const val GoToLocation = "goto_location"

            const val HOTEL_LOCATE_CITY = "hotel_locate_city"
            const val HOTEL_LOCATE_CITY_ID = "hotel_locate_city_id"
            const val HOTEL_CITY = "hotel_city"
            const val HOTEL_TRAVEL_TYPE = "hotel_travel"
            const val HOTEL_START_DATE = "hotel_start_date"
            const val HOTEL_RETURN_DATE = "hotel_return_date"
            const val HOTEL_MY_LOCATION = "hotel_my_location"
            const val HOTEL_POSITION = "hotel_position"

            const val HotelGOProject = "hotel_go_project"
            const val HotelOrderCount = "酒店"
            const val HotelOrderType = "Hotel_Order_Type"
            const val HotelOrderTypeForBoolean = "hotel_order_type_for_boolean"
            const val HotelOrderSuccess = "hotel_order_success"
            const val KeyWordName = "";
            const val KeyWordCode = 101;
            /**
             * Date patterns use the java.text letter scheme: yyyy is the year, MM the month, dd
             * the day, HH the hour from 0 to 23, mm the minute and ss the second; swapping MM and
             * mm turns the month into minutes.
             */
            const val HotelDateMateHMS = "yyyy-MM-dd HH:mm:ss";
            const val HotelDateMate_y_M_d = "yyyy-MM-dd";

            const val HotelIsSelectCity = "hotel_is_select_city";
            const val Business = "business"
            const val HotelTrafficDate = "hotel_traffic_date";
            const val HotelPolicyDate = "hotel_policy_date";

            const val HotelMessageDate = "hotel_message_date";
            /**
             * The Int codes in this class 101 to 105 (KeyWordCode, HotelGoReserve, HotelKeyWord,
             * HotelUnsubscribeSuccess, HotelInvoiceSucceed) are each distinct, and none equals the
             * 1000 to 1003 series further down.
             */
            const val HotelGoReserve = 102;
            const val HotelUUID = "hotel_uuid";
            const val HotelBrands = "hotel_brands";
            const val HotelSelectPrice = "hotel_select_price";
            const val HotelSelectPriceAndStarStr = "hotel_select_star_and_price_str_all"
            const val HotelSelectPriceStr = "hotel_select_price_str";
            const val HotelSelectStar = "hotel_select_star";
            const val HotelSelectStarStr = "hotel_select_star_str";

            const val HotelPriceChange = 10;
            const val SelectCityTitle = "select_city_title"
            const val Country = "country";
            const val City = "city";

            /**
             * Hour and minute only, 24-hour clock; HotelDateMateHM adds the date in front of the
             * same fields.
             */
            const val HHmm = "HH:mm"

            const val HotelCollectionFlag = "hotel_collection_flag";

            const val HotelSearchData = "hotel_search";
            const val HotelDefaultKey = "hotel_default_key";

            const val HotelDateMateHM = "yyyy-MM-dd HH:mm";

            /**
             * The Chinese characters in these patterns are not pattern letters, so the formatter
             * copies them literally between the year, month and day fields; HotelDateMateMD is the
             * same pattern with the year part left out.
             */
            const val HotelDateMate = "yyyy年MM月dd日";
            const val HotelDateMateMD = "MM月dd日";


            /**
             * Holds "config", a name for a whole preferences store rather than an entry key:
             * passed to getSharedPreferences it opens the file of that name.
             */
            const val sharedPreferences_id = "config"
            const val HotelInvoiceSucceed = 105
            const val HotelUnsubscribeSuccess = 104

            const val HotelBusinessDistance = "hotel_business"

            const val HotelGroupData = "group_company_data"

            const val HotelGroupCompany = "group_company"
            const val HotelChooseSource = "hotel_choose_source"
            const val HotelSyDetail = "hotel_detail"
            const val HotelId = "hotel_id"

            /**
             * ChooseMemberReq, ChooseExamineReq, HotelCheckCityReq and GoToHotelList use 1000 to
             * 1003, one apart, while HotelCheckDateReq uses 100; a new code in this series needs a
             * value unused by all of them and by Train.GoToCheck.
             */
            const val ChooseMemberReq = 1000
            const val HotelMemberList = "member_list"
            const val HotelMember = "member"
            /**
             * The two city-history keys differ only in suffix, so a history saved under one is
             * never read under the other.
             */
            const val CityHistoryXieCheng = "select_city_history_xiecheng"

            const val CityHistoryMeiTuan = "select_city_history_meituan"

            const val HotelKeyWord = 103;
            const val HotelFacilityDate = "hotel_facility_date";
            const val HotelImage = "hotel_image";

            const val HotelAddress = "hotel_address";
            const val InTime = "hotel_in_time";
            const val OutTime = "hotel_out_time";

            const val HotelName = "hotel_name";
            const val HotelBigImage = "hotel_big_image";
            const val MaxInPersonNumber = "max_number"
            const val ImageName = "image_name"

            const val ImageIndex = "image_index"
            const val ExamineBean = "hotel_examine_bean"
            const val HotelExamineId = "hotel_examine_id"
            const val HotelExamineNumber = "hotel_examine_number"
            const val HotelShowNegotiatedPrice = "hotel_show_negotiated_price"
            const val HotelLog = "hotel_log"
            const val ReserveRoomMessage = "reserve_room_message"
            const val Parameter = "parameter"
            const val CityId = "hotel_city_id"
            const val Hotel = "hotel"

            /**
             * Holds "pay_success", the same text as PageFlag.PaySuccess, so both names address one
             * entry.
             */
            const val PaySuccess = "pay_success"
            const val PaySuccessGoHotelActivity = "pay_success_go_hotel_activity"
            /**
             * Holds "hotel_order_id", equal to InternationalHotel.OrderId, while Common.OrderId
             * and Train.OrderId hold different text.
             */
            const val OrderId = "hotel_order_id"
            /**
             * The value "member_roomed" does not follow the name, so search for this text, not the
             * name, when tracing where it is stored.
             */
            const val HotelSelectPeopleMemberIds = "member_roomed"
            const val HotelListParameter = "hotel_list_parameter"

            const val HotelFiltrationForList = "hotel_filtration_for_list";
            const val HotelFiltrateType = "hotel_filtrate_type"
            const val ChooseExamineReq = 1001
            const val HotelCheckCityReq = 1002
            /**
             * 100 here breaks from the 1000 series above and equals Train.GoToCheck.
             */
            const val HotelCheckDateReq = 100


            const val HotelIndexTab = "hotel_index_tab"
            const val HotelIsStringent = "hotel_is_stringent";

            const val HotelService = "hotel_service"

            /**
             * These three lack the hotel_ prefix used by most keys here, so their plain values
             * "search_id", "search_type" and "search_name" would address the same entries as any
             * other key with that text.
             */
            const val HotelSearchId = "search_id";
            const val HotelSearchType = "search_type";
            const val HotelSearchName = "search_name";

            const val HotelSource = "hotel_source";

            const val GoToHotelList = 1003
            const val RefreshHotelHome = "refresh_hotel_home"
            const val PageFrom = "page_from"
            const val HotelLat = "hotel_lat"
            const val Port = "port"
            const val HotelListFacilities = "hotel_list_facilities"
            const val OperationCollect = "operation_collect"
            const val PDFTitle = "pdf_title"
            const val PDFUrl = "pdf_url"
        }

    }


    /**
     * Page and control identifiers in snake_case, each value distinct within the class; PaySuccess
     * holds the same text as HotelConfig.PaySuccess.
     */
    class PageFlag {

        companion object {

            const val AppHome = "app_home";

            const val BannerAdve = "banner_adve";

            const val HotelHome = "hotel_home";

            const val HotelLiveInOutChange = "hotel_liveinout_change";

            const val BtnHotelSearch = "btn_hotel_search";

            const val BtnHotelRetrieval = "btn_hotel_retrieval";

            const val HotelAssociative = "hotel_associative";

            const val BtnHotelMoreFilter = "btn_hotel_more_filter";

            const val HotelList = "hotel_list";

            const val FilterPrice = "filter_price";
            const val FilterProtocolChangfan = "filter_protocol_changfan";
            const val FilterProtocolTrustship = "filter_protocol_trustship";

            const val HotelBookMustRead = "hotel_book_must_read";

            const val FilterCoupon = "filter_coupon";

            const val FilterRoomProtocol = "filter_room_protocol";

            const val FilterRoomCoupon = "filter_room_coupon";

            const val HotelBookConfirm = "hotel_book_confirm";

            const val BtnOrder = "btn_order";

            const val ReceiveCoupon = "receive_coupon";

            const val PaySuccess = "pay_success";

            const val HotelDefaultClick = "hotel_default_click"

        }
    }

    /**
     * One key; its value refers to examine lists and appears nowhere else in this object.
     */
    class Examine {
        companion object {
            const val RefreshListForExamine = "refresh_list_for_examine";
        }
    }


    /**
     * The address screen modes mirror Invoice's title modes: add, look, select, look-and-select,
     * add-or-edit and edit, plus a manage key.
     */
    class Address {

        companion object {

            const val AddressManageInfo = "address_manage_info";
            const val AddAddress = "add_address";
            const val LookAddress = "look_address";
            const val SelectAddress = "select_address";
            const val LookAndSelectAddress = "look_and_select_address";
            const val AddOrRedactAddress = "add_or_redact_address";
            const val RedactAddress = "redact_address";
            const val SelectInfo = "select_info";
            /**
             * "reimbursement_voucher" sits here, not in Reimbursement, and matches none of that
             * class's values.
             */
            const val ReimbursementVoucher = "reimbursement_voucher";
        }
    }


    /**
     * Coupon keys; the room and room-night counts are two keys, so each count is stored and read
     * on its own.
     */
    class DiscountCoupon {

        companion object {

            const val SelectDisCountCoupon = "select_discount_coupon";
            const val SelectCouponTabIndex = "select_coupon_tab_index"
            const val SelectDisCountCouponAllList = "select_discount_coupon_all_list";

            /**
             * 已享受优惠的房间数量
             */
            const val SelectCouponRoomNumber = "select_coupon_room_number"

            /**
             * 已享受优惠的间夜数量
             */
            const val SelectCouponRoomNightNumber = "select_coupon_room_night_number"
        }
    }

    /**
     * Mixes compile-time keys with runtime settings. Most var flags are Strings holding digit
     * codes, so checks must compare text, e.g. EXAMINE_SHOW == "2", because the Int 2 never equals
     * a String; each flag keeps the default shown until some code assigns a new value, and nothing
     * here resets one.
     */
    class Common {

        companion object {
            const val LOGIN_ACCOUNT_NEW = "login_account_new_revision";
            const val ShowPersonal = "personal"

            const val GoSubmit = "go_submit"//跳转提交页
            /**
             * 修改上一页的信息
             */
            const val EDIT_MEMBER = "EDIT_MEMBER"
            /**
             * 修改本页信息
             */
            const val EDIT_INFO = "EDIT_INFO"

            /**
             * FileProvider.getUriForFile resolves a file only when this authority equals the one
             * declared for the provider in the manifest, so both must change together if the
             * package name changes.
             */
            const val FileProvider = "ming.iatavip.nuanjie.fileprovider"

            /**
             * Response codes are Strings, so a code parsed as an Int must be turned back into text
             * before it is compared with these.
             */
            const val SUCCESS_RESPONSE = "10000"

            const val TOKEN_RESPONSE = "99012"

            /**
             * Three month-pay switches, plain Booleans unlike the String flags below, all starting
             * false.
             */
            var PLANE_MONTH_PAY = false
            var HOTEL_MONTH_PAY = false
            var TRAIN_MONTH_PAY = false

            const val AutoAndDIDIPayType = "auto_and_didi_pay_type"
            //滴滴支付方式
            const val CarPayType = "car_pay_type"
            //飞机支付方式
            const val PlanPayType = "plan_pay_type"
            //火车票支付方式
            const val TrainPayType = "train_pay_type"
            //酒店支付方式
            const val HotelPayType = "hotel_pay_type"

            //国际酒店支付方式
            const val InternationalHotelPayType = "international_hotel_pay_type"

            const val InternationalPlaneType = "international_plane_type"


            /**
             * Each path ends with a query name and "=", so the order number is appended directly:
             * PlanYeepayUrl + "A1" gives "/sdk_flight/#/CashierSuccess?order_no=A1". Because the
             * "?" follows "#", the query is part of the fragment and is not sent in the HTTP
             * request. Plan uses order_no, the other three use order_id.
             */
            const val PlanYeepayUrl: String = "/sdk_flight/#/CashierSuccess?order_no="
            const val TrainYeepayUrl: String = "/sdk_train/#/CashierSuccess?order_id="
            const val HotelYeepayUrl: String = "/sdk_hotel/#/CashierSuccess?order_id="

            const val UserCarYeepayUrl: String = "/sdk_car/#/CashierSuccess?order_id="
            /**
             * These paths have no leading slash, unlike the CashierSuccess paths above, so the two
             * groups join differently to a base URL.
             */
            const val ReportUrl: String = "sdk_echarts/#/personal-travel-report"
            const val MeetingUrl: String = "sdk_cost/#/MeetingExhibition"

            /**
             * Plain Doubles starting at 0.0, one for the company case and one for the personal
             * case.
             */
            var PLANE_SERVICE = 0.0
            var PLANE_SERVICE_PERSONAL = 0.0

            const val WX_PAY_SUCCESS = "WX_PAY_SUCCESS"
            const val ORDER_PAY_FAILED = "ORDER_PAY_FAILED"

            const val Refresh_Status = "pay_success_refresh_status"
            const val HOME_REFRESH = "home_refresh"
            const val GO_TAB_HOME = "go_tab_home"
            const val HISTORY_MEMBER_SEARCH = "history_member_search"
            const val LOCATE_CITY = "locate_city"
            const val OrderDetail = "order_detail"
            var SERVICE_TEL_PHONE = "4000-000-000"

            const val PLAN_CALENDAR_DAYS = 365   //机票日历显示多少天的

            /***以下连个是便捷设置传过去的变量***/
            const val OrderType = "order_type"
            const val OrderId = "order_id"


            /***商城入口是不是展示***/
            var shopping_mall_is_view = false

            /**
             * 用车刷新设备，用车订单状态
             */
            const val Refresh_User_Car_Status = "refresh_user_car_status"

            const val UnionpayRefreshPayStatus = "unionpay_refresh_pay_status"

            //是否展示审批权限
            var EXAMINE_SHOW = "2"
            //是否强制审批 !=2不能提交出行
            var APPLY_BEFORE_TYPE = "0"
            //审批时间权限
            var EXAMINE_AUTH = "0"
            //不能提交预定审批单的时间
            var USER_EXAMINE = "0"
            //飞机不能提交审批   0:公共，1：个人
            var EXAMINE_CONTROL = "0"
            //提交预定审批的标准
            var EXAMINE_TYPE = "0"
            /**
             * OUT_RESERVATION starts at "1", one of the few flags in this group not starting at
             * "0".
             */
            var OUT_RESERVATION = "1"

            var LOW_PRICE_RECOMMEND = "0"

            /**
             * One mutable list shared by every reader: adding to it changes what all readers see,
             * while assigning a new list leaves callers that kept the old reference on the old
             * contents.
             */
            var LOW_PRICE_REASONS = ArrayList<String>()


            /**
             * Each product has three flags (project, travel, cost center), all starting at "1";
             * car, international hotel and international flight keep their own sets of three
             * further down.
             */
            var PLANE_PROJECT = "1"
            var PLANE_TRAVEL = "1"
            var PLANE_COST_CENTER = "1"
            var TRAIN_PROJECT = "1"
            var TRAIN_TRAVEL = "1"
            var TRAIN_COST_CENTER = "1"
            var HOTEL_PROJECT = "1"
            var HOTEL_TRAVEL = "1"
            var HOTEL_COST_CENTER = "1"


            //是否开启保险
            var ORDER_SHOW = "0"
            //是否订外保险，外部为准0,1
            var INSURANCE_BUY = "0"

            /**
             * The plane, train and hotel limits start at "1"; the car, international flight,
             * meeting and international hotel limits start at "0".
             */
            var PLANE_LIMIT = "1"
            var TRAIN_LIMIT = "1"
            var HOTEL_LIMIT = "1"
            var CAR_LIMIT = "0"
            var INTERNATIONAL_FLIGHT_LIMIT = "0"
            var MEETING_LIMIT = "0"

            var InternationalHOTEL_LIMIT = "0"
            //国际酒店
            var InternationalHOTEL_PROJECT = "1"
            var InternationalHOTEL_TRAVEL = "1"
            var InternationalHOTEL_COST_CENTER = "1"
            /**
             * Unlike the three flags above it, InternationalHOTEL_COST starts at "0".
             */
            var InternationalHOTEL_COST = "0"
            //接口是否显示集团code
            var groupId = ""

            //用车 项目  成本中心  差旅申请单  必填 非必填
            var CAR_PROJECT = "1"
            var CAR_TRAVEL = "1"
            var CAR_COST_CENTER = "1"
            //国际机票
            var international_PLANE_COST_CENTER = "1"
            var international_PLANE_PROJECT = "1"
            var international_PLANE_TRAVEL = "1"

            //国际机票，是否需要购买保险
            var international_PLANE_INSURANCE_BUY = "0"

            //差标
            var EXAMINE_STANDARD = "0"

            //1不能选服务0能选服务 非集团
            var FLIGHT_SERVICE_SELECT = "1"
            var TRAIN_SERVICE_SELECT = "1"
            var HOTEL_SERVICE_SELECT = "1"

            //常旅客和差旅申请单选择 差标 1显示 0不显示 非集团
            var SHOW_TRAVEL_STANDARD = "1"
            //开启预订权限 0 不开启，1开启 集团
            var RESERVATION_AUTHORITY = "0"
            var MONTH_PAY_SMS = "0" //1开启，0不开启

            //提交出行 0  ：  预配宝 1 ：预充值
            var HOTEL_SERVICE = "1"

            //是否区兢预算还是个人预算 0，集团，1个人
            var BUSINESS_PERSONAL = "0"
            //报销单是否显示集团的费用   0不显示费用
            var FLIGHT_COST = "0"
            //报销单是否显示集团的费用   0不显示费用
            var TRAIN_COST = "0"
            //报销单是否显示集团的费用   0不显示费用
            var HOTEL_COST = "0"
            //酒店是否展示地图
            var HOTEL_SHOW_MAP = "1"
            //机票价格调整
            var LOW_PRICE_TIME: Double = 1.0
            //用车，是预约用车还是实时用车 (是否只允许用车预约单) 1：预约 0：实时
            var CAR_BOOK_TYPE = "1"

            //常旅客身份证是否脱敏0不脱敏1脱敏
            var IDCardDesensitize = "0"
            //常旅客手机号是否脱敏0不脱敏1脱敏
            var PhoneDesensitize = "0"
            //提交出行单下下一步是否展示协议
            var showAgreementOption = "0"
            //机票是否展示低价舱
            var CABIN_LOW_PRICE = "0"

            /**
             * Behaves like LOW_PRICE_REASONS: one shared list whose contents every reader sees,
             * swapped out only by assignment.
             */
            var CABIN_LOW_PRICE_REASONS = ArrayList<String>()
            /**
             * Ten more switches held as digit text; of these only CAR_SUPPLIER and COST_SETTING
             * start at "1".
             */
            var FLIGHT_GOV = "0"
            var TRAIN_BIND_ACCOUNT = "0"
            var FLIGHT_PERSONAL_GOV = "0"
            var FLIGHT_OUT_GOV = "0"
            var CAR_SUPPLIER = "1"
            var COST_SETTING = "1"
            var OPEN_OCR = "0"
            var NO_APPLY_BILL = "0"
            var COST_CONTROL = "0"
            var COST_TRAVEL_BILL = "0"
            //报销单是否显示 占位符
            var reimbursementVoucherSwitch = "0"

            /**
             * Invoice settings come in sets of four, one per product (plan, hotel, train, car):
             * status and batch flags start at "0", the ApplyInvoiceWay flags at "0" and the
             * invoice types at "1".
             */
            var PlanOrderInvoiceStatus = "0"
            var HotelOrderInvoiceStatus = "0"
            var TrainOrderInvoiceStatus = "0"
            var CarOrderInvoiceStatus = "0"

            var PlanOrderBatchInvoice = "0"
            var HotelOrderBatchInvoice = "0"
            var TrainOrderBatchInvoice = "0"
            var CarOrderBatchInvoice = "0"

            //申请发票前是否确定报销单
            var planOrderApplyInvoiceWay = "0"
            var hotelOrderApplyInvoiceWay = "0"
            var trainOrderApplyInvoiceWay = "0"
            var carOrderApplyInvoiceWay = "0"

            var planOrderInvoiceType = "1"
            var hotelOrderInvoiceType = "1"
            var trainOrderInvoiceType = "1"
            var carOrderInvoiceType = "1"

            /**
             * Read from resources once, when Common's companion is initialized; a later
             * configuration change does not re-read the string unless code assigns the field
             * again.
             */
            var COMPANY_CODE: String = MainApplication.mApplicationContext.getString(R.string.CompanyCode);

            /**
             * WX_APP_ID and WX_USER_NAME come from resources in the same one-time read as
             * COMPANY_CODE.
             */
            var WX_APP_ID: String = MainApplication.mApplicationContext.getString(R.string.WxAppId);
            var WX_USER_NAME: String = MainApplication.mApplicationContext.getString(R.string.WxUserName);
            // The platform's app secret stays on the server: the app ships none in its resources.
            var WX_APP_SECRET: String = ""
            /**
             * Other paths join to this by plain concatenation, e.g. Plan.PlanAir is baseHostUrl +
             * "download/pic/hs/", so the value has to end in "/" for the host and path to stay
             * apart.
             */
            var baseHostUrl: String = MainApplication.mApplicationContext.getString(R.string.baseUrl);
            /**
             * useCarUrl is read separately from baseHostUrl, so the car pages can use a different
             * host.
             */
            var useCarUrl: String = MainApplication.mApplicationContext.getString(R.string.UseCarUrl);

            //APPKEY
            var buglyId: String = MainApplication.mApplicationContext.getString(R.string.BuglyId);
            /**
             * uMId and qiYuId, like buglyId, are read once at companion initialization and can be
             * reassigned at runtime.
             */
            var uMId: String = MainApplication.mApplicationContext.getString(R.string.UmId);
            var qiYuId: String = MainApplication.mApplicationContext.getString(R.string.QiYuId);

            //机票利用率达标之后在报销单显示    1显示    0不显示
            var CARReasonViolation = "0"
            //公司Logo
            var companyLogo = "";

            //酒店积分换算比例
            var hotelIntegral = "";

            //积分商城显示   0不显示    1显示
            var integralShopStatus = "0";

            //火车票抢票服务费
            var trainGrabServicePrice = "";

            //机票改签差额是否使用余票   0不使用   1使用
            var ticketUseStatusConf = "";

            //是否允许用户选择保险  0不允许   1允许
            var SHOW_CLIENT_INSURANCE = "0"

            //国际机票强制购买保险
            var INTL_FLIGHT_INS_CONFIG = "0"
            //国内机票强制购买保险
            var FLIGHT_DOMESTIC_INS_CONFIG = "0"
            //火车票强制购买保险
            var TRAIN_INS_CONFIG = "0"
        }

    }

    /**
     * International flight keys; all values start with internation_ or inter_ except
     * InternationSegmentUUId, which holds "segment_index_uuid", and
     * HISTORY_INTERNATIONAL_FLIGHT_CITY.
     */
    class InternationalFlight {

        companion object {
            const val OrderSuccess: String = "internation_order_success";
            const val ArrDate: String = "inter_arr_date";
            const val DptDate: String = "inter_dpt_date";
            /**
             * DptDate2 is a separate key from DptDate, so the two departure dates are stored
             * apart.
             */
            const val DptDate2: String = "inter_dpt_date2";
            const val ArrCity: String = "inter_arr_city";
            const val DptCity: String = "inter_dpt_city";
            const val InternationSource: String = "internation_source";
            const val InternationPlanDetail: String = "internation_plan_detail";
            const val InternationListParameter: String = "internation_list_parameter";
            const val Internation_PLANE_ORDER_STATUS_REFRESH = "internation_plane_order_status_refresh"
            const val InternationSegmentUUId = "segment_index_uuid"
            const val HISTORY_INTERNATIONAL_FLIGHT_CITY = "history_international_flight_city"
        }
    }

    /**
     * HotelId, HotelMemberList, HotelMember, HotelExamineId and OrderId hold exactly the same text
     * as their HotelConfig namesakes, so the names in either class address the same entries; only
     * International_HOTEL_CITY has its own value.
     */
    class InternationalHotel {

        companion object {
            const val HotelId = "hotel_id";
            const val HotelMemberList = "member_list"
            const val HotelMember = "member"
            const val HotelExamineId = "hotel_examine_id"
            const val OrderId = "hotel_order_id"
            /**
             * "international_hotel_city" differs from HotelConfig.HOTEL_CITY "hotel_city", so the
             * domestic and international city choices are kept apart.
             */
            const val International_HOTEL_CITY = "international_hotel_city"

        }
    }
}
