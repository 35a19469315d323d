/*
 * Holds a traveler's member, cost-center and department identity as mutable nullable strings
 * defaulting to empty.
 */
package ming.iatavip.nuanjie.bean.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarTravelerMemberInfo(
    var organization: String? = "",
    var memberId: String? = "",
    var memberName: String? = "",
    var memberPhone: String? = "",
    var costCenterId: String? = "",
    var costCenterName: String? = "",
    var departmentId: String? = "",
    var departmentName: String? = ""): Parcelable
