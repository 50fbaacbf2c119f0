/*
 * Declares one BaseListener callback, onResize, which receives a GapTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.GapTag;

public interface ResizeListener extends BaseListener {
    void onResize(GapTag gapTag);
}
