/*
 * Groups InvoiceRiseManagementInfo entries under a type name and create type, plus a selection
 * flag starting false.
 */
package ming.iatavip.nuanjie.bean.invoice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceRiseManageInfoOut(
    var typeName:String?="",
    var create_type: String? = "",
    var list:ArrayList<InvoiceRiseManagementInfo>?= ArrayList(),
    var isSelect:Boolean = false
):Parcelable
