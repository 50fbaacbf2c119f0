/*
 * Tag holding a URI string. Unlike the other tags, its constructor takes the URI before the
 * player.
 */
package hls.tag;

import player.api.Player;

public final class UriTag extends Tag {
    public final String uri;

    public UriTag(String uri, Player context) {
        super(context);
        this.uri = uri;
    }
}
