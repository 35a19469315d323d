/*
 * Reads three string entries out of the payment result map; a null map or a missing key leaves
 * that field as an empty string.
 */
package ming.iatavip.nuanjie.utils

/** 支付宝 PayTask.payV2 返回的结果表：resultStatus（9000 成功，6001 取消）、result、memo。 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""
}
