package app.inbox;

import app.letter.ui.ComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui7.p_2;

/**
 * Hosts the sheet body: ComposeLambda variant 2 over sheetContent, inside
 * androidx.appcompat.widget.m.a with false. When r returns false only H() runs.
 */
public final class LetterDashboardSheetContent implements Function2 {
    public final InboxBottomSheet sheetContent;

    public LetterDashboardSheetContent(InboxBottomSheet inboxBottomSheet) {
        this.sheetContent = inboxBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            androidx.appcompat.widget.m.a(false, y1.i_2.c(414281596, new ComposeLambda(this.sheetContent, 2), composer), composer, 48);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
