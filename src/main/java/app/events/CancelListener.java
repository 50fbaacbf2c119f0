/*
 * Declares one BaseListener callback, onCancel, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface CancelListener extends BaseListener {
    void onCancel();
}
