/*
 * Cycles through group items by timing the current selection. selectGroup picks a new item unless
 * the current one is still active and listed, then either polls the bound player through a delayed
 * PendingTask or starts a CountdownTimer. The timer's finish stops the player, clears the task and
 * timer, and reports the selection through onSelectionChanged. findNextItem chooses the
 * wrap-around successor. pause, resume and release forward to the player, the timer and the item
 * view from itemViewProvider.
 */
package peltedor.ui

import android.content.Context
import app.ui.CountdownTimer
import com.fentavio.peltedor.data.PeltedorGroupItem
import player.PeltedorPlayer

internal class GroupPlaybackController(
    val context: Context
) {
    var player: PeltedorPlayer? = null
    var groupId: Long? = null
    var filterUnavailable: Boolean = true
    var onSelectionChanged: ((PeltedorGroupItem?) -> Unit)? = null
    var onPlaybackStopped: (() -> Unit)? = null
    var itemViewProvider: ((storyGroupItem: PeltedorGroupItem?) -> RotatingIconList?)? = null
    var selectedItem: PeltedorGroupItem? = null

    var timer: CountdownTimer? = null
    var pendingTask: PendingTask? = null

    fun selectGroup(selectedItem: PeltedorGroupItem?, groupItems: List<PeltedorGroupItem>) {
        // An empty list leaves the selection, timer and task untouched.
        if (groupItems.isEmpty()) return

        // Keep the current selection while it is still running and present in the list
        val isAlive = timer?.pause == false && timer?.cancelled == false || player?.isPlaying == true
        // Since && binds tighter than ||, a playing player alone counts as alive even while the
        // timer is paused.
        if (!isAlive || groupItems.none { it.id == this.selectedItem?.id }) {
            val itemView = itemViewProvider?.invoke(selectedItem)

            // The selection becomes the item held by the provided view, so it is null when no view
            // is returned.
            this.selectedItem = itemView?.peltedorGroupItem

            // Null when there is no view, which sends control to the timer path.
            val attachedStoryPlayer = itemView?.isBoundTo(player)
            if (player != null && attachedStoryPlayer == true) {
                startVideoCheckTask()
            } else {
                startTimerTask()
            }
        }
    }

    fun findNextItem(groupItems: List<PeltedorGroupItem>?): PeltedorGroupItem? {
        val items = if (filterUnavailable) groupItems?.filter { it.previewMedia != null } else groupItems

        // After the last item, start again from the first one
        if (items?.lastOrNull()?.id == selectedItem?.id) {
            return items?.firstOrNull()
        }

        // With ids [1, 2, 3], selected 2 gives index 1 and returns 3, selected 3 returns 1 above,
        // and an unlisted selection gives -1 and returns 1.
        val selectedItemIndex = items?.indexOfFirst { it.id == selectedItem?.id } ?: -1
        val nextItem = items?.getOrNull(selectedItemIndex + 1)

        return nextItem ?: items?.firstOrNull()
    }

    fun resume() {
        player?.playWhenReady = true
        timer?.resume()

        // The local copy allows the smart cast on cancelled.
        val timer = timer
        if (timer?.pause == false && timer.cancelled == false) {
            itemViewProvider?.invoke(selectedItem)?.resume()
        }
    }

    fun pause() {
        player?.playWhenReady = false
        timer?.pause()

        if (timer?.pause == true) {
            itemViewProvider?.invoke(selectedItem)?.pause()
        }
    }

    fun release() {
        if (player?.isPlaying == true) {
            player?.stop()
        }
        player?.release()
        player = null
        onSelectionChanged = null
        onPlaybackStopped = null
        // Runs after the callbacks are cleared; selectedItem is kept.
        itemViewProvider?.invoke(selectedItem)?.release()

        cancelPendingTask()
        timer?.cancel()
        timer = null
    }

    fun onItemRemoved(storyGroupItem: PeltedorGroupItem?) {
        // Two null ids also count as a match.
        if (storyGroupItem?.id != selectedItem?.id) return

        timer?.cancel()
        timer = null
        cancelPendingTask()
    }

    private fun startVideoCheckTask() {
        val groupId = groupId
        player?.let { player ->
            cancelPendingTask()
            val task = PendingTask(player)
            task.callback = VideoCheckCallback(groupId, this)
            task.cancelled = false
            // First check of the bound video after a short delay
            task.handler.postDelayed(task.runnable, 200L)
            pendingTask = task
        }
    }

    private fun startTimerTask() {
        val groupId = groupId

        timer?.cancel()
        timer = null

        // Without a groupId no timer starts, so the selection does not advance.
        if (groupId == null) return

        timer = CountdownTimer(context, groupId, 200L).apply {
            onFinish = {
                player?.stop()
                cancelPendingTask()

                timer?.cancel()
                timer = null
                onSelectionChanged?.invoke(selectedItem)
            }
            start()
        }
    }

    /**
     * Setting cancelled as well covers a runnable already running when its callbacks are removed.
     */
    fun cancelPendingTask() {
        pendingTask?.let { task ->
            task.cancelled = true
            task.handler.removeCallbacks(task.runnable)
        }
        pendingTask = null
    }
}
