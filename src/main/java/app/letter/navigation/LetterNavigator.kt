/*
 * Resolves a LetterAction to its LetterDestination and starts that screen. An unmapped action only
 * shows a long Toast. Otherwise the intent gets any bundle extras, the activity starts, and a
 * custom slide transition is applied.
 */
package app.letter.navigation

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import com.cymedor.android.R
import javax.inject.Inject
import timber.log.Timber

class LetterNavigator @Inject constructor() {
    val destinations = Destinations.Default()

    fun navigate(activity: Activity, action: LetterAction, bundle: Bundle?){
        val route = action.route
        val letterDestination: LetterDestination? = destinationFor(action)
        // Null when the action is not a mapped instance, such as a new LetterAction built with a
        // matching route string.
        if(letterDestination == null){
            Toast.makeText(activity, "Fatal error for Action $route", Toast.LENGTH_LONG).show()
        }
        else{
            Timber.e("Navigating for action %s", route)
            val intent = letterDestination.createIntent(activity)
            bundle?.let {
                intent.putExtras(it)
            }
            activity.startActivity(intent)
            // This must follow startActivity, so that it applies to the transition that call
            // starts.
            activity.overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
        }
    }

    fun destinationFor(action: LetterAction): LetterDestination? {
        return destinations.routes[action]
    }
}
