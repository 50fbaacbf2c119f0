/*
 * Base activity that owns a lazily created ActivityComponentManager and ties it to the activity
 * lifecycle. onCreate attaches the manager after the superclass has run, and onDestroy detaches
 * it. generatedComponent and the Hilt view model factory are both served through the activity. A
 * context-available listener is registered at construction, and the public injected flag starts
 * false.
 */
package com.cymedor.android.features.letter.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.ComponentActivityBase;

import components.GeneratedComponent;

import hilt.viewmodel.HiltViewModelFactories;

import managers.ActivityComponentManager;

public abstract class ManagedComponentActivity extends ComponentActivityBase implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ManagedComponentActivity() {
        addOnContextAvailableListener(new LetterRecipientBackCallback(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built manager, and the lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityComponentManager) getComponentManager()).attach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ActivityComponentManager) getComponentManager()).detach();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
