/*
 * Tag carrying one final int programId, fixed when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class ProgramIdTag extends Tag {
    public final int programId;

    public ProgramIdTag(Player context, int programId) {
        super(context);
        this.programId = programId;
    }
}
