/*
 * Pairs one flight with its list of segment entries and an expand flag that starts as true.
 */
package ming.iatavip.nuanjie.bean.plan

import java.io.Serializable

data class FlightG5OutInfo(var list:ArrayList<CathaySegmentG5Info>? = arrayListOf<CathaySegmentG5Info>(),var flight: FlightG5Info?=null , var isExpand: Boolean = true) :
        Serializable
