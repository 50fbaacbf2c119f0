/*
 * Declares one BaseListener callback, onNetwork, which receives an InfTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.InfTag;

public interface NetworkListener extends BaseListener {
    void onNetwork(InfTag infTag);

}
