/*
 * Draws the weekly updates card. An outer node holds a second node, which contains the
 * weekly_updates_title text with weight 1 and a 24-size third node holding a p8_2.b control. Below
 * that come the $title text and one of two bodies chosen by $hasGraduation. With a graduation, the
 * body shows a week list when there is more than one week, an optional training base label, the
 * month calendar, the countdown, WrongWeekCta, a divider and a view-all node. Without one, it
 * shows the week preview row and a get-started button. Callbacks are kept through z and s and
 * rebuilt only under the check made before each.
 */
package app.torlenia.ui;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.login.model.Graduation;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import com.cymedor.android.torlenia.ui.composables.WeekPreviewSection;
import com.cymedor.android.torlenia.ui.composables.TorleNiaCalendar;

import app.ui8.ButtonComponents;
import app.onboarding.recipient.RecipientActionCallback;
import app.datepicker.ClickCallback;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$j;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.o6_2;
import app.ui6.p8_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import q1.p_2$a_2$a;

public final class TorleNiaContent implements Function2 {
    public final String $title;
    /**
     * Picks the body. When true, $graduation must be non-null, because getClass on it throws
     * otherwise.
     */
    public final boolean $hasGraduation;
    /**
     * Reaches GraduationList only when it holds more than one entry.
     */
    public final List $weeks;
    /**
     * Its Integer is read as the selected index for GraduationList and is written by the
     * SetIntStateLambda passed as that list's callback.
     */
    public final q1.v1_2 $weekState;
    /**
     * Maps the graduation's training base string; a null or blank result leaves out the label.
     */
    public final Function1 $trainingBaseMapper;
    public final Graduation $graduation;
    public final LocalDate $date;
    public final Function1 $onGraduationClick;
    /**
     * Used by both the preview row and the secondary button in the no-graduation body.
     */
    public final Function0 $onGetStarted;
    /**
     * Read only through the RecipientActionCallback built for p8_2.b, which is created with the
     * int 1.
     */
    public final q1.v1_2 $lastWeekState;

    public TorleNiaContent(String title,
                                boolean hasGraduation,
                                List weeks,
                                q1.v1_2 weekState,
                                Function1 trainingBaseMapper,
                                Graduation graduation,
                                LocalDate date,
                                Function1 onGraduationClick,
                                Function0 onGetStarted,
                                q1.v1_2 lastWeekState) {
        this.$title = title;
        this.$hasGraduation = hasGraduation;
        this.$weeks = weeks;
        this.$weekState = weekState;
        this.$trainingBaseMapper = trainingBaseMapper;
        this.$graduation = graduation;
        this.$date = date;
        this.$onGraduationClick = onGraduationClick;
        this.$onGetStarted = onGetStarted;
        this.$lastWeekState = lastWeekState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        q1.p_2 composer = (q1.p_2) o1;
        int n1 = (Integer) o2;
        // (n1 & 3) != 2 is false only when the low two bits are 10, for example 2 or 6. In that
        // case the whole body is replaced by H.
        if (composer.r(n1 & 1, (n1 & 3) != 2)) {
            final f2.j_2.a_2 companion = f2.j_2.a_2.b;
            final f2.j_2 statusBarPadding = j0.k2_2.f(androidx.compose.foundation.layout.b_2.d(companion, 1.0F), 16);

            // The outer node's measure policy, with spacing j0.f_2.g(4) and alignment
            // f2.d_2.a_2.m; DividerSection builds the same kind with 16.
            final j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(4), f2.d_2.a_2.m, composer, 6);

            // Used by ComposeNode below.
            final int $changed = Long.hashCode(composer.m());
            // The hash, the local map and the composed modifier are all read before G. Each later
            // node repeats these three reads before its own G.
            final q1.l2_2 currentCompositionLocalMap = composer.p();
            final f2.j_2 composedModifier = f2.i_2.c(statusBarPadding, composer);

            f3.e_2.v.getClass();
            // The same factory key serves all four nodes in this method.
            final e_2$a factory = f3.e_2.a_2.b_4;
            // A null from k makes q1.l_2.b run, and throw null then raises a NullPointerException.
            // This check repeats before every G.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Each G is matched by a later t: four pairs in the graduation body and three
            // otherwise. Any added child must sit between its node's G and t.
            composer.G();

            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }

