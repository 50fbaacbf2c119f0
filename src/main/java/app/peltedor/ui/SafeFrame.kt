package app.peltedor.ui

/**
 * Holds a frame as size and position pairs, exposing width, height, x and y as views onto them;
 * equality compares both pairs.
 */
data class SafeFrame(val size: Pair<Float, Float>, val position: Pair<Float, Float>) {
    val width: Float
        get() = size.first
    val height: Float
        get() = size.second
    val x: Float
        get() = position.first
    val y: Float
        get() = position.second

}
