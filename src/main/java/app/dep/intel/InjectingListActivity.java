/*
 * Base activity for the article list screen. It creates a single p30.a_2 on demand and injects
 * once through ListActivityCallback when the context becomes available. The same instance backs
 * s(), the callback, and the lifecycle calls in onCreate and onDestroy.
 */
package app.dep.intel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import b7.b0_2;

import base.BaseBindingActivity;

public abstract class InjectingListActivity<T extends b0_2> extends BaseBindingActivity<T> implements s30.c_2 {
    /**
     * Volatile, which the double-checked locking needs so no thread reads a half-built object.
     */
    public volatile p30.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * ListActivityCallback sets this before injecting, so later listener calls skip the injection.
     */
    public boolean injected = false;

    public InjectingListActivity() {
        // Registered at construction, before the activity's context can become available.
        addOnContextAvailableListener(new ListActivityCallback(this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final p30.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new p30.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o30.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }

    @Override
    public final Object s() {
        return componentManager().s();
    }
}
