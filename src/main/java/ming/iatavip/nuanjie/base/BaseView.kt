package ming.iatavip.nuanjie.base

/**
 * The loading contract that both presenters and observers use to toggle the progress dialog.
 */
interface BaseView {
    fun showProDialog()

    fun dismissProDialog()
}
