/*
 * Captures the arguments of a screen call and replays them on the captured CymedorScreen through
 * Screen when invoked. Unlike ScreenContentLambda, it carries two colors, no leading or trailing
 * content, and two-argument content of type f90.p_2.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

public final class ScreenContentWithLinkLambda implements f90.p_2 {
    public final CymedorScreen $screen;
    public final f2.j_2 $modifier;
    public final String $title;
    public final CymedorColor $primaryColor;
    public final CymedorColor $secondaryColor;
    public final CymedorScreen.BackIcon $backIcon;
    public final String $subtitle;
    public final f90.a_2 $backClick;
    /**
     * Passed between backClick and actionClick, matching its place in the constructor.
     */
    public final boolean $enabled;
    public final f90.a_2 $actionClick;
    public final q3.d2_2 $actionTextStyle;
    public final f2.d_2 $horizontalAlignment;
    public final f90.p_2 $content;
    /**
     * As in ScreenContentLambda, only this first flag word gets its low bit set.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ScreenContentWithLinkLambda(CymedorScreen screen, f2.j_2 modifier, String title, CymedorColor primaryColor, CymedorColor secondaryColor, CymedorScreen.BackIcon backIcon, String subtitle, f90.a_2 backClick, boolean enabled, f90.a_2 actionClick, q3.d2_2 actionTextStyle, f2.d_2 horizontalAlignment, f90.p_2 content, int changed, int changed1, int defaults) {
        this.$screen = screen;
        this.$modifier = modifier;
        this.$title = title;
        this.$primaryColor = primaryColor;
        this.$secondaryColor = secondaryColor;
        this.$backIcon = backIcon;
        this.$subtitle = subtitle;
        this.$backClick = backClick;
        this.$enabled = enabled;
        this.$actionClick = actionClick;
        this.$actionTextStyle = actionTextStyle;
        this.$horizontalAlignment = horizontalAlignment;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((q1.p_2) p1, ((Integer) p2).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int i) {
        // Example: changed 0 becomes hm.a_2.f(1) while changed1 0 stays hm.a_2.f(0); the defaults
        // mask goes through as is.
        $screen.Screen(this.$modifier, this.$title, this.$primaryColor, this.$secondaryColor, this.$backIcon, this.$subtitle, this.$backClick, this.$enabled, this.$actionClick, this.$actionTextStyle, this.$horizontalAlignment, this.$content, composer, hm.a_2.f(this.$$changed | 1), hm.a_2.f(this.$$changed1), this.$$default);
    }
}
