/*
 * Click listener that passes its holder and the tag string fixed at construction to the static
 * LayerHolder.onTagClick on every click, ignoring the clicked view.
 */
package app.peltedor.ui;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {
    public final LayerHolder holder;
    public final String tag;

    public TagClickListener(LayerHolder layerHolder, String str) {
        this.holder = layerHolder;
        this.tag = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LayerHolder.onTagClick(this.holder, this.tag);
    }
}
