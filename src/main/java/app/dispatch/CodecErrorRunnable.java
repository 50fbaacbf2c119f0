/*
 * Runs a deferred call chosen by type: 0 passes a bandwidth flag tag to OmAdSessionTracker's mute
 * handler, and any other value reports a codec exception to the video listener reached through the
 * dispatcher's callback owner.
 */
package app.dispatch;

import events.VideoEventDispatcher;
import hls.tag.BandwidthFlagTag;
import platform.PlatformInfo;
import renderer.VideoRendererHost;

public final class CodecErrorRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public CodecErrorRunnable(int type, Object target, Object argument) {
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
                ((OmAdSessionTracker) receiver).onMuteChanged((BandwidthFlagTag) arg);
                return;
            default:
                // The argument must be an Exception, and the listener receives that same object.
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) receiver;
                Exception error = (Exception) arg;
                VideoRendererHost.Callback callback = dispatcher.callback;
                int apiLevel = PlatformInfo.apiLevel;
                callback.owner.videoListener.onVideoCodecError(error);
                return;
        }
    }
}
