/*
 * Shows each observed bitmap in the control bar's a0 thumbnail image by wrapping it in a new
 * BitmapDrawable.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.jwplayer.ui.views.ControlbarView;
import lifecycle.Observer;

public final class ControlbarThumbnailBinder implements Observer<Bitmap> {
    public final ControlbarView controlbarView;

    public ControlbarThumbnailBinder(ControlbarView controlbarView) {
        this.controlbarView = controlbarView;
    }

    @Override
    public final void onChanged(Bitmap bitmap) {
        // Passing Resources lets the drawable take the display's density. Each update creates a
        // new drawable.
        this.controlbarView.a0.setImageDrawable(new BitmapDrawable(this.controlbarView.getResources(), bitmap));
    }
}
