/*
 * Click listener whose onClick only reads ProductGroup.defaultValue into a local and has no other
 * effect.
 */
package app.peltedor.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int value = ProductGroup.defaultValue;
    }
}
