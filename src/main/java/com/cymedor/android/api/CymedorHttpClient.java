/*
 * Lazily builds one shared Retrofit stack and hands out the RestService proxy made from it.
 * getClient() creates the base OkHttpClient. getRetrofit() derives a second client from it with
 * newBuilder(), adds BasicAuthInterceptor, and joins it with the cached Moshi factory and
 * RestService.BASE_URL. Each piece is built on first use, stored in a static field and reused
 * afterwards. API calls therefore pass through all three interceptors, while getClient() alone
 * lacks the auth one.
 */
package com.cymedor.android.api;

import converter.MoshiConverterFactory;

import com.syvinor.shake.network.ShakeNetworkInterceptor;
import com.squareup.moshi.Moshi;

import java.util.concurrent.TimeUnit;

import logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import prettylogger.LogLevel;
import prettylogger.PrettyLogger;

public final class CymedorHttpClient {

    private static Retrofit retrofit;
    private static OkHttpClient client;
    private static RestService restService;
    private static MoshiConverterFactory converterFactory;

    private static HttpLoggingInterceptor basicLogger() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // Level NONE passes requests and responses through without writing anything; raising it
        // here changes logging for both clients.
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logger;
    }

    private static PrettyLogger prettyLogger() {
        return new PrettyLogger.Builder()
                .showThreadInfo(false)
                .logLevel(LogLevel.BASIC)
                .methodCount(4)
                .tag("Network")
                .build();
    }

    private static synchronized Converter.Factory provideMoshiConverterFactory() {
        if (converterFactory == null) {

            // Moshi gives builder-added adapters precedence over its built-in ones, so
            // CustomJsonAdapter is consulted first for the types it handles.
            final Moshi.Builder moshi = new Moshi.Builder()
                    .add(new CustomJsonAdapter());

            converterFactory = MoshiConverterFactory.create(moshi.build());

        }
        return converterFactory;
    }

    static synchronized OkHttpClient getClient() {
        if (client == null) {
            // Connect, read and write limits apply to each phase separately, while callTimeout
            // caps the whole call, including redirects and retries, at 120 seconds.
            client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                                                .readTimeout(30, TimeUnit.SECONDS)
                                                .writeTimeout(30, TimeUnit.SECONDS)
                                                .callTimeout(120, TimeUnit.SECONDS)
                                                .addInterceptor(basicLogger())
                                                .addInterceptor(new ShakeNetworkInterceptor())
                                                .build();
        }
        return client;
    }

    static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(RestService.BASE_URL)
                                             .addConverterFactory(provideMoshiConverterFactory())
                                             .client(getClient().newBuilder()
                                                                .addInterceptor(new BasicAuthInterceptor())
                                                                .build())
                                             .build();
        }

        return retrofit;
    }

    public static RestService rest() {
        if (restService == null) {
            restService = getRetrofit().create(RestService.class);
        }
        return restService;
    }

}
