/*
 * Hosts a single StoryGroupView created once when the view is built, from the configured factory
 * or a built-in one. Assigning peltedorGroupItem goes through GroupItemObserver, which repopulates
 * that view with the converted item.
 */
package peltedor.ui

import android.content.Context
import android.widget.FrameLayout
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.config.styling.group.StoryGroupViewFactory
import com.fentavio.peltedor.data.PeltedorGroupItem

internal class StoryGroupItemView constructor(
    context: Context,
    val config: PeltedorConfig,
    val setting: GroupSetting
) : FrameLayout(context, null, 0) {

    /**
     * Assigning peltedorGroupItem repopulates storyGroupView through this observer.
     */
    private val groupItemObserver = GroupItemObserver(this)
    var peltedorGroupItem : PeltedorGroupItem? by groupItemObserver

    /**
     * Set in init, so the observer's early return on null does not skip assignments made after
     * construction.
     */
    internal var storyGroupView: StoryGroupView? = null

    init {
        // Without a configured factory, the built-in one is picked by the group type
        val storyGroupViewFactory: StoryGroupViewFactory = config.group.groupViewFactory ?: when (setting.groupType.ordinal) {
            1 -> PollOptionView(context, setting)
            else -> DismissHandler(context, setting)
        }

        // The created view is both kept for the observer and added as the only child, sized to its
        // content.
        val tempAttachedView = storyGroupViewFactory.createView()
        storyGroupView = tempAttachedView
        addView(tempAttachedView, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ))
    }
}
