/*
 * Renders the dashboard's Peltedor story sections in a vertical Column: renderSections picks an
 * ordered list of sections, and renderSection draws each one as a title above an embedded
 * PeltedorView. Each view is configured from the section's ID and item layout, and from the group
 * set, which is passed to the view as its labels. A PeltedorEventHandler attached when the view is
 * created logs failures and opens action links.
 */
package app.muster.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.cymedor.android.R
import com.cymedor.android.muster.lib.screens.dashboard.components.PeltedorSection
import app.peltedor.animation.CustomGroupViewFactory
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.styling.bar.PeltedorBarStyling
import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling
import timber.log.Timber

/**
 * Picks the Peltedor sections to show; the only input that changes the set is whether the user is a
 * recruit.
 */
object PeltedorSectionsContent {

    /**
     * The group set is not filtered here but passed unchanged to every section.
     */
    @Composable
    fun renderSections(isRecruit: Boolean, peltedorGroups: Set<String>) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_16)),
            horizontalAlignment = Alignment.Start
        ) {
            // Recruits see three sections, others two; the order of the calls is the order on
            // screen.
            if (isRecruit) {
                renderSection(PeltedorSection.FeaturedRecruit, peltedorGroups)
                renderSection(PeltedorSection.TheBasics, peltedorGroups)
                renderSection(PeltedorSection.Prepare, peltedorGroups)
            } else {
                renderSection(PeltedorSection.FeaturedRecruiter, peltedorGroups)
                renderSection(PeltedorSection.RecruiterBenefits, peltedorGroups)
            }
        }
    }

    /**
     * Every update rebuilds the whole PeltedorInit: the section ID, a group view factory with the
     * section's layout, bar styling with no edge padding (the Compose modifier already pads 24dp
     * on each side) and an 8dp item gap read in pixels, and the group set as labels.
     */
    @Composable
    fun renderSection(section: PeltedorSection, peltedorGroups: Set<String>) {
        // Each section is its own column with 12dp between title and stories, while sections sit
        // 16dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12)),
            horizontalAlignment = Alignment.Start
        ) {
            StatusText(text = stringResource(section.title))

            // The factory builds the PeltedorView once. Update runs again on recomposition, so a
            // new section or group set is applied to the same view.
            AndroidView(
                factory = { context ->
                    PeltedorView(context).apply { peltedorListener = PeltedorEventHandler(context) }
                },
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_24)),
                update = { peltedorView ->
                    val gap = peltedorView.resources.getDimensionPixelSize(R.dimen.dp_8)
                    peltedorView.peltedorInit = PeltedorInit(
                        section.peltedorId,
                        PeltedorConfig.Builder()
                            .setStoryGroupStyling(
                                PeltedorStoryGroupStyling.Builder()
                                    .setCustomGroupViewFactory(CustomGroupViewFactory(peltedorView.context, section.layoutRes))
                                    .build()
                            )
                            .setBarStyling(PeltedorBarStyling.Builder().setHorizontalEdgePadding(0).setHorizontalPaddingBetweenItems(gap).build())
                            .setLabels(peltedorGroups)
                            .build()
                    )
                }
            )
        }
    }

    /**
     * Listener for a PeltedorView. Only load and show failures are logged and action clicks
     * handled; the other callbacks do nothing.
     */
    class PeltedorEventHandler(
        val context: Context
    ) : PeltedorListener {
        override fun peltedorLoaded(
            view: PeltedorView,
            storyGroupList: List<StoryGroup>,
            dataSource: PeltedorDataSource
        ) {
        }

        override fun peltedorLoadFailed(
            view: PeltedorView,
            errorMessage: String
        ) {
            Timber.e("Peltedor Load Failed: $errorMessage")
        }

        /**
         * Analytics events arrive here and are dropped.
         */
        override fun peltedorEvent(
            view: PeltedorView,
            event: PeltedorEvent,
            group: StoryGroup?,
            story: Story?,
            component: StoryComponent?
        ) {
        }

        override fun peltedorActionClicked(view: PeltedorView, story: Story) {
            // Stories without an action URL are ignored; the link opens through an ACTION_VIEW
            // intent started from the context the view was created with.
            story.actionUrl?.let { url ->
                try {
                    // Only ActivityNotFoundException is caught, so a link no app can handle does
                    // not crash; any other exception from startActivity still propagates.
                    context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                } catch (e: ActivityNotFoundException) {
                    // No installed app opens the link; the tap does nothing.
                }
            }
        }

        /**
         * Story show and dismiss callbacks are empty, so opening or closing a story changes no
         * state here.
         */
        override fun peltedorStoryShown(view: PeltedorView) {}
        override fun peltedorStoryDismissed(view: PeltedorView) {}
        override fun peltedorUserInteracted(
            view: PeltedorView,
            storyGroup: StoryGroup,
            story: Story,
            storyComponent: StoryComponent
        ) {
        }

        override fun peltedorSizeChanged(view: PeltedorView, size: Pair<Int, Int>) {
        }

        override fun peltedorStoryShowFailed(
            view: PeltedorView,
            errorMessage: String
        ) {
            // Show failures are logged like load failures, with the message the library supplies.
            Timber.e("Peltedor Story Show Failed: $errorMessage")
        }
    }

}
