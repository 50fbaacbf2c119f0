/*
 * Converts playlist items between org.json objects and PlaylistItem values, singly or as lists.
 * fromJson reads each item's plain fields and hands the nested parts to static helpers: caption
 * tracks to CaptionJsonHelper, sources to MediaMetadataJsonMapper, ad breaks to AdBreakJsonHelper
 * and DAI settings to ImaDaiSettingsJsonHelper. It decodes Widevine DRM sources, cue points and
 * HTTP headers itself, then fills a PlaylistItem.PlaylistItemBuilder. toJson walks the same parts
 * in reverse under the same key constants, with ExternalMetadataJsonHelper writing cue points.
 */
package com.jwplayer.api.json.helpers;

import app.localization.ExternalMetadataJsonHelper;
import app.localization.MediaMetadataJsonMapper;

import app.playlist.CuePoint;
import app.playlist.MediaMetadata2;
import app.playlist.PlaylistItem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import drm.Advertising;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdBreak;

import imadai.ImaDaiSettings;

import captions.Caption;

public class PlaylistItemJsonHelper {

    // JSon field names
    private static final String TITLE = "title";
    /**
     * These key names are shared by fromJson and toJson, so a written item reads back under the
     * same keys; SCHEDULE is only read, as an alternative to adschedule.
     */
    private static final String DESCRIPTION = "description";
    private static final String FILE = "file";
    private static final String IMAGE = "image";
    private static final String MEDIAID = "mediaid";
    private static final String FEED_ID = "feedid";
    private static final String SOURCES = "sources";
    private static final String SCHEDULE = "schedule";
    private static final String DURATION = "duration";
    private static final String STARTTIME = "starttime";
    private static final String TRACKS = "tracks";
    private static final String AD_SCHEDULE = "adschedule";
    private static final String HTTP_HEADERS = "httpheaders";
    private static final String RECOMMENDATIONS = "recommendations";
    private static final String IMA_DAI_SETTINGS = "imaDaiSettings";
    private static final String USER_INFO = "userInfo";
    private static final String EXTERNAL_META_DATA = "externalMetadata";

    public PlaylistItemJsonHelper(
            ImaDaiSettingsJsonHelper imaDaiSettingsJsonHelper,
            MediaMetadataJsonMapper mediaMetadataJsonMapper,
            CaptionJsonHelper captionJsonHelper,
            ExternalMetadataJsonHelper externalMetadataJsonHelper,
            AdBreakJsonHelper adBreakJsonHelper) {

    }

