/*
 * Zero-argument supplier with one of three results, chosen once by the kind given to the
 * constructor and never changed afterwards.
 */
package app.lambdas;

import core.Unit;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;

// Zero-arg supplier returning Unit.INSTANCE, the camera input default, or a solid color brush.
public final class ButtonOrPanelLambda implements functions.Function0 {
    public final int kind;

    public ButtonOrPanelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return CameraInputButtonKt.createDefault();
            // Any kind other than 0 or 1 lands here, and each invocation builds a new SolidBrush
            // from the fixed ARGB integer.
            default:
                return new graphics.SolidBrush(colors.ColorUtils.fromArgb(1308617531));
        }
    }
}
