package ly.img.android.pesdk.ui.model.state

import android.util.Log
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.ProgressState
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.panels.AbstractToolPanel
import uimodel.PanelData

/**
 * Contains state information for the menu screen.
 */
class UiStateMenu : ImglyState() {

    private val progressState by lazy { getStateModel(ProgressState::class.java) }
    lateinit var toolStack: ToolStack
        private set

    /**
     * Callback for a click on accept.
     */
    fun onAcceptClicked() {
        publish(ACCEPT_CLICKED)
    }

    /**
     * Callback for a click on cancel.
     */
    fun onCancelClicked() {
        publish(CANCEL_CLICKED)
    }

    /**
     * Callback for a click on close, ignored while progress is running.
     */
    fun onCloseClicked() {
        if (!progressState.isInProgress) {
            publish(CLOSE_CLICKED)
        }
    }

    /**
     * Callback for a click on save, ignored while progress is running.
     */
    fun onSaveClicked() {
        if (!progressState.isInProgress) {
            publish(SAVE_CLICKED)
        }
    }

    override fun initialize(stateHandler: StateHandler) {
        super.initialize(stateHandler)
        toolStack = ToolStack(stateHandler)

        // The main menu panel must already be registered, or `!!` throws here. It becomes the
        // ground entry at index 0, which leaving or replacing tools never removes.
        val data = UiState.findPanel("imgly_tool_mainmenu")!!
        toolStack.push(data)
        publish(TOOL_STACK_CHANGED)
        publish(ENTER_TOOL)
    }

    /**
     * The ground entry sits at index 0, and this is always the last element.
     */
    val topItem: ToolEntry get() = toolStack[toolStack.size - 1]

    /**
     * @return the panel of the top tool at the [ToolStack].
     */
    val topPanel get() = topItem.toolPanel
    val topPanelData get() = topItem.panelData


    /**
     * Method to remove the top tool from the [ToolStack]
     * @param revert true to revert the changes of the tool
     */
    fun leaveTool(revert: Boolean) {
        // The ground entry is never left.
        if (toolStack.size > 1) {
            val item = topItem
            val panel = item.toolPanel
            // A panel can refuse to leave. It then stays on top and is told through
            // onDetachPrevented.
            if (panel.canDetach()) {
                // This event is published while the tool is still on top, before it is removed,
                // detached, reverted and notified.
                publish(if (revert) CANCEL_AND_LEAVE else ACCEPT_AND_LEAVE)
                toolStack.remove(item)
                panel.detach(revert)
                if (revert) {
                    panel.revertChanges()
                }
                panel.onDetach()
                publish(TOOL_STACK_CHANGED)
                publish(if (revert) LEAVE_AND_REVERT_TOOL else LEAVE_TOOL)
                // ENTER_GROUND follows only once the ground entry alone remains.
                if (toolStack.size == 1) {
                    publish(ENTER_GROUND)
                }
            } else {
                panel.onDetachPrevented(revert)
            }
        }
    }

    // Tool stack

    fun isOnGround() = toolStack.size <= 1

    /**
     * Removes all tools above the ground from the [ToolStack]
     */
    fun popToGround() {
        if (toolStack.size > 1) {
            var isTop = true
            // Removes entries from the top down to index 1, which keeps the ground entry. Each
            // removed panel is detached without reverting.
            for (i in toolStack.size - 1 downTo 1) {
                val rmTool = toolStack.removeAt(i)
                rmTool.toolPanel.detach(false)
                isTop = false
            }
            publish(TOOL_STACK_CHANGED)
            publish(if (isTop) ENTER_TOOL else LEAVE_TOOL)
            publish(ENTER_GROUND)
        }
    }

