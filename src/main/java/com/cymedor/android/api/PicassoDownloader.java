/*
 * Sets up the app-wide Picasso singleton so that image downloads run over an OkHttp client
 * carrying BasicAuthInterceptor. Images therefore get the same Authorization and User-Agent
 * handling as API calls. Every failed load is logged through FailureListener. init must run once,
 * before Picasso is first used, because Picasso.setSingletonInstance throws once a singleton
 * already exists.
 */
package com.cymedor.android.api;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import logging.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class PicassoDownloader {


    static class FailureListener implements Picasso.Listener {
        @Override
        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
            Logger.logFormatted("PicassoDownloader :: Failed to load image: %s %s",
                    e != null ? e.getMessage() : null,
                    uri != null ? uri.getPath() : null);
        }
    }

    private static synchronized OkHttpClient createImageDownloadHttpClient(Context context) {
        return new OkHttpClient.Builder()
                .e(15L, TimeUnit.SECONDS)
                .a(new BasicAuthInterceptor())
                .build();
    }


    /**
     * Synchronized on the class, so concurrent calls run one at a time; a second call still fails
     * at setSingletonInstance.
     */
    public static synchronized void init(Context context) {
        // The downloader wraps the client built above, so every Picasso fetch passes through
        // BasicAuthInterceptor.
        OkHttp3Downloader okHttp3Downloader = new OkHttp3Downloader(createImageDownloadHttpClient(context));
        Picasso picasso = new Picasso.Builder(context).downloader(okHttp3Downloader)
                .listener(new FailureListener())
                .build();

        Picasso.setSingletonInstance(picasso);

        Logger.e("Picasso instance initialized!");
    }
}
