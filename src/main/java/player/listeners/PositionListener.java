package player.listeners;

import androidx.media3.common.n0_2;

/**
 * Receives position discontinuities with the old position, the new position and an int reason.
 */
public interface PositionListener {
  void onPositionDiscontinuity(n0_2 oldPosition, Object newPosition, int discontinuityReason);
}
