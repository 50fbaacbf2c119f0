/*
 * Calls StatusTimeline with the captured enabled flag, letter status and highlighted flag plus the
 * composer. The incoming integer is only null-checked and is not forwarded.
 */
package app.letter.ui;

import com.cymedor.android.common.letter.model.Letter;

import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class LetterStatusContent implements Function2 {
    public final boolean enabled;
    public final Letter.Status status;
    public final boolean highlighted;

    public LetterStatusContent(boolean enabled, Letter.Status status, boolean highlighted, int flags) {
        this.enabled = enabled;
        this.status = status;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The value forwarded as the final argument comes from hm.a_2.f(391), and the
        // constructor's flags are ignored.
        int f = hm.a_2.f(391);
        StatusTimelineKt.StatusTimeline(enabled, status, highlighted, composer, f);
        return Unit.INSTANCE;
    }
}
