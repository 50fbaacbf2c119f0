/*
 * Gives a fragment a lazily built h_2 in place of its context and injects it once through the
 * object returned by s(). Both onAttach overloads call initComponentManager first and then run
 * injection, with the injected flag keeping it to one call when both overloads fire. getContext
 * depends on initComponentManager to have something to return, and s() builds its e_2 holder on
 * first use under lock.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import d40.n1_2;

import p30.e_2;
import p30.h_2;

public abstract class HiltFragmentBase extends Fragment implements s30.c_2 {

    /**
     * Built from super.getContext() on first need, and getContext hands this object out instead of
     * the raw context.
     */
    public h_2 componentManager;

    /**
     * Holds l30.a_2.a for the context at build time, which lets getContext carry on once the host
     * context is gone.
     */
    public boolean contextReady = false;

    /**
     * Volatile so the unlocked first read in s() sees a fully built holder.
     */
    public volatile e_2 componentHolder;

    public final Object lock = new Object();

    public boolean injected = false;

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new h_2(super.getContext(), this);
            contextReady = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only when there is no host context and none was ever marked ready.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();

        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentManager();

        if (!injected) {
            injected = true;
            ((ComponentInjector) s()).inject((ComposeChatFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on first attach, when there is no manager yet, or when e_2.b of the manager is
        // this same activity; any other activity fails with the message.
        n1_2.a(componentManager == null || e_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        initComponentManager();

        if (!injected) {
            injected = true;
            ((ComponentInjector) s()).inject((ComposeChatFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with its own new h_2 wrapping that inflater and this fragment,
        // not with componentManager.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object s() {
        // Lazily create the component holder, guarded by double-checked locking
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new e_2(this);
                }
            }
        }

        return componentHolder.s();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
