/*
 * Wraps a nullable list of PayeeInfo that starts as an empty ArrayList.
 */
package ming.iatavip.nuanjie.bean.reimbursement

import java.util.ArrayList

data class MyPayeeResponse(
    val list: ArrayList<PayeeInfo>? = ArrayList()
)
