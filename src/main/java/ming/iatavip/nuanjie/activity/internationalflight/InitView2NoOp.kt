package ming.iatavip.nuanjie.activity.internationalflight

object InitView2NoOp : () -> Unit {
    /**
     * Empty callback; invoking it has no effect.
     */
    override fun invoke() {}
}
