/*
 * Holds nine composable lambda instances. Each is made by composableLambdaInstance with its own
 * integer key, false as the tracked flag and a body that ignores its Composer and Int arguments,
 * so invoking any of them emits nothing.
 */
package app.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PreviewComposables {

    /**
     * The fields differ only in their key; the bodies are identical, so swapping one for another
     * changes no output.
     */
    val firstContent = composableLambdaInstance(
        943133886,
        false,
        { _: Composer, _: Int -> }
    )

    val secondContent = composableLambdaInstance(
        -1803405478,
        false,
        { _: Composer, _: Int -> }
    )

    val thirdContent = composableLambdaInstance(
        1523498129,
        false,
        { _: Composer, _: Int -> }
    )

    val fourthContent = composableLambdaInstance(
        -23990762,
        false,
        { _: Composer, _: Int -> }
    )

    val fifthContent = composableLambdaInstance(
        407549464,
        false,
        { _: Composer, _: Int -> }
    )

    val sixthContent = composableLambdaInstance(
        273182121,
        false,
        { _: Composer, _: Int -> }
    )

    val seventhContent = composableLambdaInstance(
        -1387636218,
        false,
        { _: Composer, _: Int -> }
    )

    val eighthContent = composableLambdaInstance(
        -385059954,
        false,
        { _: Composer, _: Int -> }
    )

    val ninthContent = composableLambdaInstance(
        -1952218615,
        false,
        { _: Composer, _: Int -> }
    )
}
