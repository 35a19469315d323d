/*
 * A () -> Unit callback whose invoke has no effect.
 */
package ming.iatavip.nuanjie.activity.internationalflight

/** 空实现：`() -> Unit {}` */
private object PlaneStandardCheckNoOpAction : () -> Unit {
    override fun invoke() {}
}
