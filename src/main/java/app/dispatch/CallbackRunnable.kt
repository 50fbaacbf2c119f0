/*
 * Casts target and arg by kind: 0 forwards a GapTag to onAdClick, 1 hands decode stats to the
 * dispatcher's stats collector, and any other value delivers a credential creation result to the
 * task's callback.
 */
package app.dispatch

import credentialresults.CredentialCreateResult
import credentials.LoadTask
import decoding.DecodeStats
import dispatching.StatsDispatcher
import hls.tag.GapTag
import platform.PlatformInfo

class CallbackRunnable(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val arg: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as OmAdSessionTracker).onAdClick(arg as GapTag)
            1 -> {
                val owner = target as StatsDispatcher
                val value = arg as DecodeStats
                val sdkLevel = PlatformInfo.sdkLevel
                owner.listener.outer.statsCollector.onStats(value)
            }
            else -> {
                val task = target as LoadTask
                val result = arg as CredentialCreateResult
                val callback = task.callback
                callback.onResult(result)
            }
        }
    }
}
