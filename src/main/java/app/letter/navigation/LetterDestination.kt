/*
 * Turns each letter-flow step into an explicit Intent for the activity that shows it. The sealed
 * base declares createIntent, and each singleton object returns a new Intent aimed at one activity
 * class, built from the given Context. LetterNavigator picks the object, adds extras and starts
 * the activity, so these objects hold no state and can be shared. Only MessageDestination changes
 * the Intent beyond its target.
 */
package app.letter.navigation

import android.content.Context
import android.content.Intent
import com.cymedor.android.features.letter.activities.LetterAddonsActivity
import com.cymedor.android.features.letter.activities.LetterCompletedActivity
import com.cymedor.android.features.letter.activities.LetterMessageActivity
import com.cymedor.android.features.letter.activities.LetterRecipientActivity
import com.cymedor.android.features.letter.activities.LetterReviewActivity2
import com.cymedor.android.features.multiphoto.LetterMultiPhotoActivity

sealed class LetterDestination {
    abstract fun createIntent(context: Context): Intent
    object RecipientDestination : LetterDestination() {
        override fun createIntent(context: Context): Intent {
            return Intent(context, LetterRecipientActivity::class.java)
        }
    }
    object MessageDestination : LetterDestination() {
        override fun createIntent(context: Context): Intent {
            return Intent(context, LetterMessageActivity::class.java).apply {
                // With this flag, an existing message activity in the task is brought to the front
                // instead of a new one being stacked, so returning to the message step keeps its
                // instance.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
        }
    }
    object MultiPhotoDestination : LetterDestination() {
        override fun createIntent(context: Context): Intent {
            return Intent(context, LetterMultiPhotoActivity::class.java)
        }
    }
    object AddonsDestination : LetterDestination() {
        override fun createIntent(context: Context): Intent {
            return Intent(context, LetterAddonsActivity::class.java)
        }
    }
    object ReviewDestination : LetterDestination() {
        override fun createIntent(context: Context): Intent {
            return Intent(context, LetterReviewActivity2::class.java)
        }
    }
    object CompletedDestination : LetterDestination() {
        override fun createIntent(context: Context): Intent {
            return Intent(context, LetterCompletedActivity::class.java)
        }
    }
}
