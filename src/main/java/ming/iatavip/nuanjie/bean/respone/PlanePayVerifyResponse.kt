/*
 * Carries a payment check result; is_pay defaults to false.
 */
package ming.iatavip.nuanjie.bean.respone

data class PlanePayVerifyResponse(
   val is_pay: Boolean? =false
)
