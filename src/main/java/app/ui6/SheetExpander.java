/*
 * When invoked, compares the value from sheetState.d.g with Expanded and checks
 * e().c(PartiallyExpanded), then starts work on the stored scope through ag.i_2.f. In the
 * step-down case it starts two jobs, ua_2 on the animation and va_2 on the sheet state, with no
 * completion callback; otherwise it starts wa_2 and registers a BundleCheckoutCallback3 wrapping
 * onHidden through t on the returned object.
 */
package app.ui6;

import com.cymedor.android.features.letter.activities.BundleCheckoutCallback3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetExpander implements Function0 {
    public final ag_2 sheetState;
    public final dc0.h0_2 scope;
    public final b0.c_2 animation;
    public final Function0 onHidden;

    public SheetExpander(ag_2 sheetState, dc0.h0_2 scope, b0.c_2 animation, Function0 onHidden) {
        this.sheetState = sheetState;
        this.scope = scope;
        this.animation = animation;
        this.onHidden = onHidden;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ag_2 sheetState = this.sheetState;
        // a fully expanded sheet that can be partially expanded steps down; otherwise it is hidden
        if (((bg_2) sheetState.d.g.getValue()) == bg_2.Expanded && sheetState.d.e().c(bg_2.PartiallyExpanded)) {
            dc0.h0_2 scope = this.scope;
            ag.i_2.f(scope, null, null, new ua_2(this.animation, null), 3);
            ag.i_2.f(scope, null, null, new va_2(sheetState, null), 3);
        } else {
            ag.i_2.f(this.scope, null, null, new wa_2(sheetState, null), 3)
                    .t(new BundleCheckoutCallback3(this.onHidden, 2));
        }
        return Unit.INSTANCE;
    }
}
