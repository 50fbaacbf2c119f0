package events;

import player.api.Player;

import hls.tag.StringIntTag;

/**
 * Data tag representing a player or component event with an index value
 */
public final class IndexedEvent extends StringIntTag {
  /**
   * Stored alongside the name and value passed to StringIntTag.
   */
  public final int index;

  public IndexedEvent(Player player, String name, int index, int value) {
    super(player, name, value);
    this.index = index;
  }
}
