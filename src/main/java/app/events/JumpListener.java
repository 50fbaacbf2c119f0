/*
 * Declares one BaseListener callback, onJump, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface JumpListener extends BaseListener {
    void onJump();
}
