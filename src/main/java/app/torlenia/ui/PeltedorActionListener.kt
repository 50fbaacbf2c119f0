/*
 * Turns a tap on a story action in a PeltedorView into an ACTION_VIEW intent sent through the
 * Context given to the constructor, so the story's URL opens in whichever app handles it. Nothing
 * else the view reports is acted on or stored.
 */
package app.torlenia.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent

/**
 * Only peltedorActionClicked does any work. Every other callback does nothing.
 */
class PeltedorActionListener(private val context: Context) : PeltedorListener {
    override fun peltedorLoadFailed(
        peltedorView: PeltedorView,
        message: String
    ) {

    }

    /**
     * The loaded story groups and data source are neither kept nor forwarded.
     */
    override fun peltedorLoaded(
        peltedorView: PeltedorView,
        storyGroupList: List<StoryGroup>,
        peltedorDataSource: PeltedorDataSource
    ) {

    }

    override fun peltedorSizeChanged(
        peltedorView: PeltedorView,
        size: Pair<Int, Int>
    ) {

    }

    override fun peltedorActionClicked(
        peltedorView: PeltedorView,
        story: Story
    ) {
        // A story without an actionUrl ends the click here, and no intent is sent.
        val actionUrl = story.actionUrl ?: return
        // Uri.parse does not check the string, so a malformed URL still gives a Uri. The problem
        // only shows up when no activity matches it.
        val uri = Uri.parse(actionUrl)
        // The story's actionUrl opens in whichever app handles ACTION_VIEW for that URI. If no app
        // handles it, startActivity throws ActivityNotFoundException, and the click is ignored.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun peltedorStoryShown(peltedorView: PeltedorView) {

    }

    override fun peltedorStoryDismissed(peltedorView: PeltedorView) {

    }

    override fun peltedorStoryShowFailed(
        peltedorView: PeltedorView,
        message: String
    ) {

    }

    override fun peltedorUserInteracted(
        peltedorView: PeltedorView,
        storyGroup: StoryGroup,
        story: Story,
        storyComponent: StoryComponent
    ) {

    }

    /**
     * Analytics events arrive here with the group, story and component possibly null, and all of
     * them are discarded.
     */
    override fun peltedorEvent(
        peltedorView: PeltedorView,
        peltedorEvent: PeltedorEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?
    ) {

    }
}
