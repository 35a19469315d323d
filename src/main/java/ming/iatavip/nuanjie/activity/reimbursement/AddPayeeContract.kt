/*
 * Declares the view and presenter pair for adding or editing a payee. The presenter takes the
 * payee fields, and the view gets the untyped result back through matching callbacks.
 */
package ming.iatavip.nuanjie.activity.reimbursement

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object AddPayeeContract {

    interface View : BaseView {
        //编辑收款人
        fun editPayee(it: Any?)
        //新增收款人
        fun addPayee(it: Any?)


    }

    /**
     * The bank fields default to empty strings, so callers may leave them out. The payee_type
     * codes are the 1, 2 and 3 that AddPayeeActivity produces.
     */
    interface Presenter : BasePresenter<View> {

        //编辑收款人
        fun editPayee(
            id: String,
            person_name: String,
            person_code: String,
            payee_type: Int,
            payee_name: String,
            bank_name: String? = "",
            bank_card_no: String? = "",//银行卡号
            bank_type: String? = "",//银行卡编码
        )

        //新增收款人
        fun addPayee(
            person_name: String,
            person_code: String,
            payee_type: Int,
            payee_name: String,
            bank_name: String? = "",
            bank_card_no: String? = "",//银行卡号
            bank_type: String? = "",//银行卡编码
        )

    }
}
