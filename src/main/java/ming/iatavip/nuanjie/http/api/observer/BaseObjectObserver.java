package ming.iatavip.nuanjie.http.api.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of plain values (e.g. permission results): each value goes to onSuccess, an error to onFailure.
 * Java, so Kotlin subclasses may take the value as nullable or not.
 */
public abstract class BaseObjectObserver<T> implements Observer<T> {
    private Disposable disposable;

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        dispose();
        onFailure(e);
    }

    @Override
    public void onComplete() {
        dispose();
    }

    private void dispose() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
