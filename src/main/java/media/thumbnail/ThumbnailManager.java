/*
 * Loads bitmaps for a playlist item and looks one up by playback position. On each playlist-item
 * event, c0 clears cached bitmaps and queues a TextRequest for every caption of kind THUMBNAILS.
 * Bitmaps land in the bitmaps map by key. findBitmap matches a position against spans and returns
 * that key's bitmap, cropped when the span carries a CropRect.
 */
package media.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;

import app.action.SessionHolder;

import app.events.PlaylistLoadListener;

import captions.Caption;
import captions.CaptionKind;

import com.longtailvideo.jwplayer.license.dispatch.ControlEventDispatcher;

import events.PlaylistEvent;

import hls.tag.RenditionGroupTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import loading.ProductGroup;
import loading.ThumbnailTrackListener;

import request.TextRequest;

public final class ThumbnailManager implements PlaylistLoadListener {

    public final Context context;
    public String spriteUrl;
    public final HashMap<String, Bitmap> bitmaps = new HashMap<>();
    public ArrayList spans = new ArrayList();

    /**
     * Only registers for PLAYLIST_ITEM events; sessionHolder and timeUtils are not stored.
     */
    public ThumbnailManager(
            Context context, ControlEventDispatcher playerEventDispatcher, SessionHolder sessionHolder, TimeUtils timeUtils) {
        this.context = context;
        playerEventDispatcher.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
    }

    /**
     * Scans spans in list order, and the first span whose inclusive range contains the position
     * and whose key has a loaded bitmap wins. For spans 0–5 and 5–10, position 5 picks the first.
     * Returns null when nothing matches.
     */
    public final Bitmap findBitmap(double position) {
        Bitmap createBitmap;
        for (ThumbnailSpan thumbnailSpan : (ArrayList<ThumbnailSpan>) this.spans) {
            double start = thumbnailSpan.start;
            String key = thumbnailSpan.key;
            if (position >= start && position <= thumbnailSpan.end && this.bitmaps.containsKey(key)) {
                Bitmap bitmap = this.bitmaps.get(key);
                CropRect cropRect = thumbnailSpan.crop;
                // Without a crop, the whole bitmap is returned. Bitmap.createBitmap throws
                // IllegalArgumentException if the rectangle exceeds the bitmap's bounds.
                return (cropRect == null || (createBitmap = Bitmap.createBitmap(
                        bitmap, cropRect.left, thumbnailSpan.crop.top, thumbnailSpan.crop.width, thumbnailSpan.crop.height)) == null)
                        ? bitmap
                        : createBitmap;
            }
        }
        return null;
    }

    @Override
    public final void c0(RenditionGroupTag renditionGroup) {
        List<Caption> captions = renditionGroup.rendition.getCaptions();
        this.bitmaps.clear();
        for (Caption caption : captions) {
            if (caption.getKind() == CaptionKind.THUMBNAILS) {
                // With several THUMBNAILS captions, a request is queued for each, but spriteUrl
                // ends as the last one's file.
                this.spriteUrl = caption.file;
                SessionHolder.getSession(this.context).add(new TextRequest(0, this.spriteUrl, new ThumbnailTrackListener(this), new ProductGroup(this)));
            }
        }
    }
}
