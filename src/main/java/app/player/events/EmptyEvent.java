/*
 * Event that carries no player: it passes null to the Tag constructor.
 */
package app.player.events;

import hls.tag.Tag;

public final class EmptyEvent extends Tag {
    public EmptyEvent() {
        super(null);
    }
}
