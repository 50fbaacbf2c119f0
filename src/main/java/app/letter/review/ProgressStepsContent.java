/*
 * Builds the add-on selection body: a column with a fillMaxSize BackgroundSecondary background
 * that holds a Step3 progress row above a lazy list. The list's items come from a
 * LazyListSectionsBuilder held in the composer. It is rebuilt only when a composer.B or composer.N
 * check on its inputs returns true, or when composer.z() returns q1.p_2.a_2.a. When composer.r
 * returns false, the method emits nothing and calls composer.H() instead.
 */
package app.letter.review;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.models.LetterProgressStep;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.r2_2;

import java.util.List;

import m2.b1_2;
import m2.b1_2$a;

import app.newsletter.addons.LetterProgressBar;

import app.ui7.l2_2;
import app.ui7.v1_2;

public final class ProgressStepsContent implements f90.p_2 {
    public final List firstItems;
    public final f90.p_2 itemContent;
    public final f90.l_2 onItemClick;
    public final List selected;
    public final f90.l_2 onDismiss;
    public final v1_2 state;

    public ProgressStepsContent(f90.l_2 onItemClick, f90.l_2 onDismiss, f90.p_2 itemContent, List firstItems, List selected, v1_2 state) {
        this.firstItems = firstItems;
        this.itemContent = itemContent;
        this.onItemClick = onItemClick;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            CymedorColor secondaryColor = CymedorColor.BackgroundSecondary;
            long backgroundColor = secondaryColor.getColor(composer, 6);
            b1_2$a shape = b1_2.a;
            f2.j_2 background = d0.m.b(fillMaxSize, backgroundColor, shape);
            d0_2 measurePolicy = b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(background, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // If q1.l_2.b() returns, throw null raises a NullPointerException, so the column is
            // emitted only when composer.k() is non-null.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emits the column layout node and applies its properties.
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compoundKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            // The progress row's modifier chain repeats ProgressStep4Content's: primary
            // background, padding 12 applied through k2_2.j and k2_2.h, and flag 48.
            long primaryColor = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 progressBackground = d0.m.b(modifierCompanion, primaryColor, shape);
            float progressPadding = 12;
            LetterProgressBar.LetterProgressRow(k2_2.h(progressPadding, 0.0F, 2, k2_2.j(progressBackground, 0.0F, 4, 0.0F, progressPadding, 5)), LetterProgressStep.Step3, composer, 48);
            f2.j_2 listBackground = d0.m.b(modifierCompanion, secondaryColor.getColor(composer, 6), shape);
            float spacing = 16;
            // The same 16 is used on all four sides of contentPadding and as the spacing passed to
            // j0.f_2.g for the list arrangement.
            r2_2 contentPadding = new r2_2(spacing, spacing, spacing, spacing);
            j0.f_2.i_2 arrangement = j0.f_2.g(spacing);
            List firstItems = this.firstItems;
            // invalid accumulates with |=, so every check runs even after one returns true; B is
            // used for the two lists and N for the three callbacks.
            boolean invalid = composer.B(firstItems);
            f90.p_2 itemContent = this.itemContent;
            invalid |= composer.N(itemContent);
            f90.l_2 onItemClick = this.onItemClick;
            invalid |= composer.N(onItemClick);
            List selected = this.selected;
            invalid |= composer.B(selected);
            f90.l_2 onDismiss = this.onDismiss;
            invalid |= composer.N(onDismiss);
            Object rememberedValue = composer.z();
            if (invalid || rememberedValue == q1.p_2.a_2.a) {
                // The builder's onSubmit slot receives onDismiss and its secondItems slot receives
                // selected, following LazyListSectionsBuilder's parameter order.
                LazyListSectionsBuilder builder = new LazyListSectionsBuilder(onItemClick, onDismiss, itemContent, firstItems, selected, this.state);
                composer.s(builder);
                rememberedValue = builder;
            }
            // The builder is cast back to f90.l_2 because rememberedValue is typed Object.
            l0.d_2.a(listBackground, null, contentPadding, arrangement, null, null, false, null, (f90.l_2) rememberedValue, composer, 24960, 490);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
