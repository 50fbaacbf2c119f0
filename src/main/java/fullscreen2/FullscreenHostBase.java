/*
 * Base for the fullscreen helpers: it keeps the player view and the ancestor that subclasses hide
 * while fullscreen.
 */
package fullscreen2;

import android.view.ViewGroup;

import app.player.view.PlayerView;

public class FullscreenHostBase {
    public final PlayerView hostView;

    public ViewGroup parentView;

    public FullscreenHostBase(PlayerView host) {
        hostView = host;
    }
}
