/*
 * Provider that builds a new session configuration object on each get call. It combines the
 * application context, a dispatcher and a remote settings object.
 */
package app.sessions.config;

import android.content.Context;

import app.address.form.MultiTargetCallback;

public final class SessionConfigProvider implements iq.b_2 {
    public final iq.c_2 contextProvider;
    public final p80.a_2<u80.h_2> dispatcherProvider;
    public final iq.d_2 sessionsProvider;

    public SessionConfigProvider(iq.c_2 contextProvider, iq.c_2 dispatcherProvider, iq.d_2 sessionsProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.sessionsProvider = sessionsProvider;
    }

    @Override
    public Object get() {
        // The context is read directly from the provider's a field rather than through a get call.
        Context appContext = (Context) this.contextProvider.a;
        u80.h_2 dispatcher = this.dispatcherProvider.get();
        com.google.firebase.sessions.a_2 remoteSettings = (com.google.firebase.sessions.a_2) this.sessionsProvider.get();
        // These calls throw NullPointerException for a missing dependency before anything is
        // built.
        appContext.getClass();
        dispatcher.getClass();
        remoteSettings.getClass();
        MultiTargetCallback callback = new MultiTargetCallback(remoteSettings, 1);
        cb.d_2 fetcher = new cb.d_2(callback);
        // The dispatcher reaches create only after dc0.i0_2.a wraps it, and ConfigFileSource
        // receives the context with 0.
        return PeltedorLayerView.create(remoteSettings, fetcher, dc0.i0_2.a(dispatcher), new ConfigFileSource(appContext, 0));
    }
}
