/*
 * Fragment base that wires in dependency injection. On attach it wraps the host context with this
 * fragment, lazily creates a component holder, and hands itself once to the component's callback
 * so its fields can be filled. getContext and layout inflation return wrappers bound to this
 * fragment, and the ViewModel factory is routed through HiltViewModelFactories. The injected flag
 * limits onComponentReady to a single call across both onAttach overloads.
 */
package app.giftcard.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.s_2;
import androidx.lifecycle.ViewModelProvider;

import hilt.checks.Preconditions2;

import hilt.fragment.ContextAvailability;

import hilt.viewmodel.HiltViewModelFactories;

import hilt.components.ComponentContextWrapper;
import hilt.components.ComponentHolder;

import hilt.generated.GeneratedComponent;

/**
 * The casts in both onAttach methods require the instance to be a GiftCardOptionsFragment, or
 * attach throws ClassCastException.
 */
public abstract class HiltInjectedFragment extends s_2 implements GeneratedComponent {
    /**
     * Wraps the host context together with this fragment; stays null until initComponentManager
     * first runs.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Taken from ContextAvailability when the wrapper is built; lets getContext return the wrapper
     * even while the super context is null.
     */
    public boolean contextAvailable = false;
    /**
     * Volatile, so a holder published inside the lock is seen fully by threads that skip the lock.
     */
    public volatile ComponentHolder component = null;
    public final Object componentLock = new Object();
    /**
     * Set before the first injection so that neither onAttach overload injects twice.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        // The wrapper is created once; later calls, including those from getContext, keep the
        // first one.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ComponentContextWrapper(context, this);
            this.contextAvailable = ContextAvailability.isAvailable(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the super context is null, so null is returned unless availability was
        // recorded earlier.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels are created through the Hilt factory for this
        // fragment.
        return HiltViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists whose base context is not this activity, that is,
        // when the fragment is attached to a second activity.
        Preconditions2.checkState(this.componentManager == null || ComponentHolder.baseContextOf(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injected) {
            return;
        }
        // The flag is set before the callback, so a reentrant attach during injection returns
        // early instead of injecting twice.
        this.injected = true;
        ((FragmentInjectionCallback) generatedComponent()).onComponentReady((GiftCardOptionsFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper makes views inflated by this fragment see the
        // component-bound context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    // Lazily creates the component holder with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ComponentHolder(this);
                }
            }
        }
        // Every caller receives the object held by the single holder created above.
        return this.component.get();
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, minus the check that the context stays the same.
        super.onAttach(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjectionCallback) generatedComponent()).onComponentReady((GiftCardOptionsFragment) this);
    }
}
