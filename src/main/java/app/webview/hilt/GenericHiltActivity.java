/*
 * Generic activity base that gets its dependencies from a lazily created p30.a_2, following the
 * same pattern as the newsletter base but extending BaseViewModelActivity. The constructor
 * registers an ActivityInjectListener with kind 0 so injection through s() happens once a context
 * exists. onCreate calls c() and onDestroy calls a(), each after the super call.
 */
package app.webview.hilt;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseViewModelActivity;

import b7.b0_2;

public abstract class GenericHiltActivity<T extends b0_2>
        extends BaseViewModelActivity<T> implements s30.c_2 {

	public volatile p30.a_2 componentManager;

	public final Object lock = new Object();

	public boolean injected = false;

	public GenericHiltActivity() {
		// Kind 0 sends the listener down the WebViewInjector path.
		addOnContextAvailableListener(new ActivityInjectListener(this, 0));
	}

	public final p30.a_2 getComponentManager() {
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					// Double-checked locking on the volatile field creates one manager even when
					// several threads call at once.
					componentManager = new p30.a_2(this);
				}
			}
		}
		return componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return o30.a_2.a(
				this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Going through getComponentManager ensures the manager exists before c() runs.
		this.getComponentManager().c();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		this.getComponentManager().a();
	}

	@Override
	public final Object s() {
		return this.getComponentManager().s();
	}
}
