package ming.iatavip.nuanjie.activity.internationalflight

object InitView1NoOp : () -> Unit {
    /**
     * Callback that intentionally does nothing, for choices that should only close.
     */
    override fun invoke() {}
}
