/*
 * Callable object whose invoke has an empty body, so calling it does nothing.
 */
package ming.iatavip.nuanjie.activity.train

object SubscribeNotifyNoopAction : () -> Unit {

    override fun invoke() {
        // 提交订阅回调
    }
}
