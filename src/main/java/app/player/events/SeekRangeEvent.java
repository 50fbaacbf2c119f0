/*
 * Event that carries the player together with a SeekRange, which is exposed through the seekRange
 * field.
 */
package app.player.events;

import hls.tag.Tag;

import player.api.Player;

import seek.SeekRange;

public final class SeekRangeEvent extends Tag {
    public final SeekRange seekRange;

    public SeekRangeEvent(Player player, SeekRange seekRange2) {
        super(player);
        this.seekRange = seekRange2;
    }
}
