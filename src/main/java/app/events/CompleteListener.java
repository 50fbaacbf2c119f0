/*
 * Declares one BaseListener callback, onComplete, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface CompleteListener extends BaseListener {
    void onComplete();
}
