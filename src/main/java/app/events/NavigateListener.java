/*
 * Declares one BaseListener callback, onNavigate, which receives a UriTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.UriTag;

public interface NavigateListener extends BaseListener {
    void onNavigate(UriTag uriTag);
}
