/*
 * Renders one Icon through AddressCardRenderer.RemoteActionIcon each time it is invoked, passing
 * the fixed value 49 through hm.a_2.f as flags. The constructor's int argument is not stored, and
 * invoke ignores its second argument.
 */
package app.invite.compose;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    public final AddressCardRenderer handler;
    public final Icon icon;

    public IconButtonContent(AddressCardRenderer addressCardRenderer, Icon icon, int i) {
        this.handler = addressCardRenderer;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int flags = hm.a_2.f(49);
        this.handler.RemoteActionIcon(this.icon, composer, flags);
        return Unit.INSTANCE;
    }
}
