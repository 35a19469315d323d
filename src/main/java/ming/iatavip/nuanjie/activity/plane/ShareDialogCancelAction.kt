/*
 * Internal singleton usable wherever a () -> Unit parameter is expected.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Callback that intentionally does nothing, for slots that require a listener.
 */
internal object ShareDialogCancelAction : () -> Unit {
        override fun invoke() {}
    }
