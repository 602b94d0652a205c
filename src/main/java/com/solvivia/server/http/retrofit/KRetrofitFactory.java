/*
 * Builds and keeps one shared Retrofit from a KRetrofitConfig, with Gson conversion and RxJava2
 * call adapters. init must run before any createService call, or retrofit() throws. The retry
 * overload reuses the shared instance when its flag matches the config. Otherwise it builds a new
 * client and Retrofit on every call.
 */
package com.solvivia.server.http.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Rx client: {@link #init} once from the application, then {@link #createService} per use.
 * A {@link HostInterceptor} is always in the chain, so {@link HostInterceptor#newHost} is honoured
 * even when the config has none.
 */
public class KRetrofitFactory {

    private static KRetrofitConfig config;
    private static Retrofit retrofit;

    private KRetrofitFactory() {}

    /**
     * Calling init again replaces both fields, so later services use the new setup; services
     * created earlier keep the old client.
     */
    public static synchronized void init(KRetrofitConfig retrofitConfig) {
        config = retrofitConfig;
        retrofit = build(retrofitConfig, retrofitConfig.isRetryOnConnectionFailure());
    }

    public static <T> T createService(Class<T> service) {
        return retrofit().create(service);
    }

    /** Same as {@link #createService(Class)} but with its own retry-on-connection-failure setting. */
    public static <T> T createService(Class<T> service, boolean retryOnConnectionFailure) {
        Retrofit base = retrofit();
        // For example, if the config has retry false and the caller passes true, a fresh client is
        // built with the same timeouts and interceptors, and it is not cached.
        if (retryOnConnectionFailure == config.isRetryOnConnectionFailure()) {
            return base.create(service);
        }
        return build(config, retryOnConnectionFailure).create(service);
    }

    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            throw new IllegalStateException("KRetrofitFactory.init was not called");
        }
        return retrofit;
    }

    private static Retrofit build(KRetrofitConfig c, boolean retry) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(retry)
                .connectTimeout(c.getConnectTimeout(), TimeUnit.SECONDS)
                .readTimeout(c.getReadTimeout(), TimeUnit.SECONDS)
                .writeTimeout(c.getWriteTimeout(), TimeUnit.SECONDS);
        boolean hasHost = false;
        for (Interceptor interceptor : c.getInterceptors()) {
            client.addInterceptor(interceptor);
            // hasHost stays true once any configured interceptor is a HostInterceptor; only then
            // is no extra one added.
            hasHost |= interceptor instanceof HostInterceptor;
        }
        if (!hasHost) {
            // The extra HostInterceptor is added after the configured interceptors, so it rewrites
            // the host after they have run.
            client.addInterceptor(new HostInterceptor());
        }
        return new Retrofit.Builder()
                .baseUrl(c.getBaseUrl())
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
