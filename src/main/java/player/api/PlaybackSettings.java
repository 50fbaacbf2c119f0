/*
 * Exposes a load control and whether chunkless preparation is enabled.
 */
package player.api;

import androidx.media3.exoplayer.LoadControl;

public interface PlaybackSettings {

  LoadControl getLoadControl();

  boolean isChunkLessPreparationEnabled();
}
