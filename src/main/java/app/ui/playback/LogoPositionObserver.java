/*
 * Acts as one of two callbacks, chosen by kind. Kind 0 forwards each change to refreshSubmenus on
 * a ControlsPresenter. Any other kind places, shows or hides the logo image on a LogoView using
 * its ad-break settings. On true, the image load is posted to the logo and the margins and one
 * corner anchor are rebuilt; on false, the logo is only hidden.
 */
package app.ui.playback;

import android.util.TypedValue;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.d_2;

import app.media2.PlaceholderImageTask;
import b7.v_2;
import com.jwplayer.ui.views.LogoView;
import config.AdBreakInfo;

public final class LogoPositionObserver implements v_2 {
    public final int kind;
    public final Object target;

    public LogoPositionObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object value) {
        switch (kind) {
            case 0:
                ((ControlsPresenter) target).refreshSubmenus();
                return;
            default: {
                LogoView view = (LogoView) target;
                // value must be a non-null Boolean; unboxing null in the if throws
                // NullPointerException.
                Boolean visible = (Boolean) value;
                AdBreakInfo info = view.I.adBreakInfo;
                ImageView logo = view.H;
                if (visible) {
                    // The settings read through view.I are dereferenced only on the visible path.
                    // The image task is posted so that it runs on the logo's message queue.
                    logo.post(new PlaceholderImageTask(logo, info.imageUrl));
                    Integer margin = info.margin;
                    // A missing margin falls back to 8 dp, converted to pixels with the screen
                    // density. At density 2.0, 8 dp gives 16 px, applied to all four sides.
                    int marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin == null ? 8 : margin,
                            view.getContext().getResources().getDisplayMetrics());
                    ConstraintLayout.a_2 layoutParams = (ConstraintLayout.a_2) logo.getLayoutParams();
                    layoutParams.setMargins(marginPx, marginPx, marginPx, marginPx);
                    // Clear the previous anchors before connecting the new corner
                    layoutParams.i = -1;
                    layoutParams.l = -1;
                    layoutParams.h = -1;
                    layoutParams.e = -1;
                    logo.setLayoutParams(layoutParams);
                    d_2 constraints = new d_2();
                    constraints.e(view);
                    String position = info.position;
                    // A null position would make the string switch throw, so it is replaced by
                    // topLeft first. Any other string, such as topRight, takes the default branch,
                    // which anchors top and right.
                    if (position == null) {
                        position = "topLeft";
                    }
                    // Sides: 1 left, 2 right, 3 top, 4 bottom
                    switch (position) {
                        case "bottomLeft":
                            constraints.f(logo.getId(), 1, 1);
                            constraints.f(logo.getId(), 4, 4);
                            break;
                        case "topLeft":
                            constraints.f(logo.getId(), 3, 3);
                            constraints.f(logo.getId(), 1, 1);
                            break;
                        case "bottomRight":
                            constraints.f(logo.getId(), 4, 4);
                            constraints.f(logo.getId(), 2, 2);
                            break;
                        default:
                            constraints.f(logo.getId(), 3, 3);
                            constraints.f(logo.getId(), 2, 2);
                            break;
                    }
                    constraints.b(view);
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden logo takes no layout space.
                logo.setVisibility(visible ? 0 : 8);
                return;
            }
        }
    }
}
