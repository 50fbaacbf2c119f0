// Stand-in for the Evdadex sign-in SDK's events (see io.evdadex.android.Evdadex).
package io.evdadex.android.util

enum class EvdadexEventType { SignInCompleted, SignInFailed, SignOut }

data class EvdadexEvent(val event: EvdadexEventType, val data: Map<String, Any?>)
