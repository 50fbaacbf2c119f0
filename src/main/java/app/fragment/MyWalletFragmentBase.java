/*
 * Hooks the wallet fragment into Hilt. The base context is wrapped once in a
 * ComponentContextWrapper that getContext then returns, and inflation uses a clone of the inflater
 * bound to a new wrapper. View models come from a Hilt factory over the default one, and one
 * ComponentHolder is created lazily under a lock. The attach callbacks share an injected flag, so
 * the component step happens once per instance.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cymedor.android.feature_wallet.ui.fragment.MyWalletFragment;

import component.ComponentContextWrapper;
import component.ComponentHolder;

import generated.GeneratedComponent;

import preconditions.Preconditions2;

import util.HiltUtils;

import hilt.viewmodel.HiltViewModelFactories;

public abstract class MyWalletFragmentBase extends Fragment implements GeneratedComponent {
  /**
   * Assigned on first need and never reset, so the fragment keeps reporting this wrapper as its
   * context.
   */
  public ComponentContextWrapper componentManager;

  public boolean injectionNeeded;

  public volatile ComponentHolder generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public MyWalletFragmentBase() {
    injectionNeeded = false;
  }

  public MyWalletFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
    injectionNeeded = false;
  }

  public final void injectIfNeeded() {
    if (componentManager == null) {
      componentManager = new ComponentContextWrapper(super.getContext(), this);
      // Read from the same base context the wrapper wraps, and fixed after the first call.
      injectionNeeded = HiltUtils.isHiltContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when not attached and not flagged; in every other case it returns the single
    // stored wrapper.
    if (super.getContext() == null && !injectionNeeded) {
      return null;
    }
    injectIfNeeded();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFromFragment(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper contextWrapper = componentManager;
    // If this instance was attached before, the new activity must be the one its wrapper unwraps
    // to; a different one fails the check.
    Preconditions2.checkArgument(contextWrapper == null || ComponentHolder.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    if (!injected) {
        injected = true;
        ((MyWalletFragmentComponent) generatedComponent()).getClass();
      ((MyWalletFragment)this).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(new ComponentContextWrapper(superInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    // Whichever attach callback runs first sets the flag, and the other then skips this block.
    if (!injected) {
        injected = true;
        ((MyWalletFragmentComponent) generatedComponent()).getClass();
      ((MyWalletFragment)this).getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field lets the unlocked read see a fully built holder. The inner check stops a
    // duplicate holder when two threads enter together.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ComponentHolder(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }
}
