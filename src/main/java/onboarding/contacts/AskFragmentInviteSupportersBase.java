/*
 * Base fragment for AskFragmentInviteSupporters that wraps its context and inflater with p30.h_2
 * and creates its component holder lazily. On the first attach it casts s() to
 * AskFragmentInviteSupportersInjector and passes itself to inject. Both onAttach overloads share
 * that step through injectedFlag. Only the Activity overload first compares any existing wrapper
 * against the new activity and reports the result to n1_2.a.
 */
package onboarding.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.AskFragmentInviteSupporters;

import d40.n1_2;

public abstract class AskFragmentInviteSupportersBase extends Fragment implements s30.c_2 {
    /**
     * Stays null until inject(); once set, it is never replaced, even on a later attach.
     */
    public p30.h_2 componentManager;
    /**
     * Read without the lock in s(); volatile makes that read safe against a half-built holder.
     */
    public volatile p30.e_2 componentHolder;
    /**
     * When true, getContext keeps returning the wrapper while the fragment has no base context.
     */
    public boolean injected;
    public final Object componentLock;
    /**
     * Guards the injector call so repeated attaches do not inject twice.
     */
    public boolean injectedFlag;

    public AskFragmentInviteSupportersBase() {
        this.injected = false;
        this.componentLock = new Object();
        this.injectedFlag = false;
    }

    // Creates the component context wrapper on first use.
    public final void inject() {
        // The first caller, whether getContext, an onAttach overload or the subclass, decides
        // which base context the wrapper holds.
        if (this.componentManager == null) {
            this.componentManager = new p30.h_2(super.getContext(), this);
            this.injected = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when both conditions hold: no base context, and the flag from inject()
        // is false.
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
        // The flag turns false only when a wrapper already exists and p30.e_2.b of it is not this
        // activity.
        if (contextWrapper != null && p30.e_2.b(contextWrapper) != activity) {
            sameContext = false;
        }
        // The check runs before inject(), so it compares against the wrapper from an earlier
        // attach, not a new one.
        n1_2.a(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((AskFragmentInviteSupportersInjector) s()).inject((AskFragmentInviteSupporters) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries its own new wrapper around the parent inflater.
        return inflater.cloneInContext(new p30.h_2(inflater, this));
    }

    @Override
    public final Object s() {
        // Double-checked locking: the holder is created at most once, and its s() result is
        // returned on every call.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new p30.e_2(this);
                }
            }
        }
        return this.componentHolder.s();
    }

    public AskFragmentInviteSupportersBase(int layoutId) {
        super(layoutId);
        this.injected = false;
        this.componentLock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final void onAttach(Context context) {
        // No same-context check here; only inject() and the guarded injector call run.
        super.onAttach(context);
        inject();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((AskFragmentInviteSupportersInjector) s()).inject((AskFragmentInviteSupporters) this);
        }
    }
}
