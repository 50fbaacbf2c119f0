package inappmessage

import app.iterable3.InAppDisplayController
import javax.inject.Inject
import javax.inject.Singleton

/** In-app messages are shown while a registered screen is in front, and held back otherwise. */
@Singleton
class InAppMessageManager @Inject constructor() {
    private val displayController = InAppDisplayController()

    fun register() {
        displayController.resume()
    }

    fun unregister() {
        displayController.pause()
    }
}
