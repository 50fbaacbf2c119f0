package marketing

/** Pauses and resumes the automatic display of in-app messages. */
interface InAppPauseHandler {
    fun pause()
    fun resume()
}
