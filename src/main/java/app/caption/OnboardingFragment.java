/*
 * Base fragment that gives the recruiting station screen a component-aware context and a one-time
 * component lookup. onAttach builds the context wrapper and then fetches the component from s().
 * getContext and onGetLayoutInflater hand out wrappers so later code sees that context, and the
 * view model factory is wrapped around the default one. Both onAttach overloads cast this to
 * SelectRecruitingStationFragment, so any other subclass fails with ClassCastException on attach.
 */
package app.caption;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0_2;

import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.SelectRecruitingStationFragment;

import d40.n1_2;

public abstract class OnboardingFragment extends Fragment implements s30.c_2 {
    public p30.h_2 componentManager;
    /**
     * Declared volatile so the double-checked creation in s() publishes a fully built holder to
     * other threads.
     */
    public volatile p30.e_2 componentHolder;
    public boolean contextFromActivity = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public OnboardingFragment() {
    }

    public OnboardingFragment(int i) {
        super(i);
    }

    /**
     * Safe to call repeatedly: the wrapper and the contextFromActivity flag are set once, by the
     * first call that finds componentManager null.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new p30.h_2(super.getContext(), this);
            this.contextFromActivity = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object s() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new p30.e_2(this);
                }
            }
        }
        return this.componentHolder.s();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextFromActivity was set; otherwise every caller
        // gets the same wrapper, not the raw host context.
        if (super.getContext() == null && !this.contextFromActivity) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final a0_2.c_2 getDefaultViewModelProviderFactory() {
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        p30.h_2 contextWrapper = this.componentManager;
        // Fails when a second attach brings a different activity from the one the existing wrapper
        // was built around.
        n1_2.a(contextWrapper == null || p30.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag makes the component lookup run only once, whichever of the two
        // onAttach overloads is called.
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnboardingFragmentComponent onboardingFragmentComponent = (OnboardingFragmentComponent) s();
        SelectRecruitingStationFragment fragment = (SelectRecruitingStationFragment) this;
        onboardingFragmentComponent.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnboardingFragmentComponent onboardingFragmentComponent = (OnboardingFragmentComponent) s();
        SelectRecruitingStationFragment fragment = (SelectRecruitingStationFragment) this;
        onboardingFragmentComponent.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new p30.h_2(inflater, this));
    }
}
