/*
 * Converts UI component flags between JSON and UiConfig. Parsing reads seventeen booleans, keys
 * them by ComponentType in a map, then walks the map and sets builder fields only for true
 * entries; writing emits every flag explicitly. The player controls container flag is derived from
 * the settings submenu and menu flags rather than copied, so a round trip can change it.
 */
package app.localization;

import config.UiConfig;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import player.api.ComponentType;

public final class UiConfigJson {

    public static UiConfig parseUiConfig(JSONObject jSONObject) {
        // Each flag defaults to false when it is absent or cannot be converted to a boolean.
        boolean optBoolean = jSONObject.optBoolean("hasOverlay", false);
        boolean optBoolean2 = jSONObject.optBoolean("hasControlbar", false);
        boolean optBoolean3 = jSONObject.optBoolean("hasCenterControls", false);
        boolean optBoolean4 = jSONObject.optBoolean("hasNextUp", false);
        boolean optBoolean5 = jSONObject.optBoolean("hasSideSeek", false);
        boolean optBoolean6 = jSONObject.optBoolean("hasLogoView", false);
        boolean optBoolean7 = jSONObject.optBoolean("hasError", false);
        boolean optBoolean8 = jSONObject.optBoolean("hasPlaylist", false);
        boolean optBoolean9 = jSONObject.optBoolean("hasQualitySubMenu", false);
        boolean optBoolean10 = jSONObject.optBoolean("hasCaptionsSubMenu", false);
        boolean optBoolean11 = jSONObject.optBoolean("hasPlaybackRatesSubMenu", false);
        boolean optBoolean12 = jSONObject.optBoolean("hasAudiotracksSubMenu", false);
        boolean optBoolean13 = jSONObject.optBoolean("hasMenu", false);
        boolean optBoolean14 = jSONObject.optBoolean("hasPlayerControlsContainer", false);
        boolean optBoolean15 = jSONObject.optBoolean("hasCastingMenu", false);
        boolean optBoolean16 = jSONObject.optBoolean("hasChapters", false);
        boolean optBoolean17 = jSONObject.optBoolean("hasAds", false);
        // HashMap iteration order is unspecified, so the switch below must give the same result in
        // any order; it does, because each submenu case also sets the container.
        HashMap hashMap = new HashMap();
        hashMap.put(ComponentType.PLAYER_CONTROLS_CONTAINER, Boolean.valueOf(optBoolean14));
        hashMap.put(ComponentType.OVERLAY, Boolean.valueOf(optBoolean));
        hashMap.put(ComponentType.CONTROLBAR, Boolean.valueOf(optBoolean2));
        hashMap.put(ComponentType.CENTER_CONTROLS, Boolean.valueOf(optBoolean3));
        hashMap.put(ComponentType.NEXT_UP, Boolean.valueOf(optBoolean4));
        hashMap.put(ComponentType.SIDE_SEEK, Boolean.valueOf(optBoolean5));
        hashMap.put(ComponentType.LOGO_VIEW, Boolean.valueOf(optBoolean6));
        hashMap.put(ComponentType.ERROR, Boolean.valueOf(optBoolean7));
        hashMap.put(ComponentType.PLAYLIST, Boolean.valueOf(optBoolean8));
        hashMap.put(ComponentType.SETTINGS_QUALITY_SUBMENU, Boolean.valueOf(optBoolean9));
        hashMap.put(ComponentType.SETTINGS_CAPTIONS_SUBMENU, Boolean.valueOf(optBoolean10));
        hashMap.put(ComponentType.SETTINGS_PLAYBACK_SUBMENU, Boolean.valueOf(optBoolean11));
        hashMap.put(ComponentType.SETTINGS_AUDIOTRACKS_SUBMENU, Boolean.valueOf(optBoolean12));
        hashMap.put(ComponentType.SETTINGS_MENU, Boolean.valueOf(optBoolean13));
        hashMap.put(ComponentType.CASTING_MENU, Boolean.valueOf(optBoolean15));
        hashMap.put(ComponentType.CHAPTERS, Boolean.valueOf(optBoolean16));
        hashMap.put(ComponentType.ADS_CONTROL, Boolean.valueOf(optBoolean17));
        UiConfig.Builder builder = new UiConfig.Builder();
        for (Object obj : hashMap.keySet()) {
            // False entries are skipped, which leaves the builder's own defaults for those fields
            // rather than forcing false.
            if (((Boolean) hashMap.get((ComponentType) obj)).booleanValue()) {
                boolean z = true;
                // z is read only in the container case; every other case sets its fields to true
                // directly.
                switch ((ComponentType) obj) {
                    case CONTROLBAR:
                        builder.hasControlbar = true;
                        break;
                    case CENTER_CONTROLS:
                        builder.hasCenterControls = true;
                        break;
                    case NEXT_UP:
                        builder.hasNextUp = true;
                        break;
                    case SIDE_SEEK:
                        builder.hasSideSeek = true;
                        break;
                    case LOGO_VIEW:
                        builder.hasLogoView = true;
                        break;
                    case ERROR:
                        builder.hasError = true;
                        break;
                    case PLAYLIST:
                        builder.hasPlaylist = true;
                        break;
                    case SETTINGS_QUALITY_SUBMENU:
                        builder.hasQualitySubMenu = true;
                        break;
                    // The three submenus and the settings menu each also switch the container on,
                    // so the container ends up true whenever any of them is true, whatever order
                    // the map yields.
                    case SETTINGS_CAPTIONS_SUBMENU:
                        builder.hasCaptionsSubMenu = true;
                        builder.hasPlayerControlsContainer = true;
                        break;
                    case SETTINGS_PLAYBACK_SUBMENU:
                        builder.hasPlaybackRatesSubMenu = true;
                        builder.hasPlayerControlsContainer = true;
                        break;
                    case SETTINGS_AUDIOTRACKS_SUBMENU:
                        builder.hasAudiotracksSubMenu = true;
                        builder.hasPlayerControlsContainer = true;
                        break;
                    case SETTINGS_MENU:
                        builder.hasMenu = true;
                        builder.hasPlayerControlsContainer = true;
                        break;
                    // A true container flag on its own is turned into false unless one of the four
                    // submenu or menu flags is already set, and any of them met later sets it back
                    // to true. {"hasPlayerControlsContainer":true} gives false, while
                    // {"hasMenu":true} gives true.
                    case PLAYER_CONTROLS_CONTAINER:
                        if (!builder.hasCaptionsSubMenu && !builder.hasPlaybackRatesSubMenu && !builder.hasAudiotracksSubMenu && !builder.hasMenu) {
                            z = false;
                        }
                        builder.hasPlayerControlsContainer = z;
                        break;
                    case OVERLAY:
                        builder.hasOverlay = true;
                        break;
                    case CASTING_MENU:
                        builder.hasCastingMenu = true;
                        break;
                    case CHAPTERS:
                        builder.hasChapters = true;
                        break;
                    case ADS_CONTROL:
                        builder.hasAds = true;
                        break;
                }
            }
        }
        return new UiConfig(builder);
    }

