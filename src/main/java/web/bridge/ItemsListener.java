/*
 * Callback interface that receives a list of playlist items.
 */
package web.bridge;

import java.util.List;

import playlist.PlaylistItem;

public interface ItemsListener {
    void onItems(List<PlaylistItem> items);
}
