/*
 * Declares one BaseListener callback, onQuality, which receives an IndependentTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.IndependentTag;

public interface QualityListener extends BaseListener {
    void onQuality(IndependentTag independentTag);
}
