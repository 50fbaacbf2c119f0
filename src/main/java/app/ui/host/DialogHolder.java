/*
 * Mutable fields with no logic; ResultDispatcher reads presenter when it runs.
 */
package app.ui.host;

import android.os.Handler;

import fullscreen.FullscreenController;

public final class DialogHolder {
    public FullscreenController presenter;
    public Handler handler;
    public boolean dismissed;
}
