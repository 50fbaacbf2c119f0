/*
 * Composable body with two modes, chosen by kind, which each constructor fixes. Kind 0 lays out a
 * node holding an ne_2.a call with MultiPhotoBodyContent and MultiPhotoTitleContent. It adds the
 * upload indicator while UiState.uploadProgress is non-negative and shows a delete-confirmation
 * ContentSheet while showDelete holds true. Kind 1 forwards a CommunityField and its callbacks to
 * CommunityFieldContent.renderField. The four source fields are untyped and cast back per kind, so
 * a constructor and its branch must agree on their types.
 */
package app.multiphoto.thumbnail;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.community.data.models.CommunityField;
import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;

import app.community.ui.CommunityFieldContent;

import app.ui8.ContentSheetKt;
import app.ui8.SearchState;
import app.ui8.UploadingIndicatorKt;

import app.layout.bounds.y0_2;

import app.ui6.ne_2;

import app.ui7.j4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;

import q80.w_2;

import stateactions.StateAction;

public final class LetterPhotoSection implements f90.p_2 {
    /**
     * 0 from the first constructor and 1 from the second; invoke treats any non-zero value like 1.
     */
    public final int kind;
    /**
     * Kind 0: the showDelete flag state read as a Boolean; kind 1: the CommunityField.
     */
    public final Object sourceA;
    public final Object sourceB;
    public final Object sourceC;
    public final f90.a_2 onAction;
    public final Object sourceD;

    /**
     * Kind 0 sources: the delete-dialog flag, the view model, the search state and the UiState
     * holder, in that order.
     */
    public LetterPhotoSection(v1_2 sourceA, LetterMultiPhotoViewModel sourceB, SearchState sourceC, f90.a_2 onAction, v1_2 sourceD) {
        this.kind = 0;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.onAction = onAction;
        this.sourceD = sourceD;
    }

    /**
     * Kind 1 sources: the field, its label, the value-change callback and the modifier; the mask
     * argument is not kept.
     */
    public LetterPhotoSection(CommunityField sourceA, String sourceB, f90.l_2 sourceC, f90.a_2 onAction, f2.j_2 sourceD, int mask) {
        this.kind = 1;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.onAction = onAction;
        this.sourceD = sourceD;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    v1_2 showDelete = (v1_2) sourceA;
                    LetterMultiPhotoViewModel viewModel = (LetterMultiPhotoViewModel) sourceB;
                    SearchState searchState = (SearchState) sourceC;
                    // The first constructor takes a v1_2 here, so the object must also be a j4_2
                    // or this cast throws. Its value is read as a UiState below.
                    j4_2 colorState = (j4_2) sourceD;
                    q1.p_2 composer = (q1.p_2) o;
                    int intValue = (Integer) o1;
                    // Example: flags 2 give r(0, false), so only composer.H runs and nothing below
                    // is emitted.
                    if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                        y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
                        int hashCode = Long.hashCode(composer.m());
                        l2_2 locals = composer.p();
                        f2.j_2 materialized = f2.i_2.c(f2.j_2.a_2.b, composer);
                        f3.e_2.v.getClass();
                        e_2$a constructor = f3.e_2.a_2.b_4;
                        // composer.k must be non-null; otherwise q1.l_2.b runs and throw null
                        // raises a NullPointerException.
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer.G();
                        // composer.g picks between d with the node constructor and q. The b7.k_2
                        // calls then apply the values computed above to that node in a fixed
                        // order.
                        if (composer.g()) {
                            composer.d(constructor);
                        } else {
                            composer.q();
                        }
                        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                        b7.k_2.i(f3.e_2.a_2.e_4, locals, composer);
                        b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
                        b7.k_2.h(composer, f3.e_2.a_2.h);
                        b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
                        // Both lambdas are wrapped by y1.i_2.c under fixed keys; the body gets the
                        // view model, search state, onAction and UiState holder, and the title
                        // gets the UiState holder and showDelete.
                        y1.h_2 bodyContent = y1.i_2.c(620180006, new MultiPhotoBodyContent(viewModel, searchState, onAction, colorState), composer);
                        y1.h_2 titleContent = y1.i_2.c(1512499996, new MultiPhotoTitleContent(colorState, showDelete), composer);
                        ne_2.a(null, ThumbnailComposables.EmptyThumbnailContent, bodyContent, null, null, 0, 0L, 0L, null, titleContent, composer, 805306800, 505);
                        // Upload indicator is shown only while a progress value is set
                        if (((LetterMultiPhotoViewModel.UiState) colorState.getValue()).uploadProgress >= 0.0F) {
                            // Example: a progress of 0.0 or 0.5 takes this branch and -1.0 the
                            // else branch. Each branch passes its own key to composer.O, and both
                            // are followed by composer.I.
                            composer.O(532528861);
                            UploadingIndicatorKt.UploadingIndicator(((LetterMultiPhotoViewModel.UiState) colorState.getValue()).uploadProgress, 0, null, composer);
                        } else {
                            composer.O(523221111);
                        }
                        composer.I();
                        composer.t();
                        // Confirmation dialog for deleting a photo
                        if ((Boolean) showDelete.getValue()) {
                            composer.O(2048894377);
                            String title = l3.e_2.f(composer, com.cymedor.android.R.string.delete_photo);
                            String message = l3.e_2.f(composer, com.cymedor.android.R.string.photo_deletion_confirmation_msg);
                            String yes = l3.e_2.f(composer, com.cymedor.android.R.string.yes);
                            String no = l3.e_2.f(composer, com.cymedor.android.R.string.no);
                            // The dismiss action, a StateAction over showDelete with kind 1, is
                            // built only when composer.z returns the empty marker, so a cached
                            // instance is reused on later calls.
                            Object dismissValue = composer.z();
                            p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
                            if (dismissValue == emptyMarker) {
                                dismissValue = new StateAction(showDelete, 1);
                                composer.s(dismissValue);
                            }
                            f90.a_2 onDismiss = (f90.a_2) dismissValue;
                            // The confirm action is rebuilt when composer.B reports a changed view
                            // model or nothing is cached; it is a ClearSelectedImageAction over
                            // the view model and showDelete.
                            boolean viewModelChanged = composer.B(viewModel);
                            Object confirmValue = composer.z();
                            if (viewModelChanged || confirmValue == emptyMarker) {
                                confirmValue = new ClearSelectedImageAction(viewModel, showDelete);
                                composer.s(confirmValue);
                            }
                            ContentSheetKt.ContentSheet(title, message, yes, no, onDismiss, (f90.a_2) confirmValue, null, composer, 24576, 64);
                        } else {
                            composer.O(2039438385);
                        }
                        composer.I();
                    } else {
                        composer.H();
                    }
                    return w_2.a;
                }
            default:
                {
                    CommunityField field = (CommunityField) sourceA;
                    String label = (String) sourceB;
                    f90.l_2 onValueChange = (f90.l_2) sourceC;
                    f2.j_2 modifier = (f2.j_2) sourceD;
                    q1.p_2 composer = (q1.p_2) o;
                    ((Integer) o1).getClass();
                    int changed = hm.a_2.f(1);
                    CommunityFieldContent.INSTANCE.renderField(field, label, onValueChange, onAction, modifier, composer, changed);
                    return w_2.a;
                }
        }
    }
}
