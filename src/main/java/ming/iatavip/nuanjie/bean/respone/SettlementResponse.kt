/*
 * Holds three mutable settlement values as strings, each defaulting to empty; implements
 * Serializable.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

data class SettlementResponse(var clearing_form: String? = "", var credit_residue: String? = "", var prestore_residue: String? = ""): Serializable
