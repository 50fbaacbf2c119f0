package app.torlenia.ui

/**
 * Binary-searches, between the two font size bounds, the largest size at which [currentDay]
 * fits on one line within the scope's max width, and writes it to [currentFontSizeState].
 */
@w80.e_2(
    c = "com.cymedor.android.features.home.letterDashboard.components.IterableEmbeddedKt\$AutoScaleSingleLineText\$1\$1\$1",
    f = "IterableEmbedded.kt",
    l = [],
    m = "invokeSuspend",
)
class AutoScaleSingleLineTextEffect(
    @JvmField val state: j0.z_2,
    @JvmField val measuredSize: Long,
    @JvmField val currentFontSize: Long,
    @JvmField val minFontSize: Float,
    @JvmField val initialTextMeasurer: q3.a2_2,
    @JvmField val currentDay: String,
    @JvmField val currentTextStyle: q3.d2_2,
    @JvmField val currentFontSizeState: q1.v1_2<c4.t_2>,
    completion: u80.e_2<in AutoScaleSingleLineTextEffect>?,
) : w80.i_2(2, completion as u80.e_2<Any?>?), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: u80.e_2<*>): u80.e_2<Unit> =
        AutoScaleSingleLineTextEffect(
            state,
            measuredSize,
            currentFontSize,
            minFontSize,
            initialTextMeasurer,
            currentDay,
            currentTextStyle,
            currentFontSizeState,
            completion as u80.e_2<in AutoScaleSingleLineTextEffect>,
        ) as u80.e_2<Unit>

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as u80.e_2<*>) as AutoScaleSingleLineTextEffect).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        kotlin.b_2.b(result)
        val maxWidth = state.e()
        if (c4.b_2.h(maxWidth) == 0) return Unit // not laid out yet

        // low starts at measuredSize and high at currentFontSize. If no size fits, best keeps the
        // measuredSize value.
        var low = c4.t_2.c(measuredSize)
        var high = c4.t_2.c(currentFontSize)
        var best = c4.t_2.c(measuredSize)
        // minFontSize ends the search once the range is no wider than it. With 10..20 and 1, the
        // gap goes 10, 5, 2.5, 1.25, 0.625: four measurements.
        while (high - low > minFontSize) {
            val mid = (low + high) / 2f
            val measuredOneLineText = q3.c_2(currentDay)
            // 4294967296L is the sp unit type.
            val newFontSize = c4.u_2.f(4294967296L, mid)
            val newTextStyle = q3.d2_2.a(
                currentTextStyle,
                0L,
                newFontSize,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                null,
                null,
                16777213
            )
            val result = q3.a2_2.a(
                initialTextMeasurer,
                measuredOneLineText,
                newTextStyle,
                1,
                0L,
                null,
                null,
                null,
                2028
            )
            // A size fits only when the upper 32 bits of result.c are within the max width and
            // both flags are false.
            val fits = (result.c shr 32).toInt() <= c4.b_2.h(maxWidth)
                    && !result.e()
                    && !result.d()
            if (fits) {
                low = mid
                best = mid
            } else {
                high = mid
            }
        }
        // Written once after the search, so the state sees only the final size, never the trial
        // sizes.
        currentFontSizeState.value = c4.t_2(
            c4.u_2.f(
                4294967296L,
                best
            )
        )
        return Unit
    }

}
