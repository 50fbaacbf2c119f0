package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jwplayer.ui.views.VastAdsView;

import app.ui.playback.AdControlsViewModel;
import player.api.PlayerState;
import playback.AdClickThroughHandler;

public final class VastAdsClickHandler
        implements View.OnClickListener {
    public final VastAdsView view;

    public VastAdsClickHandler(VastAdsView vastAdsView) {
        this.view = vastAdsView;
    }

    @Override
    public final void onClick(View view) {
        AdControlsViewModel adControlsViewModel = this.view.a;
        adControlsViewModel.interactionTracker.onUserInteraction();
        AdClickThroughHandler clickThroughHandler = adControlsViewModel.clickThroughHandler;
        if (clickThroughHandler.clickThroughEnabled) {
            String url = clickThroughHandler.clickThroughUrl;
            if (url != null && !url.isEmpty()) {
                ((com.longtailvideo.jwplayer.h.z_2) clickThroughHandler.playerHolder.player).G("playerInstance.get('instream').trigger('instreamClick');");
                String target = clickThroughHandler.clickThroughUrl;
                // protocol-relative links are opened over https
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(target.startsWith("//") ? "https:".concat(target) : target));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the context
                // is not an Activity.
                intent.addFlags(268435456);
                clickThroughHandler.context.startActivity(intent);
                if (clickThroughHandler.stateHolder.state == PlayerState.PLAYING) {
                    // pauseReason is stored before pause is called, and both use the value 3.
                    // Nothing is paused unless the state is PLAYING.
                    clickThroughHandler.adSession.pauseReason = 3;
                    clickThroughHandler.playerController.pause(3);
                }
            }
        }
    }
}
