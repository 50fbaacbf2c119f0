/*
 * Sends a user interaction to the view's optional listener, then always hands the component to the
 * controller from PeltedorView.j.
 */
package app.story.callbacks

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorView

class StoryInteractionListener(val view: PeltedorView) : (StoryGroup, Story, StoryComponent) -> Unit {

    override fun invoke(group: StoryGroup, story: Story, component: StoryComponent) {
        val peltedorListener = this.view.peltedorListener
        if (peltedorListener != null) {
            peltedorListener.peltedorUserInteracted(this.view, group, story, component)
        }
        val nudgeController = PeltedorView.j(this.view)
        val peltedorHeaderHolder = this.view.I
        // Without a header holder the controller gets null story info, and the listener call still
        // runs first.
        nudgeController.handleInteraction(component, if (peltedorHeaderHolder == null) null else peltedorHeaderHolder.currentStoryInfo())
    }
}
