// Stand-in for the stories SDK's story row view (com.fentavio.peltedor.PeltedorView), a plain view:
// it keeps the init, listener and story titles' text colour it is given and shows no stories, as no
// stories server is reached, so no callback fires.
package com.fentavio.peltedor

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PeltedorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var peltedorInit: PeltedorInit? = null
    var peltedorListener: PeltedorListener? = null

    /** The colour of the story titles, as a packed ARGB int. */
    var storyItemTextColor: Int = 0
}

class PeltedorInit(val peltedorId: String, val config: com.fentavio.peltedor.config.PeltedorConfig)

interface PeltedorListener {
    fun peltedorLoaded(view: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource)
    fun peltedorLoadFailed(view: PeltedorView, errorMessage: String)
    fun peltedorEvent(
        view: PeltedorView,
        event: com.fentavio.peltedor.analytics.PeltedorEvent,
        group: StoryGroup?,
        story: Story?,
        component: StoryComponent?,
    )
    fun peltedorActionClicked(view: PeltedorView, story: Story)
    fun peltedorStoryShown(view: PeltedorView)
    fun peltedorStoryDismissed(view: PeltedorView)
    fun peltedorUserInteracted(view: PeltedorView, storyGroup: StoryGroup, story: Story, storyComponent: StoryComponent)
    fun peltedorSizeChanged(view: PeltedorView, size: Pair<Int, Int>)
    fun peltedorStoryShowFailed(view: PeltedorView, errorMessage: String)
}

class Story(val actionUrl: String?)

class StoryGroup

class StoryComponent

enum class PeltedorDataSource { API }
