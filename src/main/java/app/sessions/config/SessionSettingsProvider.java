/*
 * Provider that creates a settings object on each get call. It uses the application context, a
 * dispatcher, the fixed com.google.firebase.sessions.settings.a_2.a value and a fetcher backed by
 * SettingsFallback.
 */
package app.sessions.config;

import android.content.Context;

public final class SessionSettingsProvider implements iq.b_2 {
    public final iq.c_2 contextProvider;
    public final p80.a_2<u80.h_2> dispatcherProvider;

    public SessionSettingsProvider(iq.c_2 contextProvider, iq.c_2 dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        Context appContext = (Context) contextProvider.a;
        u80.h_2 dispatcher = this.dispatcherProvider.get();
        // A null context or dispatcher fails here with NullPointerException before create runs.
        appContext.getClass();
        dispatcher.getClass();
        return PeltedorLayerView.create(com.google.firebase.sessions.settings.a_2.a,
                new cb.d_2(new SettingsFallback(0)), dc0.i0_2.a(dispatcher), new PollOptionView(appContext, 0));
    }
}
