package hls.tag;

import java.util.ArrayList;

import player.api.Player;

public class Tag {
    /**
     * Declared as Object because it holds either a Player or an ArrayList from the no-argument
     * constructor; check the type before casting.
     */
    public final Object context;

    // Without a player the context is an empty list.
    public Tag() {
        this.context = new ArrayList();
    }

    /**
     * A null player is stored as null, unlike the no-argument constructor, which stores an empty
     * list.
     */
    public Tag(Player context) {
        this.context = context;
    }
}
