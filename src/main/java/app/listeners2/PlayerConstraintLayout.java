/*
 * ConstraintLayout subclass whose only member forwards context, attributes and style attribute to
 * the superclass constructor.
 */
package app.listeners2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** ConstraintLayout with the three-argument view constructor. */
public final class PlayerConstraintLayout extends ConstraintLayout {
    public PlayerConstraintLayout(
            Context context, AttributeSet attributeSet, int styleAttribute) {
        super(context, attributeSet, styleAttribute);
    }
}
