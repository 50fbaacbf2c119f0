// Stand-in for JW Player's base event listener (the SDK is not served by Maven Central), which the
// listener interfaces of app/events extend and Player's listener methods take.
package hls.tag

interface BaseListener
