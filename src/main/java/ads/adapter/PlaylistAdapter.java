/*
 * Empties the queued ads whenever the playlist changes, and detaches itself from the playlist-item
 * event dispatcher on destroy.
 */
package ads.adapter;

import app.events.PlaylistLoadListener;
import app.lifecycle.OnDestroyListener;

import com.longtailvideo.jwplayer.license.dispatch.ControlEventDispatcher;

import events.PlaylistEvent;

import hls.tag.RenditionGroupTag;

import java.util.ArrayList;

public final class PlaylistAdapter implements OnDestroyListener, PlaylistLoadListener {

  /**
   * Must be assigned before onDestroy runs.
   */
  public ControlEventDispatcher eventBus;
  /**
   * Must be assigned before onPlaylistChanged runs; it is emptied on every playlist change.
   */
  public ArrayList pendingAds;

  @Override
  public void onPlaylistChanged(RenditionGroupTag playlist) {
    // Drop all pending ads.
    pendingAds.clear();
  }

  @Override
  public void onDestroy() {
    eventBus.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
  }
}
