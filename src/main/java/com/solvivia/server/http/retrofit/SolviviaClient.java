/*
 * Keeps one process-wide Retrofit, built lazily by getRetrofit or explicitly by init from the
 * interceptors collected so far. The interceptor list is read only inside init, so interceptors
 * added after the Retrofit is built take effect only when init runs again. Running init again
 * replaces the Retrofit for later getRetrofit callers, while services created earlier keep the old
 * one.
 */
package com.solvivia.server.http.retrofit;

import com.solvivia.server.function.base.SolviviaApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit behind {@link LifeCycleApi} (the Call-style requests), on
 * {@link SolviviaApplication#BASE_URL}. It always carries a {@link HostInterceptor}.
 */
public class SolviviaClient {

    private static final SolviviaClient INSTANCE = new SolviviaClient();

    /**
     * Applied in the order they were added, ahead of the HostInterceptor that init always appends
     * last.
     */
    private final List<Interceptor> interceptors = new ArrayList<>();
    private Retrofit retrofit;

    private SolviviaClient() {}

    public static SolviviaClient getInstance() {
        return INSTANCE;
    }

    public synchronized SolviviaClient addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public synchronized void init() {
        // Connect, read and write each time out after 30 seconds.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        client.addInterceptor(new HostInterceptor());
        retrofit = new Retrofit.Builder()
                .baseUrl(SolviviaApplication.BASE_URL)
                .client(client.build())
                // callbacks on the main thread, as Retrofit itself does on a device (not under a JVM)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public synchronized Retrofit getRetrofit() {
        // The first caller builds it under the same lock as init, so two threads cannot build it
        // at once.
        if (retrofit == null) {
            init();
        }
        return retrofit;
    }
}
