/*
 * Holds composable lambda instances as singletons, each created with a fixed integer key and false
 * as the tracked flag. Two have empty bodies, and two wrap GiftCardThirdLambda and
 * GiftCardFourthLambda instances.
 */
package app.wallet3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.common.GiftCardThirdLambda

@Suppress("unused")
object ComposableLambdas {
    /**
     * Empty body, so invoking it emits nothing.
     */
    val primaryLambda = composableLambdaInstance(-1504633062, false) { _: Composer, _: Int -> }

    val secondaryLambda = composableLambdaInstance(-2102590485, false) { _: Composer, _: Int -> }

    /**
     * Internal, so only code in the same module can reach it.
     */
    internal val thirdLambda = composableLambdaInstance(-1706058551, false, GiftCardThirdLambda(3))

    internal val fourthLambda = composableLambdaInstance(1690903530, false, GiftCardFourthLambda())
}
