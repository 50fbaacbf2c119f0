/*
 * Moves the player view into a fullscreen dialog and back, tagging the view with the requested
 * state. Entering records the parent, the layout params and the index, swaps in a blank
 * placeholder with the same params so the siblings keep their positions, and then shows the
 * dialog. Leaving detaches the player from the dialog, swaps it back into that index and dismisses
 * the dialog. A player whose direct parent is a ListView is refused, and a non-null parentGroup
 * marks that entering succeeded.
 */
package fullscreen2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import fullscreen.FullscreenDialog;
import logging.Logger;
import app.player.view.PlayerView;

public final class PlayerFullscreenHelper implements FullscreenToggle {
    public final PlayerView playerView;
    public final FullscreenDialog dialog;
    public ViewGroup.LayoutParams originalParams;
    public ViewGroup parentGroup;
    public View placeholder;
    public boolean inListView;
    public int originalIndex;

    public PlayerFullscreenHelper(PlayerView playerView, FullscreenDialog dialog) {
        this.playerView = playerView;
        this.dialog = dialog;
    }

    @Override
    public final void setFullscreen(boolean enabled) {
        // The tag holds the requested state as a Boolean, and it is set even when entering is
        // refused below.
        this.playerView.setTag(enabled);
        PlayerView playerView = this.playerView;
        if (enabled) {
            this.parentGroup = (ViewGroup) playerView.getParent();
            this.originalParams = playerView.getLayoutParams();
            this.inListView = playerView.getParent() instanceof ListView;
            if (this.inListView) {
                Logger.log("The JWPlayerView must not be a direct descendant of the ListView. Refer to our best practise app on how to manage players in a ListView.");
                // Clearing parentGroup makes the next disable call do nothing, since nothing was
                // moved.
                this.parentGroup = null;
                return;
            }
            this.originalIndex = this.parentGroup.indexOfChild(playerView);
            if (!this.inListView) {
                Context context = playerView.getContext();
                this.placeholder = new View(context);
                this.placeholder.setLayoutParams(this.originalParams);
                this.parentGroup.removeView(playerView);
            } else {
                this.parentGroup.removeViewInLayout(playerView);
            }
            if (!this.inListView) {
                this.parentGroup.addView(this.placeholder, this.originalIndex);
            }
            this.dialog.setContentView(playerView, new ViewGroup.LayoutParams(-1, -1));
            this.dialog.show();
        } else if (this.parentGroup != null) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            // The player has just been detached from whatever holds it in the dialog, and its
            // saved params are reapplied before it returns to parentGroup.
            playerView.setLayoutParams(this.originalParams);
            View view = this.placeholder;
            if (view != null) {
                this.parentGroup.removeView(view);
            }
            this.parentGroup.addView(playerView, this.originalIndex);
            this.dialog.dismiss();
        }
    }
}
