/*
 * Builds a new PlayerController and the collaborators it depends on for each call, with nothing
 * cached. It reads the primary and secondary ServiceRegistry from the component set. From them it
 * builds a state proxy, a resettable view, an ads provider, a playlist loader and the core player.
 * It then passes all of these to the controller. The playlist loader and then the controller are
 * appended to the caller's dispatcher_holder list, and the controller is returned.
 */
package app.action;

import android.content.Context;
import android.os.Handler;

import playerbridge.PlayerController;

import json.JsonHelperProvider;

import app.di.TaggedValue;
import app.player.view.PlayerView;
import app.property.mapping.ComponentSet;
import app.property.mapping.ModuleList;
import app.property.mapping.ServiceRegistry;
import app.tasks.UrlResolver;
import app.web.JsBridgeCaller;

import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.longtailvideo.jwplayer.license.dispatch.s_2;
import com.longtailvideo.jwplayer.surface.g_2;
import com.longtailvideo.jwplayer.license.m;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;

import extensions.PlayerExtension;

import lambdas.LetterMessageCancelLambda;

import playback.tracking.PlaybackTimingTracker;

import player.view.ResettablePlayerView;

import media.AdsProvider;
import media.ErrorListener;
import media.PlayerListener;
import media.PlaylistLoader;

import state.PlayerStateProxy;

import plugins.PlayerPlugin;

import java.util.ArrayList;

public final class PlayerFactory2 {


    /**
     * Most services come from component_set. The caller supplies the lifecycle, view, handler,
     * state, listener and dispatcher arguments directly. The flag is passed on negated.
     */
    public static PlayerController createPlayer(
            LifecycleEventDispatcher lifecycle_event_dispatcher,
            Handler handler,
            Context main_context,
            PlayerView player_view,
            ExoPlayerSettingImpl exoplayer_setting_impl,
            ComponentSet component_set,
            m player_state,
            PlayerListener player_listener,
            PlaybackTimingTracker playback_timing_tracker,
            ErrorListener error_listener,
            boolean flag,
            ArrayList dispatcher_holder,
            JsBridgeCaller js_bridge_caller,
            g_2 surface_swapper,
            com.longtailvideo.jwplayer.h.a.a.k_2 ad_event_dispatcher,
            com.longtailvideo.jwplayer.h.c.a_2 player_event_dispatcher,
            PlayerExtension extension) {

        PlaylistItemJsonHelper json_helper = JsonHelperProvider.playlistItemHelper();

        TaggedValue tag = new TaggedValue(main_context, 2);

        ServiceRegistry service_primary = component_set.primaryService;
        ServiceRegistry service_secondary = component_set.secondaryService;

        // The playlist dispatchers from both registries are combined, primary first.
        s_2[] dispatcher_array = {service_primary.playlist,service_secondary.playlist};
        PlayerStateProxy player_state_proxy = new PlayerStateProxy(handler, dispatcher_array, service_primary.analytics, service_primary.ads, service_primary.tracks);

        // Wraps the caller's player view with the same handler and player state used by the core
        // player below.
        ResettablePlayerView resettable_player_view = new ResettablePlayerView(main_context,player_view,handler,player_state);

        // Combines the display modes of both registries with the primary registry's cast, tracks
        // and ads services. The same instance is later given to the playlist loader and the
        // controller.
        AdsProvider m_provider = new AdsProvider(service_primary.displayMode,service_secondary.displayMode,service_primary.cast,service_primary.tracks,service_primary.ads);

        PlaylistLoader playlist_loader = new PlaylistLoader(service_primary.captions, service_primary.playlist, m_provider, error_listener, new LetterMessageCancelLambda());

        // The loader is added before the controller exists, so the list always holds the loader
        // first, then the controller.
        dispatcher_holder.add(playlist_loader);

        // The core player gets the primary registry's analytics, cues and viewability services,
        // plus the tracker's timing reporter.
        com.longtailvideo.jwplayer.player.c_2 playerCore_impl = new com.longtailvideo.jwplayer.player.c_2(main_context, lifecycle_event_dispatcher, player_view, handler, player_state, exoplayer_setting_impl, service_primary.analytics, service_primary.cues, service_primary.viewability, resettable_player_view, playback_timing_tracker.timingReporter, extension);

        PlayerPlugin player_plugin = new PlayerPlugin();
        UrlResolver urlResolver = new UrlResolver();

        ModuleList platform_module_registry = component_set.registry;

        // The module registry's tertiary, secondary and primary entries are passed in that
        // positional order. The controls from both registries are passed primary first. The flag
        // goes in inverted.
        PlayerController playerController_impl = new PlayerController(
                tag,
                lifecycle_event_dispatcher,
                handler,
                playerCore_impl,
                player_state,
                platform_module_registry.tertiary,
                playback_timing_tracker,
                playlist_loader,
                platform_module_registry.secondary,
                platform_module_registry.primary,
                json_helper,
                player_listener,
                !flag,
                player_event_dispatcher,
                player_plugin,
                service_primary.controls,
                service_secondary.controls,
                player_state_proxy,
                js_bridge_caller,
                urlResolver,
                surface_swapper,
                ad_event_dispatcher,
                m_provider);

        dispatcher_holder.add(playerController_impl);

        return playerController_impl;
    }

}
