/*
 * Holds two values, each built once by h_2 from a number, a lambda object and false.
 */
package app.fragment.hilt

import app.core2.ComposeFunction
import app.messaging.ScreenContentLambda
import app.compose.util.h_2

object ComposableSingletons {
    val buttonLambda = h_2(1866705798, ScreenContentLambda(3), false)

    val selectionLambda = h_2(-249271142, ComposeFunction(2), false)
}
