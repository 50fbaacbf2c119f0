// Stand-in for JW Player's web view (the SDK is not served by Maven Central), in which the SDK runs
// its player script: PlayerView makes one and hands it to PlayerFactory. No script is loaded.
package web

import android.content.Context
import android.webkit.WebView

class WebView2(context: Context) : WebView(context)
