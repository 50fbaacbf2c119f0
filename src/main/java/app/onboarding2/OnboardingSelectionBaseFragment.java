/*
 * Base fragment that wires injection around OnBoardingSelectionFragment. The context it exposes is
 * a p30.h_2 wrapper built lazily from the platform context, and the generated component is created
 * once under a lock. The first onAttach of either overload marks the fragment injected and
 * resolves the injector through s(). Layout inflaters are cloned with a fresh p30.h_2 wrapper.
 */
package app.onboarding2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0_2;

import com.cymedor.android.feature_onboarding.feature.rootpersonas.OnBoardingSelectionFragment;

import d40.n1_2;

public abstract class OnboardingSelectionBaseFragment extends Fragment implements s30.c_2 {
    /**
     * Holds the result of l30.a_2.a for the first context; while it is false, getContext returns
     * null whenever the platform context is null.
     */
    public boolean hasInjected;
    public boolean injected;
    public p30.h_2 componentManager;
    /**
     * volatile so the unlocked first check in s() sees a component fully published by another
     * thread.
     */
    public volatile p30.e_2 generatedComponent;
    public final Object lock;

    public OnboardingSelectionBaseFragment() {
        hasInjected = false;
        lock = new Object();
        injected = false;
    }

    public OnboardingSelectionBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        hasInjected = false;
        lock = new Object();
        injected = false;
    }

    public final void ensureComponentInjected() {
        // Its body runs only once, so later calls keep the first wrapper even if the platform
        // context changes.
        if (componentManager == null) {
            componentManager = new p30.h_2(super.getContext(), this);
            hasInjected = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasInjected) {
            return null;
        }
        ensureComponentInjected();
        // The wrapper is returned in place of super.getContext(), which requires p30.h_2 to be a
        // Context.
        return componentManager;
    }

    @Override
    public final a0_2.c_2 getDefaultViewModelProviderFactory() {
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object s() {
        // Double-checked locking: the outer check skips the lock once the component exists, and
        // the inner one stops two threads that both saw null from building two components.
        if (generatedComponent == null) {
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new p30.e_2(this);
                }
            }
        }
        return generatedComponent.s();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on a first attach with no wrapper yet, or when p30.e_2.b of the wrapper is this
        // very activity; otherwise n1_2.a receives false along with the message.
        boolean sameActivity = componentManager == null || p30.e_2.b(componentManager) == activity;
        n1_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentInjected();
        // Both overloads can run for a single attach, so the injected flag keeps this block to one
        // run.
        if (!injected) {
            injected = true;
            // Resolve the injector once; this fragment has nothing to inject.
            NoOpAction injector = (NoOpAction) s();
            // This cast throws ClassCastException for any subclass other than
            // OnBoardingSelectionFragment.
            OnBoardingSelectionFragment fragment = (OnBoardingSelectionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentInjected();
        if (!injected) {
            injected = true;
            // Resolve the injector once; this fragment has nothing to inject.
            NoOpAction injector = (NoOpAction) s();
            OnBoardingSelectionFragment fragment = (OnBoardingSelectionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a new p30.h_2 around the inflater returned by super.
        return layoutInflater.cloneInContext(new p30.h_2(layoutInflater, this));
    }
}
