/*
 * Wraps a Retrofit service interface in a dynamic proxy so that every Call its methods return is
 * recorded in a shared list and handed back inside a second proxy. That second proxy removes the
 * call from the list once it finishes, whether through enqueue callbacks or through execute.
 * cancelAllRequest cancels whatever is still listed. The list and the lazily built service are
 * guarded by this object's monitor, so tracking, forgetting and cancelling from different threads
 * do not interleave. Once registered as a lifecycle observer, onDestroy runs cancelAllRequest.
 */
package com.solvivia.server.http.retrofit;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds a service of {@link SolviviaClient} for one screen and remembers every Call it hands out
 * until it answers, so they can be cancelled together, at the latest when the owner is destroyed.
 */
public class LifeCycleApi<T> implements DefaultLifecycleObserver {

    private final Class<T> serviceClass;
    /**
     * Holds the real, unwrapped calls. Entries leave through forget, through the cancelled sweep
     * in track, or through cancelAllRequest.
     */
    private final List<Call<?>> calls = new ArrayList<>();
    private T service;

    public LifeCycleApi(Class<T> serviceClass) {
        this.serviceClass = serviceClass;
    }

    @SuppressWarnings("unchecked")
    public synchronized T getService() {
        // Built once on first use, taking the Retrofit from SolviviaClient at that moment; every
        // later caller gets the same proxy.
        if (service == null) {
            T real = SolviviaClient.getInstance().getRetrofit().create(serviceClass);
            service = (T) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass},
                    (proxy, method, args) -> {
                        // toString, equals and hashCode are answered by this LifeCycleApi rather
                        // than by the Retrofit service.
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        Object result;
                        try {
                            result = method.invoke(real, args);
                        } catch (InvocationTargetException e) {
                            // Unwrapping lets callers see the service's own exception instead of
                            // the reflection wrapper.
                            throw e.getCause();
                        }
                        // Only Call results are tracked; any other return type, such as an Rx type
                        // from the adapter factory, passes through untouched.
                        if (result instanceof Call) {
                            // The real call goes into the list while the caller receives the
                            // wrapper, so cancelling from the list reaches the same request.
                            track((Call<?>) result);
                            result = watch((Call<?>) result);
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

    private synchronized void forget(Call<?> call) {
        calls.remove(call);
    }

    @SuppressWarnings("unchecked")
    private Call<?> watch(Call<?> call) {
        return (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                (proxy, method, args) -> {
                    Object[] callArgs = args;
                    // enqueue gets a substitute callback that first drops the call from the list
                    // and then forwards to the caller's callback, passing the wrapper so the
                    // caller sees the Call it was given.
                    if ("enqueue".equals(method.getName()) && args != null && args.length == 1) {
                        Callback<Object> callback = (Callback<Object>) args[0];
                        callArgs = new Object[]{new Callback<Object>() {
                            @Override
                            public void onResponse(@NonNull Call<Object> c, @NonNull Response<Object> response) {
                                forget(call);
                                callback.onResponse((Call<Object>) proxy, response);
                            }

                            @Override
                            public void onFailure(@NonNull Call<Object> c, @NonNull Throwable t) {
                                forget(call);
                                callback.onFailure((Call<Object>) proxy, t);
                            }
                        }};
                    }
                    try {
                        return method.invoke(call, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    } finally {
                        // execute drops the call in the finally block, so it leaves the list
                        // whether it returns a response or throws.
                        if ("execute".equals(method.getName())) {
                            forget(call);
                        }
                    }
                });
    }

    public synchronized void cancelAllRequest() {
        // After the clear, a late callback's forget finds nothing to remove and leaves the list
        // unchanged.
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
