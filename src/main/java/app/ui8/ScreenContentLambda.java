/*
 * Captures every argument of a scaffold screen call, including leading and trailing content and
 * three colors. When invoked with a composer, it replays them on the captured CymedorScreen
 * through ScaffoldScreen. Two changed-flag words and a defaults mask are stored with the arguments
 * and passed on with each call.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

public final class ScreenContentLambda implements f90.p_2 {
    /**
     * The receiver of ScaffoldScreen; every other field except the three int fields is an argument
     * to it.
     */
    public final CymedorScreen $screen;
    public final f2.j_2 $modifier;
    public final String $title;
    public final CymedorColor $primaryColor;
    public final CymedorColor $secondaryColor;
    public final CymedorColor $accentColor;
    public final CymedorScreen.BackIcon $backIcon;
    public final String $subtitle;
    public final f90.a_2 $backClick;
    public final f90.a_2 $actionClick;
    public final q3.d2_2 $actionTextStyle;
    public final f2.d_2 $horizontalAlignment;
    public final boolean $enabled;
    public final f90.p_2 $leadingContent;
    public final f90.p_2 $trailingContent;
    public final y1.h_2 $content;
    /**
     * First and second flag words; only the first gets its low bit set before conversion.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Passed through without change as the last argument.
     */
    public final int $$default;

    /**
     * Stores each argument in the field of the same name; no argument is checked here.
     */
    public ScreenContentLambda(CymedorScreen screen, f2.j_2 modifier, String title, CymedorColor primaryColor, CymedorColor secondaryColor, CymedorColor accentColor, CymedorScreen.BackIcon backIcon, String subtitle, f90.a_2 backClick, f90.a_2 actionClick, q3.d2_2 actionTextStyle, f2.d_2 horizontalAlignment, boolean enabled, f90.p_2 leadingContent, f90.p_2 trailingContent, y1.h_2 content, int changed, int changed1, int defaults) {
        this.$screen = screen;
        this.$modifier = modifier;
        this.$title = title;
        this.$primaryColor = primaryColor;
        this.$secondaryColor = secondaryColor;
        this.$accentColor = accentColor;
        this.$backIcon = backIcon;
        this.$subtitle = subtitle;
        this.$backClick = backClick;
        this.$actionClick = actionClick;
        this.$actionTextStyle = actionTextStyle;
        this.$horizontalAlignment = horizontalAlignment;
        this.$enabled = enabled;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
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
        // Arguments follow the field order, with the composer placed between the content and the
        // flag words. Example: changed 4 and changed1 2 become hm.a_2.f(5) and hm.a_2.f(2).
        $screen.ScaffoldScreen(this.$modifier, this.$title, this.$primaryColor, this.$secondaryColor, this.$accentColor, this.$backIcon, this.$subtitle, this.$backClick, this.$actionClick, this.$actionTextStyle, this.$horizontalAlignment, this.$enabled, this.$leadingContent, this.$trailingContent, this.$content, composer, hm.a_2.f(this.$$changed | 1), hm.a_2.f(this.$$changed1), this.$$default);
    }
}
