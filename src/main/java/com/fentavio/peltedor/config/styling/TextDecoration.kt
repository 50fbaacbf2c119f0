/*
 * Lists text decorations, serialized by short names: "u" for underline, "s" for strike-through,
 * "u+s" for both.
 */
package com.fentavio.peltedor.config.styling

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fentavio.peltedor.config.styling.PeltedorTextStyle")
internal enum class TextDecoration {
    @SerialName("u")
    UNDERLINE,

    @SerialName("s")
    STRIKE_THROUGH,

    @SerialName("u+s")
    UNDERLINE_AND_STRIKE_THROUGH
}
