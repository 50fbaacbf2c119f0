/*
 * Tracks a playlist's progress and a feed of related items to show when the playlist ends.
 * onPlaylistLoaded stores the playlist items and resets the seen ids, related items and load
 * flags. onItemComplete records the finished item and either announces the next playlist item or,
 * at the last one, publishes related items through loadItems; it also requests the feed once per
 * playlist via loadFeed. The feed handlers return parsed items to onItemsReceived through the
 * shared FeedLoader, and filterSeen keeps already played items out. The report methods send
 * analytics payloads carrying mode, feedData and feedShownId through a RelatedTrigger.
 */
package app.related;

import android.content.Context;

import app.action.SessionHolder;
import app.events.FailureListener;
import app.events.PlaylistListener;
import app.events.PlaylistLoadListener;
import app.playlist.PlaylistItem;

import com.google.android.libraries.places.internal.bq0;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.longtailvideo.jwplayer.license.dispatch.n_2;
import com.longtailvideo.jwplayer.license.dispatch.o_2;

import events.PlaybackEvent;
import events.PlaylistEvent;

import hls.tag.ByteRangeTag;
import hls.tag.RenditionGroupTag;
import hls.tag.RenditionListTag;
import hls.tag.StringIntTag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import json.JsonHelperProvider;

import model.lists.EntryList;
import model.lists.RelatedItemEvent;

import network.NetworkRequest;
import network.SessionManager2;

import org.json.JSONException;
import org.json.JSONObject;

import playerbridge.ResponseHandler;

import reporting.ConfigListener;

import requests.JsonRequest;
import requests.TextRequest;

import settings.AutoplayConfig;

public final class RelatedPlaylist implements FailureListener, PlaylistLoadListener, PlaylistListener {

    public final Context context;
    public final FeedLoader loader;
    public final n_2 eventBus;
    public final o_2 playerEvents;
    public final bq0 analytics;

    /**
     * loadItems calls onListChanged and then onCurrentChanged; onItemComplete calls
     * onCurrentChanged alone when it advances within the playlist.
     */
    public interface RelatedListener {
        void onListChanged(EntryList entryList);

        void onCurrentChanged(RelatedItemEvent relatedItemEvent);
    }

    /**
     * This raw list is iterated as RelatedListener, so any element of another type causes a
     * ClassCastException in the notify loops.
     */
    public final ArrayList listeners;
    /**
     * Either "playlist", while stepping through currentItems, or "discovery", after loadItems
     * shows the related feed; the value is copied into analytics payloads.
     */
    public String mode;
    public PlaylistItem currentItem;
    public String reason;
    public JSONObject feedData;
    public String feedUrl;
    /**
     * Holds twelve hex characters from reportFeedShown, which reportFeedClick reuses;
     * reportVisibility resets it to "" when the feed is reported hidden.
     */
    public String feedShownId;
    public List<PlaylistItem> relatedItems;
    public List<PlaylistItem> currentItems;
    public AutoplayConfig autoplayConfig;
    public String fallbackUrl;
    /**
     * When true, the next playlist load holding exactly one item keeps all related state and
     * clears this flag.
     */
    public boolean skipNextUpdate;
    /**
     * Set by loadFeed and cleared only by onPlaylistLoaded, so onItemComplete requests a feed at
     * most once per playlist.
     */
    public boolean loading;
    /**
     * Marks that the last playlist item ended before the feed arrived; onItemsReceived then
     * publishes the feed with loadItems instead of sending a list update.
     */
    public boolean pendingFinish;

    /**
     * Also receives onListUpdated from onItemsReceived, which plain RelatedListeners do not get.
     */
    public interface RelatedUpdateListener extends RelatedListener {

        void onListUpdated(EntryList entryList);
    }

    /**
     * Ids of completed items: the link, or the description when the link is null; filterSeen drops
     * items that match.
     */
    public final HashSet seenIds;

    {
        relatedItems = new ArrayList<PlaylistItem>();
        feedShownId = "";
        seenIds = new HashSet();
        pendingFinish = false;
        loading = false;
        skipNextUpdate = false;
    }

