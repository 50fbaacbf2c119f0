package app.inbox;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel;

import app.layout.bounds.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui7.j4_2;
import app.ui7.l2_2;
import app.ui7.p_2;
import app.ui7.v1_2;

/**
 * Emits one full-size box node and places the m1.ne_2.a scaffold inside it, handing all twenty-two
 * values on to DashboardContent.
 */
public final class LetterDashboardLayout implements Function2 {
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    public final Function1 onSheetClosed;
    public final LetterDashboardScreenViewModel viewModel;
    public final Function0 onItemClick;
    public final Function0 onPromotionClick;
    public final Function0 onAction;
    public final Function1 onPageChange;
    public final Function1 onSelect;
    public final Function0 onCancel;
    public final Function1 onConfirm;
    public final Function0 onRetry;
    public final Function1 onClose;
    public final Function0 onOpen;
    public final Function0 onShare;
    public final j4_2 promotionState;
    public final j4_2 requestState;
    public final j4_2 dialogVisible;
    public final j4_2 sheetVisible;
    public final v1_2 firstLetterState;
    public final v1_2 continueState;
    public final v1_2 loadedState;

    /**
     * Fields keep parameter order. Seven states arrive as v1_2; the first four are stored as j4_2.
     * Many parameters share a type, so a reordered call still compiles.
     */
    public LetterDashboardLayout(Function0 function0, Function0 function02, Function1 function1, LetterDashboardScreenViewModel letterDashboardScreenViewModel, Function0 function03, Function0 function04, Function0 function05, Function1 function12, Function1 function13, Function0 function06, Function1 function14, Function0 function07, Function1 function15, Function0 function08, Function0 function09, v1_2 mutableState, v1_2 mutableState2, v1_2 mutableState3, v1_2 mutableState4, v1_2 mutableState5, v1_2 mutableState6, v1_2 mutableState7) {
        this.onRefresh = function0;
        this.onDismiss = function02;
        this.onSheetClosed = function1;
        this.viewModel = letterDashboardScreenViewModel;
        this.onItemClick = function03;
        this.onPromotionClick = function04;
        this.onAction = function05;
        this.onPageChange = function12;
        this.onSelect = function13;
        this.onCancel = function06;
        this.onConfirm = function14;
        this.onRetry = function07;
        this.onClose = function15;
        this.onOpen = function08;
        this.onShare = function09;
        this.promotionState = mutableState;
        this.requestState = mutableState2;
        this.dialogVisible = mutableState3;
        this.sheetVisible = mutableState4;
        this.firstLetterState = mutableState5;
        this.continueState = mutableState6;
        this.loadedState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // Emits a full-size box layout node that hosts the scaffold.
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            // hashCode and localMap are read before G() and written into the node after it.
            int hashCode = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 modifier = f2.i_2.c(fillElement, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // When k() is null, l_2.b() runs and, if it returns, throw null raises a
            // NullPointerException.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // G() here is closed by t() after the content; any new exit in between would leave it
            // open.
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifier, composer);
            // DashboardContent takes the same twenty-two values in field order; keep both lists
            // aligned.
            m1.ne_2.a(null, null, null, null, null, 0, CymedorColor.BackgroundSecondary.getColor(composer, 6), 0L, null, y1.i_2.c(2069300209, new DashboardContent(this.onRefresh, this.onDismiss, this.onSheetClosed, this.viewModel, this.onItemClick, this.onPromotionClick, this.onAction, this.onPageChange, this.onSelect, this.onCancel, this.onConfirm, this.onRetry, this.onClose, this.onOpen, this.onShare, this.promotionState, this.requestState, this.dialogVisible, this.sheetVisible, this.firstLetterState, this.continueState, this.loadedState), composer), composer, 805306368, 447);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
