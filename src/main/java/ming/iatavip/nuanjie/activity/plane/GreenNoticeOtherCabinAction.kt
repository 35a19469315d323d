/*
 * A file-private singleton with an empty body, so running it has no effect.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * No-op callback; invoking it does nothing.
 */
private object GreenNoticeOtherCabinAction : () -> Unit {
    override fun invoke() {}
}
