/*
 * Holds passenger, apply and order ids plus unhandled approval counts; every field is nullable,
 * defaulting to empty or zero.
 */
package ming.iatavip.nuanjie.bean.respone

data class BasicResponse(
        var common_passenger_id: String? = "",

        var apply_id: String? = "",
        var order_no: String? = "",

        var my_approval_un_handle_count: Int? = 0,
        var total_un_handle_count: Int? = 0,
        var wait_my_approval_un_handle_count: Int? = 0
)
