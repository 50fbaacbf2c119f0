/*
 * Base activity for Hilt injection. It lazily creates one ActivityComponentManager per instance,
 * takes the generated component from it, and wraps the default view model factory with Hilt's
 * activity factory. The constructor registers an ActivityInjectListener for when a context becomes
 * available. onCreate and onDestroy each call the manager only after the superclass call.
 */
package app.compose.screens3;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseInjectableActivity;

import app.webview.hilt.ActivityInjectListener;

import b7.b0_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<T extends b0_2> extends BaseInjectableActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in ensureComponentManager sees a manager that
     * another thread wrote under the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock;
    public boolean injected;

    public InjectableActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    /**
     * Double-checked: the lock is taken only while the field is null, and the second check inside
     * it stops two threads that both saw null from each creating a manager.
     */
    public final ActivityComponentManager ensureComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle relativeConfig) {
        super.onCreate(relativeConfig);
        ensureComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ensureComponentManager().a();
    }

    @Override
    public final Object generatedComponent() {
        return ensureComponentManager().generatedComponent();
    }
}
