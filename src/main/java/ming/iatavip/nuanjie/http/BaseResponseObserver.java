package ming.iatavip.nuanjie.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import ming.iatavip.nuanjie.base.BasePresenterImpl;
import ming.iatavip.nuanjie.base.BaseView;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;

/**
 * 响应基类
 * Java, so that subclasses may declare the response and the error as nullable or not.
 */
public abstract class BaseResponseObserver<T> implements Observer<BaseResponse<T>> {
    private final BaseView view;
    private final Boolean isShowLoading;
    private final BasePresenterImpl<?> presenter;

    public BaseResponseObserver() { this(null); }

    public BaseResponseObserver(BaseView view) { this(view, true); }

    public BaseResponseObserver(BaseView view, Boolean isShowLoading) { this(view, isShowLoading, null); }

    public BaseResponseObserver(BaseView view, Boolean isShowLoading, BasePresenterImpl<?> presenter) {
        this.view = view;
        this.isShowLoading = isShowLoading;
        this.presenter = presenter;
    }

    public abstract void onSuccess(BaseResponse<? extends T> resBean);

    public abstract void onFailure(Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
        // Only an explicit true shows the dialog; null or false skips both showing and dismissing.
        if (Boolean.TRUE.equals(isShowLoading) && view != null) {
            view.showProDialog();
        }

        // Registering the subscription lets the presenter dispose it; with no presenter nothing
        // here ever disposes it.
        if (presenter != null) presenter.addDisposable(d);
    }

    /**
     * If onSuccess throws, the exception is routed to onError, so onFailure runs and the dialog is
     * still dismissed.
     */
    @Override
    public void onNext(BaseResponse<T> resBean) {
        try {
            onSuccess(resBean);

            if (Boolean.TRUE.equals(isShowLoading) && view != null) {
                view.dismissProDialog();
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);

        if (Boolean.TRUE.equals(isShowLoading) && view != null) {
            view.dismissProDialog();
        }
    }

    @Override
    public void onComplete() {

    }
}
