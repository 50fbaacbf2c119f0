/*
 * Emits the body of the multi-photo screen through an explicit composer. The first column holds
 * the thumbnail row and then either a billing notice or an unlock button; a second column follows
 * with no children. Each node is opened with G(), created or reused depending on g(), given its
 * measure policy, local map, key hash and modifier through the b7.k_2 setters, and closed with
 * t(). The view model, image remover and unlock callback are wrapped into actions that are stored
 * on the composer and rebuilt only when their source changes or nothing is stored yet. The value
 * read from uiState supplies the row's data and picks the branch below it.
 */
package app.multiphoto.thumbnail;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.b0_2;
import j0.d0_2;
import j0.f_2$k;
import j0.k2_2;

import java.util.List;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.j4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.v3_2;

import app.ui.lambda.d2_2;

import q80.w_2;

import u3.v_2;

import app.ui8.ButtonComponents;
import app.ui8.SearchState;

public final class MultiPhotoBodyContent implements f90.p_2 {
    public final LetterMultiPhotoViewModel viewModel;
    /**
     * Wrapped into the remove action handed to the thumbnail row; composer.N decides whether that
     * action must be rebuilt.
     */
    public final SearchState imageRemover;
    /**
     * Invoked through a DelegatingAction, and only in the branch taken when hasMultiPhoto is
     * false.
     */
    public final f90.a_2 onUnlockClick;
    /**
     * Read with getValue and cast to LetterMultiPhotoViewModel.UiState; userImages and
     * hasMultiPhoto both come from it.
     */
    public final j4_2 uiState;

