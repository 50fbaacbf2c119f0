/*
 * Holds the AppComponent plus a provider of the RetainedLifecycle that getViewModelStore returns.
 * createBuilder packages this component with that AppComponent into a ComponentPair.
 */
package app.di;

import hilt.viewmodel.ActivityRetainedListeners;

import injection.ComponentProvider;
import injection.Providers;

import lifecycle.RetainedLifecycle;

public final class RetainedComponent extends BaseFragmentComponent
{
	public final RetainedComponent selfComponent = this;
	public final AppComponent appComponent;
	public final ComponentProvider<RetainedLifecycle> viewModelProvider;

	/**
	 * Each get() builds a new ActivityRetainedListeners. The cast to T is unchecked and erased, so
	 * a T that is not a supertype of it fails later at the caller, not here.
	 */
	public static final class DefaultViewModelProvider<T> implements ComponentProvider<T>
	{
		@Override
		public final T get()
		{
			@SuppressWarnings("unchecked")
			T result = ( T ) new ActivityRetainedListeners();
			return result;
		}
	}

	public RetainedComponent( AppComponent appComponent )
	{
		this.appComponent = appComponent;
		this.viewModelProvider = Providers.singleton( new DefaultViewModelProvider<RetainedLifecycle>() );
	}

	@Override
	public final ComponentPair createBuilder()
	{
		return new ComponentPair( appComponent, selfComponent );
	}

	@Override
	public final RetainedLifecycle getViewModelStore()
	{
		return viewModelProvider.get();
	}
}
