package com.solvivia.server.http.retrofit;

import com.solvivia.server.exception.KExceptionHandler;
import com.solvivia.server.function.base.ExBaseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback of the Call-style requests. The body's code decides the branch: "0" gives the whole
 * body to dealWithSuccess, "2" (expired login) goes to tokenWithError, any other code, an HTTP
 * error or a transport failure to dealWithError. stopLoadingInEnd runs last in every case.
 */
public abstract class BaseRequestCallBack<T> implements Callback<T> {

    private static final String SUCCESS_CODE = "0";
    private static final String EXPIRE_LOGIN_CODE = "2";

    protected final String tag;

    public BaseRequestCallBack(String tag) {
        this.tag = tag;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            T body = response.body();
            if (!response.isSuccessful() || body == null) {
                dealWithError(KExceptionHandler.handleException(new HttpException(response)).getMessage());
            } else if (!(body instanceof ExBaseEntity)) {
                dealWithSuccess(body);
            } else {
                ExBaseEntity entity = (ExBaseEntity) body;
                if (SUCCESS_CODE.equals(entity.getCode())) {
                    dealWithSuccess(body);
                } else if (EXPIRE_LOGIN_CODE.equals(entity.getCode())) {
                    tokenWithError(entity.getMessage());
                } else {
                    dealWithError(entity.getMessage());
                }
            }
        } finally {
            stopLoadingInEnd();
        }
    }

    // Raw Call, so Kotlin callers may override it as onFailure(call: Call<*>?, t: Throwable).
    @SuppressWarnings("rawtypes")
    @Override
    public void onFailure(Call call, Throwable t) {
        try {
            if (call == null || !call.isCanceled()) {
                dealWithError(KExceptionHandler.handleException(t).getMessage());
            }
        } finally {
            stopLoadingInEnd();
        }
    }

    public abstract void dealWithSuccess(Object result);

    public abstract void dealWithError(String message);

    public abstract void tokenWithError(String message);

    public void stopLoadingInEnd() {
    }
}
