package ming.iatavip.nuanjie.activity.plane

/**
 * Second dismiss-only callback; it also does nothing.
 */
class InitView14NoAction2 : () -> Unit {

    override fun invoke() = Unit
}
