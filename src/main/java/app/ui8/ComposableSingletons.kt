/*
 * Holds Compose lambda objects, each built by composableLambdaInstance from an integer key, a
 * false flag and a body that ignores its Composer and Int and draws nothing. Five are kept as
 * public fields that callers can pass as composable content, and the two init blocks create eight
 * more that are discarded. Property initializers and init blocks run top to bottom when the object
 * is first initialized, so instances are created in declaration order.
 */
package app.ui8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
  val `lambda-1`: ComposableLambda = composableLambdaInstance(
    -1663294042, false) { _: Composer, _: Int -> }
  val `lambda-2`: ComposableLambda = composableLambdaInstance(
    1947442949, false) { _: Composer, _: Int -> }
  val `lambda-3`: ComposableLambda = composableLambdaInstance(
    -1428473456, false) { _: Composer, _: Int -> }
  val `lambda-4`: ComposableLambda = composableLambdaInstance(
    1706881071, false) { _: Composer, _: Int -> }

  init {
    // Instances created without being kept in a field
    composableLambdaInstance(-140101495, false) { _: Composer, _: Int -> }
    composableLambdaInstance(-1667653887, false) { _: Composer, _: Int -> }
  }

  val `lambda-5`: ComposableLambda = composableLambdaInstance(
    601288732, false) { _: Composer, _: Int -> }

  init {
    composableLambdaInstance(124995448, false) { _: Composer, _: Int -> }
    composableLambdaInstance(-2009255161, false) { _: Composer, _: Int -> }
    composableLambdaInstance(-984532926, false) { _: Composer, _: Int -> }
    composableLambdaInstance(1061151219, false) { _: Composer, _: Int -> }
    composableLambdaInstance(-277251244, false) { _: Composer, _: Int -> }
    composableLambdaInstance(1790349757, false) { _: Composer, _: Int -> }
  }
}
