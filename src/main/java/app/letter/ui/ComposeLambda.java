/*
 * A single Function2 class whose variant field picks one of three behaviours, each casting
 * captured to its own type. Variant 0 lays out a rounded card with a title, an info message and a
 * full-width OK button that calls the captured callback. Variant 1 ignores both arguments and
 * returns captured. Every other variant reads the inbox view model's UI state from the captured
 * bottom sheet and passes it to InboxScreen.Content, along with remembered back and message-click
 * callbacks.
 */
package app.letter.ui;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.home.letterDashboard.InboxScreenViewModel;

import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.Composer;
import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import app.ui8.ButtonComponents;

import app.inbox.InboxBottomSheet;
import app.inbox.InboxScreen;
import app.inbox.InboxUiState;

import app.work.impl.SheetAction;

import f90.Function0;
import f90.Function1;
import f90.Function2;

import q80.Unit;

public final class ComposeLambda implements Function2 {
    /**
     * Any value other than 0 or 1 takes the inbox branch, so captured must then be an
     * InboxBottomSheet or the cast fails.
     */
    public final int variant;
    public final Object captured;

    public ComposeLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Reply postage info card with an OK button
                Function0 onDismiss = (Function0) captured;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The card is emitted only when composer.r returns true, otherwise composer.H
                // runs. The second argument is false only when the low two bits of changed equal
                // 2: changed 2 gives false, while 0, 1 and 3 give true.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    f2.j_2.a_2 modifier = f2.j_2.a_2.b;
                    f2.j_2 fullWidth = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
                    long backgroundColor = CymedorColor.BackgroundPrimary.getColor(composer, 6);
                    // The corner size of 8 rounds the card background and is reused later as one
                    // of the padding values under the info message.
                    float cornerSize = 8;
                    f2.j_2 withBackground = d0.m.b(fullWidth, backgroundColor, s0.f_2.b(cornerSize));
                    float spacing = 16;
                    f2.j_2 padded = k2_2.f(withBackground, spacing);
                    // The same 16 is used for the card padding and as the spacing handed to the
                    // measure policy.
                    j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(spacing), f2.d_2.a_2.n, composer, 54);
                    int hashCode = Long.hashCode(composer.m());
                    l2_2 localMap = composer.p();
                    f2.j_2 materialized = f2.i_2.c(padded, composer);
                    f3.e_2.v.getClass();
                    e_2$a nodeFactory = f3.e_2.a_2.b_4;
                    // If composer.k() returns null, q1.l_2.b() is called and a null throw follows,
                    // so the node code below never runs in that case.
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    // composer.g() decides between passing nodeFactory to composer.d and calling
                    // composer.q. The b7.k_2 calls after this then pass the measure policy, local
                    // map, hash and materialized modifier to the composer.
                    if (composer.g()) {
                        composer.d(nodeFactory);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                    b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                    b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
                    b7.k_2.h(composer, f3.e_2.a_2.h);
                    b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
                    f2.j_2 titleModifier = k2_2.h(0.0F, 12, 1, modifier);
                    String title = l3.e_2.f(composer, com.cymedor.android.R.string.reply_postage);
                    k4_2 typographyLocal = im_2.a;
                    d2_2 titleStyle = ((hm_2) composer.D(typographyLocal)).g;
                    u3.a0_2 titleWeight = u3.a0_2.j;
                    CymedorColor textColor = CymedorColor.TextDefault;
                    // The title style copies typography entry g, replacing the color with
                    // TextDefault and the weight with u3.a0_2.j. The message below uses entry j
                    // with the same color.
                    uj_2.b(title, titleModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            d2_2.a(titleStyle, textColor.getColor(composer, 6), 0L, titleWeight, null, null, 0L, null, 0,
                            0L, null, null, 16777210), composer, 48, 0, 131068);
                    uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.reply_postage_inclusion_info_msg),
                            androidx.compose.foundation.layout.b_2.d(k2_2.j(modifier, 0.0F, 0.0F, 0.0F, cornerSize, 7),
                            1.0F), 0L, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null,
                            d2_2.a(((hm_2) composer.D(typographyLocal)).j, textColor.getColor(composer, 6), 0L, null,
                            null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 48, 0, 130044);
                    String okText = l3.e_2.f(composer, com.cymedor.android.R.string.action_ok);
                    f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
                    ButtonComponents.INSTANCE.Button(okText, onDismiss, false, buttonModifier, composer, 48, 4);
                    // composer.t comes after the last child and matches composer.G, which was
                    // called before the node was created.
                    composer.t();
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                b0.i0_2 result = (b0.i0_2) captured;
                c4.p_2 first = (c4.p_2) obj;
                c4.p_2 second = (c4.p_2) obj2;
                // Both arguments are cast to c4.p_2 and then not used. A null passes the cast, but
                // an object of another type throws ClassCastException.
                return result;
            }
            default: {
                InboxBottomSheet sheet = (InboxBottomSheet) captured;
                androidx.lifecycle.z_2 viewModelLazy = sheet.viewModelLazy;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // The state shown is whatever getValue returns from c7.b_2.a, applied to the
                    // getUiState result of the lazily held view model.
                    InboxUiState uiState = (InboxUiState) c7.b_2.a(
                            ((InboxScreenViewModel) viewModelLazy.getValue()).getUiState(), composer).getValue();
                    // Remembered callbacks are rebuilt only when their inputs change
                    boolean sheetChanged = composer.B(sheet);
                    Object backAction = composer.z();
                    Object empty = Composer.Companion.Empty;
                    // A new SheetAction with code 2 is built and stored through composer.s when
                    // composer.B reports the sheet changed or nothing has been stored yet.
                    // Otherwise the stored instance is reused.
                    if (sheetChanged || backAction == empty) {
                        backAction = new SheetAction(sheet, 2);
                        composer.s(backAction);
                    }
                    Function0 onBack = (Function0) backAction;
                    InboxScreenViewModel viewModel = (InboxScreenViewModel) viewModelLazy.getValue();
                    boolean viewModelChanged = composer.B(viewModel);
                    Object onMessageClick = composer.z();
                    // Same check keyed on the view model instance. A new reference to
                    // onMessageClick(String) is created only for a different view model or on the
                    // first pass.
                    if (viewModelChanged || onMessageClick == empty) {
                        InboxBottomSheet.OnMessageClickReference reference = new InboxBottomSheet.OnMessageClickReference(
                                1, viewModel, InboxScreenViewModel.class, "onMessageClick",
                                "onMessageClick(Ljava/lang/String;)V", 0);
                        composer.s(reference);
                        onMessageClick = reference;
                    }
                    // The remembered object is cast through m90.g_2 to Function1, so whatever
                    // composer.z() returned must satisfy both types.
                    InboxScreen.Content(uiState, onBack, (Function1) (m90.g_2) onMessageClick, null, composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
