/*
 * Base fragment for FragmentInviteSupporters that wraps its context and inflater with p30.h_2 and
 * builds its component holder on first demand. On the first attach it casts s() to
 * InviteSupportersListener and passes itself to inject. Both onAttach overloads run inject()
 * before that guarded step. The Activity overload also reports to n1_2.a whether an existing
 * wrapper belongs to the new activity.
 */
package onboarding.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentInviteSupporters;

import d40.n1_2;

public abstract class InviteSupportersFragmentBase extends Fragment implements s30.c_2 {
    /**
     * Null until inject() runs; after that it is kept for the fragment's lifetime.
     */
    public p30.h_2 componentManager;
    /**
     * Volatile, so a holder published under the lock is seen by the unlocked read in s().
     */
    public volatile p30.e_2 componentHolder;
    /**
     * When true, getContext still returns the wrapper after the base context goes null.
     */
    public boolean injected;
    public final Object componentLock;
    /**
     * Set before the listener call, so at most one inject call reaches the listener.
     */
    public boolean injectedFlag;

    public InviteSupportersFragmentBase() {
        this.injected = false;
        this.componentLock = new Object();
        this.injectedFlag = false;
    }

    // Creates the component context wrapper on first use.
    public final void inject() {
        if (this.componentManager == null) {
            // The base context at the first inject() call is the one the wrapper keeps.
            this.componentManager = new p30.h_2(super.getContext(), this);
            this.injected = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only for a fragment with no base context whose inject() flag is false
        // or was never set.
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
        // With no wrapper yet, as on a first attach, the flag stays true.
        if (contextWrapper != null && p30.e_2.b(contextWrapper) != activity) {
            sameContext = false;
        }
        // Runs before inject(), so the comparison uses the wrapper from any earlier attach.
        n1_2.a(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((InviteSupportersListener) s()).inject((FragmentInviteSupporters) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater request gets its own new wrapper, separate from the one getContext
        // returns.
        return inflater.cloneInContext(new p30.h_2(inflater, this));
    }

    @Override
    public final Object s() {
        if (this.componentHolder == null) {
            // The second null check inside the lock stops a racing thread from building a second
            // holder.
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new p30.e_2(this);
                }
            }
        }
        return this.componentHolder.s();
    }

    public InviteSupportersFragmentBase(int layoutId) {
        super(layoutId);
        this.injected = false;
        this.componentLock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one performs no same-context check.
        super.onAttach(context);
        inject();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((InviteSupportersListener) s()).inject((FragmentInviteSupporters) this);
        }
    }
}
