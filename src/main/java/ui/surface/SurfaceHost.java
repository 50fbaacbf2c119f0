/*
 * Lets a player draw into either a SurfaceView or a TextureView through one common host type.
 */
package ui.surface;

import android.view.Surface;
import android.view.View;

import player.view.CtaType;

public interface SurfaceHost {

    Surface getSurface2();

    View getView();

    void release();

    void setListener(CtaType.SurfaceAdapter adapter);
}
