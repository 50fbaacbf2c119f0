/*
 * Holds two lambda singletons as static fields, each created once when the object is first
 * initialised.
 */
package app.onboarding6

object ComposableSingletons {
    @JvmField
    val lambdaNeg1195936823 = y1.h_2(-1195936823, SingletonLambdaNeg1195936823(), false)

    @JvmField
    val lambda748035082 = y1.h_2(748035082, SingletonLambda748035082(), false)
}
