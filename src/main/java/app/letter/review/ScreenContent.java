/*
 * Holds the inputs of the add-ons screen and, when invoked with a composer, forwards all eleven
 * stored values in constructor order to LetterAddonsScreenKt.LetterAddonsScreen. The flag argument
 * is always hm.a_2.f(1), whatever changedObj holds.
 */
package app.letter.review;

import com.cymedor.android.data.model.ScreenMode;

import java.util.List;

public final class ScreenContent implements f90.p_2 {
    public final boolean isLoading;
    public final List steps;
    public final List photos;
    public final ScreenMode screenMode;
    public final f90.l_2 onBack;
    public final f90.p_2 header;
    public final f90.l_2 onEdit;
    public final f90.l_2 onSend;
    public final f90.a_2 onCancel;
    public final f90.a_2 onRetry;
    public final f90.a_2 onDismiss;

    public ScreenContent(boolean isLoading, List steps, List photos, ScreenMode screenMode, f90.l_2 onBack, f90.p_2 header, f90.l_2 onEdit, f90.l_2 onSend, f90.a_2 onCancel, f90.a_2 onRetry, f90.a_2 onDismiss, int changed) {
        this.isLoading = isLoading;
        this.steps = steps;
        this.photos = photos;
        this.screenMode = screenMode;
        this.onBack = onBack;
        this.header = header;
        this.onEdit = onEdit;
        this.onSend = onSend;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int updateChangedFlags = hm.a_2.f(1);
        LetterAddonsScreenKt.LetterAddonsScreen(this.isLoading, this.steps, this.photos, this.screenMode, this.onBack, this.header, this.onEdit, this.onSend, this.onCancel, this.onRetry, this.onDismiss, composer, updateChangedFlags);
        return q80.w_2.a;
    }
}