    /**
     * Writes all seventeen flags, false ones included, using put so none is dropped; feeding this
     * output to parseUiConfig applies the container rule again.
     */
    public static JSONObject uiConfigToJson(UiConfig uiConfig) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("hasOverlay", uiConfig.hasOverlay);
            jSONObject.put("hasControlbar", uiConfig.hasControlbar);
            jSONObject.put("hasCenterControls", uiConfig.hasCenterControls);
            jSONObject.put("hasNextUp", uiConfig.hasNextUp);
            jSONObject.put("hasSideSeek", uiConfig.hasSideSeek);
            jSONObject.put("hasLogoView", uiConfig.hasLogoView);
            jSONObject.put("hasError", uiConfig.hasError);
            jSONObject.put("hasPlaylist", uiConfig.hasPlaylist);
            jSONObject.put("hasQualitySubMenu", uiConfig.hasQualitySubMenu);
            jSONObject.put("hasCaptionsSubMenu", uiConfig.hasCaptionsSubMenu);
            jSONObject.put("hasPlaybackRatesSubMenu", uiConfig.hasPlaybackRatesSubMenu);
            jSONObject.put("hasAudiotracksSubMenu", uiConfig.hasAudiotracksSubMenu);
            jSONObject.put("hasMenu", uiConfig.hasMenu);
            jSONObject.put("hasPlayerControlsContainer", uiConfig.hasPlayerControlsContainer);
            jSONObject.put("hasCastingMenu", uiConfig.hasCastingMenu);
            jSONObject.put("hasChapters", uiConfig.hasChapters);
            jSONObject.put("hasAds", uiConfig.hasAds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }
}
