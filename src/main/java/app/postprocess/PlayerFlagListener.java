/*
 * Callback whose a() sets the static flag c_2.S to true; fail() throws
 * NoWhenBranchMatchedException for unmatched branches.
 */
package app.postprocess;

import kotlin.NoWhenBranchMatchedException;

public final class PlayerFlagListener implements com.longtailvideo.jwplayer.player.a_2.a_3 {

    @Override
    public void a() {
        com.longtailvideo.jwplayer.player.c_2.S = true;
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
