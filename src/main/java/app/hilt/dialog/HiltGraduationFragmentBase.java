/*
 * Hooks the graduation dialog fragment into dependency injection. On attach it builds a context
 * wrapper in componentManager, which getContext returns and layout inflation reuses. s lazily
 * creates a single shared component and returns what that yields. The first onAttach of either
 * overload sets injectionDone, casts s() to GraduationInjector and casts this to GraduationDialog,
 * so only GraduationDialog may extend it.
 */
package app.hilt.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.s_2;
import androidx.lifecycle.a0_2;

import d40.n1_2;

public abstract class HiltGraduationFragmentBase extends s_2 implements s30.c_2 {
    public p30.h_2 componentManager;
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new p30.h_2(super.getContext(), this);
            this.injected = l30.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.s_2
    public final Context getContext() {
        // With no host context and injected still false, this returns null. In every other case
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.s_2
    public final a0_2.c_2 getDefaultViewModelProviderFactory() {
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.s_2
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        p30.h_2 componentContextWrapper = this.componentManager;
        // n1_2.a receives a condition that is true on the first attach, or when p30.e_2.b of the
        // existing wrapper is the same activity again.
        n1_2.a(componentContextWrapper == null || p30.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            GraduationInjector graduationInjector = (GraduationInjector) s();
            GraduationDialog graduationDialog = (GraduationDialog) this;
            graduationInjector.getClass();
        }
    }

    @Override // androidx.fragment.app.s_2
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's settings but points it at a new p30.h_2 built from
        // the original inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new p30.h_2(onGetLayoutInflater, this));
    }

    public volatile p30.e_2 generatedComponent = null;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override // s30.c_2
    public final Object s() {
        // The field is checked twice, outside and inside the lock, so racing threads still create
        // only one p30.e_2.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new p30.e_2(this);
                }
            }
        }
        return this.generatedComponent.s();
    }

    @Override // androidx.fragment.app.s_2
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            GraduationInjector graduationInjector = (GraduationInjector) s();
            GraduationDialog graduationDialog = (GraduationDialog) this;
            graduationInjector.getClass();
        }
    }
}
