/*
 * Removes one listener from the shared NetworkState callback map and, once the map is empty,
 * unregisters the shared ConnectivityManager callback and clears the cached network flags.
 */
package app.network;

import android.net.ConnectivityManager;

import logging.StorylyLayerView;

import com.cymedor.android.elrador.ui.screens.SquadScreenLambda2;

import functions.Function0;

import java.util.Map;

import core.Unit;

public final class NetworkCallbackUnregister implements Function0 {
    public final SquadScreenLambda2 callback;
    public final ConnectivityManager connectivityManager;

    public NetworkCallbackUnregister(SquadScreenLambda2 squadScreenLambda2, ConnectivityManager connectivityManager) {
        this.callback = squadScreenLambda2;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final Object invoke() {
        SquadScreenLambda2 callback = this.callback;
        ConnectivityManager connectivityManager = this.connectivityManager;
        // Map removal, the empty check and the state reset all run under NetworkState.lock, so
        // other code locking on it sees them as one step.
        synchronized (NetworkState.lock) {
            Map map = NetworkState.callbacks;
            map.remove(callback);
            if (map.isEmpty()) {
                StorylyLayerView.get().debug(NetworkRequestConstraints.TAG, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(NetworkState.sharedCallback);
                NetworkState.callbackRegistered = false;
                // Clearing lastNetworkState and networkAvailable keeps stale values from outliving
                // the unregistered callback.
                NetworkState.lastNetworkState = null;
                NetworkState.networkAvailable = false;
            }
        }
        return Unit.INSTANCE;
    }
}
