/*
 * Captures a CymedorBanner, a banner type, a title, a j_2 value and a message. On each invocation
 * it forwards them to the banner's showBanner, together with the p_2 argument and a flag derived
 * from changed. The second invocation argument is unboxed and discarded.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.components.CymedorBanner;
import f2.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui7.p_2;

public final class BannerTypeLambda implements Function2 {
    public final CymedorBanner banner;
    public final CymedorBanner.BannerType type;
    public final String title;
    /**
     * Passed as the third showBanner argument, between title and message.
     */
    public final j_2 modifier;
    public final String message;
    public final int changed;

    public BannerTypeLambda(CymedorBanner banner,
                                       CymedorBanner.BannerType type,
                                       String title,
                                       j_2 modifier,
                                       String message,
                                       int changed) {
        this.banner = banner;
        this.type = type;
        this.title = title;
        this.modifier = modifier;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        p_2 composer = (p_2) composerObj;
        int unused = ((Integer) intObj).intValue();

        // The low bit is forced on before hm.a_2.f, so a changed of 4 becomes 5.
        int newChanged = hm.a_2.f(changed | 1);

        banner.showBanner(type, title, modifier, message, composer, newChanged);
        return Unit.INSTANCE;
    }
}
