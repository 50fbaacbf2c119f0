/*
 * Base activity that wires injection through a lazily built p30.a_2 component manager. The
 * constructor registers an ActivityInjectionListener, which injects once when the context becomes
 * available. s() forwards to the manager, and onCreate and onDestroy call its c and a after the
 * superclass step. The default ViewModel factory is wrapped by o30.a_2.a.
 */
package app.multiphoto.thumbnail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import b7.b0_2;

import app.core.BaseInjectableActivity;

public abstract class InjectableActivity<T extends b0_2> extends BaseInjectableActivity<T> implements s30.c_2 {
    /**
     * Read and set by ActivityInjectionListener without taking the lock.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built instance,
     * as double-checked locking requires.
     */
    public volatile p30.a_2 componentManager;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    public final p30.a_2 componentManager() {
        // Lazily created with double-checked locking
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new p30.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object s() {
        return componentManager().s();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o30.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}
