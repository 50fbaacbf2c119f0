/*
 * Declares one BaseListener callback, onStateChange, which receives a ChapterRangeTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.ChapterRangeTag;

public interface StateListener extends BaseListener {
    void onStateChange(ChapterRangeTag chapterRangeTag);
}
