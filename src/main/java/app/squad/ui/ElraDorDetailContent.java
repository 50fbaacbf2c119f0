/*
 * Renders one of three donate screens, chosen by the integer argument n. A value of 1 shows the
 * confirmation content, 2 hands two addressState callbacks to contentLambda, and any other value
 * shows the main donate content with the page count, page index and the supportee's first name.
 * Each callback comes from composer.z() and is rebuilt and passed to composer.s() only when that
 * value is the empty marker or, for callbacks that capture viewModel, when composer.B(viewModel)
 * returns true. Each branch opens with composer.O using its own key and closes with composer.I.
 */
package app.squad.ui;

import app.activity.StateLambda;
import app.callbacks4.DelegatingCallback;
import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.features.letter.activities.BundleChoicesFinisher;
import com.cymedor.android.elrador.data.models.ElraDorDetail;
import com.cymedor.android.elrador.ui.screens.DonateScreenKt;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel;
import com.cymedor.android.torlenia.ui.composables.ToggleStateAction;

import f90.Function0;
import f90.Function1;
import f90.Function4;
import app.ui7.j4_2;
import q1.p_2$a_2$a;

public final class ElraDorDetailContent implements Function4 {
    /**
     * Invoked only in the n == 2 branch, with two callbacks built over addressState.
     */
    public final y1.h_2 contentLambda;
    public final ElraDorDetailsViewModel viewModel;
    /**
     * Shared by three callbacks: the SquadDetailsLookupAction in the default branch and both
     * callbacks of the n == 2 branch.
     */
    public final q1.v1_2 addressState;
    /**
     * Captured by the letter action in the default branch and by the ToggleStateAction in the n ==
     * 1 branch.
     */
    public final q1.v1_2 letterState;
    public final j4_2 pageCountState;
    public final j4_2 pageIndexState;
    public final q1.v1_2 squadNameState;
    /**
     * Holds a NetRequestStatus whose value, when it is not null, is an ElraDorDetail that supplies
     * the supportee's first name.
     */
    public final q1.v1_2 detailStatusState;

    public ElraDorDetailContent(y1.h_2 composableHost, ElraDorDetailsViewModel elraDorDetailsViewModel, q1.v1_2 mutableState, q1.v1_2 mutableState2, j4_2 state, j4_2 state2, q1.v1_2 mutableState3, q1.v1_2 mutableState4) {
        this.contentLambda = composableHost;
        this.viewModel = elraDorDetailsViewModel;
        this.addressState = mutableState;
        this.letterState = mutableState2;
        this.pageCountState = state;
        this.pageIndexState = state2;
        this.squadNameState = mutableState3;
        this.detailStatusState = mutableState4;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        a0.r_2 layoutScope = (a0.r_2) o;
        int n = (Integer) o1;
        q1.p_2 composer = (q1.p_2) o2;
        ((Integer) o3).getClass();
        layoutScope.getClass();
        p_2$a_2$a composerEmptyMarker = q1.p_2.a_2.a;
        // Example: n == 1 takes the confirmation branch, n == 2 takes the contentLambda branch,
        // and n == 0 or n == 3 falls through to the main donate content.
        if (n != 1) {
            if (n != 2) {
                composer.O(1600227917);
                int n3 = ((Number) this.pageCountState.getValue()).intValue();
                int n4 = ((Number) this.pageIndexState.getValue()).intValue();
                // The DelegatingCallback captures viewModel, so it is rebuilt whenever
                // composer.B(viewModel) returns true, not only when the slot is empty.
                boolean bl = composer.B(this.viewModel);
                Object v = composer.z();
                if (bl || v == composerEmptyMarker) {
                    v = new DelegatingCallback(this.viewModel, 1);
                    composer.s(v);
                }
                Function1 function1 = (Function1) v;
                // The next three callbacks capture only state holders, so each is built just once,
                // while its slot still holds the empty marker.
                v = composer.z();
                if (v == composerEmptyMarker) {
                    v = new SwitchedFlagAction(this.squadNameState, 0);
                    composer.s(v);
                }
                Function0 function0 = (Function0) v;
                Object letterAction = composer.z();
                if (letterAction == composerEmptyMarker) {
                    letterAction = new io.intercom.android.sdk.m5.conversation.ui.components.f_2(this.letterState, 1);
                    composer.s(letterAction);
                }
                Function0 function02 = (Function0) letterAction;
                Object addressAction = composer.z();
                if (addressAction == composerEmptyMarker) {
                    addressAction = new SquadDetailsLookupAction(this.addressState, 0);
                    composer.s(addressAction);
                }
                Function0 function03 = (Function0) addressAction;
                // A status with no detail passes a null first name instead of failing.
                ElraDorDetail detail = (ElraDorDetail) ((NetRequestStatus) this.detailStatusState.getValue()).getValue();
                DonateScreenKt.donateScreenContent(n3, n4, function1, function0, function02, function03,
                        null, detail != null ? detail.getSupporteeFirstName() : null, composer, 224256, 64);
                composer.I();
            } else {
                composer.O(1599810688);
                Object object = composer.z();
                if (object == composerEmptyMarker) {
                    object = new BundleChoicesFinisher(this.addressState, 2);
                    composer.s(object);
                }
                Function0 function04 = (Function0) object;
                Object object2 = composer.z();
                if (object2 == composerEmptyMarker) {
                    object2 = new StateLambda(this.addressState, 1);
                    composer.s(object2);
                }
                Function0 function05 = (Function0) object2;
                this.contentLambda.invoke(function04, function05, composer, (Integer) 54);
                composer.I();
            }
        } else {
            composer.O(1600000005);
            Object toggleAction = composer.z();
            if (toggleAction == composerEmptyMarker) {
                toggleAction = new ToggleStateAction(this.letterState, 1);
                composer.s(toggleAction);
            }
            Function0 function06 = (Function0) toggleAction;
            boolean bl = composer.B(this.viewModel);
            Object object = composer.z();
            if (bl || object == composerEmptyMarker) {
                // Wraps viewModel.donateLetters() as a Function0, rebuilt together with the view
                // model so that a replaced view model gets a fresh reference.
                ViewModelFunctionReference reference = new ViewModelFunctionReference(0,
                        this.viewModel,
                        ElraDorDetailsViewModel.class,
                        "donateLetters",
                        "donateLetters()V",
                        0);
                composer.s(reference);
                object = reference;
            }
            Function0 function07 = (Function0) object;
            DonateScreenKt.donateConfirmationContent(function06, function07, composer, 6);
            composer.I();
        }
        return q80.Unit.a;
    }
}
