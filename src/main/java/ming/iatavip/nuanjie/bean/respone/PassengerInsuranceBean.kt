/*
 * Pairs a passenger's name with that passenger's list of insurance entries, as one Serializable
 * object.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable
import java.util.ArrayList

import ming.iatavip.nuanjie.bean.InsuranceBean

/**
 * Each instance gets its own new empty list by default.
 */
data class PassengerInsuranceBean(var passenger_name: String? = "",
                                  var insurance_info_list: ArrayList<InsuranceBean>? = ArrayList<InsuranceBean>()) :Serializable
