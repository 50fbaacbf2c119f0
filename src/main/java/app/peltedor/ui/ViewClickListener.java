/*
 * Click listener that hands the clicked view itself to the static CommentView.onViewClick.
 */
package app.peltedor.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentView.onViewClick(view);
    }
}
