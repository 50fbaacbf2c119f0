/*
 * Builds the intent for a destination that opens an Activity, starting from the base destination
 * and setting an explicit component when activityClass is known.
 */
package app.navigation2

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

public class ActivityDestination(
    navigator: ActivityNavigator,
    route: KClass<*>
) : NavDestination(navigator, route, emptyMap()) {

    var activityClass: KClass<out Activity>? = null

    val context: Context = navigator.context

    override fun build(): MessageModel {
        // The cast throws if the base build returns anything other than an IntentDestination.
        val destination = super.build() as ActivityNavigator.IntentDestination
        // The intent is created on first use
        fun intent(): Intent {
            if (destination.intent == null) {
                destination.intent = Intent()
            }
            return destination.intent!!
        }
        intent().setPackage(null)
        activityClass?.let { clazz ->
            intent().component = ComponentName(
                context,
                clazz.java
            )
        }
        // Action, data and data pattern are cleared on each build, so earlier values on a reused
        // intent do not carry over.
        intent().action = null
        intent().data = null
        destination.dataPattern = null
        return destination
    }
}
