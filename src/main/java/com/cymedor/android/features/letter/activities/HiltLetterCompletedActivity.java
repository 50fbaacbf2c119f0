/*
 * Base activity for the letter-completed screen that owns its injection component. The manager is
 * built lazily once, initialized after the superclass onCreate and released after onDestroy. It
 * also backs the view model factory, which wraps the default one. The constructor's listener runs
 * injection the first time a context is available.
 */
package com.cymedor.android.features.letter.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import appcompat.ComponentActivityBase;
import components.GeneratedComponent;
import hilt.viewmodel.HiltViewModelFactories;
import managers.ActivityComponentManager;

public abstract class HiltLetterCompletedActivity extends ComponentActivityBase implements GeneratedComponent {
    /**
     * Read outside the lock, so it is volatile; the second null check inside the lock stops two
     * threads from building separate managers.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltLetterCompletedActivity() {
        addOnContextAvailableListener(new LetterCompletedContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().initialize();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
