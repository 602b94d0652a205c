package com.solvivia.server.http.retrofit;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Holds a service of {@link SolviviaClient} for one screen and remembers every Call it hands out,
 * so they can be cancelled together, at the latest when the owner is destroyed.
 */
public class LifeCycleApi<T> implements DefaultLifecycleObserver {

    private final Class<T> serviceClass;
    private final List<Call<?>> calls = new ArrayList<>();
    private T service;

    public LifeCycleApi(Class<T> serviceClass) {
        this.serviceClass = serviceClass;
    }

    @SuppressWarnings("unchecked")
    public synchronized T getService() {
        if (service == null) {
            T real = SolviviaClient.getInstance().getRetrofit().create(serviceClass);
            service = (T) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass},
                    (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        Object result;
                        try {
                            result = method.invoke(real, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if (result instanceof Call) {
                            track((Call<?>) result);
                        }
                        return result;
                    });
        }
        return service;
    }

    private synchronized void track(Call<?> call) {
        // Forget calls already cancelled, so a long-lived screen does not pile them up.
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).isCanceled()) {
                calls.remove(i);
            }
        }
        calls.add(call);
    }

    public synchronized void cancelAllRequest() {
        for (Call<?> call : calls) {
            call.cancel();
        }
        calls.clear();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        cancelAllRequest();
    }
}
