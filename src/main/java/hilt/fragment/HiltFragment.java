/*
 * Base fragment that builds its Hilt component lazily and injects itself once on attach. Its
 * Context is wrapped in an h_2 that createComponentManager creates on first need, and getContext
 * and both onAttach overloads rely on that wrapper. s() builds the shared p30.e_2 holder under a
 * lock, and each onAttach overload uses it to inject the fragment as an ElraDorFragment.
 */
package hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0_2;

import d40.n1_2;

import l30.a_2;

import p30.h_2;

import hilt.viewmodel.HiltViewModelFactories;

/** Base class for a Fragment whose members are injected by Hilt. */
public abstract class HiltFragment extends Fragment implements s30.c_2 {

    /**
     * Set once by createComponentManager from super.getContext(); getContext returns it in place
     * of the raw context.
     */
    public h_2 componentManager;

    public boolean contextInjected = false;

    /**
     * Double-checked locking: the volatile field plus componentLock make s() build a single holder
     * even when it is called from several threads.
     */
    public volatile p30.e_2 componentManagerHolder;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public final Object s() {
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new p30.e_2(this);
                }
            }
        }
        return componentManagerHolder.s();
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and contextInjected is false;
        // otherwise the h_2 wrapper is built if it is absent and then returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = new h_2(super.getContext(), this);
            contextInjected = a_2.a(super.getContext());
        }
    }

    @Override
    public final a0_2.c_2 getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check holds when no manager exists yet or p30.e_2.b(componentManager) is this
        // activity; otherwise n1_2.a gets false along with the message.
        n1_2.a(
                componentManager == null || p30.e_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        // Both onAttach overloads can run for one attach; the flag keeps injection to a single
        // call. The cast assumes this is a ElraDorFragment.
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((HiltFragmentInjector) s()).injectFragment((ElraDorFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((HiltFragmentInjector) s()).injectFragment((ElraDorFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater ret = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a fresh h_2 around the original inflater, so views inflated
        // by this fragment see the wrapped context.
        return ret.cloneInContext(new h_2(ret, this));
    }
}
