/*
 * Runnable that hides the given container by setting its visibility to 8, which is View.GONE, so
 * it also stops taking layout space.
 */
package app.peltedor.ui;

import android.widget.RelativeLayout;

public final class HideContainerRunnable implements Runnable {
    public final RelativeLayout container;

    public HideContainerRunnable(RelativeLayout relativeLayout) {
        this.container = relativeLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.container.setVisibility(8);
    }
}
