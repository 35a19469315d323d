/*
 * Groups a member list reply into booked passengers, employees held as a list of lists, and a list
 * of strings.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable
import java.util.ArrayList

/**
 * Only the first property can be reassigned; the other two are vals, though their lists stay
 * mutable.
 */
data class MemberListResponse(
    var common_passenger_book_infos: ArrayList<CommonPassengerBookInfo>? = ArrayList(),
    val trip_department_employees: ArrayList<ArrayList<TripDepartmentEmployeesInfo>>? = ArrayList(),
    val first_py: ArrayList<String>? = ArrayList()
) : Serializable
