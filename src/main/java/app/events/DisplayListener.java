/*
 * Declares one BaseListener callback, onDisplay, which receives a LevelsEvent argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.LevelsEvent;

public interface DisplayListener extends BaseListener {
    void onDisplay(LevelsEvent levelsEvent);
}
