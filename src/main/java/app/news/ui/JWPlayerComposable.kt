/*
 * Embeds a JW Player view in Compose for one media id and drives its play and mute state from the
 * caller's flags.
 */
package app.news.ui

import android.graphics.Color
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.jwplayer.ui.views.ControlsContainerView
import com.cymedor.android.R
import config.PlayerConfig
import app.player.view.PlayerView

@Composable
fun JWPlayerComposable(
        mediaId: String,
        playing: Boolean,
        muted: Boolean,
        modifier: Modifier) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The view and the player are keyed on mediaId, so a new id builds a fresh view. Inflation
    // must come before findViewById so the controls container can be found.
    val playerView = remember(mediaId) {
        PlayerView(context).apply {
            View.inflate(context, R.layout.jwplayerview, this)
            playerConfig = PlayerConfig.Builder().build()
            controlsContainer = findViewById<ControlsContainerView>(R.id.jw_controls_container)
            setBackgroundColor(Color.BLACK)
        }
    }
    val jwPlayer = remember(mediaId) { playerView.initUi(lifecycleOwner) }
    // Stops the player when mediaId changes or when this composable leaves the composition.
    DisposableEffect(mediaId) {
        JWPlayerStopDisposable(jwPlayer)
    }
    // Each effect restarts when jwPlayer or its own input changes.
    LaunchedEffect(jwPlayer, playing) {
        JWPlayerPlaybackEffect(playing, jwPlayer)
    }
    LaunchedEffect(jwPlayer, muted) {
        JWPlayerSetPlayingEffect(muted, jwPlayer)
    }
    // AndroidView calls its factory only once per node, so keying on mediaId is what puts the
    // newly remembered playerView on screen.
    key(mediaId) {
        AndroidView(
                factory = {
                    playerView
                },
                modifier = modifier
        )
    }
}
