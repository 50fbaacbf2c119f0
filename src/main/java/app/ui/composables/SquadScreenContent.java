/*
 * Two composable bodies share one class, chosen by kind. Kind 0 draws a leave-squad card: alert
 * icon, title, a message formatted with the given String, and a nested block with a leave button
 * running $confirmButtonText and a cancel text button wrapping $title. Kind 1 draws a news
 * section: a column holding a header row, whose weighted title block shows title and subtitle and
 * whose clickable see-all row runs $confirmButtonText, then a list whose items come from
 * LazyItemsFunction over the List and $title. Every node follows the same sequence: key hash,
 * locals and modifier, then G(), the g() branch, setters, children and a matching t().
 */
package app.ui.composables;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import app.callbacks.CallbackInvoker;

import app.torlenia.ui.LazyItemsFunction;

import app.work.impl.SwitchedTask;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.b0_2;
import j0.d0_2;
import j0.f_2$j;
import j0.k2_2;
import j0.r2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;

import app.ui.lambda.d2_2;

import u3.a0_2;

public final class SquadScreenContent implements Function2 {
    public final int kind;
    /**
     * Holds the squad String for kind 0 or the article List for kind 1.
     */
    public final Object $type;
    /**
     * Cancel callback as a Function0 in kind 0, item callback as a Function1 in kind 1.
     */
    public final Function $title;
    /**
     * Despite its name this is a callback: the leave button's action in kind 0 and the see-all
     * click in kind 1.
     */
    public final Function0 $confirmButtonText;

