/*
 * Base Fragment that wraps its context for Hilt injection. initializeComponentManager lazily
 * creates a p30.h_2 wrapper, and getContext and onGetLayoutInflater hand out wrapped contexts. s()
 * lazily builds the p30.e_2 component under a lock. Both onAttach overloads set up the wrapper
 * and, guarded by injected, fetch the generated injector once, whichever runs first.
 */
package community;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import d40.n1_2;

public abstract class HiltBaseFragment extends Fragment implements s30.c_2 {

    public volatile p30.e_2 component;

    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injector lookup happens at most once per instance.
     */
    public boolean injected = false;

    public p30.h_2 componentManager;

    public boolean disableGetContext = false;

    public final void initializeComponentManager() {
        // Created only on the first call; later calls keep the wrapper built from the context seen
        // then.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new p30.h_2(context, this);
            this.disableGetContext = l30.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no super context and disableGetContext is false;
        // otherwise it returns the wrapper, not the raw context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        p30.h_2 componentContextWrapper = this.componentManager;
        // n1_2.a receives a condition that is false only when a wrapper already exists and
        // p30.e_2.b of it differs from this activity.
        n1_2.a(componentContextWrapper == null || p30.e_2.b(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component must be a CommunityFragment_GeneratedInjector and this fragment a
            // CommunityFragment, or these casts throw ClassCastException.
            CommunityFragment_GeneratedInjector injector = (CommunityFragment_GeneratedInjector) s();
            CommunityFragment fragment = (CommunityFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone gets its own new p30.h_2 built from the inflater, separate from the wrapper
        // that getContext returns.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new p30.h_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object s() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully set
        // component, and the lock lets only one p30.e_2 be created.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new p30.e_2(this);
                }
            }
        }
        return this.component.s();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            CommunityFragment_GeneratedInjector injector = (CommunityFragment_GeneratedInjector) s();
            CommunityFragment fragment = (CommunityFragment) this;
            injector.getClass();
        }
    }
}
