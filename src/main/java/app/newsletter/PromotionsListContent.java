/*
 * Shows one i2_2.b element per promotion inside a node whose modifier p2_2.b derives from the
 * state returned by p2_2.a, with 8 units of spacing. For each promotion, the code feeds both the
 * click handler and the label. The handler is a DeferredInvoke over onRemove and the code, and the
 * label is a ScreenActionLambda. PromotionsSection supplies the list and shows this content only
 * when the list is non-empty.
 */
package app.newsletter;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.store.data.models.NewsletterPromotion;

import app.core2.p2_2;
import app.core2.z2_2;

import j0.x2_2;

import java.util.List;

import app.ui6.i2_2;

import app.ui7.l2_2;

public final class PromotionsListContent implements f90.q_2 {
    public final List promotions;
    public final f90.l_2 onRemove;

    public PromotionsListContent(List promotions, f90.l_2 onRemove) {
        this.promotions = promotions;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object value, Object value1, Object value2) {
        a0.t0_2 boxScope = (a0.t0_2) value;
        q1.p_2 composer = (q1.p_2) value1;
        ((Integer) value2).getClass();
        boxScope.getClass();
        j0.f_2.i_2 spacing = j0.f_2.g(8);
        z2_2 scrollState = p2_2.a(0, composer, 1);
        f2.j_2 modifier = p2_2.b(f2.j_2.a_2.b, scrollState, false, true, false);
        j0.z2_2 rowPolicy = x2_2.a(spacing, f2.d_2.a_2.j, composer, 6);
        int hashCode = Long.hashCode(composer.m());
        l2_2 locals = composer.p();
        f2.j_2 modifier1 = f2.i_2.c(modifier, composer);
        f3.e_2.v.getClass();
        e_2$a factory = f3.e_2.a_2.b_4;
        if (composer.k() == null) {
            q1.l_2.b();
            throw null;
        }
        composer.G();
        if (composer.g()) {
            composer.d(factory);
        } else {
            composer.q();
        }
        b7.k_2.i(f3.e_2.a_2.f_4, rowPolicy, composer);
        b7.k_2.i(f3.e_2.a_2.e_4, locals, composer);
        b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
        b7.k_2.h(composer, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, modifier1, composer);
        // composer.O opens a group around the loop. composer.I() closes it before composer.t()
        // closes the node.
        composer.O(-1728233233);
        // promotions is a raw List cast per element, so an entry that is not a NewsletterPromotion
        // throws ClassCastException.
        for (NewsletterPromotion promotion : (List<NewsletterPromotion>) promotions) {
            String code = promotion.getCode();
            // A null code becomes an empty string, so the handler and the label always get a
            // string.
            if (code == null) {
                code = "";
            }
            f90.l_2 removeHandler = onRemove;
            boolean changed = composer.N(removeHandler) | composer.N(code);
            Object cached = composer.z();
            // Each iteration reads its own slot with composer.z(). The handler is rebuilt when
            // composer.N reports that onRemove or the code changed, or when the slot is empty.
            if (changed || cached == q1.p_2.a_2.a) {
                cached = new DeferredInvoke(removeHandler, code);
                composer.s(cached);
            }
            i2_2.b((f90.a_2) cached,
                    y1.i_2.c(-1859921312, new ScreenActionLambda(code, 0), composer),
                    null, false, KeyManager.promotionChipStart, KeyManager.promotionChipEnd, null, null, null, null,
                    composer, 12779910, 8024);
        }
        composer.I();
        composer.t();
        return q80.w_2.a;
    }
}
