package com.cymedor.android.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A category chip that shows whether it is selected; its background and text colours follow the
 * selected state.
 */
class SelectableChipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    enum class Mode { SELECTED, UNSELECTED }

    fun setMode(mode: Mode) {
        isSelected = mode == Mode.SELECTED
    }
}
