/*
 * Builds the like and share sidebar for a vertical-feed group and keeps it in step with the
 * assigned group item. The constructor inflates and binds the children and attaches the root to
 * the container. Assigning strGroupItem restores the stored like state from private preferences,
 * applies the config's visibility and icon settings, and installs fresh like and share listeners.
 * LikeClickListener then writes back to the same preferences and to likedState. onLike must be
 * assigned before a first like click.
 */
package app.peltedor.groupview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.CountFormatter
import bindingutils.ViewLookup
import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import com.cymedor.android.R
import databinding.VerticalFeedSidebarBinding
import errors.ErrorReporter
import kotlin.properties.Delegates
import sharing.ShareClickListener
import viewanim.LikeStartAction
import viewfade.HideEndAction

internal class VerticalFeedSidebar(container: ViewGroup, val config: PeltedorVerticalFeedConfig) {
    /**
     * Seven children are looked up in layout order, stopping at the first missing one. All seven
     * are kept in the binding along with the root, which is cast to FrameLayout.
     */
    val binding: VerticalFeedSidebarBinding = run {
        val view = LayoutInflater.from(container.context).inflate(R.layout.reels_sidebar_view, null, false)
        // Holds the ID of the child being looked up so a missing one can be reported.
        var missingId = R.id.rls_main_like_container
        val likeContainer = ViewLookup.findChildViewById(R.id.rls_main_like_container, view) as LinearLayout?
        if (likeContainer != null) {
            missingId = R.id.rls_main_like_count_text
            val likeCountText = ViewLookup.findChildViewById(R.id.rls_main_like_count_text, view) as TextView?
            if (likeCountText != null) {
                missingId = R.id.rls_main_like_icon
                val likeIcon = ViewLookup.findChildViewById(R.id.rls_main_like_icon, view) as ImageView?
                if (likeIcon != null) {
                    missingId = R.id.rls_main_like_icon_filled
                    val likeIconFilled = ViewLookup.findChildViewById(R.id.rls_main_like_icon_filled, view) as ImageView?
                    if (likeIconFilled != null) {
                        missingId = R.id.rls_main_share_container
                        val shareContainer = ViewLookup.findChildViewById(R.id.rls_main_share_container, view) as LinearLayout?
                        if (shareContainer != null) {
                            missingId = R.id.rls_main_share_count_text
                            val shareCountText = ViewLookup.findChildViewById(R.id.rls_main_share_count_text, view) as TextView?
                            if (shareCountText != null) {
                                missingId = R.id.rls_main_share_icon
                                val shareIcon = ViewLookup.findChildViewById(R.id.rls_main_share_icon, view) as ImageView?
                                if (shareIcon != null) {
                                    return@run VerticalFeedSidebarBinding(
                                        view as FrameLayout,
                                        likeContainer,
                                        likeCountText,
                                        likeIcon,
                                        likeIconFilled,
                                        shareContainer,
                                        shareCountText,
                                        shareIcon
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is updated just before each lookup, so it names the first child that was not
        // found.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        throw NullPointerException()
    }

    /**
     * Opened lazily, so nothing is read until a group is assigned or the like button is clicked.
     * Keys are the group items' a values.
     */
    val prefs = lazy {
        container.context.getSharedPreferences("vertical-feed-liked-state", Context.MODE_PRIVATE)
    }

    /**
     * null means nothing is stored for the current item; otherwise it holds the stored like.
     * LikeClickListener uses null to tell a first like from a repeat.
     */
    var likedState: Boolean? = null

    lateinit var shareCallback: SharedEventSender
    /**
     * Called only when a like is made with no stored state.
     */
    lateinit var onLike: LikedEventSender

    /**
     * Runs after every assignment. A null item, or an item whose w is null, leaves the sidebar
     * untouched, including its previous listeners.
     */
    var strGroupItem: PeltedorGroupItem? by Delegates.observable<PeltedorGroupItem?>(null) { _, _, groupItem ->
        groupItem ?: return@observable
        val payload = groupItem.w ?: return@observable
        // A missing key gives null rather than false. This separates an item unliked after a like
        // (stored false) from one never touched.
        val initialLikedState = when (groupItem.a in prefs.value) {
            true -> prefs.value.getBoolean(groupItem.a, false)
            else -> null
        }
        likedState = initialLikedState
        with(binding) {
            // Only a stored true shows the filled icon, set directly with no animation. False and
            // null both set alpha to 0.
            likeIconFilled.alpha = when (initialLikedState) {
                true -> 1f
                else -> 0f
            }

            likeContainer.visibility =
                if (config.verticalFeedStyling.isLikeButtonVisible) View.VISIBLE else View.GONE

            // Share needs the config flag and a share type in payload.h that is neither Disabled
            // nor null.
            shareContainer.visibility =
                if (config.verticalFeedStyling.isShareButtonVisible && payload.h != ShareType.Disabled && payload.h != null) View.VISIBLE else View.GONE

            // The root hides only when both config flags are off. A disabled share type alone does
            // not hide it.
            root.visibility =
                if (config.verticalFeedStyling.isLikeButtonVisible || config.verticalFeedStyling.isShareButtonVisible) View.VISIBLE else View.GONE

            // New listeners replace the old ones on each assignment. The like listener captures
            // this groupItem, so its preference key follows the current item.
            shareContainer.setOnClickListener(ShareClickListener(this@VerticalFeedSidebar, 1))
            likeContainer.setOnClickListener(LikeClickListener(this@VerticalFeedSidebar, groupItem))

            // Icons are replaced only when the config provides them; otherwise the layout's own
            // icons stay.
            config.verticalFeedStyling.shareButtonIcon?.let { shareIcon.setImageDrawable(it) }
            config.verticalFeedStyling.likeButtonIcon?.let { likeIcon.setImageDrawable(it) }

            // Counts under 10 are hidden: 9 likes shows no number, while 10 shows one. The text
            // below is formatted in both cases.
            likeCountText.visibility =
                if (groupItem.r >= 10) View.VISIBLE else View.GONE

            shareCountText.visibility =
                if (groupItem.s >= 10) View.VISIBLE else View.GONE

            likeCountText.text = CountFormatter.format(groupItem.r)
            shareCountText.text = CountFormatter.format(groupItem.s)
        }
    }

    init {
        // The property initializers above run first in declaration order, so binding exists when
        // the root is added.
        container.addView(binding.root)
    }

    fun animateVisibility(visible: Boolean) {
        with(binding) {
            if (visible) {
                with(root) {
                    // Cancelling first lets the latest call win when visibility toggles quickly.
                    // Each direction animates alpha over 200 ms.
                    animate().cancel()
                    animate().alpha(1f).setDuration(200)
                        .withStartAction(LikeStartAction(this@VerticalFeedSidebar, this))
                }
            } else {
                with(root) {
                    animate().cancel()
                    animate().alpha(0f).setDuration(200).withStartAction(AnimationEndAction())
                        .withEndAction(HideEndAction(this, 1))
                }
            }
        }
    }
}
