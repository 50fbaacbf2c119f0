/*
 * Fragment base that supplies a dependency-injection component. getContext and onGetLayoutInflater
 * hand out ComponentContextWrapper contexts, generatedComponent lazily builds one ComponentHolder,
 * and both onAttach overloads request the injector once. The context wrapper is created on first
 * need and then kept for the fragment's life, and the injected flag stops a later attach from
 * repeating injection.
 */
package app.billing.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0_2;

import com.cymedor.android.feature_wallet.ui.fragment.billingdetails.BillingDetailsFragment;

import checks.Preconditions;

import components.ComponentContextWrapper;
import components.ComponentHolder;

import contextfix.ContextFix;

import generated.GeneratedComponent;

import hilt.viewmodel.HiltViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponent {
	public ComponentContextWrapper componentManager;
	public volatile ComponentHolder generatedComponentManager;
	/**
	 * Set from ContextFix.isDisabled on the base context; when true, getContext keeps returning
	 * the wrapper even after the fragment's own context has gone null.
	 */
	public boolean injectedFlag = false;
	/**
	 * Guards creation of generatedComponentManager; that field is volatile, so the unsynchronized
	 * first check in generatedComponent sees a fully built holder.
	 */
	public final Object lock = new Object();
	public boolean injected = false;

	public HiltFragmentBase() {
	}

	public final void initComponentManager() {
		if (this.componentManager == null) {
			this.componentManager = new ComponentContextWrapper(super.getContext(), this);
			this.injectedFlag = ContextFix.isDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null only while detached and the flag is false; otherwise it makes sure the
		// wrapper exists and returns it instead of the plain context.
		if (super.getContext() == null && !this.injectedFlag) {
			return null;
		}
		initComponentManager();
		return this.componentManager;
	}

	@Override
	public final a0_2.c_2 getDefaultViewModelProviderFactory() {
		return HiltViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ComponentContextWrapper contextWrapper = this.componentManager;
		// A repeated attach is accepted only from the activity the existing wrapper already
		// belongs to; a different activity fails this state check.
		Preconditions.checkState(contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initComponentManager();
		// Inject only on the first attach
		if (!this.injected) {
			this.injected = true;
			// The casts require the component to be a BillingDetailsInjector and this fragment to
			// be a BillingDetailsFragment; either mismatch throws ClassCastException.
			BillingDetailsInjector injector = (BillingDetailsInjector) generatedComponent();
			BillingDetailsFragment fragment = (BillingDetailsFragment) this;
			injector.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Views inflated for this fragment get an inflater cloned onto a new wrapper, so they see
		// the component-backed context.
		return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Lazily create the component holder with double-checked locking
		if (this.generatedComponentManager == null) {
			Object obj = this.lock;
			synchronized (obj) {
				if (this.generatedComponentManager == null) {
					this.generatedComponentManager = new ComponentHolder(this);
				}
			}
		}
		return this.generatedComponentManager.generatedComponent();
	}

	public HiltFragmentBase(int layoutId) {
		super(layoutId);
	}

	/**
	 * The Context overload repeats the Activity overload's one-time injection but does not run the
	 * same-activity check.
	 */
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initComponentManager();
		if (!this.injected) {
			this.injected = true;
			BillingDetailsInjector injector = (BillingDetailsInjector) generatedComponent();
			BillingDetailsFragment fragment = (BillingDetailsFragment) this;
			injector.getClass();
		}
	}
}