    /**
     * Sets a new Tool above the ground, or refreshes the top tool if it is the given one.
     */
    fun setTool(newTool: PanelData) {
        val item = topItem
        // PanelData equality decides whether the stack is rebuilt or the top panel is only
        // refreshed.
        if (item.panelData != newTool) {
            var isTop = true
            for (i in toolStack.size - 1 downTo 1) {
                val removeItem = toolStack.removeAt(i)
                removeItem.toolPanel.detach(false)
                isTop = false
            }
            // The new tool goes directly above the ground and replaces every tool that was stacked
            // there.
            toolStack.push(newTool)
            publish(TOOL_STACK_CHANGED)
            publish(if (isTop) ENTER_TOOL else LEAVE_TOOL)
        } else {
            item.toolPanel.refresh()
        }
    }

    /**
     * Sets the Tool with the given id, or returns to the ground if no such tool exists.
     */
    fun setToolById(toolId: String) {
        val foundPanel = UiState.findPanel(toolId)
        if (foundPanel != null) {
            setTool(foundPanel)
        } else {
            popToGround()
        }
    }

    /**
     * Adds a new Tool at the [ToolStack]
     */
    fun pushTool(newTool: PanelData) {
        // Unlike setTool, this keeps the tools below. If the tool is already on top, it only
        // publishes REFRESH_PANEL.
        if (newTool != topItem.panelData) {
            toolStack.push(newTool)
            publish(TOOL_STACK_CHANGED)
            publish(ENTER_TOOL)
        } else {
            publish(REFRESH_PANEL)
        }
    }

    /**
     * Adds a new Tool at the [ToolStack]
     */
    fun pushToolById(toolId: String) {
        val foundPanel = UiState.findPanel(toolId)
        if (foundPanel != null) {
            pushTool(foundPanel)
        } else {
            // An unknown id returns to the ground.
            popToGround()
        }
    }

    fun openLayerTool(listSettings: LayerListSettings) {
        val layer: AbsLayerSettings? = listSettings.selected
        if (layer != null) {
            val panelId: String? = layer.layerToolId
            // A selected layer without a tool id leaves the stack as it is. No selection returns
            // to the ground.
            if (panelId != null) {
                setToolById(panelId)
            }
        } else {
            popToGround()
        }
    }

    class ToolStack(private val stateHandler: StateHandler) : ArrayList<ToolEntry>() {
        /**
         * Returns false and adds nothing when createPanel yields null.
         */
        fun push(panelData: PanelData): Boolean {
            val panel = panelData.createPanel(stateHandler)

            return if (panel != null) {
                super.add(ToolEntry(panelData, panel))
            } else {
                Log.e("IMGLY", "Panel class not found, you may not have included the package")
                false
            }
        }
    }

    class ToolEntry(
            @JvmField val panelData: PanelData,
            @JvmField val toolPanel: AbstractToolPanel
    )

    companion object {
        /**
         * Event names carry the class name as a prefix, which keeps them distinct from events of
         * other states.
         */
        const val TOOL_STACK_CHANGED = "UiStateMenu.TOOL_STACK_CHANGED"
        const val ENTER_TOOL = "UiStateMenu.ENTER_TOOL"
        const val LEAVE_TOOL = "UiStateMenu.LEAVE_TOOL"
        const val LEAVE_AND_REVERT_TOOL = "UiStateMenu.LEAVE_AND_REVERT_TOOL"
        const val ENTER_GROUND = "UiStateMenu.ENTER_GROUND"
        const val REFRESH_PANEL = "UiStateMenu.REFRESH_PANEL"
        const val ACCEPT_AND_LEAVE = "UiStateMenu.ACCEPT_AND_LEAVE"
        const val CANCEL_AND_LEAVE = "UiStateMenu.CANCEL_AND_LEAVE"
        const val ACCEPT_CLICKED = "UiStateMenu.ACCEPT_CLICKED"
        const val CANCEL_CLICKED = "UiStateMenu.CANCEL_CLICKED"
        const val CLOSE_CLICKED = "UiStateMenu.CLOSE_CLICKED"
        const val SAVE_CLICKED = "UiStateMenu.SAVE_CLICKED"
    }
}
