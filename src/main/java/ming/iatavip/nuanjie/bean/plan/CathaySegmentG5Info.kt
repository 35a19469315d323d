/*
 * Holds one flight segment's details in a Serializable data class, with every value stored as text
 * except the food flag, so the whole segment can be passed to code that accepts Serializable
 * objects.
 */
package ming.iatavip.nuanjie.bean.plan

import java.io.Serializable

/**
 * Only aircraftcode has no default and must always be supplied. Age is the other non-null field.
 * Every other field is a nullable String defaulting to empty, except discount, which defaults to
 * "10", and isfood, which defaults to false. Cabinname, age, isfood and the two cross-day fields
 * are var, so they can change after construction. Equality and copy still cover them.
 */
data class CathaySegmentG5Info(
    val aircraftcode: String,
    val arrairport: String? = "",
    val arrairportname: String? = "",
    val arrcity: String? = "",
    val arrcityname: String? = "",
    val arrterminal: String? = "",
    val arrtime: String? = "",
    val cabin: String? = "",
    val cabingrade: String? = "",
    val carrier: String? = "",
    val carriername: String? = "",
    val depairport: String? = "",
    val depairportname: String? = "",
    val depcity: String? = "",
    val depcityname: String? = "",
    val depterminal: String? = "",
    val deptime: String? = "",
    val discount: String? = "10",
    val duration: String? = "",
    val flightnumber: String? = "",
    val id: String? = "",
    val operatingcarrier: String? = "",
    val operatingflightno: String? = "",
    val price: String? = "",
    val segid: String? = "",
    val status: String? = "",
    val stopairports: String? = "",
    val stopcities: String? = "",
    val stopcityname: String? = "",
    val stoptime: String? = "",
    val structure_luggage_text: String? = "",
    val structure_rule_text: String? = "",
    val ticketno: String? = "",
    val type: String? = "",
    val yprice: String? = "",
    var cabinname: String? = "",
    var age: String = "",
    var isfood: Boolean? = false,
    var dpt_cross_day: String? = "",
    var arr_cross_day: String? = "",
) : Serializable
