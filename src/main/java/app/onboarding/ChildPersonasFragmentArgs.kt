/*
 * Holds the previousPersonas navigation argument and rebuilds it from a Bundle. A missing key or a
 * null array is rejected with IllegalArgumentException.
 */
package app.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChildPersonasFragmentArgs(
    val previousPersonas: Array<String>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildPersonasFragmentArgs {
            // Sets the class loader the bundle uses when it unpacks its values.
            bundle.classLoader = ChildPersonasFragmentArgs::class.java.classLoader
            // A key that is present but holds null passes this check, and the elvis below catches
            // it.
            if (!bundle.containsKey("previousPersonas")) {
                throw IllegalArgumentException("Required argument \"previousPersonas\" is missing and does not have an android:defaultValue")
            }
            val previousPersonas = bundle.getStringArray("previousPersonas") 
                ?: throw IllegalArgumentException("Argument \"previousPersonas\" is marked as non-null but was passed a null value.")
            return ChildPersonasFragmentArgs(previousPersonas)
        }
    }
}
