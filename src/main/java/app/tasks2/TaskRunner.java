/*
 * Runnable whose kind selects the job. Kind 0 is the delayed show queued by
 * PlaybackStateController.scheduleHide. Kind 1 creates a remote_documents table on a
 * SelectionMode's db. Any other kind passes the target to StickerLayerView.applyUpdate. The target
 * must match its kind, or run throws ClassCastException.
 */
package app.tasks2;

import java.util.Iterator;

import app.peltedor.ui.StickerLayerView;

import app.ui.playback.PlaybackViewModel;

import storage.SelectionMode;

public final class TaskRunner implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PlaybackStateController playbackStateController = (PlaybackStateController) target;
                // The flags are read when the task runs, not when it was posted; complete false,
                // hidden true or casting true each cancel the show.
                if (playbackStateController.complete && !playbackStateController.hidden && !playbackStateController.casting){
                    Iterator it = playbackStateController.listeners.iterator();
                    while (it.hasNext()) {
                        PlaybackStateController.PlaybackListener listener = (PlaybackStateController.PlaybackListener) it.next();
                        // During an ad break, PlaybackViewModel listeners stay hidden while all
                        // others, ad controls included, are shown.
                        if (playbackStateController.adBreakActive && (listener instanceof PlaybackViewModel)) continue;
                        listener.onShow();
                    }
                    break;
                }
                break;
            case 1:
                ((SelectionMode) target).db.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)");
                break;
            default:
                StickerLayerView.applyUpdate((StickerLayerView) target);
                break;
        }
    }
}
