package app.membership

import com.cymedor.android.common.letter.DraftUserUpdateFunction

interface LetterCallback {
    /**
     * Every argument is nullable, so implementations must cope with any of them missing.
     */
    fun onSelect(uid: String?, body: String?, styleKey: String?, senderKey: String?, ifMatch: DraftUserUpdateFunction?)
}
