/*
 * Copies Google IMA SDK settings into an ImaSdkSettings2 value and hands a player config back
 * unchanged; the two static helpers share no state.
 */
package ads.adapter;

import adsettings.ImaSdkSettings2;

import app.ads.VersionedAd;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import config.PlayerConfig;

/**
 * Helpers for the player config and the Google IMA SDK settings.
 */
public final class ImaSettingsMapper {

  /**
   * Reads versionedAd but returns the very PlayerConfig it was given.
   */
  public static PlayerConfig unwrapPlayer(PlayerConfig player) {
    VersionedAd config = player.versionedAd;
    return player;
  }

  /**
   * A null input yields null; otherwise nine getter values are passed to the constructor in this
   * order.
   */
  public static ImaSdkSettings2 toSettingsData(ImaSdkSettings sdk) {
    return sdk == null
        ? null
        : new ImaSdkSettings2(
            sdk.getSessionId(), sdk.getPpid(), sdk.getMaxRedirects(), sdk.getLanguage(),
            sdk.doesRestrictToCustomPlayer(), sdk.getPlayerType(),
            sdk.getPlayerVersion(),
            sdk.getAutoPlayAdBreaks(), sdk.isDebugMode());
  }
}
