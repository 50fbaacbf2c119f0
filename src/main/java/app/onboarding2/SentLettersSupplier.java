/*
 * Supplier chosen by kind: 0 returns cf.h_2.i(false), and every other kind returns
 * SentLettersResponse.letterListSerializer(), called anew on each invoke.
 */
package app.onboarding2;

import com.cymedor.android.common.letter.model.SentLettersResponse;

public final class SentLettersSupplier implements f90.a_2 {
    public final int kind;

    public SentLettersSupplier(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return cf.h_2.i(false);
            default:
                return SentLettersResponse.letterListSerializer();
        }
    }
}
