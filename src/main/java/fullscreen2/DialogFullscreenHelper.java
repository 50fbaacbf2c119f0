/*
 * Moves the player view from its place in the layout into a fullscreen dialog and back, leaving a
 * blank placeholder with the same layout params so the siblings keep their positions. Entering
 * records the container, the params and the child index. Leaving uses those to put the player back
 * at that index and dismiss the dialog. While fullscreen, the ancestor stored in parentView is
 * hidden. Calls must alternate, because originalParams is non-null only between a successful enter
 * and the next leave.
 */
package fullscreen2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.action.MathUtils;
import fullscreen.FullscreenDialog;
import app.player.view.PlayerView;

public final class DialogFullscreenHelper extends FullscreenHostBase implements FullscreenToggle {
    public final FullscreenDialog dialog;
    public ViewGroup.LayoutParams originalParams;
    public ViewGroup container;
    public View placeholder;
    public int originalIndex;

    public DialogFullscreenHelper(PlayerView host, FullscreenDialog dialog, MathUtils mathUtils) {
        super(host);
        this.dialog = dialog;
    }

    @Override
    public final void setFullscreen(boolean enabled) {
        PlayerView host = this.hostView;
        if (enabled) {
            // Container kept from an earlier call, used to re-attach the host when it has no
            // parent right now.
            ViewGroup parent = this.container;
            this.container = (ViewGroup) host.getParent();
            if (this.container == null) {
                if (parent == null) {
                    return;
                }
                parent.addView(host);
                this.container = (ViewGroup) host.getParent();
            }
            this.originalParams = host.getLayoutParams();
            this.originalIndex = this.container.indexOfChild(host);
            Context context = host.getContext();
            this.placeholder = new View(context);
            this.placeholder.setLayoutParams(this.originalParams);
            ViewParent viewParent = host.getParent();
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
            // Example: with host → A → B → C, where only those three are ViewGroups, the loop
            // leaves B here. The host needs at least two ViewGroup ancestors for this to be
            // non-null.
            this.parentView = viewGroup;
            this.container.removeView(host);
            // The placeholder takes the host's old index, for example 2, so the siblings after it
            // do not shift.
            this.container.addView(this.placeholder, this.originalIndex);
            this.dialog.setContentView(host, new ViewGroup.LayoutParams(-1, -1));
            this.dialog.show();
            this.parentView.setVisibility(4);
        } else if (this.originalParams != null) {
            ((ViewGroup) host.getParent()).removeView(host);
            // The saved params go back on the host before it returns to its old slot.
            host.setLayoutParams(this.originalParams);
            this.parentView.setVisibility(0);
            this.container.removeView(this.placeholder);
            this.container.addView(host, this.originalIndex);
            this.dialog.dismiss();
            // Clearing the marker makes a repeated disable call do nothing.
            this.originalParams = null;
        }
    }
}
