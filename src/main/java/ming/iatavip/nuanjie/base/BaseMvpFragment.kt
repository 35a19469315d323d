package ming.iatavip.nuanjie.base

/**
 * 一般Fragment的基类
 *
 *
 */
abstract class BaseMvpFragment<V : BaseView, T : BasePresenter<in V>> : BaseFragment(), BaseView
