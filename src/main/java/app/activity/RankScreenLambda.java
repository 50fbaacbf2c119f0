/*
 * Holds two composable bodies, and the mode picks between them: mode 0 feeds the change rank
 * screen from view model state, and any other mode draws a delete card confirmation. first and
 * second hold values specific to the mode, either an activity and its collected state or an error
 * message and a card. The card body nests a column, a row and an inner column, sets each one up
 * with the same node sequence, and ends each with composer.t.
 */
package app.activity;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.data.model.Rank;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2;
import com.cymedor.android.feature_payment.model.CreditCardBrand;
import com.cymedor.android.features.letter.activities.BundleChoicesFinisher;
import com.cymedor.android.features.settings.changeRank.ChangeRankActivity;
import com.cymedor.android.features.settings.changeRank.ChangeRankViewModel;

import app.core2.h1_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.d0_2;
import j0.x2_2;
import j0.z2_2;

import java.util.List;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.j4_2;
import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import q80.w_2;

public final class RankScreenLambda implements f90.p_2 {

    /**
     * Only 0 is checked; every other value selects the card body.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public RankScreenLambda(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Change rank screen content bound to the view model state
                ChangeRankActivity activity = (ChangeRankActivity) this.first;
                // The state holder comes from RankUpdateHandler, which collects the view model
                // state and passes it here as second.
                j4_2 collectAsState = (q1.v1_2) this.second;
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = (Integer) obj2;
                int i = ChangeRankActivity.STABILITY;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    List<Rank> enlistedRanks = ((ChangeRankViewModel.RankScreenState) collectAsState.getValue()).enlistedRanks;
                    List<Rank> officerRanks = ((ChangeRankViewModel.RankScreenState) collectAsState.getValue()).officerRanks;
                    boolean isLoading = ((ChangeRankViewModel.RankScreenState) collectAsState.getValue()).isLoading;
                    // The selection handler is cached in the composer slot and rebuilt only when
                    // the activity changes or the slot holds the q1.p_2.a_2.a marker; it sends the
                    // chosen rank's name to the view model.
                    boolean activityChanged = composer.B(activity);
                    Object selectHandler = composer.z();
                    if (activityChanged || selectHandler == q1.p_2.a_2.a) {
                        selectHandler = new RankSelectionHandler(activity);
                        composer.s(selectHandler);
                    }
                    f90.l_2 function1 = (f90.l_2) selectHandler;
                    // The finish handler follows the same caching rule in its own slot, and the
                    // activity is checked again so that each handler has its own check.
                    boolean activityChanged2 = composer.B(activity);
                    Object finishHandler = composer.z();
                    if (activityChanged2 || finishHandler == q1.p_2.a_2.a) {
                        finishHandler = new BundleChoicesFinisher(activity, 1);
                        composer.s(finishHandler);
                    }
                    ChangeRankScreenKt.ChangeRankScreen(enlistedRanks, officerRanks, isLoading, function1, (f90.a_2) finishHandler, composer, 0);
                } else {
                    composer.H();
                }
                return w_2.a;
            default:
                // Delete card confirmation body with an optional error message
                String errorMessage = (String) this.first;
                // card must not be null, because its brand, last four digits and expiry are read
                // unconditionally below; errorMessage may be null.
                BraintreeCard card = (BraintreeCard) this.second;
                q1.p_2 composer2 = (q1.p_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // This one 12 spacing value sets the gap in both the outer column and the row.
                    float spacing = 12;
                    j0.f_2.i_2 spacedBy = j0.f_2.g(spacing);
                    f2.f_2.a_2 horizontalAlignment = f2.d_2.a_2.m;
                    d0_2 columnPolicy = j0.b0_2.a(spacedBy, horizontalAlignment, composer2, 6);
                    int compositeKeyHash = Long.hashCode(composer2.m());
                    l2_2 composerLocalMap = composer2.p();
                    f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
                    f2.j_2 columnModifier = f2.i_2.c(modifierCompanion, composer2);
                    f3.e_2.v.getClass();
                    e_2$a composeNodeConstructor = f3.e_2.a_2.b_4;
                    // As in RankListScaffold, a null composer.k() leads to q1.l_2.b and a throw
                    // before any node setup.
                    if (composer2.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer2.G();
                    if (composer2.g()) {
                        composer2.d(composeNodeConstructor);
                    } else {
                        composer2.q();
                    }
                    // The updater references are kept in locals so that the row and the inner
                    // column can reuse them.
                    e_2$a_2$c policyUpdater = f3.e_2.a_2.f_4;
                    b7.k_2.i(policyUpdater, columnPolicy, composer2);
                    e_2$a_2$e localMapUpdater = f3.e_2.a_2.e_4;
                    b7.k_2.i(localMapUpdater, composerLocalMap, composer2);
                    Integer compositeKey = compositeKeyHash;
                    e_2$a_2$b keyUpdater = f3.e_2.a_2.g;
                    b7.k_2.g(composer2, compositeKey, keyUpdater);
                    e_2$a_2$a nodeUpdater = f3.e_2.a_2.h;
                    b7.k_2.h(composer2, nodeUpdater);
                    e_2$a_2$d modifierUpdater = f3.e_2.a_2.d_4;
                    b7.k_2.i(modifierUpdater, columnModifier, composer2);

                    // The row uses f2.d_2.a_2.k for alignment and the flags 54, where the outer
                    // column uses m and 6.
                    z2_2 rowPolicy = x2_2.a(j0.f_2.g(spacing), f2.d_2.a_2.k, composer2, 54);
                    int compositeKeyHash2 = Long.hashCode(composer2.m());
                    l2_2 composerLocalMap2 = composer2.p();
                    f2.j_2 rowModifier = f2.i_2.c(modifierCompanion, composer2);
                    if (composer2.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer2.G();
                    if (composer2.g()) {
                        composer2.d(composeNodeConstructor);
                    } else {
                        composer2.q();
                    }
                    b7.k_2.i(policyUpdater, rowPolicy, composer2);
                    b7.k_2.i(localMapUpdater, composerLocalMap2, composer2);
                    // l3_2.b receives the same key hash, key updater and node updater that the
                    // outer column passes to b7.k_2.g and b7.k_2.h.
                    l3_2.b(compositeKeyHash2, composer2, keyUpdater, composer2, nodeUpdater);
                    b7.k_2.i(modifierUpdater, rowModifier, composer2);

                    // The brand image is looked up from the card's brand through CreditCardBrand
                    // and drawn at 40 by 28.
                    h1_2.a(l3.b_2.a(CreditCardBrand.Lookup.fromBrand(CreditCardBrand.Companion, card.getBrand())
                                    .getDrawableResId(), composer2, 0), null,
                            androidx.compose.foundation.layout.b_2.n(40, 28, modifierCompanion),
                            null, null, 0.0F, null, composer2, 440, 120);
                    // The inner column uses j0.f_2.c for spacing rather than the 12 spacing used
                    // by its parents.
                    d0_2 textColumnPolicy = j0.b0_2.a(j0.f_2.c, horizontalAlignment, composer2, 0);
                    int compositeKeyHash3 = Long.hashCode(composer2.m());
                    l2_2 composerLocalMap3 = composer2.p();
                    f2.j_2 textColumnModifier = f2.i_2.c(modifierCompanion, composer2);
                    if (composer2.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer2.G();
                    if (composer2.g()) {
                        composer2.d(composeNodeConstructor);
                    } else {
                        composer2.q();
                    }
                    b7.k_2.i(policyUpdater, textColumnPolicy, composer2);
                    b7.k_2.i(localMapUpdater, composerLocalMap3, composer2);
                    l3_2.b(compositeKeyHash3, composer2, keyUpdater, composer2, nodeUpdater);
                    b7.k_2.i(modifierUpdater, textColumnModifier, composer2);

                    // The masked text formats card_masked_last_four with getLast4, and the expiry
                    // text below formats card_expiration with the month and then the year.
                    String lastFourText = l3.e_2.e(com.cymedor.android.R.string.card_masked_last_four,
                            new Object[]{card.getLast4()}, composer2);
                    k4_2 compositionLocal = im_2.a;
                    d2_2 lastFourStyle = ((hm_2) composer2.D(compositionLocal)).j;
                    CymedorColor textColor = CymedorColor.TextDefault;
                    // The last four digits use the j style and the TextDefault color; textColor is
                    // reused later for the confirmation text.
                    uj_2.b(lastFourText, null, textColor.getColor(composer2, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, lastFourStyle, composer2, 0, 0, 131066);

                    String expirationText = l3.e_2.e(com.cymedor.android.R.string.card_expiration,
                            new Object[]{card.getExpMonth(), card.getExpYear()}, composer2);
                    d2_2 expirationStyle = ((hm_2) composer2.D(compositionLocal)).l;
                    uj_2.b(expirationText, null, CymedorColor.TextCaption.getColor(composer2, 6), null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, expirationStyle, composer2, 0, 0, 131066);

                    // The first t ends the inner text column and the second ends the row, so the
                    // confirmation text below belongs to the outer column.
                    composer2.t();
                    composer2.t();

                    // The confirmation string takes no format arguments and is drawn in style k.
                    String confirmationText = l3.e_2.f(composer2, com.cymedor.android.R.string.delete_card_confirmation);
                    d2_2 confirmationStyle = ((hm_2) composer2.D(compositionLocal)).k;
                    uj_2.b(confirmationText, null, textColor.getColor(composer2, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, confirmationStyle, composer2, 0, 0, 131066);

                    // Each branch calls composer.O with its own key, so the single composer.I
                    // after them always has a matching call; the error text reuses the expiry's l
                    // style, drawn in the FeedbackError color.
                    if (errorMessage != null) {
                        composer2.O(649147863);
                        d2_2 errorStyle = ((hm_2) composer2.D(compositionLocal)).l;
                        uj_2.b(errorMessage, null, CymedorColorsV2.FeedbackError.getColor(composer2, 6), null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, errorStyle, composer2, 0, 0, 131066);
                    } else {
                        composer2.O(638185457);
                    }
                    composer2.I();
                    // This last t matches the outer column's node, which was started before the
                    // row.
                    composer2.t();
                } else {
                    composer2.H();
                }

                return w_2.a;
        }
    }
}
