/*
 * Linear layout manager for a layer container that pre-lays out one screen width of off-screen
 * items at each end, and overrides g and h to return false.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import app.ui.ScreenUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class PeltedorLayerContainerRecyclerViewLayoutManager(orientation: Int): LinearLayoutManager(orientation) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, sizes: IntArray) {
        // Lay out one screen width of extra space on both sides
        sizes[0] = ScreenUtils.getScreenRect().width()
        sizes[1] = ScreenUtils.getScreenRect().width()
    }

    override fun g(): Boolean {
        return false
    }

    override fun h(): Boolean {
        return false
    }

}
