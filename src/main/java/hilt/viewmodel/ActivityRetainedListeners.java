/*
 * Holds a set of r30.a_2 listeners and calls each of them from notifyListeners, which runs them
 * only on the main thread; a call from any other thread reaches h_2.c with an error message
 * instead.
 */
package hilt.viewmodel;

import android.os.Looper;

import cd0.h_2;

import java.util.HashSet;

public final class ActivityRetainedListeners implements j30.a_2 {
    public final HashSet<r30.a_2> listeners = new HashSet<>();

    public final void notifyListeners() {
        // The main thread is looked up once and cached.
        if (m30.a_2.a == null) {
            m30.a_2.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == m30.a_2.a) {
            for (r30.a_2 listener : listeners) {
                listener.a();
            }
            return;
        }
        h_2.c("Must be called on the Main thread.");
    }
}
