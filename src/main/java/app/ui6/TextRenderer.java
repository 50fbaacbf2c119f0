/*
 * Captures a label, selection flag, click callback, enabled, icon and divider flags, a description
 * and colors, and replays b5_2.e with them, followed by the Composer and flags, each time it is
 * invoked.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
    public final String label;
    /**
     * Four booleans are passed by position, so their order in the constructor and in the call to
     * b5_2.e must stay aligned.
     */
    public final boolean selected;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean showIcon;
    public final boolean showDivider;
    public final String description;
    public final p3_2 colors;
    public final int changed;

    public TextRenderer(String label, boolean selected, Function0 onClick, boolean enabled, boolean showIcon, boolean showDivider, String description, p3_2 colors, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.showIcon = showIcon;
        this.showDivider = showDivider;
        this.description = description;
        this.colors = colors;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = hm.a_2.f(this.changed | 1);
        b5_2.e(this.label, this.selected, this.onClick, this.enabled, this.showIcon, this.showDivider, this.description, this.colors, composer, flags);
        return Unit.INSTANCE;
    }
}
