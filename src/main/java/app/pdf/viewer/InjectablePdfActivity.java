/*
 * Base PDF viewer activity that lazily builds one component manager per instance and ties it to
 * the activity lifecycle. onCreate calls c() after super.onCreate, onDestroy calls a(), and s() is
 * delegated to the manager. The constructor registers PdfInjectionCallback, which injects the
 * activity once a context is available. The default ViewModel factory is wrapped by o30.a_2.a.
 */
package app.pdf.viewer;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseInjectableActivity;

import b7.b0_2;

import p30.a_2;

import s30.c_2;

public abstract class InjectablePdfActivity<T extends b0_2> extends BaseInjectableActivity<T> implements c_2
{
    /**
     * The field is volatile so that the double-checked creation below publishes a fully built
     * manager to other threads.
     */
    public volatile a_2 componentManager;
    public final Object componentLock;
    /**
     * PdfInjectionCallback sets this flag so that injection runs at most once.
     */
    public boolean injected;
    
    public InjectablePdfActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new PdfInjectionCallback(this));
    }

    public final a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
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
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.componentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.componentManager().a();
    }

    @Override
    public final Object s() {
        return this.componentManager().s();
    }
}
