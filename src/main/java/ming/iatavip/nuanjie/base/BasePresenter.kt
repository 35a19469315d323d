/*
 * Presenter contract for attaching and detaching a view; addDisposable does nothing by default.
 */
package ming.iatavip.nuanjie.base

import io.reactivex.disposables.Disposable

/**
 * 描述：顶层T基层接口，其他层在其上再派生
 * 完成方法层的定义和基本数据capacity的定义
 */
interface BasePresenter<T : BaseView>{

    fun attachView(view: T)

    fun detachView()

    fun addDisposable(d: Disposable){

    }
}
