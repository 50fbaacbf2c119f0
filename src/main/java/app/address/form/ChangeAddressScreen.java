/*
 * Root content for ChangeAddressActivity. It wraps ChangeAddressBody kind 0 in a material surface,
 * then sets the slide transition for the activity.
 */
package app.address.form;

import android.app.Activity;

import base.Unit;

import com.cymedor.android.R;
import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity;

import functions.Function2;

import app.compose.util.ComposableLambdaKt;

import material.MaterialSurface;

import app.ui7.Composer;

public final class ChangeAddressScreen implements Function2 {
    public final ChangeAddressActivity activity;

    public ChangeAddressScreen(ChangeAddressActivity changeAddressActivity) {
        this.activity = changeAddressActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = ChangeAddressActivity.STABILITY;
        // Runs only when shouldExecute allows it from the flags. Otherwise skipToGroupEnd keeps
        // the previous surface.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Activity host = this.activity;
            // The content lambda is remembered under a fixed key, so recompositions reuse the same
            // ChangeAddressBody instead of a new one.
            MaterialSurface.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(829942892, new ChangeAddressBody(host, 0), composer), composer, 12582912, 127);
            // The transition override is issued on every execution of this body, right after the
            // surface is composed.
            host.overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
