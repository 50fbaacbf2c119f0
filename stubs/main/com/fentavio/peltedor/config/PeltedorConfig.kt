// Stand-in for the stories SDK's configuration (see PeltedorView.kt): it keeps what it is given.
package com.fentavio.peltedor.config

import com.fentavio.peltedor.config.styling.bar.PeltedorBarStyling
import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling

class PeltedorConfig(
    val storyGroupStyling: PeltedorStoryGroupStyling?,
    val barStyling: PeltedorBarStyling?,
    val labels: Set<String>,
) {
    class Builder {
        private var storyGroupStyling: PeltedorStoryGroupStyling? = null
        private var barStyling: PeltedorBarStyling? = null
        private var labels: Set<String> = emptySet()
        fun setStoryGroupStyling(styling: PeltedorStoryGroupStyling) = apply { storyGroupStyling = styling }
        fun setBarStyling(styling: PeltedorBarStyling) = apply { barStyling = styling }
        fun setLabels(labels: Set<String>) = apply { this.labels = labels }
        fun build() = PeltedorConfig(storyGroupStyling, barStyling, labels)
    }
}
