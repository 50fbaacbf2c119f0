/*
 * Runnable whose kind, fixed at construction, selects one job to run against target. Kind 0
 * dispatches every ComponentType to a ComponentHolder's stateListener. Kind 1 deletes old files
 * from a directory. Kind 2 creates two tables through a SelectionMode's db. Kind 3 clears an
 * InternalState's current value. Any other kind resets a StickerLayerView. The target must be the
 * type its kind expects, or run throws ClassCastException.
 */
package app.tasks2;

import app.peltedor.internal.InternalState;

import app.peltedor.ui.StickerLayerView;

import compose.ComposeLayoutNodeSetter;

import files.FileUtils;

import io.sentry.e4_2;

import java.io.File;

import player.api.ComponentType;

import storage.SelectionMode;

public final class MaintenanceTask implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * Always uses kind 0; the businessLogger argument is not stored.
     */
    public MaintenanceTask(ComponentHolder playerStateListener, ComposeLayoutNodeSetter businessLogger) {
        this.kind = 0;
        this.target = playerStateListener;
    }

    /**
     * A kind outside 0 to 3 reaches the default branch, which casts target to StickerLayerView.
     */
    public MaintenanceTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentHolder playerStateListener = (ComponentHolder) this.target;
                // getClass() throws NullPointerException when target is null, before any dispatch
                // happens.
                playerStateListener.getClass();
                // Dispatches once per enum constant, in declaration order.
                for (ComponentType componentType : ComponentType.values()) {
                    ComposeLayoutNodeSetter.dispatch(playerStateListener.stateListener, componentType);
                }
                break;
            case 1:
                File directory = (File) this.target;
                File[] listFiles = directory.listFiles();
                // listFiles returns null when the path is not a directory or cannot be read;
                // nothing is deleted then.
                if (listFiles != null) {
                    // Remove files last modified more than five minutes before the reference time
                    for (File child : listFiles) {
                        // The comparison is strict: a file modified exactly 300000 ms before
                        // e4_2.f is kept, and one modified 300001 ms before is deleted.
                        if (child.lastModified() < e4_2.f - 300000) {
                            FileUtils.delete(child);
                        }
                    }
                    break;
                }
                break;
            case 2:
                ((SelectionMode) this.target).db.execSQL("CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, total_bytes INTEGER)");
                ((SelectionMode) this.target).db.execSQL("CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, read_time_nanos INTEGER, bundled_query_proto BLOB)");
                break;
            case 3:
                ((InternalState) this.target).current = null;
                break;
            default:
                StickerLayerView.applyReset((StickerLayerView) this.target);
                break;
        }
    }
}
