/*
 * Reads response headers after the request completes and stores a new "Yz-Token" or
 * "seer_timestamp" value in the application object when it differs from the stored one;
 * HeaderInterceptor then sends the stored token on later requests.
 */
package com.renvanix.hualu.http;

import com.renvanix.hualu.MainApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class GetHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String token = response.header("Yz-Token");
        // An absent header leaves the stored value unchanged.
        if (token != null && !token.equals(MainApplication.getInstance().getToken())) {
            MainApplication.getInstance().setToken(token);
        }

        String s = response.header("seer_timestamp");
        if (s != null && !s.equals(MainApplication.getInstance().getSeer_timestamp())) {
            MainApplication.getInstance().setSeer_timestamp(s);
        }
        return response;
    }
}
