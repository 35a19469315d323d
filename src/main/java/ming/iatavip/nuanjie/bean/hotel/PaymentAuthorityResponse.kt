package ming.iatavip.nuanjie.bean.hotel

/**
 *  差旅下单权限
 */

data class PaymentAuthorityResponse(
    //机票
    val flight_month_pay: Boolean? = false,        //是否有机票月结权限
    val flight_personal_pay: Boolean? = false,     //是否有机票个人支付权限


    //火车票
    val train_month_pay: Boolean? = false,         //是否有火车票月结权限
    val train_personal_pay: Boolean? = false,      //是否有火车票个人支付权限
    //国内酒店
    val hotel_month_pay: Boolean? = false,         //是否有酒店月结权限
    val hotel_personal_pay: Boolean? = false,      //是否有酒店个人支付权限
    //国内用车
    val car_month_pay: Boolean? = false,           //是否有用车月结权限
    val car_personal_pay: Boolean? = false,        //是否有用车个人支付权限
    //国际机票
    val flight_intl_month_pay: Boolean? = false,               //是否有国际机票月结权限
    val flight_intl_personal_pay: Boolean? = false,            //是否有国际机票个人支付权限


    /**
     * 键值对  用户在个人信息的绑卡状态
     */
    val china_ums_pay: Boolean? = false,           //是否有银联权限
    val ali_pay: String? = "0",              //1 为用户支付宝有权限   0无权限
    val we_chat_pay: String? = "0",          //1 为用户微信支付有权限   0无权限

    /**
     * 国际酒店月结及个人支付权限
     */
    val intl_hotel_month_pay: Boolean? = false,               //是否有国际酒店月结权限
    val intl_hotel_personal_pay: Boolean? = false,            //是否有国际酒店个人支付权限
    val ali_pay_config: Boolean? = false,           //是否配置支付宝  支付宝月结不依赖于个人支付权限
    val we_chat_config: Boolean? = false,           //是否配置微信     微信月结不依赖于个人支付权限
    val bank_card_config: Boolean? = false          // 是否配置银行卡（用于代理编辑成员接口数据）

)
