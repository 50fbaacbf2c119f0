/*
 * Declares one BaseListener callback, onSetup, which receives a ProgramIdTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.ProgramIdTag;

public interface SetupListener extends BaseListener {
    void onSetup(ProgramIdTag programIdTag);
}