    public MultiPhotoBodyContent(
            LetterMultiPhotoViewModel viewModel,
            SearchState imageRemover,
            f90.a_2 onUnlockClick,
            j4_2 uiState
    ) {
        this.viewModel = viewModel;
        this.imageRemover = imageRemover;
        this.onUnlockClick = onUnlockClick;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        // changed is an int bit set. composer.r gets its lowest bit and whether the low two bits
        // differ from 2: for changed = 2 that second argument is false, and for 0 or 3 it is true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // Column with the thumbnail row and, below it, the billing notice or the unlock button
            f_2$k verticalArrangement = j0.f_2.c;
            // The same verticalArrangement is reused for the second column, which differs only in
            // its alignment constant and in passing 48 instead of 0.
            d0_2 columnPolicy = b0_2.a(verticalArrangement, f2.d_2.a_2.m, composer, 0);
            // The key hash is folded from the composer's long value before the node is opened,
            // then stored through setKeyHash and applied with applyKeyHash.
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            f2.j_2 columnModifier = f2.i_2.c(modifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // A null composer.k() stops the method: q1.l_2.b() is called and, if it returns, throw
            // null raises a NullPointerException, so no node is opened.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // G() opens the node and is balanced by the t() after the branch; g() chooses between
            // d(nodeFactory) and q().
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            // The four setters run in a fixed order after the node is opened: measure policy,
            // local map, key hash, modifier.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
            e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, localMap, composer);
            Integer keyHash = compositeKeyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, keyHash, setKeyHash);
            e_2$a_2$a applyKeyHash = f3.e_2.a_2.h;
            b7.k_2.h(composer, applyKeyHash);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, columnModifier, composer);
            j4_2 state = uiState;
            List<String> images = ((LetterMultiPhotoViewModel.UiState) state.getValue()).userImages;
            boolean hasMultiPhoto = ((LetterMultiPhotoViewModel.UiState) state.getValue()).hasMultiPhoto;
            LetterMultiPhotoViewModel model = viewModel;
            // selectAction is built from the model with tag 1 only when composer.B reports a
            // change or the stored value is the empty sentinel; otherwise the stored instance is
            // reused, so its identity stays the same across runs.
            boolean modelChanged = composer.B(model);
            Object selectAction = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            if (modelChanged || selectAction == empty) {
                selectAction = new v3_2(model, 1);
                composer.s(selectAction);
            }
            f90.l_2 onSelect = (f90.l_2) selectAction;
            SearchState remover = imageRemover;
            // Same rule as above, keyed on the remover through composer.N and built with tag 2.
            boolean removerChanged = composer.N(remover);
            Object removeAction = composer.z();
            if (removerChanged || removeAction == empty) {
                removeAction = new io.intercom.android.sdk.m5.conversation.ui.components.row.q_2(remover, 2);
                composer.s(removeAction);
            }
            // The row gets the image list, the hasMultiPhoto flag, the two cached actions, and the
            // base modifier passed with 1.0F.
            ThumbnailRowKt.ThumbnailRow(images,
                    hasMultiPhoto,
                    onSelect,
                    (f90.a_2) removeAction,
                    androidx.compose.foundation.layout.b_2.d(modifier, 1.0F),
                    composer,
                    24576);
            // true shows the billing notice, false shows the unlock button.
            if (((LetterMultiPhotoViewModel.UiState) state.getValue()).hasMultiPhoto) {
                // Each branch sits between O, called with its own integer key, and I; the keys
                // differ, so each branch is tagged separately.
                composer.O(-2138093158);
                String billingIssueNotice = l3.e_2.f(composer, com.cymedor.android.R.string.multiphoto_billing_issue_notice);
                // The text style copies entry k of the theme value read through im_2.a, with
                // v_2(1) passed in place of one argument.
                d2_2 noticeStyle = d2_2.a(((hm_2) composer.D(im_2.a)).k, 0L, 0L, null, new v_2(1), null, 0L, null, 0, 0L, null, null,
                        16777207);
                long color = CymedorColor.TextCaption.getColor(composer, 6);
                uj_2.b(billingIssueNotice, k2_2.f(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), 16), color, null, 0L, null, null,
                        0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, noticeStyle, composer, 48, 0, 130040);
                composer.I();
            } else {
                composer.O(-2137655407);
                String unlockMultiplePhotos = l3.e_2.f(composer, com.cymedor.android.R.string.unlock_multiple_photos);
                f2.j_2 buttonModifier = k2_2.f(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), 16);
                f90.a_2 unlock = onUnlockClick;
                boolean unlockChanged = composer.N(unlock);
                Object unlockAction = composer.z();
                if (unlockChanged || unlockAction == empty) {
                    // DelegatingAction wraps onUnlockClick with tag 0 and is rebuilt only when
                    // composer.N reports that the callback changed or nothing is stored yet.
                    unlockAction = new DelegatingAction(unlock, 0);
                    composer.s(unlockAction);
                }
                f90.a_2 onUnlock = (f90.a_2) unlockAction;
                ButtonComponents.instance.showSecondaryButton(unlockMultiplePhotos, onUnlock, false, buttonModifier, composer, 48, 4);
                composer.I();
            }
            // t() closes the first column; everything emitted after it is a sibling.
            composer.t();
            // Second, empty column below the first one
            f2.j_2 secondColumnModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            // Uses alignment n instead of m, and flag 48.
            d0_2 secondColumnPolicy = b0_2.a(verticalArrangement, f2.d_2.a_2.n, composer, 48);
            int secondKeyHash = Long.hashCode(composer.m());
            l2_2 secondLocalMap = composer.p();
            f2.j_2 secondMaterialized = f2.i_2.c(secondColumnModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, secondColumnPolicy, composer);
            b7.k_2.i(setLocalMap, secondLocalMap, composer);
            // l3_2.b receives the key hash together with the same setKeyHash and applyKeyHash that
            // the first column passed to the separate g and h calls.
            l3_2.b(secondKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b7.k_2.i(setModifier, secondMaterialized, composer);
            composer.t();
        } else {
            // When composer.r returns false, nothing is built and composer.H() is called instead.
            composer.H();
        }
        return w_2.a;
    }
}
