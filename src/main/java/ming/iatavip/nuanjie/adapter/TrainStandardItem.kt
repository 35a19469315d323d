/*
 * Holds the three display strings for one train standard row.
 */
package ming.iatavip.nuanjie.adapter

data class TrainStandardItem(val type: String, val price: String, val controlType: String)
