/*
 * Sends a named event with its payload to the player by passing G a script call on playerInstance
 * that is built around trigger(...).
 */
package app.javascript;

import com.longtailvideo.jwplayer.license.z_2;

public final class ScriptTrigger {
    public final z_2 player;

    public ScriptTrigger(z_2 player) {
        this.player = player;
    }

    public final void triggerEvent(String eventName, String payload) {
        this.player.G("playerInstance." + com.google.android.gms.ads.internal.util.a_2.a("trigger('", eventName, "', ", payload, ");"));
    }
}