    public RelatedPlaylist(Context context, n_2 eventBus, o_2 playerEvents, ConfigListener configListener, bq0 analytics, SessionHolder sessionHolder) {
        this.context = context;
        this.eventBus = eventBus;
        this.playerEvents = playerEvents;
        this.analytics = analytics;
        this.listeners = new ArrayList();
        this.mode = "playlist";
        // The loader points back here so the feed handlers can reach onItemsReceived, feedData and
        // the error reporter.
        this.loader = new FeedLoader();
        loader.playlist = this;
        loader.errorReporter = configListener;
    }

    /**
     * Returns the input list itself when it is null or nothing has been seen yet. Example: with
     * seen {a}, links a and b give [b]; with seen {a,b} the result is empty, so seenIds is cleared
     * and a and b are returned again.
     */
    public final List<PlaylistItem> filterSeen(List<PlaylistItem> list) {
        if (list == null || seenIds.isEmpty()) {
            return list;
        }
        // drop items that were already played; start over once every item was played
        ArrayList<PlaylistItem> result = new ArrayList<>();
        for (PlaylistItem item : list) {
            // An item with a link is tested only by its link; an item without one is tested by its
            // description.
            if ((item.link == null || !seenIds.contains(item.link)) &&
                    (item.link != null || !seenIds.contains(item.description))) {
                result.add(item);
            }
        }
        if (result.isEmpty()) {
            seenIds.clear();
            return list;
        }
        return result;
    }

    public final void loadFeed(String url) {
        this.feedUrl = url;
        // Set before enqueueing, so a completion that arrives while the request is pending does
        // not start a second load.
        this.loading = true;
        SessionManager2 queue = SessionHolder.getSession(this.context);
        // The extension is everything after the last dot, so "feed.xml?page=2" gives ".xml?page=2"
        // and takes the XML path, while "feed.json" or a dotless URL takes the JSON path;
        // hasExtension is tested first, so the null extension is never read.
        String extension = url.contains(".") ? url.substring(url.lastIndexOf(".")) : null;
        boolean hasExtension = url.contains(".");
        FeedLoader feedLoader = this.loader;
        if (hasExtension && extension.contains(".xml")) {
            NetworkRequest request = new TextRequest(0, url, new FeedResponseHandler(feedLoader), new FeedErrorHandler(feedLoader));
            request.retryServerErrors = true;
            queue.enqueue(request);
            return;
        }
        NetworkRequest request = new JsonRequest(0, url, null, new ResponseHandler(feedLoader), new FeedErrorHandler(feedLoader));
        request.retryServerErrors = true;
        queue.enqueue(request);
    }

