/*
 * Base fragment that wraps its context and layout inflaters in p30.h_2 objects and injects itself
 * through the KinsAssociationInjector returned by s(). Both onAttach overloads create the context
 * wrapper on demand and call inject at most once, guarded by injectionDone. s() builds its holder
 * once under lock and delegates to it. The cast before inject means only a
 * KinsAssociationConfirmationFragment subclass can attach.
 */
package app.valribex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cymedor.android.feature_onboarding.ui.kin_association.KinsAssociationConfirmationFragment;

import d40.n1_2;

import l30.a_2;

public abstract class KinsAssociationFragmentBase extends Fragment implements s30.c_2 {

    /** Context wrapper created lazily by {@link #ensureComponentManager()}. */
    public p30.h_2 componentManager;

    /**
     * Created at most once by s() through double-checked locking on lock; volatile makes the
     * published holder visible to other threads.
     */
    public volatile p30.e_2 componentHolder;
    public final Object lock = new Object();
    /**
     * Set from a_2.a on the fragment's context when the wrapper is first built; getContext uses it
     * to decide whether to return null.
     */
    public boolean injected = false;

    public KinsAssociationFragmentBase() {}

    public KinsAssociationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // injectionDone makes inject run once, even though both onAttach overloads reach this
        // point.
        if (!injectionDone) {
            injectionDone = true;
            ((KinsAssociationInjector) s()).inject((KinsAssociationConfirmationFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and injected is false; otherwise it
        // ensures the wrapper exists and returns it instead of the raw context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // The wrapper is built once; later calls keep it even if super.getContext() changes.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new p30.h_2(context, this);
            injected = a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The check passes when no wrapper exists yet or when p30.e_2.b(manager) is this same
        // activity; otherwise the given message is used.
        final p30.h_2 manager = componentManager;
        n1_2.a(
                manager == null || p30.e_2.b(manager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureComponentManager();

        if (!injectionDone) {
            injectionDone = true;
            ((KinsAssociationInjector) s()).inject((KinsAssociationConfirmationFragment) this);
        }
    }

    /**
     * Shared by both onAttach overloads. Because of the cast there, any other subclass fails with
     * ClassCastException on first attach.
     */
    public boolean injectionDone = false;

    @Override
    public final Object s() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new p30.e_2(this);
                }
            }
        }
        return componentHolder.s();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a clone of the inflater in a fresh p30.h_2, separate from
        // componentManager.
        return inflater.cloneInContext(new p30.h_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to o30.a_2.b with this fragment and the superclass factory.
        return o30.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }
}
