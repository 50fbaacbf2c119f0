/*
 * Holds every argument of one ComposerFieldKt.ComposerField call (texts, flags, five callbacks,
 * $appBarState, $content and three int flag words) and repeats that call with the composer given
 * to invoke. The change bits for the call are rebuilt from the stored words through hm.a_2.f, so
 * the Integer handed to invoke is only cast and never read.
 */
package app.onboarding.recipient;

import app.ui6.vh_2;

public final class FormScreenWrapper implements f90.p_2 {
    public final vh_2 $appBarState;
    public final String $buttonText;
    /**
     * $changedFlags and $changedFlags1 each pass through hm.a_2.f before reaching ComposerField,
     * while $defaultFlags is handed on as stored.
     */
    public final int $changedFlags;
    public final int $changedFlags1;
    public final y1.h_2 $content;
    public final int $defaultFlags;
    public final String $errorText;
    public final boolean $isDismissible;
    public final boolean $isEnabled;
    public final boolean $isFullScreen;
    public final boolean $isLoading;
    public final f90.a_2 $onDismiss;
    public final f90.a_2 $onFocusChange;
    public final f90.a_2 $onPrimaryClick;
    public final f90.a_2 $onSecondaryClick;
    public final f90.a_2 $onTextChange;
    public final String $subtitle;
    public final String $title;

    public FormScreenWrapper(boolean isLoading, String title, String subtitle, String buttonText, boolean isEnabled, f90.a_2 onPrimaryClick, String errorText, f90.a_2 onSecondaryClick, vh_2 appBarState, f90.a_2 onTextChange, f90.a_2 onFocusChange, f90.a_2 onDismiss, boolean isDismissible, boolean isFullScreen, y1.h_2 content, int changedFlags, int changedFlags1, int defaultFlags) {
        this.$isLoading = isLoading;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$buttonText = buttonText;
        this.$isEnabled = isEnabled;
        this.$onPrimaryClick = onPrimaryClick;
        this.$errorText = errorText;
        this.$onSecondaryClick = onSecondaryClick;
        this.$appBarState = appBarState;
        this.$onTextChange = onTextChange;
        this.$onFocusChange = onFocusChange;
        this.$onDismiss = onDismiss;
        this.$isDismissible = isDismissible;
        this.$isFullScreen = isFullScreen;
        this.$content = content;
        this.$changedFlags = changedFlags;
        this.$changedFlags1 = changedFlags1;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before hm.a_2.f, so a stored 0x30 enters as 0x31; $changedFlags1 goes
        // in without that bit.
        int changed = hm.a_2.f(this.$changedFlags | 1);
        int changed1 = hm.a_2.f(this.$changedFlags1);
        ComposerFieldKt.ComposerField(this.$isLoading, this.$title, this.$subtitle, this.$buttonText, this.$isEnabled, this.$onPrimaryClick, this.$errorText, this.$onSecondaryClick, this.$appBarState, this.$onTextChange, this.$onFocusChange, this.$onDismiss, this.$isDismissible, this.$isFullScreen, this.$content, composer, changed, changed1, this.$defaultFlags);
        return q80.w_2.a;
    }
}
