/*
 * Lets four unrelated jobs share one Runnable type. Kind 0 runs a posted SystemIdInfo task. Kind 1
 * pushes the current options to every options observer and then resets the persisted scope files.
 * Kind 2 records a long press on a gesture tracker. Any other kind runs a sticker view's scheduled
 * update.
 */
package app.ui4;

import app.peltedor.internal.GestureCallbacks;
import app.peltedor.internal.TouchGestureTracker;
import app.peltedor.ui.StickerLayerView;

import io.sentry.IOptionsObserver;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.cache.PersistingScopeObserver;

import java.io.IOException;

// Runs one of several unrelated tasks, selected by kind.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SystemIdInfo.runPostedTask((SystemIdInfo) this.target);
                return;
            case 1:
                SentryOptions options = (SentryOptions) this.target;
                // Each observer receives the release, proguard uuid, SDK version, dist,
                // environment, tags and the session replay's c value, in that order, through its
                // one-letter methods.
                for (IOptionsObserver observer : options.getOptionsObservers()) {
                    observer.g(options.getRelease());
                    observer.e(options.getProguardUuid());
                    observer.f(options.getSdkVersion());
                    observer.b(options.getDist());
                    observer.d(options.getEnvironment());
                    observer.a(options.getTags());
                    observer.c(options.getSessionReplay().c);
                }
                // The file handling below runs only when a persisting scope observer is found;
                // otherwise this kind ends after notifying observers.
                PersistingScopeObserver scopeObserver = options.findPersistingScopeObserver();
                if (scopeObserver != null) {
                    try {
                        scopeObserver.b.a().clear();
                    } catch (IOException e) {
                        // A failed clear is logged at ERROR and does not stop the file resets that
                        // follow.
                        SentryOptions observerOptions = scopeObserver.a;
                        SentryLevel level = SentryLevel.ERROR;
                        observerOptions.getLogger().b(level, "Failed to clear breadcrumbs from file queue", e);
                    }
                    // a is called once for each of nine file names, in a fixed order.
                    scopeObserver.a("user.json");
                    scopeObserver.a("level.json");
                    scopeObserver.a("request.json");
                    scopeObserver.a("fingerprint.json");
                    scopeObserver.a("contexts.json");
                    scopeObserver.a("extras.json");
                    scopeObserver.a("tags.json");
                    scopeObserver.a("trace.json");
                    scopeObserver.a("transaction.json");
                    return;
                }
                return;
            case 2:
                TouchGestureTracker tracker = (TouchGestureTracker) this.target;
                // Only the first detected gesture is recorded.
                if (tracker.gestureType == null) {
                    // gestureType is set before the listener runs, so a repeat of this task, even
                    // one started from inside the listener, does nothing.
                    tracker.gestureType = TouchGestureTracker.GestureType.LongPress;
                    GestureCallbacks.LongPress longPressListener = tracker.longPressListener;
                    // Without a listener, the long press is still recorded.
                    if (longPressListener != null) {
                        longPressListener.invoke();
                    }
                }
                return;
            default:
                StickerLayerView.runScheduledUpdate((StickerLayerView) this.target);
                return;
        }
    }
}
