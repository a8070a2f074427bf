/*
 * Lazily builds one Retrofit client and hands out API service proxies from it: getInstance creates
 * the module once under the class lock, the constructor reads getServerUrl a single time, and
 * create delegates to that Retrofit, so all services share one OkHttpClient and its interceptor
 * chain.
 */
package com.renvanix.hualu.http;

import com.renvanix.hualu.constant.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services on one Retrofit instance. The server address is the system property
 * "hualu.server" when it is set, else Config.NEW_URL.
 */
public class ApplicationModule {

    public static final String SERVER_PROPERTY = "hualu.server";

    private static ApplicationModule instance;

    private final Retrofit retrofit;

    private ApplicationModule() {
        // Interceptors run in the order they are added, so HeaderInterceptor handles each request
        // before GetHeaderInterceptor does.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new GetHeaderInterceptor())
                .build();
        // The server URL is read only here, so setting the property after the first getInstance
        // call has no effect; Retrofit also rejects a base URL whose path lacks a trailing slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(getServerUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized ApplicationModule getInstance() {
        if (instance == null) {
            instance = new ApplicationModule();
        }
        return instance;
    }

    public static String getServerUrl() {
        return System.getProperty(SERVER_PROPERTY, Config.NEW_URL);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
