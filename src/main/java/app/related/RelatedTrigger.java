package app.related;

import com.longtailvideo.jwplayer.license.z_2;

public final class RelatedTrigger {
    public final z_2 player;

    /**
     * @param player The target that runs the trigger script.
     */
    public RelatedTrigger(z_2 player) {
        this.player = player;
    }

    public final void trigger(String event, String args) {
        // Event and args are inserted verbatim, so args must already be a JavaScript expression.
        // Example: event "open", args "{}" gives
        // playerInstance.plugins.related.trigger('open',{});
        String command = "playerInstance.plugins.related.trigger('" + event + "'," + args + ");";
        player.G(command);
    }
}
