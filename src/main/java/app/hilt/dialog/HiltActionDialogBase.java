/*
 * Hooks an action dialog fragment into dependency injection. Attaching builds a context wrapper in
 * componentManager, which getContext returns and inflation also uses. s lazily builds one shared
 * component and returns what it yields. The first onAttach of either overload marks injectionDone,
 * casts s() to DismissHandler and casts this to CymedorActionDialog, so subclasses must be
 * CymedorActionDialog.
 */
package app.hilt.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.s_2;
import androidx.lifecycle.a0_2;

import com.cymedor.android.views.dialogs.CymedorActionDialog;

import d40.n1_2;

public abstract class HiltActionDialogBase extends s_2 implements s30.c_2 {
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
        // Returns null only while there is no host context and injected is false. Otherwise the
        // wrapper is built on demand and returned instead of the host context.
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
        // The condition given to n1_2.a holds on the first attach, or when the existing wrapper's
        // context, read through p30.e_2.b, is this same activity.
        n1_2.a(componentContextWrapper == null || p30.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Runs once across both onAttach overloads. getClass throws NullPointerException if s
        // returns null.
        if (!this.injectionDone) {
            this.injectionDone = true;
            DismissHandler dismissHandler = (DismissHandler) s();
            CymedorActionDialog cymedorActionDialog = (CymedorActionDialog) this;
            dismissHandler.getClass();
        }
    }

    @Override // androidx.fragment.app.s_2
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new p30.h_2(onGetLayoutInflater, this));
    }

    public volatile p30.e_2 generatedComponent = null;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override // s30.c_2
    public final Object s() {
        // Double-checked locking on a volatile field builds at most one p30.e_2, even if threads
        // race here.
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
            DismissHandler dismissHandler = (DismissHandler) s();
            CymedorActionDialog cymedorActionDialog = (CymedorActionDialog) this;
            dismissHandler.getClass();
        }
    }
}
