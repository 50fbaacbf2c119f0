// Stand-in for the stories SDK's story group styling (see PeltedorView.kt).
package com.fentavio.peltedor.config.styling.group

import android.content.Context
import android.widget.FrameLayout
import com.fentavio.peltedor.StoryGroup

class PeltedorStoryGroupStyling(val groupViewFactory: StoryGroupViewFactory?) {
    class Builder {
        private var factory: StoryGroupViewFactory? = null
        fun setCustomGroupViewFactory(factory: StoryGroupViewFactory) = apply { this.factory = factory }
        fun build() = PeltedorStoryGroupStyling(factory)
    }
}

/** Makes the view of one story group in the bar. */
abstract class StoryGroupViewFactory {
    abstract fun createView(): StoryGroupView
}

abstract class StoryGroupView(context: Context) : FrameLayout(context) {
    abstract fun populateView(storyGroup: StoryGroup?)
}
