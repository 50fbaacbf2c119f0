/*
 * Column-scoped composable body for the donate sheet. When the composer check passes, it renders
 * IconButton with the captured int and a composable lambda wrapping a detail-content object built
 * from the view model and seven captured states; otherwise it skips the group. The captured fields
 * are only forwarded here, never read.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel;

import app.compose.util.ComposableHost;
import app.compose.util.ComposableLambdaKt;
import functions.Function3;
import kotlin.Unit;
import layout.ColumnScope;
import app.ui7.Composer;
import app.ui7.MutableState;
import runtime.State;
import widgets.IconButton;

// Donate sheet content, keyed by the captured int and labelled "donate_sheet_navigation".
public final class DonateSheetContent implements Function3 {

    /**
     * Captured int passed as the first IconButton.render argument; inside invoke the local changed
     * flags shadow it, hence the this. prefix there.
     */
    public final int changed;
    public final ComposableHost sheetContent;
    public final ElraDorDetailsViewModel viewModel;
    public final MutableState donateAmount;
    public final MutableState donateUrl;
    public final State donateState;
    public final State isLoading;
    public final MutableState errorState;
    public final MutableState dismissed;

    public DonateSheetContent(
            int changed,
            ComposableHost sheetContent,
            ElraDorDetailsViewModel viewModel,
            MutableState donateAmount,
            MutableState donateUrl,
            MutableState donateState,
            MutableState isLoading,
            MutableState errorState,
            MutableState dismissed) {
        this.changed = changed;
        this.sheetContent = sheetContent;
        this.viewModel = viewModel;
        this.donateAmount = donateAmount;
        this.donateUrl = donateUrl;
        this.donateState = donateState;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.dismissed = dismissed;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (int) p3;
        // Dereferences the scope so that a null receiver throws NullPointerException before
        // anything is composed.
        columnScope.getClass();
        // For changed = 16 the second argument is false, and for 17 or 0 it is true; when r
        // returns false, the else branch calls skipToGroupEnd instead of emitting.
        if (composer.r(changed & 0x1, (changed & 0x11) != 16)) {
            // A new detail-content object is allocated on every pass through this branch; it is
            // not remembered.
            IconButton.render(this.changed, null, null, null, "donate_sheet_navigation", null,
                    ComposableLambdaKt.composableLambda(
                            -2044997192,
                            new ElraDorDetailContent(
                                    sheetContent, viewModel, donateAmount, donateUrl, donateState,
                                    isLoading, errorState, dismissed),
                            composer),
                    composer, 1597440, 46);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
