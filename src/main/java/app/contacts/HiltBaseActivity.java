/*
 * Base activity that creates its p30.a_2 component manager lazily under lock and hands it out
 * through s(). The constructor registers an ActivityReadyListener for the one-time injection.
 * onCreate calls c() on the manager after the superclass runs, and onDestroy calls a(). The
 * default view model factory is wrapped by o30.a_2.a.
 */
package app.contacts;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseInjectableActivity;

import b7.b0_2;

public abstract class HiltBaseActivity<T extends b0_2> extends BaseInjectableActivity<T> implements s30.c_2 {

    public final Object lock = new Object();
    /**
     * volatile so that the unlocked first null check sees a fully built manager made by another
     * thread.
     */
    public volatile p30.a_2 componentManager;
    /**
     * ActivityReadyListener sets this before injecting, so injection runs at most once.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        this.addOnContextAvailableListener(new ActivityReadyListener(this));
    }

    public final p30.a_2 getComponentManager() {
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
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getComponentManager().c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o30.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }


    @Override
    public final Object s() {
        return getComponentManager().s();
    }
}
