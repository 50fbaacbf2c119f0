/*
 * Base fragment for Hilt injection into BuyGiftCardFragment. It wraps its context and layout
 * inflater with Hilt's ViewComponentManager context wrapper, and it creates one
 * FragmentComponentManager lazily under a lock. Injection goes through BuyGiftCardFragmentInjector
 * on the first attach. Both onAttach overloads create the context wrapper before injecting, and
 * the injected flag limits injection to once per instance. Subclasses must be BuyGiftCardFragment,
 * because the injection casts this to it.
 */
package app.giftcard.terms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.BuyGiftCardFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the wrapped context that getContext returns. It is set once by initComponentManager
     * and never reset.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Read from FragmentGetContextFix when the wrapper is created. When true, getContext returns
     * the wrapper even if the superclass context is null.
     */
    public boolean disableGetContextFix = false;

    public InjectableFragment() {
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initComponentManager() {
        // Only the first call made while the wrapper is null creates it, so the disable flag is
        // also read only then.
        if (this.componentManager == null) {
            this.componentManager = ViewComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix enabled, getContext returns null rather than a wrapper whenever the
        // superclass context is null, as it is for a fragment that is not attached.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone whose context is a ViewComponentManager wrapper built
        // from the superclass inflater and this fragment.
        return localInflater.cloneInContext(ViewComponentManager.createContextWrapper(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BuyGiftCardFragmentInjector) generatedComponent()).inject((BuyGiftCardFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        boolean z = true;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // passed in. If an existing wrapper belongs to a different activity, checkState fails with
        // the message below.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BuyGiftCardFragmentInjector) generatedComponent()).inject((BuyGiftCardFragment) this);
        }
    }
}
