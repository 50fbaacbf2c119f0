/*
 * Chooses one of two bodies by the variant fixed at construction, and both render only when
 * composer.r accepts the changed bits. Variant 0 shows a GiftCardPager with 2, a CaptionLabel for
 * the page captions and WelneRelSingletons.samplePages. Every other variant shows
 * RecipientFormScreen with a new SenderAddressUiState and nine callbacks. Each callback is read
 * from composer.z and built only when the read returns q1.p_2.a_2.a. The nine reads run in the
 * same order as the callback parameters of RecipientFormScreen.render.
 */
package welnerel;

import app.compose4.NoOpNumberConsumer;
import app.compose4.NoOpStringConsumer;
import app.compose4.NullCheckStringAction;
import app.compose4.NullCheckStringLambda;
import app.compose4.RecipientFormScreen;
import app.compose4.SenderAddressUiState;
import app.compose4.StringConverter;

import io.intercom.android.sdk.m5.conversation.ui.b0_2;
import io.intercom.android.sdk.m5.conversation.ui.c0_2;
import io.intercom.android.sdk.m5.conversation.ui.d0_2;

public final class PreviewScreenRouter implements f90.p_2 {
    public final int variant;

    public PreviewScreenRouter(int i) {
        variant = i;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) p1;
                    int changed = (Integer) p2;
                    // Rendering needs composer.r to accept changed & 1 together with changed & 3
                    // not being 2. For changed = 2, H runs instead.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        // Through CaptionLabel, page 0 of the pager gets the lined-paper caption
                        // and other pages the quick-reply caption. The modifier is null and the
                        // flags are 3078.
                        WelneRelSampleSheetKt.GiftCardPager(2, new CaptionLabel(), null,
                                WelneRelSingletons.samplePages, composer, 3078);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    q1.p_2 composer = (q1.p_2) p1;
                    int changed = (Integer) p2;
                    // The check matches variant 0: changed & 3 equal to 2 sends control to H.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        // The UI state is built from 0 and 2047 on every pass through this branch.
                        // It is not stored through composer.s the way the callbacks are.
                        SenderAddressUiState uiState = new SenderAddressUiState(0, 2047);
                        // Each callback is created once and kept across recompositions.
                        q1.p_2.a_2.a empty = q1.p_2.a_2.a;
                        // Any read other than the marker is cast to f90.l_2 as is. A stored object
                        // of another type would fail that cast with ClassCastException.
                        Object numberConsumer = composer.z();
                        if (numberConsumer == empty) {
                            numberConsumer = new NoOpNumberConsumer();
                            composer.s(numberConsumer);
                        }
                        f90.l_2 firstCallback = (f90.l_2) numberConsumer;
                        Object stringConsumer = composer.z();
                        if (stringConsumer == empty) {
                            stringConsumer = new NoOpStringConsumer();
                            composer.s(stringConsumer);
                        }
                        f90.l_2 secondCallback = (f90.l_2) stringConsumer;
                        Object stringAction = composer.z();
                        if (stringAction == empty) {
                            // The callbacks are created in a set order: NullCheckStringAction is
                            // third, and the b0_2 and c0_2 instances fourth and fifth.
                            stringAction = new NullCheckStringAction(0);
                            composer.s(stringAction);
                        }
                        f90.l_2 thirdCallback = (f90.l_2) stringAction;
                        Object intercomFirst = composer.z();
                        if (intercomFirst == empty) {
                            intercomFirst = new b0_2(2);
                            composer.s(intercomFirst);
                        }
                        f90.l_2 fourthCallback = (f90.l_2) intercomFirst;
                        Object intercomSecond = composer.z();
                        if (intercomSecond == empty) {
                            intercomSecond = new c0_2(1);
                            composer.s(intercomSecond);
                        }
                        f90.l_2 fifthCallback = (f90.l_2) intercomSecond;
                        Object stringLambda = composer.z();
                        if (stringLambda == empty) {
                            stringLambda = new NullCheckStringLambda();
                            composer.s(stringLambda);
                        }
                        f90.l_2 sixthCallback = (f90.l_2) stringLambda;
                        Object stringConverter = composer.z();
                        if (stringConverter == empty) {
                            // StringConverter(0) is the seventh callback, and
                            // NullCheckStringLambda before it the sixth.
                            stringConverter = new StringConverter(0);
                            composer.s(stringConverter);
                        }
                        f90.l_2 seventhCallback = (f90.l_2) stringConverter;
                        // The ninth read follows the same marker check, but its cast happens
                        // inside the render call rather than into a local.
                        Object intercomThird = composer.z();
                        if (intercomThird == empty) {
                            intercomThird = new d0_2(2);
                            composer.s(intercomThird);
                        }
                        // The nine callbacks go in the order they were read, followed by null, the
                        // composer, 115043760 and 512.
                        RecipientFormScreen.render(uiState, firstCallback, secondCallback, thirdCallback, fourthCallback,
                                fifthCallback, sixthCallback, seventhCallback, (f90.l_2) intercomThird, null, composer,
                                115043760, 512);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
