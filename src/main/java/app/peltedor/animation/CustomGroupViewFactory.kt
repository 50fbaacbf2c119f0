/*
 * Supplies story group views whose content comes entirely from the layout resource given at
 * construction.
 */
package app.peltedor.animation

import android.content.Context
import android.view.LayoutInflater
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.config.styling.group.StoryGroupViewFactory

/** Story group views of a dashboard section, inflated from the section's layout. */
class CustomGroupViewFactory(private val context: Context, private val layoutRes: Int) : StoryGroupViewFactory() {
    override fun createView(): StoryGroupView = object : StoryGroupView(context) {
        init {
            LayoutInflater.from(context).inflate(layoutRes, this, true)
        }

        // The group passed in is ignored, so every group shows the inflated layout unchanged.
        override fun populateView(storyGroup: StoryGroup?) {}
    }
}
