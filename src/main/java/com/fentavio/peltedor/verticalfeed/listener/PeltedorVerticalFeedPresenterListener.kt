package com.fentavio.peltedor.verticalfeed.listener

import androidx.annotation.Keep

import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.analytics.VerticalFeedEvent
import com.fentavio.peltedor.verticalfeed.VerticalFeedGroup
import com.fentavio.peltedor.verticalfeed.VerticalFeedItem
import com.fentavio.peltedor.verticalfeed.VerticalFeedItemComponent

import app.verticalfeed.view.VerticalFeedView

/**
 * A listener interface for the Peltedor VerticalFeed.
 *
 * This interface provides callback methods that can be implemented to handle various events
 * and interactions related to the VerticalFeed in the Peltedor library.
 */
@Keep
@Suppress("UNUSED")
public interface PeltedorVerticalFeedPresenterListener {

    /**
     * Called when verticalFeed is loaded.
     *
     * @param view The view that triggered this callback.
     * @param feedGroupList The list of [VerticalFeedGroup] instances that have been loaded.
     * @param dataSource The data source of the [VerticalFeedGroup] instances.
     */
    public fun verticalFeedLoaded(view: VerticalFeedView, feedGroupList: List<VerticalFeedGroup>, dataSource: PeltedorDataSource)

    /**
     * Called when verticalFeed fails to load.
     *
     * @param view The view that triggered this callback.
     * @param errorMessage The error message associated with the failure.
     */
    public fun verticalFeedLoadFailed(view: VerticalFeedView, errorMessage: String)

    /**
     * Called when verticalFeed is shown.
     *
     * @param view The view that triggered this callback.
     */
    public fun verticalFeedShown(view: VerticalFeedView)

    /**
     * Called when verticalFeed fails to show.
     *
     * @param view The view that triggered this callback.
     * @param errorMessage The error message associated with the failure.
     */
    public fun verticalFeedShowFailed(view: VerticalFeedView, errorMessage: String)

    /**
     * Called when verticalFeed is dismissed.
     *
     * @param view The view that triggered this callback.
     */
    public fun verticalFeedDismissed(view: VerticalFeedView)

    /**
     * Called when verticalFeed item action is clicked.
     *
     * @param view The view that triggered this callback.
     * @param feedItem The [VerticalFeedItem] instance associated with the action.
     */
    public fun verticalFeedActionClicked(view: VerticalFeedView, feedItem: VerticalFeedItem)

    /**
     * Called when there is an event on the [VerticalFeedItem].
     *
     * @param view The view that triggered this callback.
     * @param event The type of event that occurred.
     * @param feedGroup The [VerticalFeedGroup] associated with the event.
     * @param feedItem The [VerticalFeedItem] associated with the event.
     * @param feedItemComponent The [VerticalFeedItemComponent] where the event occurred.
     */
    public fun verticalFeedEvent(
        view: VerticalFeedView,
        event: VerticalFeedEvent,
        feedGroup: VerticalFeedGroup,
        feedItem: VerticalFeedItem,
        feedItemComponent: VerticalFeedItemComponent
    )

    /**
     * Called when there is a user interaction on the [VerticalFeedItem].
     *
     * @param view The view that triggered this callback.
     * @param feedGroup The [VerticalFeedGroup] associated with the event.
     * @param feedItem The [VerticalFeedItem] associated with the event.
     * @param feedItemComponent The [VerticalFeedItemComponent] where the event occurred.
     */
    public fun verticalFeedUserInteracted(
        view: VerticalFeedView,
        feedGroup: VerticalFeedGroup,
        feedItem: VerticalFeedItem,
        feedItemComponent: VerticalFeedItemComponent
    )
}
