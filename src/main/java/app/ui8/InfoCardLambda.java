/*
 * Lays out two calls inside an x6_2 scope. The first is cd_2.a, given the title, a derived text
 * style, colours and two slots built from subtitle and titleStyle. The second is a0_2.a, whose
 * first argument is the boolean held in titleStyle and whose content is an ItemListContent2 over
 * items and onAction. Both calls run only when the p_2 argument's r method accepts the computed
 * flag bits; otherwise H is called. Their callback objects come from z, and new ones are created
 * and given to s only when z yields the p_2.a_2.a marker.
 */
package app.ui8;

import app.core2.BindingSupplier;
import app.core2.SemanticsPropertyAction;
import app.hilt.TextSlotLambda;
import app.news.ui.ScreenContentLambda;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2;
import f2.j_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.ui6.a0_2;
import app.ui6.cd_2;
import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.qc_2;
import app.ui6.ti_2;
import app.ui6.x6_2;
import app.ui7.p_2;
import app.ui7.v1_2;
import app.ui.lambda.d2_2;
import s0.e_2;
import app.compose.util.h_2;
import app.compose.util.i_2;

public final class InfoCardLambda implements Function3 {

    // Fields
    public final String title;
    public final v1_2 titleStyle; // Boolean state read for the dropdown
    public final String subtitle;
    public final List items;
    public final Function1 onAction;

    // Constructor
    public InfoCardLambda(String title,
                                     v1_2 titleStyle,
                                     String subtitle,
                                     List items,
                                     Function1 onAction) {
        this.title = title;
        this.titleStyle = titleStyle;
        this.subtitle = subtitle;
        this.items = items;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composer2, Object changed) {
        x6_2 scope = (x6_2) scopeObj;
        p_2 composer = (p_2) composer2;
        int changedInt = ((Integer) changed).intValue();

        // Evaluate changed bits
        if ((changedInt & 6) == 0) {
            changedInt |= ((changedInt & 8) == 0 ? composer.N(scope) : composer.B(scope)) ? 4 : 2;
        }

        // 0x13 keeps bits 1, 2 and 16. The second argument is false only when they equal 18, so a
        // changedInt of 18 gives (0, false) and 4 gives (0, true).
        if (composer.r(changedInt & 1, (changedInt & 0x13) != 18)) {
            j_2.a_2 modifierCompanion = j_2.a_2.b;
            // The constant 1.0F and the j_2.a_2.b companion go through b_2.d and then the scope's
            // e method; only cd_2.a uses the result.
            j_2 modifier = scope.e(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F));

            d2_2 sandBoxTypography = ((hm_2) composer.D(im_2.a))
                    .j;

            // Passes the TextPrimary colour and u3.a0_2.i to d2_2.a with the base style; every
            // other argument is zero or null, with 16777210 last.
            d2_2 textStyle = d2_2.a(
                         sandBoxTypography,
                            CymedorColor.TextPrimary.getColor(composer, 6),
                            0L,
                            u3.a0_2.i,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777210
                    );

            e_2 spacing = CymedorInputs.defaultSpacing;
            qc_2 defaults = qc_2.a;

            // Eight colour reads are made, each with argument 6. After a leading 0L they enter
            // qc_2.d in the order l4, l5, l6, l7, l9, l8, l3, l2.
            CymedorColorsV2 textSecondaryColors = CymedorColorsV2.TextSecondary;
            long l2 = textSecondaryColors.getColor(composer, 6);
            long l3 = textSecondaryColors.getColor(composer, 6);
            CymedorColor backgroundPrimary = CymedorColor.BackgroundPrimary;
            long l4 = backgroundPrimary.getColor(composer, 6);
            long l5 = backgroundPrimary.getColor(composer, 6);
            long l6 = backgroundPrimary.getColor(composer, 6);
            CymedorColor gray500 = CymedorColor.Gray500;
            long l7 = gray500.getColor(composer, 6);
            long l8 = gray500.getColor(composer, 6);
            long l9 = gray500.getColor(composer, 6);

            ti_2 colors = qc_2.d(
                    0L,
                    l4,
                    l5,
                    l6,
                    l7,
                    l9,
                    l8,
                    l3,
                    l2,
                    composer,
                    2122303375
            );

            // If z returns the p_2.a_2.a marker, a new SemanticsPropertyAction(1) is built and
            // given to s. Any other returned object is cast to Function1 and used as is.
            Object rememberedFn = composer.z();
            p_2.a_2.a empty = p_2.a_2.a;
            if (rememberedFn == empty) {
                rememberedFn = new SemanticsPropertyAction(1);
                composer.s(rememberedFn);
            }
            Function1 onValueChange = (Function1) rememberedFn;

            // Both slots pass through i_2.c with fixed integer keys; the first wraps subtitle and
            // the second wraps titleStyle.
            h_2 collapsedCustomized = i_2.c(-1725799189, new TextSlotLambda(subtitle, 4), composer);
            h_2 collapsedCustomizedEnd = i_2.c(159001006, new ScreenContentLambda(titleStyle, 1), composer);

            int a2Mask = 806903856;

            cd_2.a(
                    title,
                    onValueChange,
                    modifier,
                    false,
                    true,
                    textStyle,
                    collapsedCustomized,
                    null,
                    null,
                    collapsedCustomizedEnd,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    0,
                    0,
                    spacing,
                    colors,
                    composer,
                    a2Mask,
                    0,
                    48,
                    2096520
            );


            // Uses the same marker test; a BindingSupplier over titleStyle is created only on the
            // marker, and the result must cast to Function0.
            Object rememberedToggle = composer.z();
            if (rememberedToggle == empty) {
                rememberedToggle = new BindingSupplier(titleStyle, 2);
                composer.s(rememberedToggle);
            }
            j_2 matchModifier2 = scope.b(modifierCompanion, true);

            // The state value is cast to boolean, so a null or non-Boolean value in titleStyle
            // throws before a0_2.a runs.
            a0_2.a(
                    (boolean) titleStyle.getValue(),
                    (Function0) rememberedToggle,
                    matchModifier2,
                    0L, null,null,null,0L,0f,0f,
                    i_2.c(646597056, new ItemListContent2(onAction, items, titleStyle), composer),
                    composer,
                    48,
                    2040
            );
        } else {
            composer.H();
        }


        return Unit.INSTANCE;
    }
}
