/*
 * Gives a fragment a Hilt component context. Its context and layout inflater are wrapped in
 * ComponentContextWrapper instances bound to this fragment, and view models get a Hilt factory
 * built over the default factory. The context wrapper is created lazily by ensureInjected, which
 * both onAttach overloads and getContext call. The component holder is created once, under a lock,
 * by generatedComponent. Attaching runs the injection step at most once, tracked by injectedFlag.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.checks.Preconditions2;

import app.components.ComponentManager;

import app.contexts.ContextChecks;

import app.managers.ComponentContextWrapper;
import app.managers.ComponentHolder;

import hilt.viewmodel.HiltViewModelFactories;

public abstract class HiltFragment extends Fragment implements ComponentManager {
    public ComponentContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes the holder to other
     * threads fully constructed.
     */
    public volatile ComponentHolder componentManager;
    /**
     * Holds the result of ContextChecks on the first context seen; when it is true, getContext
     * keeps returning the wrapper even after the super context becomes null.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Set on the first attach, so the component cast runs only once even if either onAttach
     * overload is called again.
     */
    public boolean injectedFlag = false;

    public final void ensureInjected() {
        // Runs only once: later calls keep the first wrapper, which is why onAttach checks that
        // the activity has not changed.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = new ComponentContextWrapper(superContext, this);
            this.injected = ContextChecks.check(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, the super context is null and injected is false, so null is
        // returned instead of a wrapper around null.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureInjected();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return HiltViewModelFactories.fragmentFactory((Fragment) this, defaultFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.contextWrapper;
        // A fragment reattached to a different activity fails here; the first attach passes
        // because the wrapper is still null.
        Preconditions2.checkState(wrapper == null || ComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // Throws ClassCastException if the generated component does not implement
            // FragmentInjector, or if this fragment is not a FragmentEntryPoint.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FragmentEntryPoint fragment = (FragmentEntryPoint) this;
            // Nothing is injected; the component is only checked for null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a ComponentContextWrapper around the original inflater and
        // this fragment as their context.
        LayoutInflater cloneInContext = inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
        return cloneInContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the holder exists, and the
        // second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // Follows the same path as the Activity overload, but without the check that the activity
        // is unchanged.
        super.onAttach(context);
        ensureInjected();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FragmentEntryPoint fragment = (FragmentEntryPoint) this;
            // Nothing is injected; the component is only checked for null.
            injector.getClass();
        }
    }
}
