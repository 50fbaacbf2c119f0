package app.valvorix.nav;

import com.cymedor.android.valvorix.ui.ValvoRixActivity;

import app.compose.util.ComposableLambdas;

import functions.Function2;
import lang.Unit;
import app.ui7.Composer;

/**
 * Root composable content for ValvoRixActivity; it hosts ValvoRixNavHostContent.
 */
public final class ValvoRixContent implements Function2 {
    public final ValvoRixActivity activity;

    public ValvoRixContent(ValvoRixActivity valvoRixActivity) {
        this.activity = valvoRixActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = ValvoRixActivity.DEFAULT_FLAGS;
        // The low bits of the flags decide this; when the body is not run, the group must be
        // skipped to keep the composer consistent.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, ComposableLambdas.rememberLambda(-2105757371, new ValvoRixNavHostContent(this.activity), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
