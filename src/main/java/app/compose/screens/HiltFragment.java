/*
 * Base fragment that wraps its host context in an h_2 wrapper and lazily creates a component
 * manager. On the first attach, through either onAttach overload, it asks the manager's injector
 * to inject the fragment. The context wrapper, view-model factory and layout inflater it hands out
 * are all built around this same fragment. The injected flag, shared by both attach paths, keeps
 * injection to a single call per instance.
 */
package app.compose.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.LoggingFragment;

import d40.n1_2;

import p30.h_2;

public abstract class HiltFragment extends LoggingFragment implements s30.c_2 {
    /**
     * Created on first need from the raw host context, and then reused for the rest of this
     * instance's life.
     */
    public h_2 componentContext;
    public boolean contextCreated;
    /**
     * Volatile so that a manager created under the lock is seen fully built by threads that read
     * it without the lock.
     */
    public volatile p30.e_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this.contextCreated = false;
    }

    /**
     * Runs only while no wrapper exists, so later calls keep the first wrapper even if the host
     * context has changed.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new h_2(context, this);
            this.contextCreated = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextCreated is false. Otherwise
        // it returns the wrapper, never the raw context.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed through o30.a_2.b rather than returned
        // directly.
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is set before the call, so a second attach through either overload skips
        // injection. The cast requires this instance to be a ComposeFragment, and s() must return
        // a ComponentInjector.
        if (!this.injected) {
            this.injected = true;
            ((ComponentInjector) s()).injectFragment((ComposeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new h_2 and clones the inflater around it, so inflaters are not shared
        // between calls.
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object s() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new p30.e_2(this);
                }
            }
        }
        return this.componentManager.s();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 wrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when the wrapper's base context from p30.e_2.b is
        // this same activity.
        n1_2.a(wrapper == null || p30.e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ComponentInjector) s()).injectFragment((ComposeFragment) this);
        }
    }
}
