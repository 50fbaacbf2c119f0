/*
 * Registers a child playback controller with its owner when invoked, appending it to the owner's
 * children list and returning a ChildBinding that pairs the two. The invocation argument is
 * ignored.
 */
package app.animation;

import functions.Function1;

public final /* synthetic */ class ChildAdder implements Function1 {
    public final /* synthetic */ PlaybackController owner;
    public final /* synthetic */ PlaybackController child;

    public /* synthetic */ ChildAdder(PlaybackController owner, PlaybackController child) {
        this.owner = owner;
        this.child = child;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController playbackController = this.owner;
        playbackController.children.add(this.child);
        return new ChildBinding(playbackController, this.child);
    }
}
