/*
 * Keeps an in-memory map from download request id to the latest Download state. The map is filled
 * once from the manager's download index at construction, then updated through the listener
 * callbacks. Changes replace the entry for their id and removals drop it.
 */
package download;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadManager;

import java.io.IOException;
import java.util.HashMap;

public final class DownloadTracker implements DownloadManager.Listener {
    public final DownloadManager downloadManager;
    public final HashMap<String, Download> downloadsById;

    public DownloadTracker(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
        this.downloadsById = new HashMap<>();
        // The tracker is registered as a listener before loadDownloads reads the index.
        downloadManager.addListener(this);
        loadDownloads();
    }

    public final void loadDownloads() {
        // try-with-resources closes the cursor whether the scan finishes or throws; on IOException
        // the entries read so far stay in the map.
        try (DownloadCursor cursor = this.downloadManager.getDownloadIndex().getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                // A repeated id keeps the last Download read for it.
                this.downloadsById.put(download.request.id, download);
            }
        } catch (IOException e) {
            // The download index could not be read; keep what is already tracked.
        }
    }

    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exception) {
        // put replaces any earlier state for the same id, so each id maps to exactly one Download.
        this.downloadsById.put(download.request.id, download);
    }

    @Override
    public final void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        this.downloadsById.remove(download.request.id);
    }
}
