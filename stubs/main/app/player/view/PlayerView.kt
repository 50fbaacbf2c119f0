// Stand-in for JW Player's player view (not served by Maven Central): a plain view whose player
// only keeps its playing and muted state; no media is fetched or decoded.
package app.player.view

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.jwplayer.ui.views.ControlsContainerView
import player.api.Player
import playerconfig.PlayerConfig

class PlayerView(context: Context) : FrameLayout(context) {
    var playerConfig: PlayerConfig? = null
    var controlsContainer: ControlsContainerView? = null
    private var player: StandInPlayer? = null

    /** The view's player, made on the first call. */
    fun initUi(lifecycleOwner: LifecycleOwner): Player = player ?: StandInPlayer().also { player = it }

    class StandInPlayer : Player {
        var playing = false
        var mutedNow = false

        override fun play() { playing = true }
        override fun pause() { playing = false }
        override fun stop() { playing = false }
        override fun setMuted(muted: Boolean) { mutedNow = muted }
    }
}
