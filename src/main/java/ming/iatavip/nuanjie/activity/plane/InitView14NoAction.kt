package ming.iatavip.nuanjie.activity.plane

/**
 * Dismiss-only callback; no price check runs.
 */
class InitView14NoAction : () -> Unit {

    override fun invoke() = Unit
}
