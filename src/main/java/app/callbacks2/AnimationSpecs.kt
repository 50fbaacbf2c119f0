/*
 * Holds three shared y1.h_2 instances, each built from a fixed integer, a content object and
 * false.
 */
package app.callbacks2

internal object AnimationSpecs {

    @JvmField
    val primarySpec: y1.h_2 = y1.h_2(-544504494, RefreshButtonContent(), false)

    @JvmField
    val secondarySpec: y1.h_2 = y1.h_2(1827361493, CancelButtonContent(), false)

    @JvmField
    val tertiarySpec: y1.h_2 = y1.h_2(-2141668966, ThemedContent(0), false)
}
