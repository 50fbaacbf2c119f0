package app.inbox;

import androidx.compose.ui.platform.ComposeView;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.ag_2;
import app.ui6.mi_2;

import app.ui7.j4_2;
import app.ui7.p_2;
import app.ui7.v1_2;

/**
 * Wraps LetterDashboardBody in mi_2.a and passes all eight values through unchanged.
 */
public final class LetterDashboardScaffold implements Function2 {
    public final LetterDashboardFragment viewModel;
    public final ComposeView composeView;
    public final j4_2 promotionState;
    public final ag_2 scaffoldState;
    public final v1_2 showSheet;
    public final v1_2 showDialog;
    public final v1_2 showPromotion;
    public final v1_2 showFirstLetter;

    /**
     * promotionState arrives as v1_2 and is stored as j4_2. Five parameters share type v1_2, so
     * keep this order in step with LetterDashboardContent and LetterDashboardBody; a swap still
     * compiles.
     */
    public LetterDashboardScaffold(LetterDashboardFragment viewModel, ComposeView composeView, v1_2 promotionState, ag_2 scaffoldState, v1_2 showSheet, v1_2 showDialog, v1_2 showPromotion, v1_2 showFirstLetter) {
        this.viewModel = viewModel;
        this.composeView = composeView;
        this.promotionState = promotionState;
        this.scaffoldState = scaffoldState;
        this.showSheet = showSheet;
        this.showDialog = showDialog;
        this.showPromotion = showPromotion;
        this.showFirstLetter = showFirstLetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only when r returns true is the body built; otherwise just H() is called.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            mi_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, y1.i_2.c(-1496947856, new LetterDashboardBody(this.viewModel, this.composeView, this.promotionState, this.scaffoldState, this.showSheet, this.showDialog, this.showPromotion, this.showFirstLetter), composer), composer, 12582912, 127);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
