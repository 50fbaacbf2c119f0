/*
 * Declares one BaseListener callback, onMeta, which receives a StepTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.StepTag;

public interface MetaListener extends BaseListener {
    void onMeta(StepTag stepTag);
}
