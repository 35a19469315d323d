package ming.iatavip.nuanjie.activity.plane

/**
 * Callback that intentionally does nothing, for slots that require a listener.
 */
internal object NoOpAction1 : () -> Unit {
        override fun invoke() {}
    }
