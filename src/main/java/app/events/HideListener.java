/*
 * Declares one BaseListener callback, onHide, which receives a KeyTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.KeyTag;

public interface HideListener extends BaseListener {
    void onHide(KeyTag keyTag);
}
