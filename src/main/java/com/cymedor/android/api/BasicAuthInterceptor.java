/*
 * OkHttp interceptor that rebuilds each outgoing request before passing it down the chain. It adds
 * the current AuthToken's basic-auth value as the Authorization header only when a token is
 * current and the request has no Authorization header yet. It adds a variant-aware User-Agent to
 * every request.
 */
package com.cymedor.android.api;

import com.cymedor.android.persistence.AuthToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BasicAuthInterceptor implements Interceptor {


    public BasicAuthInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();

        // Don't override already defined Authorization header.
        if (AuthToken.getCurrent() != null && request.header("Authorization") == null) {
            builder.addHeader("Authorization", AuthToken.getCurrent().getBasicAuth());
        }

        // Added on every request, whether or not an auth token exists.
        builder.addHeader("User-Agent", UserAgent.getVariantAware());

        request = builder.build();

        return chain.proceed(request);
    }
}
