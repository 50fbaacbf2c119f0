/*
 * Shows PostageInfoBanner with an action built from retryState, followed by a 16-wide spacer.
 */
package app.letter.ui2;

import app.ui8.Spacers;

import app.letter.ui.PostageInfoBannerKt;

import app.ui7.v1_2;

public final class RetryButtonContent implements f90.q_2 {

    public final v1_2 retryState;

    public RetryButtonContent(v1_2 state) {
        this.retryState = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            Object remembered = composer.z();
            // Only the marker value triggers building e1.c_2(retryState, 1); no input is compared,
            // so the stored action keeps the retryState from its first build even if another is
            // passed later.
            if (remembered == q1.p_2.a_2.a) {
                remembered = new e1.c_2(this.retryState, 1);
                composer.s(remembered);
            }
            PostageInfoBannerKt.PostageInfoBanner((f90.a_2) remembered, composer, 6);
            Spacers.instance.Spacer_Width(16, composer, 6);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }

}
