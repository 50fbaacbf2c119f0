/*
 * Fragment base that builds a component lazily and injects itself once when attached.
 * createComponentManager creates a single h_2 from the fragment's own context. getContext returns
 * that h_2, and onGetLayoutInflater clones the inflater into a new h_2. s() creates the e_2
 * component under a lock and delegates to it. Both onAttach overloads create the manager before
 * injecting, and the injection casts this to ProfileSettingsFragment, so only that subclass can be
 * attached.
 */
package app.profile.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment;

import d40.n1_2;

import p30.e_2;
import p30.h_2;

public abstract class InjectableFragment extends Fragment implements s30.c_2 {
    public h_2 componentManager;
    public boolean contextAvailable;
    /**
     * Volatile so that the unlocked null check in s() sees a fully built component.
     */
    public volatile e_2 component;
    public final Object componentLock;
    public boolean injected;

    public InjectableFragment() {
        this.componentLock = new Object();
        this.contextAvailable = false;
        this.injected = false;
    }

    /**
     * Runs its body only while componentManager is null, so later calls keep the first wrapper and
     * the first contextAvailable result.
     */
    public final void createComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new h_2(context, this);
            this.contextAvailable = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach this returns null, unless contextAvailable was already set by an
        // earlier createComponentManager.
        if (super.getContext() != null || this.contextAvailable) {
            this.createComponentManager();
            return this.componentManager;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 wrapper = this.componentManager;
        // On the first attach the wrapper is null and the check passes. A later attach must use
        // the same activity that e_2.b reports for the existing wrapper.
        n1_2.a(wrapper == null || e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        // The injected flag limits injection to one time even when both onAttach overloads run
        // during a single attach.
        if (!this.injected) {
            this.injected = true;
            ((ProfileSettingsInjector) this.s()).injectProfileSettings((ProfileSettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object s() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating an e_2.
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = new e_2(this);
                }
            }
        }

        return this.component.s();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.createComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ProfileSettingsInjector) this.s()).injectProfileSettings((ProfileSettingsFragment) this);
        }
    }
}
