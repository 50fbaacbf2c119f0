// Stand-in for JW Player's player context (the SDK is not served by Maven Central): PlayerView makes
// one on the application context and hands it to PlayerFactory.
package setup

import android.content.Context

class PlayerContext(val context: Context)
