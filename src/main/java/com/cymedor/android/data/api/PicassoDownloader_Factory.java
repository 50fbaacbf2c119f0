/*
 * Builds PicassoDownloader objects around an OkHttpClient: create stores a d_2 for the client, and
 * each get() asks that d_2 for a client and hands it to newInstance. Every get() constructs a new
 * downloader.
 */
package com.cymedor.android.data.api;

import okhttp3.OkHttpClient;

import t30.d_2;

public final class PicassoDownloader_Factory implements d_2<PicassoDownloader> {
  private final d_2<OkHttpClient> okHttpClientProvider;

  private PicassoDownloader_Factory(d_2<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PicassoDownloader get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static PicassoDownloader_Factory create(d_2<OkHttpClient> okHttpClientProvider) {
    return new PicassoDownloader_Factory(okHttpClientProvider);
  }

  public static PicassoDownloader newInstance(OkHttpClient okHttpClient) {
    return new PicassoDownloader(okHttpClient);
  }
}
