/*
 * Builds a new PendingSquadInviteStore on each get call, taking the Context from the provider
 * passed to create; newInstance builds one straight from a Context without going through a
 * provider.
 */
package com.cymedor.android.common.data.prefs;

import android.content.Context;

import t30.d_2;

public final class PendingSquadInviteStore_Factory implements d_2 {
    private final d_2<Context> contextProvider;

    private PendingSquadInviteStore_Factory(d_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PendingSquadInviteStore_Factory create(d_2<Context> contextProvider) {
        return new PendingSquadInviteStore_Factory(contextProvider);
    }

    public static PendingSquadInviteStore newInstance(Context context) {
        return new PendingSquadInviteStore(context);
    }

    @Override
    public PendingSquadInviteStore get() {
        return newInstance(this.contextProvider.get());
    }
}
