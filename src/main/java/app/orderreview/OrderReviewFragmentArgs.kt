/*
 * Reads the required creditCardPosition navigation argument from a Bundle, returning null with a
 * logged error when the key is absent.
 */
package app.orderreview

import android.os.Bundle
import androidx.navigation.NavArgs
import util.Log2

data class OrderReviewFragmentArgs(val creditCardPosition: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderReviewFragmentArgs? {
            bundle.classLoader = OrderReviewFragmentArgs::class.java.classLoader
            // containsKey is checked first because getInt returns 0 for a missing key, and that
            // could not be told apart from a real position 0.
            return if (!bundle.containsKey("creditCardPosition")) {
                Log2.error("Required argument \"creditCardPosition\" is missing and does not have an android:defaultValue")
                null
            } else {
                val creditCardPosition = bundle.getInt("creditCardPosition")
                OrderReviewFragmentArgs(creditCardPosition)
            }
        }
    }
}
