/*
 * Holds three nullable berth counts defaulting to 0, plus force_match.
 */
package ming.iatavip.nuanjie.bean

data class TrainSelectSleepInfo(
    var down_count:Int? = 0,

    var mid_count:Int? = 0,

    var up_count:Int? = 0,

    var force_match:Boolean? = false
)
