/*
 * Base activity that holds one p30.a_2 component holder, created lazily on first request. It calls
 * c on the holder after super.onCreate and a after super.onDestroy. It also forwards s and the
 * default view model factory through that holder and o30.a_2.
 */
package app.accountdeletion;

import android.os.Bundle;

public abstract class InjectableActivity extends l.c_2 implements s30.c_2 {
    /**
     * The field is volatile and guarded by the lock for double-checked creation: the unlocked read
     * skips the lock once the holder is set, and the second check inside the lock stops two
     * threads from each creating one.
     */
    public volatile p30.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        super();
        // The listener is registered in the constructor, so it is in place before any context
        // becomes available to the activity.
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    public final p30.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new p30.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.a0_2.c_2 getDefaultViewModelProviderFactory() {
        // The parent's factory is passed to o30.a_2.a, and the factory that call returns is used
        // in its place.
        return o30.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().a();
    }

    @Override
    public final Object s() {
        return getComponentManager().s();
    }
}
