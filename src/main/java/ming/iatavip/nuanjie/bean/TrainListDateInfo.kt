/*
 * Holds one date entry for a train list; the JSON key isSelected fills a nullable field, and
 * isSelected() returns false when that field is null.
 */
package ming.iatavip.nuanjie.bean

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TrainListDateInfo(
    var weekName: String? = "",
    var dateValue: String? = "",
    var dateDate: Date? = null,
    @SerializedName("isSelected")
    var _isSelected: Boolean? = false,
    var valueString: String? = "",
    var stationName: String? = ""
) {
    fun isSelected(): Boolean {
        return if (_isSelected != null) {
            _isSelected!!
        } else {
            false
        }
    }
}
