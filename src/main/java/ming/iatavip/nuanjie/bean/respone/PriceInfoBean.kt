/*
 * Holds the fare data for an order: the service price, the coupon amount, and the insurance and
 * baggage lists. The per-passenger insurance list is read into a private field under its JSON name
 * and exposed through a non-null property.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList
import ming.iatavip.nuanjie.bean.InsuranceBean

/*
*
* 票价相关信息
* */
data class PriceInfoBean(
    //服务费
    val service_price : String? = "" ,
    //保险信息(国内作为优选保险使用；国际作为境外险使用)
    val insurance_info_list: ArrayList<InsuranceBean>? = arrayListOf(),
    //国内每个乘机人对应的保险
    @SerializedName("passenger_insurance_info_list")
    private val _passenger_insurance_info_list: ArrayList<PassengerInsuranceBean>? = arrayListOf(),
    //行李信息列表
    val hc_info_list: ArrayList<HcBean>? = arrayListOf(),
    //优惠券金额
    val coupon_amount: String? = "",
) : Serializable {
    /**
     * If the stored list is null, for example when the JSON value is null, each read returns a new
     * empty list. Items added to that empty list are not kept.
     */
    val passenger_insurance_info_list
        get() = _passenger_insurance_info_list ?: arrayListOf()
}
