package com.solvivia.server.http.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to {@link #newHost} when it is set: scheme, host and port of the request
 * are replaced, path and query stay.
 */
public class HostInterceptor implements Interceptor {

    /** e.g. "http://127.0.0.1:8080"; null or empty keeps the request's own host. */
    public static String newHost;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = newHost;
        if (host == null || host.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.parse(host);
        if (target == null) {
            // Never fall back to the host written in the request.
            throw new IOException("bad host: " + host);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
