/*
 * Adds the stored login token to each outgoing OkHttp request as a "token" header. The token is
 * read again for every request, so a change to it shows up on the next call.
 */
package com.solvivia.server.http.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.solvivia.server.function.manager.LoginManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored login token as the "token" header; requests made before login go without it.
 */
public class HeaderInterceptor implements Interceptor {

    private final Context context;

    public HeaderInterceptor(Context context) {
        // Keeps the application context when there is one, so the interceptor does not hold on to
        // an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = LoginManager.getInstance().getToken(context);
        // A null or empty token sends the request unchanged.
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        // header() replaces any existing "token" header instead of adding a second one.
        return chain.proceed(request.newBuilder().header("token", token).build());
    }
}
