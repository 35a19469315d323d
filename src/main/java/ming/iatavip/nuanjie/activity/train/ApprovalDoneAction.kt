/*
 * Callable object whose invoke has an empty body, so calling it does nothing.
 */
package ming.iatavip.nuanjie.activity.train

object ApprovalDoneAction : () -> Unit {

    override fun invoke() {
        // 送审完成
    }
}
