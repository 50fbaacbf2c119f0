/*
 * Captures the arguments of one LetterOverviewCard call and replays them when invoked with a
 * composer and an int. The int is only cast and null-checked, never read. The stored changed flags
 * get their lowest bit set and pass through hm.a_2.f before the call. The function returns
 * q80.w_2.a.
 */
package app.torlenia.ui;

public final class ButtonSectionContent implements f90.p_2 {
    public final int iconRes;
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final f90.a_2 onClick;
    public final f90.a_2 onSecondaryClick;
    public final int changed;
    public final int defaults;

    public ButtonSectionContent(int iconRes, String title, boolean enabled, String subtitle, f90.a_2 onClick, f90.a_2 onSecondaryClick,
            int changed, int defaults) {
        this.iconRes = iconRes;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // f90.p_2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is OR-ed in before conversion, so a stored changed of 6 reaches hm.a_2.f as
        // 7; defaults is passed through untouched.
        int updatedChanged = hm.a_2.f(this.changed | 1);
        LetterOverviewKt.LetterOverviewCard(this.iconRes, this.title, this.enabled, this.subtitle, this.onClick, this.onSecondaryClick, composer,
                updatedChanged, this.defaults);
        return q80.w_2.a;
    }
}
