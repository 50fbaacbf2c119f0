/*
 * Abstract activity base that shares one lazily created p30.a_2 manager and ties it to the
 * lifecycle. The constructor registers an ActivityInjectionListener that runs when a context
 * becomes available. onCreate calls c() after super.onCreate, and onDestroy calls a() after
 * super.onDestroy. s() and the default view-model factory both go through the same manager.
 */
package app.graduation;

import android.os.Bundle;

import androidx.lifecycle.a0_2;

import app.core.BaseInjectableActivity;

import addressbook.ui.ActivityInjectionListener;

import b7.b0_2;

public abstract class BaseComponentActivity<T extends b0_2> extends BaseInjectableActivity<T> implements s30.c_2 {
    public volatile p30.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseComponentActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this, 1));
    }

    /**
     * The volatile field and the second null check under componentLock keep two racing first
     * callers from each building a manager.
     */
    public final p30.a_2 getComponentManager() {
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
    public final a0_2.c_2 getDefaultViewModelProviderFactory() {
        return o30.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().c();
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
