package ming.iatavip.nuanjie.activity.internationalflight

// Empty callback used by InternationPlanListActivity.showError
internal object ShowErrorNoOp : () -> Unit {

    /**
     * Does nothing, so invoking it is always harmless.
     */
    override fun invoke() { }
}
