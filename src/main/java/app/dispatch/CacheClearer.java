/*
 * Empties the loader's disk cache, then sends an uncached request whose URL carries a numeric
 * reason code; onDestroy stops the loader. The public loader field is assigned from outside and
 * must be set before either method runs, or both throw NullPointerException.
 */
package app.dispatch;

import app.lifecycle.OnDestroyListener;

import http.DiskCache;
import http.StringRequest;
import network.Request;
import network.RequestLog;
import network.SessionManager2;

import java.io.File;

public final class CacheClearer implements OnDestroyListener {
    public SessionManager2 loader;

    public final void clearCache(int i, String str) {
        DiskCache diskCache = this.loader.cache;
        // Holding the cache's monitor means other code synchronized on it never sees files deleted
        // while entries or totalSize still count them.
        synchronized (diskCache) {
            File[] listFiles = diskCache.directorySupplier.get().listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    file.delete();
                }
            }
            diskCache.entries.clear();
            diskCache.totalSize = 0L;
            RequestLog.debug("Cache cleared.");
        }
        // Every "[REASON]" in str becomes the decimal value of i, so "...r=[REASON]" with i = 3
        // becomes "...r=3".
        Request request = new StringRequest(0, str.replace("[REASON]", String.valueOf(i)),
                new com.google.android.gms.internal.ads.d_2(), new com.google.android.gms.internal.ads.e_2());
        // Turning caching off keeps this request's response from refilling the cache that was just
        // emptied.
        request.shouldCache = false;
        this.loader.add(request);
    }

    @Override // app.lifecycle.OnDestroyListener
    public void onDestroy() {
        this.loader.stop();
    }
}
