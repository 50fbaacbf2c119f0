/*
 * Observes a Boolean and rewrites the f0 value in the chapters view's entry of a d_2 object built
 * from its parent ConstraintLayout. The value is 0.7 when the flag is true and 1.0 when it is
 * false or null.
 */
package app.listeners2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.d_2;

import lifecycle.Observer;

import com.jwplayer.ui.views.ChaptersView;

public final class ChaptersFadeListener implements Observer {

    private final ChaptersView view;

    public ChaptersFadeListener(ChaptersView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean flavorCastAvailable = (Boolean) newValue;
        int i = ChaptersView.N;
        ConstraintLayout layout = (ConstraintLayout) view.getParent();
        // A view with no parent yet is skipped; any parent that is present is cast to
        // ConstraintLayout.
        if (layout != null) {
            d_2 constraintSet = new d_2();
            // e is called with the layout before the edit and b with the same layout after it, so
            // the change is written back to the layout it came from.
            constraintSet.e(layout);
            int viewId = view.getId();
            if (flavorCastAvailable != null ? flavorCastAvailable : false) {
                // The entry is found by the view's own id, so the view needs a valid id for this
                // edit to reach it.
                constraintSet.j(viewId).e.f0 = 0.7f;
            } else {
                constraintSet.j(viewId).e.f0 = 1.0f;
            }
            constraintSet.b(layout);
        }
    }
}
