package com.solvivia.server.function.base;

import com.solvivia.server.exception.KExceptionHandler;
import com.solvivia.server.exception.KRetrofitException;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of the Rx requests. onStart runs when subscribed, before the request; the response is
 * dispatched on its code (see {@link ExBaseEntity}) to onSuccess, onExpireLogin (the code equals
 * {@link #getExpireLoginCode()}) or onCodeError; a failure goes through
 * {@link KExceptionHandler#handleException} to onFailure. hideLoading runs at the end either way.
 */
public abstract class ExBaseObserver<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(T t) {
        if (t instanceof ExBaseEntity) {
            ExBaseEntity entity = (ExBaseEntity) t;
            String code = entity.getCode();
            if (code != null && code.equals(getExpireLoginCode())) {
                onExpireLogin();
            } else if (entity.isSuccessful()) {
                onSuccess(t);
            } else {
                onCodeError(t);
            }
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onFailure(KExceptionHandler.handleException(e));
        } finally {
            hideLoading();
        }
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    protected void hideLoading() {
    }

    protected String getExpireLoginCode() {
        return "2";
    }

    protected abstract void onSuccess(T t);

    protected abstract void onCodeError(T t);

    protected abstract void onFailure(KRetrofitException e);

    protected abstract void onExpireLogin();
}
