/*
 * Holds two nullable Boolean seat flags, both false by default.
 */
package ming.iatavip.nuanjie.bean

data class TrainSelectSeatInfo(
    var chuang: Boolean ?=false,
    var guo_dao: Boolean ?=false
)
