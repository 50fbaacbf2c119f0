/*
 * Builds one of two things depending on kind. Kind 0 treats owner and callback as a controller and
 * its transition animation and returns an AnimationBinding for them. Every other kind treats them
 * as a ScreenDensity and a MutableState and the argument as a Function0, then builds a magnifier
 * modifier from lambdas wrapping those values.
 */
package app.animation;

import android.os.Build;
import app.core2.MagnifierSupport;
import app.core2.PlatformMagnifierApi28;
import app.core2.PlatformMagnifierApi29;
import app.ui5.AuthInstallLambda;
import app.ui5.GestureStateLambda;
import app.ui7.MutableState;
import common.Diagnostics;
import functions.Function0;
import functions.Function1;
import modifiers.Modifier2;
import unit.ScreenDensity;

public final /* synthetic */ class MagnifierFactory implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ Object callback;

    public /* synthetic */ MagnifierFactory(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.callback = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackController playbackController = (PlaybackController) this.owner;
                PlaybackController.TransitionAnimation animation = (PlaybackController.TransitionAnimation) this.callback;
                return new AnimationBinding(playbackController, animation);
        }
        // Any kind other than 0 reaches this code, because the switch only returns for 0.
        ScreenDensity density = (ScreenDensity) this.owner;
        MutableState onMagnifierCenterChanged = (MutableState) this.callback;
        AuthInstallLambda authInstallLambda = new AuthInstallLambda((Function0) obj, 0);
        GestureStateLambda gestureStateLambda = new GestureStateLambda(0, density, onMagnifierCenterChanged);
        Modifier2 magnifier = null;
        // When magnifiers are unsupported, a diagnostic is reported and null is returned instead
        // of a modifier, so callers must accept null.
        if (MagnifierSupport.isSupported()) {
            // API 28 gets its own platform implementation; every other supported level uses the
            // API 29 one.
            magnifier = MagnifierSupport.create(authInstallLambda, gestureStateLambda, Build.VERSION.SDK_INT == 28 ? PlatformMagnifierApi28.INSTANCE : PlatformMagnifierApi29.INSTANCE);
        } else {
            Diagnostics.report("Magnifier is only supported on API level 28 and higher.");
        }
        return magnifier;
    }
}