    /**
     * Returns null for a null array; an item that throws JSONException, such as a Widevine source
     * without a media id, is printed and dropped, so the list can be shorter than the input.
     */
    public final ArrayList<PlaylistItem> fromJsonArray(final JSONArray itemsObject) {
        if (itemsObject == null) return null;
        ArrayList<PlaylistItem> items = new ArrayList<>();
        for (int i = 0; i < itemsObject.length(); i++) {
            try {
                items.add(fromJson(itemsObject.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * A null element is written as an empty object, because toJson returns an empty object for
     * null.
     */
    public final JSONArray toJsonArray(List<PlaylistItem> playlistItems) {
        if (playlistItems == null) return null;
        JSONArray jsonArray = new JSONArray();
        for (PlaylistItem playlistItem : playlistItems) {
            jsonArray.put(toJson(playlistItem));
        }
        return jsonArray;
    }

    /**
     * Reads the plain fields first, then tracks, sources, cue points, ad schedule, DAI settings
     * and headers; any JSONException from these steps propagates to the caller.
     */
    @SuppressWarnings("WeakerAccess")
    public final PlaylistItem fromJson(final JSONObject jsonObject) throws JSONException {

        // title
        String title = jsonObject.optString(TITLE, null);

        // description
        String description = jsonObject.optString(DESCRIPTION, null);

        // file
        String file = jsonObject.optString(FILE, null);

        // image
        String posterImage = jsonObject.optString(IMAGE, null);

        // Every optString call with a null default yields null for a missing key, which leaves the
        // builder field unset.
        String mediaid = jsonObject.optString(MEDIAID, null);

        String feedId = jsonObject.optString(FEED_ID, null);

        String recommendations = jsonObject.optString(RECOMMENDATIONS, null);

        // userInfo is kept as the raw JSONObject and written back unchanged by toJson.
        JSONObject userInfo = jsonObject.optJSONObject(USER_INFO);

        // optional start time
        double startTime = jsonObject.optDouble(STARTTIME, 0);

        // optInt truncates a fractional value, so a duration of 12.7 is stored as 12.
        int duration = jsonObject.optInt(DURATION, 0);

        ArrayList<Caption> captions = null;
        // getJSONArray throws if tracks is present but is not an array.
        if (jsonObject.has(TRACKS)) {
            JSONArray captionTracks = jsonObject.getJSONArray(TRACKS);
            captions = CaptionJsonHelper.fromJsonArray(captionTracks);
        }

        ArrayList<MediaMetadata2> mediaMetadata2s = null;
        Advertising advertising = null;
        // The first pass over sources looks only for Widevine DRM; if several sources carry it,
        // the last one wins for both advertising and file.
        if (jsonObject.has(SOURCES)) {
            JSONArray sources = jsonObject.getJSONArray(SOURCES);
            for (int i = 0; i < sources.length(); i++) {
                JSONObject sourceObj = sources.getJSONObject(i);
                if (sourceObj.has("drm")) {
                    JSONObject drmObj = sourceObj.getJSONObject("drm");
                    if (drmObj.has("widevine")) {
                        // DRM content needs a media id, so this check runs before any Widevine
                        // data is read and fails the whole item.
                        if (mediaid == null || mediaid.isEmpty()) {
                            throw new JSONException("Media ID must not be null or empty when loading DRM content from JWPlayer Delivery API");
                        }
                        JSONObject widevineObj = drmObj.getJSONObject("widevine");
                        String url = widevineObj.optString("url");
                        String keySetIdStr = widevineObj.optString("keySetId");
                        // The key set id is kept as the UTF-8 bytes of its string, and toJson
                        // decodes it the same way; it stays null when the key is absent or blank.
                        byte[] keySetId = !keySetIdStr.isEmpty() ? keySetIdStr.getBytes(StandardCharsets.UTF_8) : null;
                        advertising = new Advertising();
                        advertising.url = url;
                        advertising.keySetId = keySetId;
                        // The item's top-level file is replaced by the DRM source's file, and
                        // getString throws if that source has none.
                        file = sourceObj.getString(FILE);
                    }
                }
            }

            // The second pass maps every source, including any DRM source, so sources keeps the
            // input's length and order.
            mediaMetadata2s = new ArrayList<>();
            for (int i = 0; i < sources.length(); i++) {
                JSONObject sourceObj = sources.getJSONObject(i);
                MediaMetadata2 mediaMetadata2 = MediaMetadataJsonMapper.fromJson(sourceObj);
                mediaMetadata2s.add(mediaMetadata2);
            }
        }

        ArrayList<CuePoint> externalMetaData;
        // Each cue needs an id and startTime, which getInt and getDouble enforce by throwing;
        // endTime is optional and becomes NaN when missing.
        if (jsonObject.has(EXTERNAL_META_DATA)) {
            JSONArray cueArray = jsonObject.getJSONArray(EXTERNAL_META_DATA);
            if (cueArray != null) {
                externalMetaData = new ArrayList<>();
                for (int i = 0; i < cueArray.length(); i++) {
                    JSONObject cueObject = cueArray.getJSONObject(i);
                    CuePoint cuePoint;
                    if (cueObject == null) {
                        cuePoint = null;
                    } else {
                        int id = cueObject.getInt("id");
                        double cueStartTime = cueObject.getDouble("startTime");
                        double cueEndTime = cueObject.optDouble("endTime");
                        cuePoint = new CuePoint(id, cueStartTime, cueEndTime);
                    }
                    externalMetaData.add(cuePoint);
                }
            } else {
                externalMetaData = null;
            }
        } else {
            externalMetaData = null;
        }

        ArrayList<AdBreak> adBreaks = null;
        ImaDaiSettings imaDaiSetting = null;
        String adSchedule = null;
        HashMap<String, String> httpHeaders = null;

        // adschedule is checked before schedule for both the array form and the object form, and
        // breaks from both forms are added to the same list.
        if (jsonObject.has(AD_SCHEDULE) || jsonObject.has(SCHEDULE)) {
            adBreaks = new ArrayList<>();
            JSONArray adBreaksArrayObject = jsonObject.optJSONArray(AD_SCHEDULE);
            if (adBreaksArrayObject == null) {
                adBreaksArrayObject = jsonObject.optJSONArray(SCHEDULE);
            }
            JSONObject adBreakGroupsObject = jsonObject.optJSONObject(AD_SCHEDULE);
            if (adBreakGroupsObject == null) {
                adBreakGroupsObject = jsonObject.optJSONObject(SCHEDULE);
            }

            if (adBreaksArrayObject != null) { // Parse arrays of offset:tag pairs

                // Array form: each element is one break object, so [{...},{...}] gives two breaks
                // in array order.
                for (int i = 0; i < adBreaksArrayObject.length(); i++) {
                    adBreaks.add(AdBreakJsonHelper.fromJson(adBreaksArrayObject.getJSONObject(i)));
                }
            }
            if (adBreakGroupsObject != null) {
                // Parse groups containing multiple offset:tag pairs
                for (Iterator<String> key = adBreakGroupsObject.keys(); key.hasNext(); ) {
                    adBreaks.add(AdBreakJsonHelper.fromJson(adBreakGroupsObject.getJSONObject(key.next())));
                }

            }
            // With neither the object form nor the array form, the schedule is kept as a string.
            if (adBreakGroupsObject == null && adBreaksArrayObject == null) {
                // Parse the ad schedule as a plain string
                adSchedule = jsonObject.optString(AD_SCHEDULE, null);
                // optString here has no null default, so a schedule key that holds no string still
                // yields a non-null string.
                if (adSchedule == null)
                    adSchedule = jsonObject.optString(SCHEDULE);
            }

        }

        // The helper returns null when neither an asset key nor both video and CMS ids are
        // present, which leaves imaDaiSettings unset.
        if (jsonObject.has(IMA_DAI_SETTINGS)) {
            JSONObject imaDai = jsonObject.getJSONObject(IMA_DAI_SETTINGS);
            imaDaiSetting = ImaDaiSettingsJsonHelper.fromJson(imaDai);
        }


        if (jsonObject.has(HTTP_HEADERS)) {

            httpHeaders = new HashMap<>();

            JSONObject custDataObj = jsonObject.getJSONObject(HTTP_HEADERS);
            // Every header value is read with getString and stored under its original key.
            for (Iterator<String> key = custDataObj.keys(); key.hasNext(); ) {
                String k = key.next();
                httpHeaders.put(k, custDataObj.getString(k));
            }
        }

        // All parsed values go into the builder at once; fields never found stay null, or 0 for
        // startTime and duration.
        PlaylistItem.PlaylistItemBuilder itemBuilder = new PlaylistItem.PlaylistItemBuilder();
        itemBuilder.title = title;
        itemBuilder.description = description;
        itemBuilder.file = file;
        itemBuilder.image = posterImage;
        itemBuilder.mediaId = mediaid;
        itemBuilder.feedId = feedId;
        itemBuilder.sources = mediaMetadata2s;
        itemBuilder.captions = captions;
        itemBuilder.adBreaks = adBreaks;
        itemBuilder.adSchedule = adSchedule;
        itemBuilder.httpHeaders = httpHeaders;
        itemBuilder.recommendations = recommendations;
        itemBuilder.imaDaiSettings = imaDaiSetting;
        itemBuilder.startTime = startTime;
        itemBuilder.externalMetadata = externalMetaData;
        itemBuilder.duration = duration;
        itemBuilder.advertising = advertising;
        itemBuilder.userInfo = userInfo;

        return new PlaylistItem(itemBuilder);
    }

    public final JSONObject toJson(final PlaylistItem playlistItem) {
        JSONObject jsonObject = new JSONObject();

        // A null item gives an empty object rather than null, so toJsonArray never adds a null
        // entry.
        if (playlistItem == null) return jsonObject;

        try {
            List<CuePoint> externalMetadata = playlistItem.externalMetadata;
            Map<String, String> httpHeaders = playlistItem.httpHeaders;
            String file = playlistItem.file;
            Advertising advertising = playlistItem.advertising;
            // putOpt leaves out null values, so absent fields are simply missing from the output
            // rather than written as null.
            jsonObject.putOpt(TITLE, playlistItem.title);
            jsonObject.putOpt(DESCRIPTION, playlistItem.description);
            jsonObject.putOpt(FILE, file);
            jsonObject.putOpt(IMAGE, playlistItem.image);
            jsonObject.putOpt(MEDIAID, playlistItem.mediaId);
            jsonObject.putOpt(FEED_ID, playlistItem.feedId);
            jsonObject.putOpt(STARTTIME, playlistItem.startTime);
            jsonObject.putOpt(DURATION, playlistItem.duration);
            jsonObject.putOpt(RECOMMENDATIONS, playlistItem.recommendations);
            jsonObject.putOpt(USER_INFO, playlistItem.userInfo);

            // Rebuilds a single source in the shape fromJson reads (drm.widevine with url and
            // keySetId, plus file), so reading it back restores the same advertising and file.
            if (advertising != null) {
                JSONArray array = new JSONArray();
                JSONObject sourceObject = new JSONObject();
                JSONObject drmObject = new JSONObject();
                JSONObject widevineObject = new JSONObject();
                widevineObject.put("url", advertising.url);
                // The key set id is written only when non-empty, and decoded as UTF-8 to mirror
                // how fromJson encoded it.
                if (advertising.keySetId != null && advertising.keySetId.length != 0) {
                    widevineObject.put("keySetId", new String(advertising.keySetId, StandardCharsets.UTF_8));
                }
                drmObject.put("widevine", widevineObject);
                sourceObject.put("drm", drmObject);
                sourceObject.put(FILE, file);
                array.put(sourceObject);
                jsonObject.putOpt(SOURCES, array);
            }

            List<MediaMetadata2> sources = playlistItem.sources;
            if (sources != null && advertising == null) {
                JSONArray array = new JSONArray();
                for (MediaMetadata2 source : sources) {
                    JSONObject metaData = MediaMetadataJsonMapper.toJson(source);
                    array.put(metaData);
                }
                // Uses the same key as the DRM block above, so it is written only when there is
                // no DRM source.
                jsonObject.putOpt(SOURCES, array);
            }

            List<Caption> captions = playlistItem.captions;
            if (captions != null) {
                JSONArray captionsArray = CaptionJsonHelper.toJsonArray(captions);
                jsonObject.putOpt(TRACKS, captionsArray);
            }

            List<AdBreak> adBreaks = playlistItem.adBreaks;
            if (adBreaks != null) {
                JSONArray adBreaksArray = AdBreakJsonHelper.toJsonArray(adBreaks);
                // adSchedule below is written under the same key afterwards and replaces this
                // array; an item read from "adschedule":"abc" has an empty break list and so
                // writes back "abc".
                jsonObject.putOpt(AD_SCHEDULE, adBreaksArray);
            }

            String adSchedule = playlistItem.adSchedule;
            if (adSchedule != null) {
                jsonObject.putOpt(AD_SCHEDULE, adSchedule);
            }

            if (httpHeaders != null) {
                // The header map is copied into a new JSONObject, and fromJson reads it back as
                // string pairs.
                jsonObject.put(HTTP_HEADERS, new JSONObject(httpHeaders));
            }
            // useswidevine is always written, true only when widevineConfig is set; fromJson does
            // not read this key.
            jsonObject.put("useswidevine", playlistItem.widevineConfig != null);

            ImaDaiSettings imaDaiAd = playlistItem.imaDaiSettings;
            if (imaDaiAd != null) {
                JSONObject jsonImaDai = ImaDaiSettingsJsonHelper.toJson(imaDaiAd);
                jsonObject.putOpt(IMA_DAI_SETTINGS, jsonImaDai);
            }

            // An empty cue list is not written, so reading the output back gives null rather than
            // an empty list.
            if (externalMetadata != null && externalMetadata.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (CuePoint cuePoint : externalMetadata) {
                    JSONObject object = ExternalMetadataJsonHelper.toJson(cuePoint);
                    jsonArray.put(object);
                }
                jsonObject.putOpt(EXTERNAL_META_DATA, jsonArray);
            }

        } catch (JSONException e) {
            // A JSON failure is printed, and the object filled so far is still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }
}
