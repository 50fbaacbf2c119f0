// Stand-in for the stories SDK's bar styling (see PeltedorView.kt).
package com.fentavio.peltedor.config.styling.bar

class PeltedorBarStyling(val horizontalEdgePadding: Int, val horizontalPaddingBetweenItems: Int) {
    class Builder {
        private var edge = 0
        private var between = 0
        fun setHorizontalEdgePadding(padding: Int) = apply { edge = padding }
        fun setHorizontalPaddingBetweenItems(padding: Int) = apply { between = padding }
        fun build() = PeltedorBarStyling(edge, between)
    }
}
