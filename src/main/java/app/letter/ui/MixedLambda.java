/*
 * Four behaviours in one Function2, chosen by variant. 0 shows PostageInfoBanner with the captured
 * callback, 1 draws the captured string through uj_2.b, and 2 stores a float in the captured pull
 * state. Every other variant returns a retry delay in milliseconds. The (flags, Function0)
 * constructor always selects 0, while the (captured, variant) constructor can choose any branch.
 */
package app.letter.ui;

import java.util.List;

import app.ui6.uj_2;

import app.ui7.Composer;

import f90.Function0;
import f90.Function2;

import q80.Unit;

public final class MixedLambda implements Function2 {
    public final int variant;
    public final Object captured;

    /**
     * flags is not stored, and variant is fixed at 0.
     */
    public MixedLambda(int flags, Function0 captured) {
        this.variant = 0;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Function0 function0 = (Function0) captured;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PostageInfoBannerKt.PostageInfoBanner(function0, composer, hm.a_2.f(7));
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) captured;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The text is drawn only when composer.r returns true; changed 2 makes its second
                // argument false, and then composer.H runs instead.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    uj_2.b(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 262142);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                vv.p_2 pullState = (vv.p_2) captured;
                Float distance = (Float) obj;
                // Only the first float is stored. The second is just null-checked, and both
                // unboxings throw on null.
                distance.floatValue();
                ((Float) obj2).getClass();
                // pullState.e receives the boxed first argument as is.
                pullState.e.setValue(distance);
                return Unit.INSTANCE;
            }
            default: {
                z40.i0_2 delayBlock = (z40.i0_2) captured;
                z40.m0_2 retryContext = (z40.m0_2) obj;
                Integer retryCount = (Integer) obj2;
                retryCount.getClass();
                // Both arguments are null-checked before use, so a null count or context throws
                // before the delay block runs.
                retryContext.getClass();
                // A Retry-After header (in seconds) raises the delay to at least that many milliseconds
                Long retryAfterMillis = null;
                n50.m0_2 response = retryContext.a;
                if (response != null) {
                    w50.r_2 headers = response.a();
                    if (headers != null) {
                        List<String> list = n50.l0_2.a;
                        String retryAfter = headers.get("Retry-After");
                        if (retryAfter != null) {
                            // When xb0.o_2.o returns null for the header text, the header is
                            // ignored and 0 stands in for it in the comparison below.
                            Long seconds = xb0.o_2.o(retryAfter);
                            if (seconds != null) {
                                // Multiplying by 1000 turns seconds into milliseconds, so 5
                                // seconds becomes 5000.
                                retryAfterMillis = Long.valueOf(seconds.longValue() * 1000);
                            }
                        }
                    }
                }
                // The header only ever raises the block's delay, never lowers it. With a block
                // delay of 2000 and a header of 5000 the result is 5000; with a block delay of
                // 8000 it is 8000.
                return Math.max(((Number) delayBlock.invoke(retryContext, retryCount)).longValue(),
                        retryAfterMillis != null ? retryAfterMillis.longValue() : 0L);
            }
        }
    }

    public MixedLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }
}
