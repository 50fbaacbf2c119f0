/*
 * Holds a list of playlist items by reference, without copying it.
 */
package model.lists;

import app.playlist.PlaylistItem;

import java.util.List;

public final class EntryList {
    public final List<PlaylistItem> items;

    public EntryList(List<PlaylistItem> list) {
        this.items = list;
    }
}
