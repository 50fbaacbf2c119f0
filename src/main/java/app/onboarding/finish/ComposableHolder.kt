/*
 * Keeps ComposableLambda instances in companion fields, each built once by
 * composableLambdaInstance when the class is first loaded, with the integer as the group key
 * Compose uses to tell the lambdas apart.
 */
package app.onboarding.finish

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableHolder {
    companion object {
        /**
         * JvmField exposes each lambda as a plain static field with no getter.
         */
        @JvmField
        val welcomeTitle: ComposableLambda = composableLambdaInstance(-1615869257, false, WelcomeTitleLambda(0))
        @JvmField
        val emptyClickHandler: ComposableLambda = composableLambdaInstance(-345900576, false,
            EmptyClickHandler()
        )

        init {
            composableLambdaInstance(229025435, false, NoOpAction())
            composableLambdaInstance(1840761860, false, DismissHandler())
        }
    }


}
