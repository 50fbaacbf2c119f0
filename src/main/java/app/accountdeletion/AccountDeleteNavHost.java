/*
 * Supplies the body of the account-deletion navigation destination as a four-argument function: it
 * checks its arguments, then makes or reuses three callbacks and hands two of them to
 * AccountDeleteSheet. The first callback is a TrackScreenEffect built on the event sender and
 * passed to w0_2.d with Unit as its key. The second is a DeferredAction with id 0 that runs the
 * FinishActivityAction and serves as the sheet's close action. The third is a NavControllerAction
 * on the stored nav controller and serves as the sheet's next action.
 */
package app.accountdeletion;

import app.analytics2.FirebaseEventSender;
import app.navigation.NavControllerAction;

import com.cymedor.android.features.accountdeletion.AccountDeleteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.ui7.w0_2;

public final class AccountDeleteNavHost implements Function4 {
    public final FirebaseEventSender eventHandler;
    public final AccountDeleteActivity.FinishActivityAction onBack;
    public final e9.f0_2 navController;

    public AccountDeleteNavHost(FirebaseEventSender eventHandler, AccountDeleteActivity.FinishActivityAction onBack, e9.f0_2 navController) {
        this.eventHandler = eventHandler;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        a0.r_2 scope = (a0.r_2) arg0;
        e9.y_2 backStackEntry = (e9.y_2) arg1;
        q1.p_2 composer = (q1.p_2) arg2;
        ((Integer) arg3).getClass();
        scope.getClass();
        backStackEntry.getClass();
        Unit unit = Unit.INSTANCE;
        FirebaseEventSender eventHandler = this.eventHandler;
        // Each of the three blocks below follows one pattern: a new object is built and stored
        // with s only when the check on its captured value returns true or the slot read by z
        // holds the empty marker. Otherwise the object read back from the slot is used again.
        boolean eventHandlerChanged = composer.B(eventHandler);
        Object trackEffect = composer.z();
        q1.p_2.a_2.a emptyMarker = q1.p_2.a_2.a;
        if (eventHandlerChanged || trackEffect == emptyMarker) {
            trackEffect = new TrackScreenEffect(eventHandler, null);
            composer.s(trackEffect);
        }
        w0_2.d((Function2) trackEffect, unit, composer);
        AccountDeleteActivity.FinishActivityAction handler = this.onBack;
        // The handler is checked with N here, while the event sender and nav controller are
        // checked with B.
        boolean handlerChanged = composer.N(handler);
        Object closeAction = composer.z();
        if (handlerChanged || closeAction == emptyMarker) {
            closeAction = new DeferredAction(handler, 0);
            composer.s(closeAction);
        }
        Function0 onClose = (Function0) closeAction;
        e9.f0_2 navController = this.navController;
        boolean navControllerChanged = composer.B(navController);
        Object nextAction = composer.z();
        if (navControllerChanged || nextAction == emptyMarker) {
            nextAction = new NavControllerAction(navController, 2);
            composer.s(nextAction);
        }
        // The trailing 0 is passed as the flags argument of AccountDeleteSheet.
        AccountDeleteSheetKt.AccountDeleteSheet(onClose, (Function0) nextAction, composer, 0);
        return unit;
    }
}
