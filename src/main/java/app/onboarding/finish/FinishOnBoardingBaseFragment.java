/*
 * Base fragment that builds a component manager lazily, wraps its context and layout inflater, and
 * injects the finish onboarding fragment on attach. Either onAttach overload first calls
 * ensureComponentManager. It then obtains the component through s() and calls inject once per
 * instance, guarded by injected. The wrapper built in ensureComponentManager is the context that
 * getContext returns. The view model factory is routed through o30.a_2.b together with the
 * superclass factory.
 */
package app.onboarding.finish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0_2;

import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishOnBoardingFragment;

import d40.n1_2;

public abstract class FinishOnBoardingBaseFragment extends Fragment implements s30.c_2 {
    /**
     * Never reset to false once set, so a later attach does not inject a second time.
     */
    public boolean injected;
    /**
     * It is volatile so that the double-checked read in s() sees a fully built instance when the
     * value comes from another thread.
     */
    public volatile p30.e_2 generatedComponent;
    public p30.h_2 componentContextWrapper;
    public final Object generatedComponentLock = new Object();
    public boolean needsInject = false;

    public FinishOnBoardingBaseFragment() {
        this.injected = false;
    }

    public FinishOnBoardingBaseFragment(int i) {
        super(i);
        this.injected = false;
    }

    @Override
    public final Object s() {
        // Double-checked creation of the component manager.
        if (this.generatedComponent == null) {
            synchronized (this.generatedComponentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new p30.e_2(this);
                }
            }
        }
        return this.generatedComponent.s();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        p30.h_2 componentContextWrapper = this.componentContextWrapper;
        // Passes when no wrapper exists yet or when p30.e_2.b of the wrapper is this same
        // activity; otherwise n1_2.a receives false along with the message.
        n1_2.a(componentContextWrapper == null || p30.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The cast in the inject call requires the runtime class to be FinishOnBoardingFragment;
        // any other subclass fails with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((FinishOnBoardingInjector) s()).inject((FinishOnBoardingFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FinishOnBoardingInjector) s()).inject((FinishOnBoardingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new p30.h_2(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentContextWrapper == null) {
            // Reads super.getContext() directly, because this class's own getContext override
            // calls back into this method.
            Context contextSuper = super.getContext();
            this.componentContextWrapper = new p30.h_2(contextSuper, this);
            this.needsInject = l30.a_2.a(contextSuper);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and needsInject is still false.
        // needsInject starts false and is set only inside ensureComponentManager.
        if (super.getContext() == null && !this.needsInject) {
            return null;
        }
        ensureComponentManager();
        return this.componentContextWrapper;
    }

    @Override
    public final a0_2.c_2 getDefaultViewModelProviderFactory() {
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
