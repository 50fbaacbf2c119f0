/*
 * Draws a promotion dialog for the promotion currently held in promotionState, as a three-argument
 * function of scope, composer and flags. Nothing is emitted when the state holds null. Otherwise
 * ne_2.a gets two content lambdas for the same promotion: PromotionBodyContent with the click
 * callback and PromotionActionsContent with the dismiss callback.
 */
package app.torlenia.ui;

import com.cymedor.android.core_library.iterable.models.IterablePromotion;

import app.ui6.ne_2;

import promotion.PromotionBodyContent;

public final class PromotionDialogContent implements f90.q_2 {
    public final q1.v1_2 promotionState;
    public final f90.a_2 onPromotionDismiss;
    public final f90.a_2 onPromotionClick;

    public PromotionDialogContent(f90.a_2 onPromotionClick, f90.a_2 onPromotionDismiss, q1.v1_2 promotionState) {
        this.onPromotionClick = onPromotionClick;
        this.onPromotionDismiss = onPromotionDismiss;
        this.promotionState = promotionState;
    }

    @Override // f90.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.e0_2 scope = (j0.e0_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // The body runs unless changed & 0x11 equals 16 and r allows a skip, in which case H is
        // called.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            IterablePromotion iterablePromotion = (IterablePromotion) this.promotionState.getValue();
            // A null promotion returns at once without calling H, so the dialog gets no content on
            // this pass.
            if (iterablePromotion == null) {
                return q80.w_2.a;
            }
            // The state is read each time the body runs, and both lambdas capture the promotion
            // read here, so body and actions always show the same one.
            ne_2.a(null, y1.i_2.c(-281868413, new PromotionBodyContent(iterablePromotion, this.onPromotionClick), composer), null, null, null, 0, 0L, 0L, null,
                    y1.i_2.c(2000466446, new PromotionActionsContent(iterablePromotion, this.onPromotionDismiss), composer), composer, 805306416, 509);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
