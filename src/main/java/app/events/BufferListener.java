/*
 * Declares one BaseListener callback, onBuffer, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface BufferListener extends BaseListener {
    void onBuffer();
}
