package ming.iatavip.nuanjie.activity.plane

/**
 * Empty callback for listeners that must be non-null.
 */
internal object NoOpAction3 : () -> Unit {
        override fun invoke() {}
    }
