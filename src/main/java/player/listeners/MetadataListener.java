package player.listeners;

import app.playback.MetadataEntry;

/**
 * Callback interface whose single method receives one MetadataEntry.
 */
public interface MetadataListener {

  void onMetadata(MetadataEntry entry);

}
