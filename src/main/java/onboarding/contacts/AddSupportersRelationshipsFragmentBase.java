/*
 * Base fragment that hands out a wrapped context and inflater, lazily builds a component holder,
 * and on the first attach passes the concrete FragmentAddSupportersRelationships to the
 * SupportersRelationshipsListener returned by s(). Both onAttach overloads run inject() before
 * that one-time call. The Activity overload also passes n1_2.a a flag saying whether an existing
 * wrapper matches the new activity.
 */
package onboarding.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentAddSupportersRelationships;

import d40.n1_2;

public abstract class AddSupportersRelationshipsFragmentBase extends Fragment implements s30.c_2 {
    /**
     * Null until inject() first runs; getContext returns it, and the Activity attach compares
     * against it.
     */
    public p30.h_2 componentManager;
    /**
     * Volatile so the unlocked null test in s() sees a holder fully built by another thread.
     */
    public volatile p30.e_2 componentHolder;
    /**
     * Captured from l30.a_2.a in inject(); while true, getContext still returns the wrapper after
     * the base context becomes null.
     */
    public boolean injected;
    public final Object componentLock;
    /**
     * Set before the listener call, so that call happens once per instance.
     */
    public boolean injectedFlag;

    public AddSupportersRelationshipsFragmentBase() {
        this.injected = false;
        this.componentLock = new Object();
        this.injectedFlag = false;
    }

    // Creates the component context wrapper on first use.
    public final void inject() {
        if (this.componentManager == null) {
            // Built only once, from whatever context is present at that moment.
            this.componentManager = new p30.h_2(super.getContext(), this);
            this.injected = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, a detached fragment that was never injected gets null, while one injected
        // with the flag true still gets the wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.a0_2.c_2 getDefaultViewModelProviderFactory() {
        return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        p30.h_2 contextWrapper = this.componentManager;
        // On a first attach componentManager is null, so the flag stays true.
        if (contextWrapper != null && p30.e_2.b(contextWrapper) != activity) {
            sameContext = false;
        }
        n1_2.a(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((SupportersRelationshipsListener) s()).onRelationshipsReady((FragmentAddSupportersRelationships) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the parent inflater in a fresh p30.h_2, unlike getContext, which reuses
        // one wrapper.
        return inflater.cloneInContext(new p30.h_2(inflater, this));
    }

    @Override
    public final Object s() {
        if (this.componentHolder == null) {
            // The second null test under the lock stops two threads from each building a holder.
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new p30.e_2(this);
                }
            }
        }
        return this.componentHolder.s();
    }

    public AddSupportersRelationshipsFragmentBase(int layoutId) {
        super(layoutId);
        this.injected = false;
        this.componentLock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the same-context check and goes straight to inject() and the guarded
        // listener call.
        super.onAttach(context);
        inject();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((SupportersRelationshipsListener) s()).onRelationshipsReady((FragmentAddSupportersRelationships) this);
        }
    }
}
