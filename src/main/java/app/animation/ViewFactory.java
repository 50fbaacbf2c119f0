/*
 * A stateless one-argument function chosen by kind. Kind 0 unpacks a PackedIntSize into an Offset.
 * Kind 1 returns Unit. Kind 2 returns a Metrics size. Other kinds create a FrameLayout for the
 * Android Context they receive.
 */
package app.animation;

import android.content.Context;
import android.widget.FrameLayout;

import app.runtime.Unit;
import app.theme.Metrics;
import app.units.PackedIntSize;

public final class ViewFactory implements app.functions.Function1 {
    public final int kind;

    public ViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                PackedIntSize size = (PackedIntSize) obj;
                long packed;
                // high 32 bits hold the width, low 32 bits the height
                return new Offset((int) ((packed = size.packed) >> 32), (int) (packed & 0xffffffffL));
            }
            case 1:
                return Unit.INSTANCE;
            case 2:
                return ((Metrics) obj).size;
            default: {
                Context context = (Context) obj;
                return new FrameLayout(context);
            }
        }
    }
}
