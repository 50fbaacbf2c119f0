/*
 * Click listener that passes its comment view and the scale fixed at construction to the static
 * CommentView.onScaleClick on every click, ignoring the clicked view.
 */
package app.peltedor.ui;

import android.view.View;

public final class ScaleClickListener implements View.OnClickListener {
    public final CommentView view;
    public final float scale;

    public ScaleClickListener(CommentView commentView, float scale) {
        this.view = commentView;
        this.scale = scale;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentView.onScaleClick(this.view, this.scale);
    }
}
