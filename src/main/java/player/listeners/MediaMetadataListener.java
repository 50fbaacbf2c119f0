package player.listeners;

import androidx.media3.common.e0_2;

/**
 * Callback interface whose single method receives the changed media metadata.
 */
public interface MediaMetadataListener {
  void onMediaMetadataChanged(e0_2 mediaMetadata);
}
