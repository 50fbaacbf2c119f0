/*
 * Two composable bodies share one class, picked by kind, which the constructor fixes. Given a
 * String and a callback, invoke draws an error card whose close button runs that callback; given a
 * NewsArticle, it hands the article and callback to NewsArticleItem. The card's column node is
 * built in a set order: key hash, locals and materialized modifier are taken first, then G() is
 * called, g() picks between d(nodeFactory) and q(), four setters are applied, the children are
 * emitted, and a matching t() ends the sequence.
 */
package app.ui.composables;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import app.compose.runtime.ComposeFlags;

import app.torlenia.ui.NewsArticleComposablesKt;

import com.cymedor.android.R;
import com.cymedor.android.data.model.news.NewsArticle;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import u3.a0_2;

public final class NewsContent implements Function2 {
    public final int kind;
    /**
     * Holds the String message for kind 0 or the NewsArticle for kind 1; invoke casts by kind, so
     * field and kind must come from the same constructor.
     */
    public final Object $article;
    public final Function0 $onArticleClick;

    public NewsContent(NewsArticle newsArticle, Function0 function0, int unused) {
        this.kind = 1;
        this.$article = newsArticle;
        this.$onArticleClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Error card: alert icon, title, message and a close button.
                String str = (String) this.$article;
                q1.p_2 composer = (q1.p_2) obj;
                int changedFlags = (Integer) obj2;
                // Drawing happens only when r returns true; it receives bit 0 of the flags and
                // whether the low two bits differ from 2, and on false H() runs instead of any
                // drawing.
                if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
                    f2.j_2.a_2 companion = f2.j_2.a_2.b;
                    f2.j_2 modifierPadding = k2_2.f(d0.m.b(androidx.compose.foundation.layout.b_2.d(companion, 1.0F),
                            CymedorColor.BackgroundPrimary.getColor(composer, 6), s0.f_2.b(8)), 16);
                    d0_2 columnMeasurePolicy = b0_2.a(j0.f_2.g(24), f2.d_2.a_2.n, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.m());
                    l2_2 compositionLocalMap = composer.p();
                    f2.j_2 materializedModifier = f2.i_2.c(modifierPadding, composer);
                    f3.e_2.v.getClass();
                    e_2$a nodeFactory = f3.e_2.a_2.b_4;
                    // A null k() result calls q1.l_2.b() and then throws; throw null raises a
                    // NullPointerException if that call returns normally.
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    // Either branch is followed by the same setters, so policy, locals, key hash
                    // and modifier are written on both paths.
                    if (composer.g()) {
                        composer.d(nodeFactory);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(f3.e_2.a_2.f_4, columnMeasurePolicy, composer);
                    b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);
                    b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
                    b7.k_2.h(composer, f3.e_2.a_2.h);
                    b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
                    s2.d_2 icon = i1.o_2.a();
                    CymedorColor alertColor = CymedorColor.Alert;
                    // The alert colour is read once here for the icon tint and again for the title
                    // text.
                    long iconTint = alertColor.getColor(composer, 6);
                    s8_2.b(icon, null, androidx.compose.foundation.layout.b_2.m(companion, 56), iconTint, composer, 432, 0);
                    String title = l3.e_2.f(composer, R.string.error);
                    k4_2 localTypography = im_2.a;
                    d2_2 titleStyle = ((hm_2) composer.D(localTypography)).g;
                    a0_2 fontWeight = a0_2.j;
                    uj_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            d2_2.a(titleStyle, alertColor.getColor(composer, 6), 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null,
                            16777210), composer, 0, 0, 131070);
                    // The message fills the width, gets b4.h_2(3), and copies typography entry j
                    // with the TextDefault colour, unlike the title's entry g with the alert
                    // colour.
                    uj_2.b(str, androidx.compose.foundation.layout.b_2.d(companion, 1.0F), 0L, null, 0L, null, null, 0L,
                            null, new b4.h_2(3), 0L, 0, false, 0, 0, null,
                            d2_2.a(((hm_2) composer.D(localTypography)).j, CymedorColor.TextDefault.getColor(composer, 6), 0L, null, null,
                            null, 0L, null, 0, 0L, null, null, 16777214), composer, 48, 0, 130044);
                    String text = l3.e_2.f(composer, R.string.close);
                    f2.j_2 modifierD = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                    Function0 onArticleClick = this.$onArticleClick;
                    boolean changed = composer.N(onArticleClick);
                    Object rememberedValue = composer.z();
                    // A new w_2 holding onArticleClick is built and passed to s() only when
                    // N(onArticleClick) is true or z() returned the marker; otherwise the object
                    // from z() is reused as the close callback.
                    if (changed || rememberedValue == q1.p_2.a_2.a) {
                        rememberedValue = new io.intercom.android.sdk.survey.ui.questiontype.files.w_2(1, onArticleClick);
                        composer.s(rememberedValue);
                    }
                    Function0 onCloseClick = (Function0) rememberedValue;
                    ButtonComponents.instance.showSecondaryButton(text, onCloseClick, false, modifierD, composer, 48, 4);
                    // Balances the one G() call above; any extra nested node needs its own
                    // matching pair.
                    composer.t();
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                NewsArticle newsArticle = (NewsArticle) this.$article;
                q1.p_2 composer = (q1.p_2) obj;
                ((Integer) obj2).getClass();
                // Any kind other than 0 lands here; the second argument is only cast, and the
                // flags come from the constant 1.
                int updatedFlags = ComposeFlags.updateChangedFlags(1);
                NewsArticleComposablesKt.NewsArticleItem(newsArticle, this.$onArticleClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public NewsContent(String str, Function0 function0) {
        this.kind = 0;
        this.$article = str;
        this.$onArticleClick = function0;
    }
}
