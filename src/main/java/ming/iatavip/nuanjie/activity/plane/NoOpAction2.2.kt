package ming.iatavip.nuanjie.activity.plane

/**
 * Empty callback; invoking it has no effect.
 */
internal object NoOpAction2 : () -> Unit {
        override fun invoke() {}
    }
