// Stand-in for JW Player's event types (the SDK is not served by Maven Central), which Player's
// listener methods take; no built code names one.
package hls.tag

enum class EventType
