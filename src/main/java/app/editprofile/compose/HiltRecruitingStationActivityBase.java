/*
 * Base activity for the recruiting station screen that creates its component manager on first use
 * with double-checked locking and forwards s to it. It calls the manager's c on create and its a
 * on destroy. A context-available listener registered in the constructor performs injection once.
 */
package app.editprofile.compose;

import android.os.Bundle;

public abstract class HiltRecruitingStationActivityBase extends e.n_2 implements s30.c_2 {
    public final Object componentLock;
    /**
     * Read without the lock first; volatile makes a completed assignment visible to that unlocked
     * read.
     */
    public volatile p30.a_2 componentManager;
    public boolean injected;

    public HiltRecruitingStationActivityBase() {
        componentLock = new Object();
        injected = false;
        // The listener flips injected on its first call, so later calls skip the injection step.
        addOnContextAvailableListener(new EditRecruitingStationInjectListener(this));
    }

    public final p30.a_2 componentManager() {
        Object lock;
        if (componentManager == null) {
            lock = componentLock;
            synchronized (lock) {
                // This second null check under componentLock keeps a racing thread from replacing
                // an existing manager.
                if (componentManager == null) {
                    componentManager = new p30.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final androidx.lifecycle.a0_2.c_2 getDefaultViewModelProviderFactory() {
        return o30.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        p30.a_2 componentManager = componentManager();
        componentManager.c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        p30.a_2 componentManager = componentManager();
        componentManager.a();
    }

    @Override
    public final Object s() {
        p30.a_2 componentManager = componentManager();
        return componentManager.s();
    }
}
