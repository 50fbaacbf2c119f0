/*
 * Base fragment that ties dependency injection to its lifecycle: on attach it builds a context
 * wrapper from the host context, lazily creates a component holder, and injects the concrete
 * LetterDashboardFragment once per instance. getContext and onGetLayoutInflater hand out wrappers
 * bound to this fragment, and the default ViewModel factory is wrapped as well. Both onAttach
 * overloads share the injected flag, so whichever runs first performs the injection.
 */
package app.inbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

import d40.n1_2;

public abstract class LetterDashboardFragmentBase extends Fragment implements s30.c_2 {
    /**
     * Declared volatile so the unlocked first check in s() sees a fully constructed holder.
     */
    public volatile p30.e_2 generatedComponent;
    public p30.h_2 componentManager;
    /**
     * Holds the result of l30.a_2.a for the host context; getContext uses it to decide whether to
     * return null.
     */
    public boolean hiltContextValid = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built only once; later calls keep the first wrapper even if the host context
     * changes.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new p30.h_2(super.getContext(), this);
            this.hiltContextValid = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context yet and the flag false, returns null rather than building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.hiltContextValid) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        p30.h_2 componentContextWrapper = this.componentManager;
        // A repeated attach is accepted only if no wrapper exists yet or the wrapper's captured
        // context is this same activity; the condition and message go to n1_2.a.
        n1_2.a(componentContextWrapper == null || p30.e_2.b(componentContextWrapper) == activity, 
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag is set before inject so injection runs once even when both onAttach overloads
        // are called.
        if (!this.injected) {
            this.injected = true;
            ((LetterDashboardInjector) s()).inject((LetterDashboardFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater handed out is a clone whose context is a new wrapper around the parent
        // inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new p30.h_2(onGetLayoutInflater, this));
    }

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object s() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new p30.e_2(this);
                }
            }
        }
        // Returns the holder's own s() result, not the holder itself.
        return this.generatedComponent.s();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((LetterDashboardInjector) s()).inject((LetterDashboardFragment) this);
        }
    }
}
