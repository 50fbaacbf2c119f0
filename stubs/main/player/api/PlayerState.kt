// Stand-in for JW Player's player states (the SDK is not served by Maven Central); Player names the
// type, and the stand-in PlayerFactory's player, which plays nothing, stays idle.
package player.api

enum class PlayerState { IDLE }
