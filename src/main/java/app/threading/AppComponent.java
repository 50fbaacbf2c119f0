/*
 * Keeps one lazily created AppComponent, holding an AppState, beside a static MainThreadExecutor;
 * isMainThread compares the caller with the main looper's thread.
 */
package app.threading;

import androidx.datastore.preferences.protobuf.o_2;

import android.os.Looper;

public final class AppComponent extends o_2 {
    public static volatile AppComponent instance;
    public static final MainThreadExecutor executor = new MainThreadExecutor();
    public final AppState state = new AppState();

    public AppComponent() {
        super(0);
    }

    /**
     * The unlocked read returns an existing instance without locking. The second null check under
     * the class lock stops two first callers from each creating one.
     */
    public static AppComponent getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppComponent.class) {
            if (instance == null) {
                instance = new AppComponent();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
