/*
 * Fragment base that supplies a dependency component: its context, and the context of its layout
 * inflater, are wrapped in ComponentContextWrapper instances tied to this fragment. The wrapper is
 * built lazily from the host context on first attach or first getContext call. The component is
 * built once on demand through a ComponentHolder. On the first attach the component is fetched and
 * the fragment is cast to BirthdayFragment, and this step runs only once per instance.
 */
package app.datepicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cymedor.android.feature_onboarding.ui.about_you.BirthdayFragment;

import components.GeneratedComponent;
import contextfix.GetContextFix;
import hilt.viewmodel.HiltViewModelFactories;
import managers.ComponentContextWrapper;
import managers.ComponentHolder;
import preconditions.Preconditions2;

public abstract class HiltFragment extends Fragment implements GeneratedComponent {
    /**
     * Wrapper around the host context; null until initComponentManager runs.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Set from GetContextFix.isDisabled on the host context; when true, getContext goes on to the
     * wrapper instead of returning null while the host context is null.
     */
    public boolean componentAttached;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built holder.
     */
    public volatile ComponentHolder componentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time injection step; both onAttach overloads share it, so whichever runs
     * first does the work.
     */
    public boolean injected = false;

    public HiltFragment() {
        super();
        this.componentAttached = false;
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentAttached = false;
    }

    /**
     * Only the first call, while the manager is still null, builds the wrapper, so later attaches
     * reuse it.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.componentAttached = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null, and unless componentAttached is set the fragment
        // reports no context rather than building a wrapper.
        if (super.getContext() == null && !componentAttached) {
            return null;
        }

        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // A repeat attach passes only if the existing wrapper resolves to this same activity; a
        // wrapper left from a different activity fails the check.
        Preconditions2.checkState(
                componentContextWrapper == null || ComponentHolder.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();

        if (!this.injected) {
            this.injected = true;
            // Requires a non-null component and a BirthdayFragment subclass.
            CtaType component = (CtaType) generatedComponent();
            BirthdayFragment fragment = (BirthdayFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag is set before the casts, so a cast that throws is not retried on a later
        // attach.
        if (!injected) {
            injected = true;
            CtaType component = (CtaType) generatedComponent();
            BirthdayFragment fragment = (BirthdayFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper gives views inflated by this fragment a context tied
        // to its component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the holder exists, and the
        // inner check stops two threads from each building one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentHolder(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }
}
