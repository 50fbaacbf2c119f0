/*
 * Fullscreen helper for a player inside a RecyclerView. It moves the player into a dialog and
 * hides a high ancestor, and on return it re-inserts the player and restores the list's layout
 * manager state. Entering saves that state from the nearest RecyclerView ancestor, and leaving
 * restores it through handler 50 ms later. dialog and handler are not set in the constructor, so
 * they must be assigned before setFullscreen runs.
 */
package fullscreen2;

import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import fullscreen.FullscreenDialog;
import app.player.view.PlayerView;

public final class RecyclerFullscreenHelper extends FullscreenHostBase implements FullscreenToggle {
    public boolean inRecyclerView;
    public Parcelable layoutState;
    public RecyclerView recyclerView;
    public FullscreenDialog dialog;
    public ViewGroup.LayoutParams originalParams;
    public ViewGroup parentGroup;
    public View placeholder;
    public int originalIndex;
    public Handler handler;

    public RecyclerFullscreenHelper(PlayerView playerView) {
        super(playerView);
    }

    @Override
    public final void setFullscreen(boolean enabled) {
        PlayerView playerView = this.hostView;
        ViewParent viewParent;
        if (enabled) {
            this.parentGroup = (ViewGroup) playerView.getParent();
            this.originalParams = playerView.getLayoutParams();
            // When the RecyclerView is the direct parent, no index or placeholder is kept, and on
            // return the player is appended at the end instead.
            this.inRecyclerView = playerView.getParent() instanceof RecyclerView;
            if (!this.inRecyclerView) {
                this.originalIndex = this.parentGroup.indexOfChild(playerView);
            }
            // Finds the nearest RecyclerView ancestor, the parent included. One must exist, since
            // the next line uses it.
            for (viewParent = playerView.getParent(); viewParent != null; viewParent = viewParent.getParent()) {
                if (viewParent instanceof RecyclerView) {
                    this.recyclerView = (RecyclerView) viewParent;
                    break;
                }
            }
            // Saved before the player is removed, so the state reflects the list as the user left
            // it.
            this.layoutState = this.recyclerView.getLayoutManager().onSaveInstanceState();
            if (!this.inRecyclerView) {
                this.placeholder = new View(playerView.getContext());
                this.placeholder.setLayoutParams(this.originalParams);
            }
            viewParent = playerView.getParent();
            // Example: for player → item → list → root, all ViewGroups, the loop ends with
            // viewGroup as list and outerGroup as root.
            ViewGroup viewGroup = null;
            ViewGroup outerGroup = null;
            // Ends with the ViewGroup just below the outermost one
            while (viewParent != null) {
                if (viewParent instanceof ViewGroup) {
                    viewGroup = outerGroup;
                    outerGroup = (ViewGroup) viewParent;
                }
                viewParent = viewParent.getParent();
            }
            this.parentView = viewGroup;
            // Removing the player first and then inserting the placeholder at originalIndex keeps
            // the later siblings at their old indexes.
            this.parentGroup.removeView(playerView);
            if (!this.inRecyclerView) {
                this.parentGroup.addView(this.placeholder, this.originalIndex);
            }
            this.dialog.setContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.dialog.show();
            this.parentView.setVisibility(View.INVISIBLE);
        } else if (this.parentGroup != null) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            // The player has just been detached from the dialog, and its original params are
            // reapplied before it is re-added.
            playerView.setLayoutParams(this.originalParams);
            if (this.placeholder != null) {
                this.parentGroup.removeView(this.placeholder);
            }
            if (this.inRecyclerView) {
                this.parentGroup.addView(playerView);
            } else {
                this.parentGroup.addView(playerView, this.originalIndex);
            }
            // Deferred by 50 ms, so the saved state is applied only after this method has re-added
            // the player and returned.
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    RecyclerFullscreenHelper.this.recyclerView.getLayoutManager().onRestoreInstanceState(RecyclerFullscreenHelper.this.layoutState);
                }
            }, 50);
            this.parentView.setVisibility(View.VISIBLE);
            this.dialog.dismiss();
        }
    }
}
