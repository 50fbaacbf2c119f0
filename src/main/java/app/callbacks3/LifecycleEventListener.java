/*
 * Adapts a one-argument function to a lifecycle observer. Each onStateChanged call passes only the
 * event to the function, and the owner is not forwarded.
 */
package app.callbacks3;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventListener implements androidx.lifecycle.l_2 {
    public final f90.l_2 listener;

    public LifecycleEventListener(f90.l_2 function1) {
        this.listener = function1;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, androidx.lifecycle.i_2.a_2 event) {
        this.listener.invoke(event);
    }
}
