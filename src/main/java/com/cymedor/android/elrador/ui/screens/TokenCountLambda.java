/*
 * Three-argument callback that passes the captured detail's token count, the enabled flag and the
 * click action to ElraDorScreensKt.LettersRemaining. The first argument is never read.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ElraDorDetail;

public final class TokenCountLambda implements f90.q_2 {
    public final ElraDorDetail elraDorDetail;
    public final boolean enabled;
    public final f90.a_2 onClick;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        // Mask 17 keeps bits 0 and 4. When those bits equal 16, composer.r's second argument is
        // false.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            ElraDorDetail elraDorDetail = this.elraDorDetail;
            // A null detail sends null rather than 0, so LettersRemaining receives no count
            // instead of a zero count.
            Integer valueOf = elraDorDetail != null ? Integer.valueOf(elraDorDetail.getTokenCount()) : null;
            boolean enabled = this.enabled;
            f90.a_2 onClick = this.onClick;
            ElraDorScreensKt.LettersRemaining(valueOf, enabled, onClick, composer, 0);
            return q80.w_2.a;
        }
        composer.H();
        return q80.w_2.a;
    }

    public TokenCountLambda(ElraDorDetail elraDorDetail, boolean enabled, f90.a_2 onClick) {
        this.elraDorDetail = elraDorDetail;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
