/*
 * Gives the fragment a wrapped context and a lazily built component, and injects the fragment on
 * its first attach. getContext and both onAttach overloads go through componentManager,
 * onGetLayoutInflater wraps the inflater in a fresh p30.h_2, and s() builds component once under
 * componentLock. Injection casts s() to ShipDateFragmentInjector and this to
 * RecruitShipDateFragment, so an instance of any other subclass fails with ClassCastException.
 */
package app.onboarding6;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0_2;

import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.RecruitShipDateFragment;

import d40.n1_2;

public abstract class HiltFragmentBase extends Fragment implements s30.c_2 {
    public p30.h_2 componentManager;
    /**
     * Set from l30.a_2.a on the same call that creates componentManager; getContext returns null
     * only while this is false and the super context is null.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Declared volatile so that a thread reading a non-null value outside the lock sees the fully
     * built object.
     */
    public volatile p30.e_2 component;
    /**
     * Keeps injection to a single run, even if both onAttach overloads are called.
     */
    public boolean injectedFlag = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new p30.h_2(super.getContext(), this);
            this.injected = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final a0_2.c_2 getDefaultViewModelProviderFactory() {
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        p30.h_2 manager = this.componentManager;
        // Fails with the given message when a manager already exists and p30.e_2.b of it is not
        // this activity.
        n1_2.a(manager == null || p30.e_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((ShipDateFragmentInjector) s()).inject((RecruitShipDateFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new p30.h_2(inflater, this));
    }

    @Override
    public final Object s() {
        // Lazily create the component holder with double-checked locking
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new p30.e_2(this);
                }
            }
        }
        return this.component.s();
    }

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((ShipDateFragmentInjector) s()).inject((RecruitShipDateFragment) this);
        }
    }
}
