/*
 * Horizontal layout manager that lays out one extra screen width on each side and answers g() from
 * the layer view's horizontal-scroll flag.
 */
package com.fentavio.peltedor.verticalfeed.layer

import app.ui.ScreenUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ReelsLayerLinearLayoutManager(
    private val layerView: ReelsLayerContainerRecyclerView
) : LinearLayoutManager(RecyclerView.HORIZONTAL) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Reserves one screen width of extra layout space at both ends.
        extraLayoutSpace[0] = ScreenUtils.getScreenRect().width()
        extraLayoutSpace[1] = ScreenUtils.getScreenRect().width()
    }

    /**
     * Reads the flag on every call, so changes on the layer view apply without rebuilding this
     * manager.
     */
    override fun g(): Boolean {
        return layerView.isHorizontalScrollActive
    }
}
