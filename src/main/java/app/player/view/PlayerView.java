/*
 * Frame layout that creates and caches one Player per view. initUi builds the player through
 * PlayerFactory, passing the view, its ads container, a new WebView2 and the current playerConfig.
 * getPlayer finds the hosting Activity and delegates to initUi.
 */
package app.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import app.action.PlayerFactory;

import com.jwplayer.ui.views.ControlsContainerView;
import com.cymedor.android.R;

import config.PlayerConfig;

import player.api.Player;

import setup.PlayerContext;

import web.WebView2;

public final class PlayerView extends FrameLayout {
    public static final int DEFAULT_FLAG;
    public ControlsContainerView controlsContainer;
    /**
     * Read only when the player is first created. Changing it afterwards does not affect the
     * cached player.
     */
    public PlayerConfig playerConfig;
    public Player cachedPlayer;

    /**
     * Creates the player at most once per view; later calls return the cached instance and
     * ignore their lifecycleOwner.
     */
    public final Player initUi(LifecycleOwner lifecycleOwner) {
        // Built on every call, including calls that return the cached player.
        PlayerContext config = new PlayerContext(getContext().getApplicationContext());
        Player cached = this.cachedPlayer;
        if (cached != null) {
            return cached;
        }
        Context context = getContext();
        // Looked up inside this view, so the ads container must belong to its layout; otherwise
        // findViewById returns null.
        ViewGroup adsContainer = findViewById(R.id.jw_ads_ui_container);
        WebView2 webView2 = new WebView2(context.getApplicationContext());
        PlayerAttachListener attachListener = new PlayerAttachListener();
        Player playerCore = PlayerFactory.createPlayer(context, lifecycleOwner, this, adsContainer, webView2, this.playerConfig, attachListener, config);
        this.cachedPlayer = playerCore;
        return playerCore;
    }

    public ControlsContainerView getControlsContainer() {
        return this.controlsContainer;
    }

    @Deprecated
    public Player getPlayer() {
        Context context = getContext();
        // Unwrap the context until an Activity is reached; null if there is none.
        while (true) {
            Activity activity;
            if (context instanceof ContextWrapper) {
                if (!(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                    continue;
                }
                activity = (Activity) context;
            } else {
                activity = null;
            }
            // With no Activity in the chain, null is passed as the lifecycle owner. An Activity
            // that is not a LifecycleOwner makes this cast throw ClassCastException.
            return initUi((LifecycleOwner) activity);
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }

    public PlayerView(Context context) {
        super(context);
    }
}
