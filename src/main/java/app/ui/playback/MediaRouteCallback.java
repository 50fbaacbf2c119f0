/*
 * MediaRouter callback that overrides none of the router's notification methods.
 */
package app.ui.playback;

import androidx.mediarouter.media.MediaRouter;

public final class MediaRouteCallback extends MediaRouter.Callback {

    public MediaRouteCallback() {}
}
