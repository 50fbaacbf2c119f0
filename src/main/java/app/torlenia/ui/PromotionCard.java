/*
 * Renders an IterablePromotion as a column whose modifier comes from the scope and a FillElement.
 * It holds an optional banner image followed by f5_2.a.b(16), then a padded inner column. The
 * inner column contains the campaign description, a details block of features and gratitude, a
 * button wired to onCtaClick, and the fine print. Each of these is checked for null, and a missing
 * one drops only its own element, so an empty promotion still yields both columns. The text
 * elements share one uj_2.b call shape and differ in the style read from the hm_2 value that
 * composer.D(im_2.a) returns.
 */
package app.torlenia.ui;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.core_library.iterable.models.IterableCampaign;
import com.cymedor.android.core_library.iterable.models.IterableCta;
import com.cymedor.android.core_library.iterable.models.IterableDetails;
import com.cymedor.android.core_library.iterable.models.IterablePromotion;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import java.util.Iterator;
import java.util.List;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui8.f5_2;

public final class PromotionCard implements f90.q_2 {
    public final f90.a_2 onCtaClick;
    public final IterablePromotion promotion;

    public PromotionCard(IterablePromotion promotion, f90.a_2 onCtaClick) {
        this.promotion = promotion;
        this.onCtaClick = onCtaClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        j0.n2_2 scope = (j0.n2_2) scopeArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        int $dirty = (Integer) changedArg;
        // When bits 1-2 of changedArg are clear, the scope is folded in, setting 4 if N(scope) is
        // true and 2 otherwise. For example, changedArg 0 with N true gives 4, and 4 & 0x13 is 0,
        // not 18, so r gets true. For changedArg 18, 18 & 6 is 2 and this step is skipped; 18 &
        // 0x13 is 18, so r gets false and H runs.
        if (($dirty & 6) == 0) {
            $dirty |= composer.N(scope) ? 4 : 2;
        }
        if (composer.r($dirty & 1, ($dirty & 0x13) != 18)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            // The outer modifier starts from the scope through k2_2.e, and i then appends the
            // FillElement from b_2.c.
            f2.j_2 scopedModifier = j0.k2_2.e(modifierCompanion, scope);
            FillElement modifierFillMaxWidth = androidx.compose.foundation.layout.b_2.c;
            f2.j_2 columnModifier = scopedModifier.i(modifierFillMaxWidth);
            j0.d0_2 column = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.n, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 modifierMaterialized = f2.i_2.c(columnModifier, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // This G is matched by the last t of the method; the inner column's G is matched by
            // the t just before it.
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            // The setters are held in locals because the inner column and the details column
            // repeat the same sequence with them.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, column, composer);
            e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, currentCompositionLocalMap, composer);
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, currentCompositeKeyHash, setKeyHash);
            e_2$a_2$a nodeCheck = f3.e_2.a_2.h;
            b7.k_2.h(composer, nodeCheck);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, modifierMaterialized, composer);
            String bannerPhoto = this.promotion.getBannerPhoto();
            // Without a banner, neither the image nor the f5_2.a.b(16) call runs, so the inner
            // column comes first in the outer column.
            if (bannerPhoto == null) {
                composer.O(-650807470);
                composer.I();
            } else {
                composer.O(-650807469);
                // bannerPhoto is passed as both the first and the second argument, and the width
                // comes from b_2.d with 1.0F.
                coil3.compose.e_2.b(bannerPhoto, bannerPhoto, androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F),
                        PromotionCardSingletons.imageLoading, d3.j_2.a_2.d, composer, 24960, 54, 62440);
                f5_2.a.b(16, composer, 6);
                q80.w_2 unit = q80.w_2.a;
                composer.I();
            }
            float spacing = 16;
            // The same 16 feeds the k2_2.h call on the FillElement and the g arrangement, so
            // changing spacing changes both.
            f2.j_2 paddedModifier = j0.k2_2.h(spacing, 0.0F, 2, modifierFillMaxWidth);
            j0.f_2.i_2 columnArrangement = j0.f_2.g(spacing);
            f2.f_2.a_2 alignStart = f2.d_2.a_2.m;
            j0.d0_2 column2 = j0.b0_2.a(columnArrangement, alignStart, composer, 6);
            int currentCompositeKeyHash2 = Long.hashCode(composer.m());
            q1.l2_2 currentCompositionLocalMap2 = composer.p();
            f2.j_2 modifierMaterialized2 = f2.i_2.c(paddedModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, column2, composer);
            b7.k_2.i(setLocalMap, currentCompositionLocalMap2, composer);
            l3_2.b(currentCompositeKeyHash2, composer, setKeyHash, composer, nodeCheck);
            b7.k_2.i(setModifier, modifierMaterialized2, composer);
            IterableCampaign campaign = this.promotion.getCampaign();
            // The description is null when either the campaign or its description is null, and
            // both cases skip the text.
            String description = campaign != null ? campaign.getDescription() : null;
            if (description == null) {
                composer.O(-1119612642);
                composer.I();
            } else {
                composer.O(-1119612641);
                f2.j_2 descriptionModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                q3.d2_2 promoCardBody = ((hm_2) composer.D(im_2.a)).j;
                // The description uses style j; every text item in this card passes b4.h_2(3) in
                // the same slot.
                uj_2.b(description, descriptionModifier, 0L, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, promoCardBody, composer, 48, 0, 130044);
                q80.w_2 unit2 = q80.w_2.a;
                composer.I();
            }
            IterableDetails details = this.promotion.getDetails();
            // A null details object skips the whole block, including its column node, because that
            // node's G and t sit inside this branch.
            if (details == null) {
                composer.O(-1119343748);
                composer.I();
            } else {
                composer.O(-1119343747);
                // The details column uses g(8) and the shared alignStart, and it gets its own G
                // and the t that follows the gratitude text.
                j0.d0_2 column3 = j0.b0_2.a(j0.f_2.g(8), alignStart, composer, 6);
                int currentCompositeKeyHash3 = Long.hashCode(composer.m());
                q1.l2_2 currentCompositionLocalMap3 = composer.p();
                f2.j_2 modifierMaterialized3 = f2.i_2.c(modifierCompanion, composer);
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composer.G();
                if (composer.g()) {
                    composer.d(constructor);
                } else {
                    composer.q();
                }
                b7.k_2.i(setMeasurePolicy, column3, composer);
                b7.k_2.i(setLocalMap, currentCompositionLocalMap3, composer);
                l3_2.b(currentCompositeKeyHash3, composer, setKeyHash, composer, nodeCheck);
                b7.k_2.i(setModifier, modifierMaterialized3, composer);
                List<String> features = details.getFeatures();
                if (features == null) {
                    composer.O(531930350);
                    composer.I();
                } else {
                    composer.O(531930351);
                    composer.O(-537029030);
                    // Features are rendered in list order, and a duplicate string is rendered
                    // again, since nothing filters the list.
                    Iterator<String> it = features.iterator();
                    while (it.hasNext()) {
                        String feature = it.next();
                        f2.j_2 featureModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                        q3.d2_2 promoCardItem = ((hm_2) composer.D(im_2.a)).m;
                        uj_2.b(feature, featureModifier, 0L, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, promoCardItem, composer, 48, 0, 130044);
                    }
                    composer.I();
                    q80.w_2 unit3 = q80.w_2.a;
                    composer.I();
                }
                // Gratitude is read whether or not features exist, so either can appear alone
                // within the details column.
                String gratitude = details.getGratitude();
                if (gratitude == null) {
                    composer.O(532290322);
                } else {
                    composer.O(532290323);
                    f2.j_2 gratitudeModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                    // Gratitude starts from the same m style as the features but passes u3.a0_2.i
                    // through d2_2.a with mask 16777211.
                    q3.d2_2 gratitudeStyle = q3.d2_2.a(((hm_2) composer.D(im_2.a)).m, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0, 0L, null, null, 16777211);
                    uj_2.b(gratitude, gratitudeModifier, 0L, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, gratitudeStyle, composer, 48, 0, 130044);
                    q80.w_2 unit4 = q80.w_2.a;
                }
                composer.I();
                composer.t();
                q80.w_2 unit5 = q80.w_2.a;
                composer.I();
            }
            IterableCta cta = this.promotion.getCta();
            // The button is skipped when either the cta or its button text is null, so onCtaClick
            // is not attached anywhere in that case.
            String buttonText = cta != null ? cta.getButtonText() : null;
            if (buttonText == null) {
                composer.O(-1118530959);
                composer.I();
            } else {
                composer.O(-1118530958);
                f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                // onCtaClick is passed unchanged to uv.v2_2.a.c together with the button text,
                // false and the full-width modifier.
                uv.v2_2.a.c(buttonText, this.onCtaClick, false, buttonModifier, composer, 48, 4);
                q80.w_2 unit6 = q80.w_2.a;
                composer.I();
            }
            String finePrint = this.promotion.getFinePrint();
            if (finePrint == null) {
                composer.O(-1118324964);
                composer.I();
            } else {
                composer.O(-1118324963);
                f2.j_2 finePrintModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                // The fine print takes the o style with u3.a0_2.g applied through d2_2.a.
                q3.d2_2 promoCardFinePrint = q3.d2_2.a(((hm_2) composer.D(im_2.a)).o, 0L, 0L, u3.a0_2.g, null, null, 0L, null, 0, 0L, null, null, 16777211);
                // The fine print is the only text here given an explicit color, read from
                // CymedorColorsV2.TextSecondary.
                uj_2.b(finePrint, finePrintModifier, CymedorColorsV2.TextSecondary.getColor(composer, 6), null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, promoCardFinePrint, composer, 48, 0, 130040);
                q80.w_2 unit7 = q80.w_2.a;
                composer.I();
            }
            // These two t calls match the inner column's G and then the outer column's G.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
