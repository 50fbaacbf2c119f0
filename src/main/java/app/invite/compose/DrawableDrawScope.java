/*
 * Draws a platform Drawable so that it fills the drawing area handed to invoke. Width and height
 * are unpacked from the scope's size and set as bounds starting at the origin. The drawable is
 * then drawn onto the canvas taken from the draw context.
 */
package app.invite.compose;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawableDrawScope implements Function1 {
    public final Drawable drawable;

    public DrawableDrawScope(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj) {
        o2.e_2 DrawBehind = (o2.e_2) obj;
        m2.z_2 drawContext = DrawBehind.r1().a();
        // The size packs width and height as two float bit patterns in one long.
        float intBitsToFloat = Float.intBitsToFloat((int) (DrawBehind.d() >> 32));
        // The mask keeps the low 32 bits, which hold the height.
        float intBitsToFloat2 = Float.intBitsToFloat((int) (DrawBehind.d() & 4294967295L));
        Drawable drawable = this.drawable;
        // Casting to int truncates, so a width of 99.7 gives a right bound of 99.
        drawable.setBounds(0, 0, (int) intBitsToFloat, (int) intBitsToFloat2);
        drawable.draw(m2.e_2.a(drawContext));
        return Unit.INSTANCE;
    }
}
