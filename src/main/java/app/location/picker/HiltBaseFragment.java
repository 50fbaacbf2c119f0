/*
 * Abstract fragment base that wraps its host context in a p30.h_2 and builds a p30.e_2 component
 * manager lazily on the first call to s. getContext returns the wrapper once a base context exists
 * or the l30.a_2.a flag is set, and null otherwise. Both onAttach overloads build the wrapper. On
 * the first attach only, they cast the component to SelectMepsLocationInjector and this to
 * SelectMepsLocationFragment, so that cast requires the concrete subclass. The layout inflater is
 * cloned around a fresh wrapper.
 */
package app.location.picker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cymedor.android.feature_onboarding.ui.select_meps_location.SelectMepsLocationFragment;

import d40.n1_2;

public abstract class HiltBaseFragment extends Fragment implements s30.c_2 {
    /**
     * Created at most once by initContextWrapper. A non-null value also shows that an earlier
     * attach happened, and onAttach(Activity) relies on that.
     */
    public p30.h_2 contextWrapper;
    /**
     * Result of l30.a_2.a on the base context. When true, getContext returns the wrapper even if
     * the base context is null.
     */
    public boolean contextFixApplied;
    /**
     * Volatile, so the double-checked creation in s publishes a fully built manager to other
     * threads.
     */
    public volatile p30.e_2 generatedComponentManager;
    public final Object componentLock;
    /**
     * Set on the first onAttach, so the component lookup and casts run once per instance.
     */
    public boolean injectedOnce;

    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.contextFixApplied = false;
        this.injectedOnce = false;
    }

    public HiltBaseFragment(final int n) {
        super(n);
        this.componentLock = new Object();
        this.contextFixApplied = false;
        this.injectedOnce = false;
    }

    /**
     * Returns early once a wrapper exists, so both the wrapper and the flag keep the context seen
     * at the first call.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new p30.h_2(super.getContext(), this);
            this.contextFixApplied = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // With no base context and no flag, null is returned. Otherwise the wrapper is created if
        // needed and returned in place of the base context.
        if (super.getContext() != null || this.contextFixApplied) {
            this.initContextWrapper();
            context = this.contextWrapper;
        }
        else {
            context = null;
        }
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory from the superclass through o30.a_2.b together with this
        // fragment.
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object s() {
        // Double-checked locking on componentLock. The outer null test avoids the lock after
        // creation, and the inner one stops two threads from each building a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new p30.e_2(this);
                }
            }
        }
        return this.generatedComponentManager.s();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final p30.h_2 contextWrapper = this.contextWrapper;
        boolean b = true;
        // If a wrapper from an earlier attach has a base, given by p30.e_2.b, other than this
        // activity, b becomes false. n1_2.a then receives false with the message about differing
        // contexts.
        if (contextWrapper != null && p30.e_2.b(contextWrapper) != activity) {
            b = false;
        }
        n1_2.a(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            // The component and the fragment are only cast; nothing is injected.
            final SelectMepsLocationInjector injector = (SelectMepsLocationInjector) this.s();
            final SelectMepsLocationFragment fragment = (SelectMepsLocationFragment) this;
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one makes no comparison with an earlier context
        // before building the wrapper.
        this.initContextWrapper();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            // The component and the fragment are only cast; nothing is injected.
            final SelectMepsLocationInjector injector = (SelectMepsLocationInjector) this.s();
            final SelectMepsLocationFragment fragment = (SelectMepsLocationFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone is bound to a new p30.h_2 built from the parent inflater and this fragment,
        // not to the cached contextWrapper.
        return onGetLayoutInflater.cloneInContext(new p30.h_2(onGetLayoutInflater, this));
    }
}
