package ming.iatavip.nuanjie.activity.plane

/**
 * Holds no state, and calling it does nothing and returns Unit.
 */
internal object PlaneOrderDetailOnActivityResult4 : () -> Unit {
    override fun invoke() { }
}
