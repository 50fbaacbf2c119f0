/*
 * Kind 0 sets the target state to false. Any other kind treats the target as a LetterProgressView
 * and returns whatever LetterProgressView.update gives back.
 */
package app.squad.ui;

import com.cymedor.android.views.LetterProgressView;
import f90.Function0;

public final class LetterProgressSwitchLambda
implements Function0 {
    public final int kind;
    public final Object target;

    public LetterProgressSwitchLambda(Object object, final int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object object = this.target;
                ((q1.v1_2)object).setValue(Boolean.FALSE);
                return q80.Unit.a;
            }
        }
        // Unlike kind 0, this path returns the result of update rather than q80.Unit.a.
        LetterProgressView letterProgressView = (LetterProgressView)this.target;
        return LetterProgressView.update(letterProgressView);
    }
}
