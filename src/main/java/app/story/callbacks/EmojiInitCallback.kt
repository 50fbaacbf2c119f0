/*
 * Logs how EmojiCompat initialization ended: an error with the throwable's message on failure, or
 * a debug line on success.
 */
package app.story.callbacks

import androidx.emoji2.text.EmojiCompat
import storylylog.PeltedorLog

class EmojiInitCallback : EmojiCompat.InitCallback() {
    override fun onFailed(th: Throwable?) {
        PeltedorLog.error("EmojiCompat initialization failed:" + th?.localizedMessage)
    }

    override fun onInitialized() {
        PeltedorLog.debug("EmojiCompat initialized")
    }
}
