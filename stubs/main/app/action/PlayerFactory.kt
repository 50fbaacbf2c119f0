// Stand-in for the player's core, app/action/PlayerFactory.java, which stays out of the build (the
// README says why): the one member PlayerView calls. The player it makes plays nothing: it stays
// idle, at no position, with no playlist, and takes no listener. No media is fetched or decoded.
package app.action

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.player.view.PlayerAttachListener
import app.player.view.PlayerView
import config.PlayerConfig
import hls.tag.BaseListener
import hls.tag.EventType
import player.api.Player
import player.api.PlayerState
import setup.PlayerContext
import web.WebView2

object PlayerFactory {
    @JvmStatic
    fun createPlayer(
        context: Context, lifecycleOwner: LifecycleOwner?, playerView: PlayerView, containerView: ViewGroup?,
        webView: WebView2, config: PlayerConfig?, attachListener: PlayerAttachListener, playerContext: PlayerContext,
    ): Player = IdlePlayer()

    private class IdlePlayer : Player {
        override fun isReady() = false
        override fun getState() = PlayerState.IDLE
        override fun getPosition() = 0.0
        override fun getDuration() = 0.0
        override fun getCurrentItem(): Any? = null
        override fun setEventListener(config: PlayerConfig?) {}
        override fun getPlaylist(): List<*> = emptyList<Any>()
        override fun getBufferPosition() = 0.0
        override fun getCurrentIndex() = 0
        override fun play() {}
        override fun pause() {}
        override fun seek(offset: Double) {}
        override fun setMuted(muted: Boolean) {}
        override fun stop() {}
        override fun playItem(index: Int) {}
        override fun playAd(listener: BaseListener?, vararg options: EventType?) = false
        override fun loadAd(listener: BaseListener?, vararg options: EventType?) = false
    }
}
