/*
 * Declares the callback that receives the newly active player provider.
 */
package com.jwplayer.playback.providers;

import playerbridge.PlayerInterface;

public interface ActiveProviderSource {
    public interface ProviderListener {
        void onProviderChanged(PlayerInterface playerInterface);
    }
}
