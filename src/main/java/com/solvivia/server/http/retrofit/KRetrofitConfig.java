/*
 * Holds fixed settings for the Rx Retrofit client: the base URL, the interceptors in order, the
 * retry flag and three timeouts in seconds. The Builder collects the values, and build() rejects a
 * missing base URL. The private constructor copies the values, and KRetrofitFactory reads them
 * through the getters when it makes the OkHttp client.
 */
package com.solvivia.server.http.retrofit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Settings of the Rx client built by {@link KRetrofitFactory}; timeouts are in seconds.
 */
public class KRetrofitConfig {

    private final String baseUrl;
    private final List<Interceptor> interceptors;
    private final boolean retryOnConnectionFailure;
    private final int connectTimeout;
    private final int readTimeout;
    private final int writeTimeout;

    private KRetrofitConfig(Builder builder) {
        baseUrl = builder.baseUrl;
        // The list is copied and then wrapped, so interceptors added to the builder after build()
        // never reach this config, and callers cannot change its list.
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        retryOnConnectionFailure = builder.retryOnConnectionFailure;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public boolean isRetryOnConnectionFailure() {
        return retryOnConnectionFailure;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public static class Builder {
        private String baseUrl;
        /**
         * The factory adds interceptors in the order addInterceptor was called.
         */
        private final List<Interceptor> interceptors = new ArrayList<>();
        /**
         * Stays false unless retryOnConnectionFailure is called.
         */
        private boolean retryOnConnectionFailure;
        /**
         * Each timeout defaults to 30 seconds. A zero is passed on unchanged, and OkHttp reads
         * zero as no timeout.
         */
        private int connectTimeout = 30;
        private int readTimeout = 30;
        private int writeTimeout = 30;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder retryOnConnectionFailure(boolean retry) {
            this.retryOnConnectionFailure = retry;
            return this;
        }

        public Builder setConnectTimeout(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder setReadTimeout(int seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public Builder setWriteTimeout(int seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        public KRetrofitConfig build() {
            // Only null is rejected here; an empty or malformed URL passes and fails later, when
            // Retrofit.Builder parses it.
            if (baseUrl == null) {
                throw new IllegalStateException("baseUrl is required");
            }
            return new KRetrofitConfig(this);
        }
    }
}
