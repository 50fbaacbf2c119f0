/*
 * Process-wide holders for the media download setup, each created on first request and kept in a
 * static field afterwards. getDownloadCache builds the cache on top of getDatabaseProvider, so
 * asking for the cache also creates the database provider. Every getter is synchronized on the
 * class.
 */
package download;

import android.content.Context;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.d_2;

import java.io.File;

import r7.l_2;

public final class DownloadComponents {
    public static d_2.a_2 httpDataSourceFactory;
    public static androidx.media3.datasource.cache.a_2.a_3 cacheEvictorFactory;
    public static File downloadDirectory;
    public static androidx.media3.datasource.cache.b_2 downloadCache;
    public static p7.b_2 databaseProvider;

    public static synchronized androidx.media3.datasource.a_2.a_3 getHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            httpDataSourceFactory = new d_2.a_2();
        }
        return httpDataSourceFactory;
    }

    public static synchronized p7.a_2 getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            // The application context is stored, so the static provider does not keep the passed
            // context, such as an Activity, alive.
            databaseProvider = new p7.b_2(context.getApplicationContext(), "exoplayer_internal.db", null, 1);
        }
        return databaseProvider;
    }

    public static synchronized Cache getDownloadCache(Context context) {
        androidx.media3.datasource.cache.b_2 cache = downloadCache;
        if (cache != null) {
            return cache;
        }
        // The method already holds this monitor; Java locks are reentrant, so this block adds no
        // waiting.
        synchronized (DownloadComponents.class) {
            if (downloadDirectory == null) {
                // getExternalFilesDir returns null when shared storage is unavailable, in which
                // case the internal files directory is used. Whichever is chosen is kept for later
                // calls.
                downloadDirectory = context.getExternalFilesDir(null);
                if (downloadDirectory == null) {
                    downloadDirectory = context.getFilesDir();
                }
            }
            // The cache lives in a downloads subfolder of the chosen directory.
            File dir = new File(downloadDirectory, "downloads");
            downloadCache = new androidx.media3.datasource.cache.b_2(dir, new l_2(), getDatabaseProvider(context));
        }
        return downloadCache;
    }
}