    /**
     * Kind 1 constructor; parameter order differs from the fields, as the callback comes first and
     * the List last.
     */
    public SquadScreenContent(Function0 function0, Function1 function1, List list) {
        this.kind = 1;
        this.$type = list;
        this.$title = function1;
        this.$confirmButtonText = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Leave-squad confirmation: alert icon, title, message, then leave and cancel buttons.
                String str = (String) this.$type;
                Function0 function0 = (Function0) this.$title;
                q1.p_2 composer = (q1.p_2) obj;
                int changedFlags = (Integer) obj2;
                // Drawing runs only when r returns true for bit 0 and for the low two bits
                // differing from 2; otherwise H() runs and nothing is drawn.
                if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
                    f2.j_2.a_2 companion = f2.j_2.a_2.b;
                    // Padding from k2_2.f wraps this background modifier, which in turn wraps the
                    // full-width one.
                    f2.j_2 modifierBackground = d0.m.b(androidx.compose.foundation.layout.b_2.d(companion, 1.0F),
                            CymedorColor.BackgroundPrimary.getColor(composer, 6), s0.f_2.b(8));
                    // 16 is both the card's padding and the gap passed to j0.f_2.g for the button
                    // block, so changing it moves both.
                    float spacing = 16;
                    f2.j_2 modifierPadding = k2_2.f(modifierBackground, spacing);
                    d0_2 columnMeasurePolicy = b0_2.a(j0.f_2.g(24), f2.d_2.a_2.n, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.m());
                    l2_2 compositionLocalMap = composer.p();
                    f2.j_2 materializedModifier = f2.i_2.c(modifierPadding, composer);
                    f3.e_2.v.getClass();
                    e_2$a nodeFactory = f3.e_2.a_2.b_4;
                    // A null k() result calls q1.l_2.b() and throws; throw null gives a
                    // NullPointerException if that call returns.
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    // Both branches reach the same setters, so the column's policy, locals, key
                    // hash and modifier are written either way.
                    if (composer.g()) {
                        composer.d(nodeFactory);
                    } else {
                        composer.q();
                    }
                    // Setter references and nodeFactory are held in locals because the nested
                    // button block reuses each one.
                    e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
                    b7.k_2.i(setMeasurePolicy, columnMeasurePolicy, composer);
                    e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
                    b7.k_2.i(setCompositionLocals, compositionLocalMap, composer);
                    Integer keyHash = compositeKeyHash;
                    e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
                    b7.k_2.g(composer, keyHash, setCompositeKeyHash);
                    e_2$a_2$a nodeUpdate = f3.e_2.a_2.h;
                    b7.k_2.h(composer, nodeUpdate);
                    e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
                    b7.k_2.i(setModifier, materializedModifier, composer);
                    s2.d_2 icon = i1.o_2.a();
                    CymedorColor alertColor = CymedorColor.Alert;
                    long iconTint = alertColor.getColor(composer, 6);
                    f2.j_2 iconModifier = androidx.compose.foundation.layout.b_2.m(companion, 56);
                    // formatArgs carries only str, passed with the message resource to l3.e_2.e;
                    // the title uses l3.e_2.f with no arguments.
                    Object[] formatArgs = {str};
                    s8_2.b(icon, null, iconModifier, iconTint, composer, 432, 0);
                    String title = l3.e_2.f(composer, R.string.leave_support_squad);
                    k4_2 localTypography = im_2.a;
                    d2_2 titleStyle = ((hm_2) composer.D(localTypography)).g;
                    a0_2 fontWeight = a0_2.j;
                    uj_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            d2_2.a(titleStyle, alertColor.getColor(composer, 6), 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null,
                            16777210), composer, 0, 0, 131070);
                    // The message fills the width, gets b4.h_2(3) and copies typography entry j
                    // with TextDefault, while the title above uses entry g with the alert colour
                    // and weight a0_2.j.
                    uj_2.b(l3.e_2.e(R.string.leave_support_squad_message, formatArgs, composer),
                            androidx.compose.foundation.layout.b_2.d(companion, 1.0F), 0L, null, 0L, null, null, 0L, null,
                            new b4.h_2(3), 0L, 0, false, 0, 0, null,
                            d2_2.a(((hm_2) composer.D(localTypography)).j, CymedorColor.TextDefault.getColor(composer, 6), 0L, null, null,
                            null, 0L, null, 0, 0L, null, null, 16777214), composer, 48, 0, 130044);
                    // The button block uses the same b0_2.a builder with alignment m instead of
                    // the outer n, and flag 6 instead of 54; its modifier is the bare companion.
                    d0_2 buttonsMeasurePolicy = b0_2.a(j0.f_2.g(spacing), f2.d_2.a_2.m, composer, 6);
                    int buttonsKeyHash = Long.hashCode(composer.m());
                    l2_2 buttonsLocalMap = composer.p();
                    f2.j_2 buttonsModifier = f2.i_2.c(companion, composer);
                    // Same null check and factory branch as the outer column, repeated because
                    // each node is begun separately.
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(nodeFactory);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, buttonsMeasurePolicy, composer);
                    b7.k_2.i(setCompositionLocals, buttonsLocalMap, composer);
                    // The key hash and both setter references go to one l3_2.b call here, where
                    // the outer column used b7.k_2.g and b7.k_2.h separately.
                    l3_2.b(buttonsKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate);
                    b7.k_2.i(setModifier, buttonsModifier, composer);
                    String text = l3.e_2.f(composer, R.string.leave_squad);
                    f2.j_2 modifierD = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                    ButtonComponents buttonComponents = ButtonComponents.instance;
                    // The leave button passes $confirmButtonText straight through with no
                    // remembered wrapper, unlike cancel below.
                    buttonComponents.showAlertButton(text, this.$confirmButtonText, false, modifierD, composer, 48, 4);
                    String text2 = l3.e_2.f(composer, R.string.cancel);
                    f2.j_2 modifierD2 = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                    boolean changed = composer.N(function0);
                    Object rememberedValue = composer.z();
                    // A new CallbackInvoker over function0 is stored via s() only when
                    // N(function0) is true or z() returned the marker; otherwise the stored object
                    // is reused.
                    if (changed || rememberedValue == q1.p_2.a_2.a) {
                        rememberedValue = new CallbackInvoker(1, function0);
                        composer.s(rememberedValue);
                    }
                    // The text button takes its modifier before the callback, unlike the alert
                    // button, and its callback is the wrapper, not function0 itself.
                    buttonComponents.showTextButton(text2, modifierD2, 0L, false, (Function0) rememberedValue, composer, 48, 12);
                    // These two t() calls balance the two G() calls, the button block's first,
                    // then the outer column's.
                    composer.t();
                    composer.t();
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                // News section: header row with title, subtitle and "see all", then the article list.
                List list = (List) this.$type;
                // Kind 1 and any other non-zero kind arrive here; the List and Function1 casts
                // hold only with the List constructor.
                Function1 function1 = (Function1) this.$title;
                q1.p_2 composer = (q1.p_2) obj;
                int changedFlags = (Integer) obj2;
                // Same r check as kind 0: on false H() runs and the whole section is left undrawn.
                if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
                    f2.j_2.a_2 companion = f2.j_2.a_2.b;
                    f2.j_2 modifierD3 = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                    // 16 is passed to the column modifier, the header row's modifier, the arrow
                    // icon's b_2.m call and the list's k2_2.a padding, so all four move together.
                    float horizontalPadding = 16;
                    f2.j_2 columnModifier = k2_2.h(0.0F, horizontalPadding, 1, modifierD3);
                    // 12 is the gap for both the outer column and the list.
                    float itemSpacing = 12;
                    j0.f_2.i_2 verticalSpacedBy = j0.f_2.g(itemSpacing);
                    // Alignment m is shared by the outer column and the title block.
                    f2.f_2.a_2 horizontalAlignment = f2.d_2.a_2.m;
                    d0_2 columnMeasurePolicy = b0_2.a(verticalSpacedBy, horizontalAlignment, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.m());
                    l2_2 compositionLocalMap = composer.p();
                    f2.j_2 materializedModifier = f2.i_2.c(columnModifier, composer);
                    f3.e_2.v.getClass();
                    e_2$a nodeFactory = f3.e_2.a_2.b_4;
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(nodeFactory);
                    } else {
                        composer.q();
                    }
                    e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
                    b7.k_2.i(setMeasurePolicy, columnMeasurePolicy, composer);
                    e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
                    b7.k_2.i(setCompositionLocals, compositionLocalMap, composer);
                    Integer keyHash = compositeKeyHash;
                    e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
                    b7.k_2.g(composer, keyHash, setCompositeKeyHash);
                    e_2$a_2$a nodeUpdate = f3.e_2.a_2.h;
                    b7.k_2.h(composer, nodeUpdate);
                    e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
                    b7.k_2.i(setModifier, materializedModifier, composer);
                    // The header fills the width and gets 16 through k2_2.h in the first position
                    // with flag 2, where the outer column got 16 in the second position with flag
                    // 1.
                    f2.j_2 headerModifier = k2_2.h(horizontalPadding, 0.0F, 2, androidx.compose.foundation.layout.b_2.d(companion, 1.0F));
                    f_2$j horizontalArrangement = j0.f_2.a;
                    f2.f_2.b_2 verticalAlignment = f2.d_2.a_2.k;
                    // The header row and the see-all row are both built by x2_2.a from arrangement
                    // j0.f_2.a and alignment k with flag 48.
                    z2_2 rowMeasurePolicy = x2_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.m());
                    l2_2 rowLocalMap = composer.p();
                    f2.j_2 rowModifier = f2.i_2.c(headerModifier, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(nodeFactory);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, rowMeasurePolicy, composer);
                    b7.k_2.i(setCompositionLocals, rowLocalMap, composer);
                    // The nested rows use the combined l3_2.b call for key hash and update setter,
                    // like the button block in kind 0.
                    l3_2.b(rowKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate);
                    b7.k_2.i(setModifier, rowModifier, composer);
                    if (!(1.0F > 0.0)) {
                        k0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title block's modifier is this w1_2 made from 1.0F and true rather than
                    // the companion, making the title block the row's weighted child.
                    w1_2 rowColumnWeight = new w1_2(1.0F, true);
                    d0_2 titleMeasurePolicy = b0_2.a(j0.f_2.c, horizontalAlignment, composer, 0);
                    int titleKeyHash = Long.hashCode(composer.m());
                    l2_2 titleLocalMap = composer.p();
                    f2.j_2 titleModifier = f2.i_2.c(rowColumnWeight, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(nodeFactory);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, titleMeasurePolicy, composer);
                    b7.k_2.i(setCompositionLocals, titleLocalMap, composer);
                    l3_2.b(titleKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate);
                    b7.k_2.i(setModifier, titleModifier, composer);
                    String text3 = l3.e_2.f(composer, R.string.dashboard_news_title);
                    CymedorColor cymedorColor2 = CymedorColor.TextDefault;
                    // Title and subtitle both use TextDefault but typography entries h and k, each
                    // read with its own D lookup.
                    long titleColor = cymedorColor2.getColor(composer, 6);
                    k4_2 localTypography = im_2.a;
                    uj_2.b(text3, null, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((hm_2) composer.D(localTypography)).h, composer, 0, 0, 131066);
                    uj_2.b(l3.e_2.f(composer, R.string.dashboard_news_subtitle), null,
                            cymedorColor2.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((hm_2) composer.D(localTypography)).k, composer, 0, 0, 131066);
                    // Balances the title block's G() before the see-all row starts, so that row is
                    // built at the header row's level.
                    composer.t();
                    // The see-all modifier chain is built in order: dy.b_2.a with s0.f_2.b(8) on
                    // the companion, then the click modifier, then k2_2.g with 4 and 4.
                    f2.j_2 clippedModifier = dy.b_2.a(companion, s0.f_2.b(8));
                    Function0 function0 = this.$confirmButtonText;
                    boolean changed2 = composer.N(function0);
                    Object rememberedValue2 = composer.z();
                    // The marker is kept in a local because both remembered values below compare
                    // against it.
                    p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        // SwitchedTask wraps function0 with 1 and is rebuilt only when
                        // N(function0) is true or the marker came back.
                        rememberedValue2 = new SwitchedTask(function0, 1);
                        composer.s(rememberedValue2);
                    }
                    f2.j_2 clickableModifier = androidx.compose.foundation.a_2.c(clippedModifier, false, null, null, (Function0) rememberedValue2, 15);
                    float seeAllPadding = 4;
                    f2.j_2 seeAllModifier = k2_2.g(seeAllPadding, seeAllPadding, clickableModifier);
                    z2_2 seeAllMeasurePolicy = x2_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int seeAllKeyHash = Long.hashCode(composer.m());
                    l2_2 seeAllLocalMap = composer.p();
                    f2.j_2 seeAllMaterialized = f2.i_2.c(seeAllModifier, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(nodeFactory);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, seeAllMeasurePolicy, composer);
                    b7.k_2.i(setCompositionLocals, seeAllLocalMap, composer);
                    l3_2.b(seeAllKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate);
                    b7.k_2.i(setModifier, seeAllMaterialized, composer);
                    String text5 = l3.e_2.f(composer, R.string.dashboard_news_see_all);
                    d2_2 seeAllStyle = ((hm_2) composer.D(localTypography)).m;
                    a0_2 fontWeight = a0_2.j;
                    uj_2.b(text5, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            d2_2.a(seeAllStyle, cymedorColor2.getColor(composer, 6), 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null,
                            16777210), composer, 0, 0, 131070);
                    s2.d_2 arrowIcon = i1.l_2.a();
                    long arrowTint = cymedorColor2.getColor(composer, 6);
                    // The arrow icon uses i1.l_2 rather than the alert icon's i1.o_2 and is tinted
                    // TextDefault like the see-all text.
                    s8_2.b(arrowIcon, null, androidx.compose.foundation.layout.b_2.m(companion, horizontalPadding), arrowTint, composer, 432, 0);
                    // These two t() calls balance the see-all row and then the header row, leaving
                    // only the outer column open for the list.
                    composer.t();
                    composer.t();
                    r2_2 paddingValues = k2_2.a(horizontalPadding, 0.0F, 2);
                    j0.f_2.i_2 verticalSpacedBy3 = j0.f_2.g(itemSpacing);
                    // Using | instead of || makes B(list) and N(function1) both run on every pass,
                    // even when the first is already true.
                    boolean changed3 = composer.B(list) | composer.N(function1);
                    Object rememberedValue3 = composer.z();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        // LazyItemsFunction captures list and function1; the stored one is reused
                        // until the check above passes.
                        rememberedValue3 = new LazyItemsFunction(list, function1);
                        composer.s(rememberedValue3);
                    }
                    Function1 itemsContent = (Function1) rememberedValue3;
                    // l0.d_2.b gets the 16 padding, the 12 spacing and the items function; the
                    // other arguments are null or false, with 24960 and 491 passed as they stand.
                    l0.d_2.b(null, null, paddingValues, verticalSpacedBy3, null, null, false, null, itemsContent, composer, 24960, 491);
                    // Balances the outer column's G(), the last of four pairs in this branch.
                    composer.t();
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor: the second argument, the leave action, goes to $confirmButtonText and
     * the third, the cancel action, to $title.
     */
    public SquadScreenContent(String str, Function0 function0, Function0 function02) {
        this.kind = 0;
        this.$type = str;
        this.$confirmButtonText = function0;
        this.$title = function02;
    }
}
