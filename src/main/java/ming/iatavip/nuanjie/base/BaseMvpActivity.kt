/*
 * Adds one stored presenter to BaseActivity and detaches it in onDestroy.
 */
package ming.iatavip.nuanjie.base

/**
 * 一般Activity的基类
 *
 *
 */
abstract class BaseMvpActivity<V : BaseView, T : BasePresenter<in V>> : BaseActivity(), BaseView {
    private var presenter: BasePresenter<in V>? = null

    /**
     * 获取presenter的引用
     */
    @Suppress("UNCHECKED_CAST")
    fun getPresenter(): BasePresenter<V>? {
        return presenter as BasePresenter<V>?
    }

    fun setPresenter(presenter: BasePresenter<in V>?) {
        this.presenter = presenter
    }


    override fun onDestroy() {
        if (presenter != null) {
            // The view is detached before the activity's own teardown runs.
            presenter!!.detachView()
        }
        super.onDestroy()
    }

}
