/*
 * Reacts only to the end of the fade-out transition started by release in the video view, by
 * having it re-add its texture view; the other callbacks do nothing.
 */
package peltedor.ui

import transition.Transition

internal class VideoTransitionListener(private val videoView: PeltedorVideoView): Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        // no-ops
    }

    override fun onTransitionCancel(transition: Transition) {
        // no-ops
    }

    override fun onTransitionEnd(transition: Transition) {
        videoView.resetTextureView()
    }

    override fun onTransitionPause(transition: Transition) {
        // no-ops
    }

    override fun onTransitionResume(transition: Transition) {
        // no-ops
    }
}
