/*
 * Declares one BaseListener callback, onUpdateNext, which receives a KeyListTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.KeyListTag;

public interface UpdateNextListener extends BaseListener {
    void onUpdateNext(KeyListTag keyListTag);
}
