/*
 * Lifecycle observer that reapplies sticky immersive flags to decorView on resume while immersive
 * is true, and ignores every other event. HideRunnable and SystemUiVisibilityListener read its
 * public fields. None of those fields are assigned here, so decorView, handler and hideRunnable
 * must be set before immersive becomes true.
 */
package fullscreen2;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ImmersiveModeController implements LifecycleEventObserver {
    public boolean immersive;
    public View decorView;
    public Handler handler;
    public SystemUiVisibilityListener visibilityListener;
    public HideRunnable hideRunnable;

    public ImmersiveModeController() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                if (this.immersive) {
                    // Sticky immersive fullscreen with hidden navigation bar
                    this.decorView.setSystemUiVisibility(5638);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
