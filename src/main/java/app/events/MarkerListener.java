/*
 * A BaseListener subtype that adds no methods and only marks implementing types.
 */
package app.events;

import hls.tag.BaseListener;

public interface MarkerListener extends BaseListener {

}
