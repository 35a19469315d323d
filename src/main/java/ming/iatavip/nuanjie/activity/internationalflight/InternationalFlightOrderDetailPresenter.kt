/*
 * Starts the three order detail requests, each as an RxJava chain that runs the network call on
 * the io scheduler and delivers the result on the Android main thread. Each request gets a new
 * observer that holds this presenter and reads mView when the response arrives. Results therefore
 * reach whichever view is attached at that moment.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.http.Retrofit

class InternationalFlightOrderDetailPresenter : BasePresenterImpl<InternationalFlightOrderDetailContract.View>(),
    InternationalFlightOrderDetailContract.Presenter {
    override fun getOrderDetail(order_no: String) {
        // getRetrofit() is force-unwrapped, so a null client throws NullPointerException before
        // any request starts. Because observeOn comes before subscribe, the observer's toasts and
        // view calls run on the main thread.
        Retrofit.getRetrofit()!!
                .getFlightOrderDetail(order_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetOrderDetailObserver(this, mView))
    }

    override fun cancelOrder(order_no: String) {
        Retrofit.getRetrofit()!!
                .cancelInternationalFlightOrder(order_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CancelOrderObserver(this, mView))
    }

    /**
     * Unlike the other two requests, this one takes an order id and passes it unchanged to the
     * service's createExamineOrder.
     */
    override fun createExamineOrder(order_id: String) {
        Retrofit.getRetrofit()!!
                .createExamineOrder(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CreateExamineOrderObserver(this, mView))

    }

}
