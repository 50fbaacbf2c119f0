/*
 * Wraps the fragment's context in a lazily made h_2 and keeps a p30.e_2 component that is built
 * once. getContext, attach and the layout inflater all route through that wrapper, and the
 * view-model factory is passed through o30.a_2.b. Each onAttach overload calls
 * initComponentManager before s(), so the component is asked for its injector only after the
 * wrapper exists. The injection step runs at most once per instance.
 */
package app.giftcard.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0_2;

import com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.GiftCardSenderFragment;

import d40.n1_2;

import p30.h_2;

public abstract class ComponentFragment extends Fragment implements s30.c_2 {
    /**
     * Stays null until initComponentManager first runs, and is then reused on every later call.
     */
    public h_2 componentManager;
    public volatile p30.e_2 component;
    /**
     * Taken from l30.a_2.a when the wrapper is made; it lets getContext return the wrapper even
     * when the fragment has no base context.
     */
    public boolean injected = false;

    public ComponentFragment() {
    }

    public ComponentFragment(int i) {
        super(i);
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new h_2(super.getContext(), this);
            this.injected = l30.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment is unattached and injected is still false;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.injected) {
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
    public final Object s() {
        // Double-checked locking: the volatile field plus componentLock make sure exactly one
        // p30.e_2 is built, even when several threads call s() at once.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new p30.e_2(this);
                }
            }
        }
        return this.component.s();
    }

    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see an h_2 wrapper as their context rather
        // than the plain inflater's context.
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Because this flag is shared by both onAttach overloads, the injection step runs once
        // even when both are called.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            CtaType injector = (CtaType) s();
            GiftCardSenderFragment fragment = (GiftCardSenderFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 componentContextWrapper = this.componentManager;
        // The condition holds only when no wrapper exists yet or when the wrapper's base, read by
        // p30.e_2.b, is this same activity.
        n1_2.a(componentContextWrapper == null || p30.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            CtaType injector = (CtaType) s();
            GiftCardSenderFragment fragment = (GiftCardSenderFragment) this;
            injector.getClass();
        }
    }
}
