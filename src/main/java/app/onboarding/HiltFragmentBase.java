/*
 * Base fragment that routes its context through an h_2 wrapper and runs a one-time injection step
 * on attach. ensureComponentManager creates the wrapper lazily, getContext returns that wrapper
 * instead of the raw context, and onGetLayoutInflater clones the inflater around a fresh wrapper.
 * s() builds the e_2 provider on first use under componentLock and delegates to it. Both onAttach
 * overloads set injectionDone before casting, so that step runs at most once per instance.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasFragment;

import d40.n1_2;

import p30.e_2;
import p30.h_2;

/** Hilt base fragment: wraps the context with the component and injects once on attach. */
public abstract class HiltFragmentBase extends Fragment implements s30.c_2 {
    public h_2 componentManager;
    public volatile e_2 componentProvider;
    /**
     * When true, getContext returns the wrapper even while super.getContext() is null.
     */
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new h_2(super.getContext(), this);
            this.contextAvailable = l30.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.a0_2.c_2 getDefaultViewModelProviderFactory() {
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) s();
            // The cast throws ClassCastException for any subclass other than
            // ChildPersonasFragment.
            ChildPersonasFragment fragment = (ChildPersonasFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 componentContextWrapper = this.componentManager;
        // On the first attach no wrapper exists and the check passes. Later it requires e_2.b of
        // the existing wrapper to be this same activity, and fails with the given message
        // otherwise.
        n1_2.a(componentContextWrapper == null || e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) s();
            ChildPersonasFragment fragment = (ChildPersonasFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new h_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object s() {
        // Double-checked creation: the volatile field lets the unsynchronized read see a provider
        // published by another thread, and the inner check stops two threads from both creating
        // one.
        if (this.componentProvider == null) {
            synchronized (this.componentLock) {
                if (this.componentProvider == null) {
                    this.componentProvider = new e_2(this);
                }
            }
        }
        return this.componentProvider.s();
    }
}
