// Stand-in for JW Player's player, which Maven Central does not serve: only what the news feed's
// video ad card calls. It plays nothing; it keeps whether it plays and whether it is muted.
package player.api

interface Player {
    fun play()
    fun pause()
    fun stop()
    fun setMuted(muted: Boolean)
}
