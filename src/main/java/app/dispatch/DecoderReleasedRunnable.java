/*
 * Runs a deferred call chosen by type: 0 passes an autoplay tag to OmAdSessionTracker's fullscreen
 * handler, and any other value tells the video listener which decoder, named by the String
 * argument, was released.
 */
package app.dispatch;

import events.VideoEventDispatcher;
import hls.tag.AutoplayTag;
import platform.PlatformInfo;
import renderer.VideoRendererHost;

public final class DecoderReleasedRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DecoderReleasedRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object arg = this.argument;
        Object receiver = this.target;
        switch (type) {
            case 0:
                ((OmAdSessionTracker) receiver).onFullscreenChanged((AutoplayTag) arg);
                return;
            default:
                // The listener is reached through dispatcher, callback, owner and videoListener in
                // turn, so a null at any step throws when this runs.
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) receiver;
                String decoderName = (String) arg;
                VideoRendererHost.Callback callback = dispatcher.callback;
                int apiLevel = PlatformInfo.apiLevel;
                callback.owner.videoListener.onVideoDecoderReleased(decoderName);
                return;
        }
    }
}