            // The setter keys and the init key are kept in locals because every later node reuses
            // them.
            final e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, measurePolicy, composer);
            final e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, currentCompositionLocalMap, composer);

            // Boxed for b7.k_2.g. Later nodes pass the raw int with both keys to l3_2.b in one
            // call instead of calling b7.k_2.g and h.
            final Integer changedHash = $changed;
            final e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, changedHash, setCompositeKeyHash);
            final e_2$a_2$a setInit = f3.e_2.a_2.h;
            b7.k_2.h(composer, setInit);
            final e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, composedModifier, composer);

            // Shared by the second node and the view-all node, both built with flags 48.
            final f_2$j horizontalArrangement = j0.f_2.a;
            final f2.f_2.b_2 verticalAlignment = f2.d_2.a_2.k;

            // The second node opens before the outer node's t, which places it inside the outer
            // node.
            final j0.z2_2 measurePolicy2 = j0.x2_2.a(horizontalArrangement, verticalAlignment, composer, 48);

            // Used by ComposeNode below.
            final int $changed2 = Long.hashCode(composer.m());
            final q1.l2_2 currentCompositionLocalMap2 = composer.p();

            final f2.j_2 composedModifier2 = f2.i_2.c(companion, composer);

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

            b7.k_2.i(setMeasurePolicy, measurePolicy2, composer);
            b7.k_2.i(setLocalMap, currentCompositionLocalMap2, composer);
            l3_2.b($changed2, composer, setCompositeKeyHash, composer, setInit);
            b7.k_2.i(setModifier, composedModifier2, composer);

            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            // The ternary caps the weight at Float.MAX_VALUE. With 1.0F it yields 1.0F, passed
            // along with true.
            final j0.w1_2 rowModifier = new j0.w1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            final String text = l3.e_2.f(composer, com.cymedor.android.R.string.weekly_updates_title);
            final k4_2 localTypography = im_2.a;
            final q3.d2_2 headlineStyle = ((hm_2) composer.D(localTypography)).h;
            final CymedorColor textColor = CymedorColor.TextDefault;

            uj_2.b(text, rowModifier, textColor.getColor(composer, 6), null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, headlineStyle,
                    composer, 0, 0, 131064);

            final f2.j_2 boxModifier = androidx.compose.foundation.layout.b_2.m(companion, 24);
            // The third node's policy comes from j0.o_2.d with alignment f2.d_2.a_2.e and false,
            // and its modifier from b_2.m with 24.
            final d3.y0_2 rememberBoxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);

            // Used by ComposeNode below.
            final int $changed3 = Long.hashCode(composer.m());
            final q1.l2_2 currentCompositionLocalMap3 = composer.p();

            final f2.j_2 composedModifier3 = f2.i_2.c(boxModifier, composer);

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

            b7.k_2.i(setMeasurePolicy, rememberBoxMeasurePolicy, composer);
            b7.k_2.i(setLocalMap, currentCompositionLocalMap3, composer);
            l3_2.b($changed3, composer, setCompositeKeyHash, composer, setInit);
            b7.k_2.i(setModifier, composedModifier3, composer);

            // A new RecipientActionCallback is built and handed to s only when z returns the
            // q1.p_2.a_2.a marker. Otherwise the value from z is cast to Function0 and used as it
            // is.
            Object state = composer.z();
            final p_2$a_2$a empty = q1.p_2.a_2.a;
            if (state == empty) {
                state = new RecipientActionCallback($lastWeekState, 1);
                composer.s(state);
            }

            // p8_2.b gets the callback, a modifier from b_2.i with 48 and
            // MiscComposableLambdas.FooterContent. The leading ints and false pass unchanged.
            p8_2.b(1572918, 60,
                    androidx.compose.foundation.layout.b_2.i(companion, 48), (Function0) state,
                    MiscComposableLambdas.FooterContent, null, null, composer, false);
            // The first t matches the third node's G and the second matches the second node's G,
            // so only the outer node stays open for the title and the body.
            composer.t();
            composer.t();

            final q3.d2_2 titleStyle = ((hm_2) composer.D(localTypography)).k;
            final long titleColor = textColor.getColor(composer, 6);
            // $title gets no modifier (null) and takes style k from the same hm_2 value as the
            // headline.
            uj_2.b(this.$title, null, titleColor, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle,
                    composer, 0, 0, 131066);

            if (this.$hasGraduation) {
                composer.O(-480670389);
                final List weeks = this.$weeks;
                if (weeks.size() > 1) {
                    composer.O(-480708364);
                    final q1.v1_2 weekState = this.$weekState;
                    final int current = ((Number) weekState.getValue()).intValue();
                    // N runs on every pass. A true result rebuilds the SetIntStateLambda even when
                    // z holds one.
                    final boolean hasNextItem = composer.N(weekState);

                    Object nextItem = composer.z();
                    if ((hasNextItem) || nextItem == empty) {
                        nextItem = new SetIntStateLambda(weekState);
                        composer.s(nextItem);
                    }
                    // The week value goes after the composer as the selected index. 3072 is the
                    // value ListContentWrapper's 0xc01 builds on.
                    TorleNiaComposablesKt.GraduationList(j0.k2_2.j(companion, 0.0F, 8, 0.0F,
                            0.0F, 13), weeks, (Function1) nextItem, composer, current, 3072);
                } else {
                    composer.O(-490530373);
                }
                composer.I();

                final Graduation graduation2 = this.$graduation;
                // getClass throws a NullPointerException when $graduation is null, before the
                // mapper, the calendar or any callback runs.
                graduation2.getClass();
                final String trainingBase = graduation2.getTrainingBase();
                final String mapped = (String) this.$trainingBaseMapper.invoke(trainingBase);

                String finalStr = null;
                // Null, empty and whitespace-only results all leave finalStr null. For example, a
                // mapped value of "  " hides the label, while "abc" shows it.
                if (mapped != null && !StringsKt.isBlank(mapped)) {
                    finalStr = mapped;
                }

                // Both outcomes open and close their own O group with keys one apart, so the label
                // can appear or disappear while the groups stay paired.
                if (finalStr == null) {
                    composer.O(-480215434);
                    composer.I();
                } else {
                    composer.O(-480215433);
                    final q3.d2_2 labelStyle = ((hm_2) composer.D(localTypography)).l;
                    final u3.a0_2 fontWeight = u3.a0_2.i;
                    final long labelColor = textColor.getColor(composer, 6);
                    final f2.j_2 textModifier = j0.k2_2.j(companion, 0.0F, 12, 0.0F, 0.0F, 13);
                    // The label uses font weight u3.a0_2.i, style l and a top value of 12; the
                    // flags and mask pass as is.
                    uj_2.b(finalStr, textModifier, labelColor, null,
                            0L, fontWeight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, labelStyle,
                            composer, 1572912, 0, 131000);
                    Unit unit3 = Unit.INSTANCE;
                    composer.I();
                }

                final int currentWeek = graduation2.getCurrentWeek();
                final int maxNumberOfWeeks = graduation2.getMaxNumberOfWeeks();
                final f2.j_2 calendarModifier = j0.k2_2.j(companion, 0.0F, 8, 0.0F, 0.0F, 13);
                final LocalDate date = this.$date;

                // Gets the current week, the maximum weeks, the modifier, the date and the
                // booleans true, false, true, false. The two nulls and both trailing ints pass
                // unchanged.
                TorleNiaCalendar.MonthCalendar(currentWeek, maxNumberOfWeeks,
                        calendarModifier,
                        date, true, false,
                        true, false,
                        null, null, composer, 1597824,
                        928);

                // Uses the same week values and date as the calendar, read again from graduation2.
                TorleNiaCalendar.NextDaysCountdown(graduation2.getCurrentWeek(),
                        graduation2.getMaxNumberOfWeeks(), null, date, composer, 0);

                final Function1 onGraduationClick = this.$onGraduationClick;
                // Using | rather than || makes both N and B run every time, even when N already
                // returned true.
                final boolean shouldRecompute = composer.N(onGraduationClick) | composer.B(graduation2);
                Object clickCallback = composer.z();
                if (shouldRecompute || clickCallback == empty) {
                    // ClickCallback is built from the click function, the graduation and 2.
                    clickCallback = new ClickCallback(onGraduationClick, graduation2, 2);
                    composer.s(clickCallback);
                }

                // 48 is the flag value that ActionModifierWrapper's 0x31 builds on.
                TorleNiaComposablesKt.WrongWeekCta(48,
                        j0.k2_2.j(companion, 0.0F, 14, 0.0F, 0.0F, 13),
                        (Function0) clickCallback, composer);

                // 12 is the top spacing for the divider and the view-all node here, and for the
                // preview row and button in the other body.
                final float padDimension = 12;
                final f2.j_2 dividerModifier = j0.k2_2.j(companion, 0.0F, padDimension, 0.0F, 0.0F, 13);
                o6_2.b(dividerModifier, 0.0F, m2.d0_2.b(
                        CymedorColor.BorderSecondary.getColor(composer, 6), 0.5F), composer, 6, 2);

                final float weight = 1.0F;
                {
                    // The fourth node fills the width with a top value of 12 and reuses the second
                    // node's arrangement and alignment.
                    final f2.j_2 topRowModifier = j0.k2_2.j(
                            androidx.compose.foundation.layout.b_2.d(companion, 1.0F), 0.0F, padDimension, 0.0F, 0.0F, 13);

                    final j0.z2_2 topRowMeasurePolicy = j0.x2_2.a(horizontalArrangement, verticalAlignment, composer, 48);

                    // Used by ComposeNode below.
                    final int $changed52 = Long.hashCode(composer.m());
                    final q1.l2_2 currentCompositionLocalMap4 = composer.p();
                    final f2.j_2 composedModifier4 = f2.i_2.c(topRowModifier, composer);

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

                    b7.k_2.i(setMeasurePolicy, topRowMeasurePolicy, composer);
                    b7.k_2.i(setLocalMap, currentCompositionLocalMap4, composer);
                    l3_2.b($changed52, composer, setCompositeKeyHash, composer, setInit);
                    b7.k_2.i(setModifier, composedModifier4, composer);

                    if (!(1.0F > 0.0)) {
                        k0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // With weight at 1.0F, the ternary yields 1.0F here as well.
                    final j0.w1_2 rowModifier2 = new j0.w1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);

                    final String viewAll = l3.e_2.f(composer, com.cymedor.android.R.string.weekly_updates_view_all);
                    final q3.d2_2 viewAllStyle = ((hm_2) composer.D(localTypography)).i;
                    uj_2.b(viewAll,
                            rowModifier2, textColor.getColor(composer, 6), null,
                            0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null,
                            viewAllStyle,
                            composer, 0, 0, 131064);

                    // The icon follows the view-all text in TextDefault, with null in the slot
                    // where HighlightedIconLabel passes its label.
                    s8_2.b(g1.b_2.a(), null, null,
                            textColor.getColor(composer, 6), composer, 48, 4);

                    composer.t();
                    composer.I();
                }
            } else {
                composer.O(-478142711);

                final float padDimension = 12;
                final Function0 onGetStarted = this.$onGetStarted;
                // The same $onGetStarted goes to the preview row and to the button below, so both
                // invoke one callback.
                WeekPreviewSection.WeekPreviewRow(48,
                        j0.k2_2.j(companion, 0.0F, padDimension, 0.0F, 0.0F, 13),
                        onGetStarted, composer);

                final String getStarted = l3.e_2.f(composer, com.cymedor.android.R.string.weekly_updates_get_started);
                // The modifier comes from b_2.u with 2, followed by top 12.
                final f2.j_2 buttonModifier2 = j0.k2_2.j(
                        androidx.compose.foundation.layout.b_2.u(companion, 2), 0.0F, padDimension, 0.0F, 0.0F, 13);

                ButtonComponents.instance.showSecondaryButton(
                        getStarted,
                        onGetStarted, false, buttonModifier2, composer, 48, 4);

                composer.I();
            }

            // Closes the outer node after whichever body ran.
            composer.t();

        } else {
            // When r returns false, no node or group is opened.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
