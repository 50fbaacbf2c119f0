/*
 * Captures the arguments of one PromotionSheet call and replays them when invoked with a composer
 * and an int. The int is only unboxed and is otherwise unused. The stored changed flags get their
 * lowest bit set and pass through hm.a_2.f before the call. The function returns q80.w_2.a.
 */
package app.torlenia.ui;

import com.cymedor.android.core_library.iterable.models.IterablePromotion;

import app.ui6.ag_2;

public final class PromotionCardContent implements f90.p_2 {
    public final boolean isVisible;
    public final ag_2 promotionAction;
    public final IterablePromotion promotion;
    public final f90.a_2 onPromotionClick;
    public final f90.a_2 onPromotionDismiss;
    public final int changed;

    public PromotionCardContent(boolean isVisible, ag_2 promotionAction, IterablePromotion promotion, f90.a_2 onPromotionClick,
            f90.a_2 onPromotionDismiss, int changed) {
        this.isVisible = isVisible;
        this.promotionAction = promotionAction;
        this.promotion = promotion;
        this.onPromotionClick = onPromotionClick;
        this.onPromotionDismiss = onPromotionDismiss;
        this.changed = changed;
    }

    @Override // f90.p_2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit turns a stored changed of 0 into 1, or 4 into 5, before conversion.
        int updatedChanged = hm.a_2.f(this.changed | 1);
        PromotionSheetKt.PromotionSheet(this.isVisible, this.promotionAction, this.promotion, this.onPromotionClick, this.onPromotionDismiss,
                composer, updatedChanged);
        return q80.w_2.a;
    }
}