    public final void loadItems(List<PlaylistItem> items) {
        // filterSeen yields an empty list only for empty input, so reportEmpty fires exactly when
        // items is null or empty; empty input also clears a non-empty seenIds.
        List<PlaylistItem> filtered = this.filterSeen(items);
        this.relatedItems = filtered != null ? filtered : new ArrayList<PlaylistItem>();
        if (filtered != null && filtered.size() > 0) {
            // The first remaining related item becomes current, and the mode switches to discovery
            // before listeners hear about it.
            PlaylistItem first = this.currentItem = this.relatedItems.get(0);
            this.mode = "discovery";
            RelatedItemEvent itemEvent = new RelatedItemEvent(first);
            List<PlaylistItem> related = this.relatedItems;
            EntryList entryList = new EntryList(related);
            JSONObject feedData = this.feedData;
            JSONObject object = new JSONObject();
            PlaylistItemJsonHelper helper = JsonHelperProvider.getPlaylistItemHelper();
            try {
                object.put("playlist", helper.d(related));
                object.put("feedData", feedData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((RelatedTrigger) this.analytics.a).trigger("playlist", bq0.a(null, object));
            // Listeners are notified only after the analytics "playlist" event, carrying the
            // serialized list and feedData, has fired.
            for (RelatedListener listener : (ArrayList<RelatedListener>) this.listeners) {
                listener.onListChanged(entryList);
                listener.onCurrentChanged(itemEvent);
            }
            return;
        }
        this.loader.reportEmpty();
    }

    @Override
    public final void onItemComplete(RenditionGroupTag event) {
        // The completed item is recorded first, so a feed requested below, or a later loadItems,
        // already leaves it out.
        PlaylistItem item = event.rendition;
        String mediaId = item.link;
        HashSet seen = this.seenIds;
        if (mediaId != null) {
            seen.add(mediaId);
        } else {
            seen.add(item.description);
        }
        // The feed URL comes from the item's author field and falls back to
        // autoplayConfig.feedFile; with neither present, nothing past recording the seen id
        // happens.
        String relatedUrl = event.rendition.author;
        if (relatedUrl != null || this.autoplayConfig != null) {
            if (relatedUrl == null) {
                relatedUrl = this.autoplayConfig.feedFile;
            }
            // Example: "feeds/MEDIAID.xml" with link "abc12" becomes "feeds/abc12.xml"; an item
            // without a link leaves the placeholder in place.
            if (relatedUrl != null && relatedUrl.contains("MEDIAID") && mediaId != null) {
                relatedUrl = relatedUrl.replace("MEDIAID", mediaId);
            }
            // Requires currentItems from onPlaylistLoaded. With 3 items, index 2 is the last and
            // shows the related list, while index 0 announces item 1 in playlist mode.
            int size = this.currentItems.size();
            int index = event.index;
            if (index == size - 1) {
                // When loading is true a feed was already requested, so whatever relatedItems
                // holds is published now; otherwise pendingFinish lets onItemsReceived publish the
                // feed requested just below.
                if (this.loading) {
                    this.loadItems(this.relatedItems);
                } else {
                    this.pendingFinish = true;
                }
            } else {
                try {
                    PlaylistItem next = this.currentItem = this.currentItems.get(index + 1);
                    this.mode = "playlist";
                    RelatedItemEvent itemEvent = new RelatedItemEvent(next);
                    for (RelatedListener listener : (ArrayList<RelatedListener>) this.listeners) {
                        listener.onCurrentChanged(itemEvent);
                    }
                } catch (Exception e) {
                    // the next item is not announced when it cannot be resolved
                }
            }
            // A URL starting with "//" gets "https:" prepended. The item's URL wins over
            // fallbackUrl, and when neither exists a warning is reported instead of an error.
            if (!this.loading) {
                if (relatedUrl != null && !relatedUrl.isEmpty()) {
                    this.loadFeed(relatedUrl.startsWith("//") ? "https:".concat(relatedUrl) : relatedUrl);
                    return;
                }
                if (this.fallbackUrl != null && !this.fallbackUrl.isEmpty()) {
                    String fallback = this.fallbackUrl;
                    this.loadFeed(fallback.startsWith("//") ? "https:".concat(fallback) : fallback);
                    return;
                }
                ConfigListener errorReporter = this.loader.errorReporter;
                ByteRangeTag warning = new ByteRangeTag(null, "Related file URI unavailable", -1);
                errorReporter.report(PlaybackEvent.WARNING, warning);
            }
        }
    }

    @Override
    public final void onPlaylistLoaded(RenditionListTag renditions) {
        List<PlaylistItem> items = renditions.renditions;
        // currentItems is replaced even on the skipped path, so item indexes always refer to the
        // newest list.
        this.currentItems = items;
        if (this.skipNextUpdate && items != null && items.size() == 1) {
            this.skipNextUpdate = false;
            return;
        }
        // A new playlist forgets the seen ids and related items and lets onItemComplete request a
        // feed again.
        this.seenIds.clear();
        this.relatedItems.clear();
        this.loading = false;
        this.pendingFinish = false;
    }

    public final void onItemsReceived(List<PlaylistItem> newItems) {
        // When the last item has already finished, the new feed is published right away and
        // becomes the current list.
        if (this.pendingFinish) {
            this.loadItems(newItems);
            return;
        }
        List<PlaylistItem> updatedRelatedItems = this.relatedItems;
        if (updatedRelatedItems != null) {
            updatedRelatedItems.clear();
        }
        this.relatedItems.addAll(newItems);
        // relatedItems ends up as the filtered feed. Only RelatedUpdateListener instances are
        // told, through onListUpdated, and the current item and mode stay as they were.
        this.relatedItems = this.filterSeen(newItems);
        EntryList result = new EntryList(this.relatedItems);
        for (RelatedListener listener : (ArrayList<RelatedListener>) this.listeners) {
            if (listener instanceof RelatedUpdateListener) {
                ((RelatedUpdateListener) listener).onListUpdated(result);
            }
        }
    }

    @Override
    public final void onFailure(StringIntTag stringIntTag) {
        this.eventBus.n(PlaybackEvent.ERROR, this);
        this.playerEvents.n(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playerEvents.n(PlaylistEvent.PLAYLIST, this);
    }

    public final void reportFeedClick(String ui, int page, List<PlaylistItem> entryList, PlaylistItem feedEntry, boolean isManual) {
        String currentReason = this.reason;
        String currentMode = this.mode;
        JSONObject feedData = this.feedData;
        String feedUrl = this.feedUrl;
        String shownId = this.feedShownId;
        bq0 analytics = this.analytics;
        JSONObject object = new JSONObject();
        PlaylistItemJsonHelper helper = JsonHelperProvider.getPlaylistItemHelper();
        try {
            object.put("mode", currentMode);
            // With org.json, putting a null value removes the key, so a null feedData or reason is
            // simply absent from the payload.
            object.put("feedData", feedData);
            object.put("feedShownId", shownId);
            object.put("itemsShown", helper.d(entryList));
            object.put("page", page);
            object.put("reason", currentReason);
            object.put("ui", ui);
            object.put("viewable", isManual);
            object.put("target", helper.c(feedEntry));
            // index is 1-based: the third shown entry gives 3, and an entry not in entryList gives
            // 0.
            object.put("index", entryList.indexOf(feedEntry) + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((RelatedTrigger) analytics.a).trigger("feedClick", bq0.a(feedUrl, object));
    }

    public final void reportFeedShown(String reason, String ui, int page, List<PlaylistItem> items, boolean viewable, int autoTimer) {
        this.reason = reason;
        // A random UUID without its four hyphens has 32 hex digits; the first 12 become the new
        // id, which is stored before the payload reads it.
        String shownId = this.feedShownId = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 12);
        String currentReason = this.reason;
        String currentMode = this.mode;
        JSONObject feedData = this.feedData;
        String feedUrl = this.feedUrl;
        bq0 analytics = this.analytics;
        JSONObject object = new JSONObject();
        PlaylistItemJsonHelper helper = JsonHelperProvider.getPlaylistItemHelper();
        try {
            object.put("mode", currentMode);
            object.put("feedData", feedData);
            object.put("feedShownId", shownId);
            object.put("itemsShown", helper.d(items));
            object.put("page", page);
            object.put("reason", currentReason);
            object.put("autoTimer", autoTimer);
            object.put("ui", ui);
            object.put("viewable", viewable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((RelatedTrigger) analytics.a).trigger("feedShown", bq0.a(feedUrl, object));
    }

    public final void reportVisibility(String method, boolean visible) {
        // autoplay is true only when autoplayConfig exists and its completeAction equals
        // "autoplay"; a null action counts as "none".
        boolean autoplay = this.autoplayConfig != null && (this.autoplayConfig.completeAction == null ? "none" : this.autoplayConfig.completeAction).equals("autoplay");
        if (!visible) {
            // Hiding clears the shown id, so a click reported before the next reportFeedShown
            // carries an empty feedShownId.
            this.feedShownId = "";
        }
        List<PlaylistItem> items = this.relatedItems;
        JSONObject feedData = this.feedData;
        String feedUrl = this.feedUrl;
        bq0 analytics = this.analytics;
        JSONObject object = new JSONObject();
        try {
            object.put("visible", visible);
            object.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only an open event carries the feed URL, items, autoplay flag and feedData; a close
        // event sends just visible and method.
        if (visible) {
            PlaylistItemJsonHelper helper = JsonHelperProvider.getPlaylistItemHelper();
            try {
                object.put("feed", feedUrl);
                object.put("items", helper.d(items));
                object.put("autoplay", autoplay);
                object.put("feedData", feedData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String payload = bq0.a(feedUrl, object);
        ((RelatedTrigger) analytics.a).trigger(visible ? "open" : "close", payload);
    }
}
