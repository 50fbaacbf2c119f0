package com.fentavio.peltedor.verticalfeed.group

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ScreenUtils

internal class ReelsGroupLinearLayoutManager(
    orientation: Int,
) : LinearLayoutManager(orientation) {

    /**
     * Lays out neighbouring pages beyond the visible area, so they are bound before a scroll
     * brings them on screen.
     */
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Reserves one screen height of extra layout space at both ends.
        extraLayoutSpace[0] = ScreenUtils.getScreenRect().height()
        extraLayoutSpace[1] = ScreenUtils.getScreenRect().height()
    }
}
