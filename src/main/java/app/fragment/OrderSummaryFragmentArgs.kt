/*
 * Holds the order number and credit card position passed to an order summary screen, with value
 * equality and hashing over both fields. fromBundle needs both keys and returns null, after
 * logging which one is absent, when either is missing.
 */
package app.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import util.Log2

class OrderSummaryFragmentArgs(
        @JvmField val orderNumber: Long,
        @JvmField val creditCardPosition: Int
) : NavArgs {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is OrderSummaryFragmentArgs -> when {
            orderNumber != other.orderNumber -> false
            creditCardPosition != other.creditCardPosition -> false
            else -> true
        }
        else -> false
    }

    override fun hashCode(): Int {
        var result = orderNumber.hashCode()
        // Standard 31-multiplier combination: orderNumber 1 and creditCardPosition 2 give 1 * 31 +
        // 2 = 33.
        result = 31 * result + creditCardPosition
        return result
    }

    override fun toString(): String =
            "OrderSummaryFragmentArgs(orderNumber=$orderNumber, creditCardPosition=$creditCardPosition)"


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderSummaryFragmentArgs? {
            bundle.classLoader = OrderSummaryFragmentArgs::class.java.classLoader
            // orderNumber is checked first, so when both keys are absent only its error is logged.
            // Only the presence of the keys is checked, and the values are then read with getLong
            // and getInt.
            return when {
                bundle.containsKey("orderNumber") -> when {
                    bundle.containsKey("creditCardPosition") -> OrderSummaryFragmentArgs(
                            bundle.getLong("orderNumber"),
                            bundle.getInt("creditCardPosition")
                    )
                    else -> {
                        Log2.error("Required argument \"creditCardPosition\" is missing and does not have an android:defaultValue")
                        null
                    }
                }
                else -> {
                    Log2.error("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
                    null
                }
            }
        }
    }
}
