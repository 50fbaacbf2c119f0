/*
 * Keeps panel and title data in registries shared by every instance. It tracks the id of the panel
 * on top of the menu's tool stack so that currentTitle can look up the title registered under that
 * id.
 */
package ly.img.android.pesdk.ui.model.state

import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import registry.Registry
import uimodel.PanelData
import uimodel.TitleData

class UiState : ImglyState() {


    companion object {
        private var titleRegistry = Registry(TitleData::class.java)
        private var panelRegistry = Registry(PanelData::class.java)

        @JvmStatic
        fun providePanelState(panel: PanelData) = panelRegistry.add(panel)
        @JvmStatic
        fun provideTitleState(title: TitleData) = titleRegistry.add(title)

        fun findPanel(id: String): PanelData? = panelRegistry.find(id)
    }

    private var currentPanelId: String? = null

    val currentTitle get() = currentPanelId?.let { titleRegistry.find(it) }

    /**
     * Call this only after UiStateMenu.initialize, because topPanelData reads its lateinit tool
     * stack.
     */
    fun updateFromMenu(menuState: UiStateMenu) {
        currentPanelId = menuState.topPanelData.id
    }
}
