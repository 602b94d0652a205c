/*
 * Maps a Throwable from a Retrofit call to a KRetrofitException with a user-facing message and a
 * numeric code. Types are checked in a fixed order: HTTP errors, connection or host-lookup
 * failures, interrupted I/O, parse failures, and then anything else.
 */
package com.solvivia.server.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class KExceptionHandler {

    public static KRetrofitException handleException(Throwable e){
        KRetrofitException ex;
        if(e instanceof HttpException){
            ex = new KRetrofitException("网络异常，请检查您的网络状态",-1001);
            return ex;
        }else if(e instanceof ConnectException || e instanceof UnknownHostException){
            ex = new KRetrofitException("网络连接异常，请检查您的网络状态",-1002);
            return ex;
        }else if(e instanceof InterruptedIOException){
            ex = new KRetrofitException("网络连接超时，请检查您的网络状态，稍后重试",-1003);
            return ex;
        }else if(e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException){
            ex = new KRetrofitException("错误的数据格式",0);
            return ex;
        }else{
            ex = new KRetrofitException("网络异常，请检查您的网络状态",-1004);
            return ex;
        }
    }

}
